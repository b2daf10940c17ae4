// Minecraft stand-in: climate parameters.
package net.minecraft;

import com.mojang.datafixers.util.Pair;

import java.util.List;

public class class_6544 {
	/**
	 * Two floats; Minecraft uses seven parameter ranges.
	 */
	public record class_4762(float temperature, float humidity) {
		double distanceTo(class_4762 other) {
			return Math.hypot(temperature - other.temperature, humidity - other.humidity);
		}
	}

	public interface class_6552 {
		class_4762 sample(int x, int y, int z);
	}

	public record class_6547<T>(List<Pair<class_4762, T>> method_38128) {
	}
}

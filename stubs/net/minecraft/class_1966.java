// Minecraft stand-in: a biome source.
package net.minecraft;

import java.util.Set;
import java.util.stream.*;

public abstract class class_1966 {
	public abstract Stream<class_6880<class_1959>> biomes();

	/**
	 * Uncached, unlike Minecraft's.
	 */
	public Set<class_6880<class_1959>> method_28443() {
		return biomes().collect(Collectors.toSet());
	}
}

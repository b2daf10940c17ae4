// Minecraft stand-in: registry keys.
package net.minecraft;

public class class_7924 {
	public static final class_5321<class_2378<class_6796>> field_41245 = of("worldgen/placed_feature");
	public static final class_5321<class_2378<class_1959>> field_41236 = of("worldgen/biome");
	public static final class_5321<class_2378<class_5363>> field_41224 = of("dimension");

	private static <T> class_5321<class_2378<T>> of(String path) {
		// Null parent; Minecraft's parent is minecraft:root.
		return new class_5321<>(null, class_2960.method_60655("minecraft", path));
	}
}

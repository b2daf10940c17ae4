// Minecraft stand-in: biome keys.
package net.minecraft;

/**
 * Two keys; Minecraft has all biomes.
 */
public class class_1972 {
	public static final class_5321<class_1959> field_9475 = of("dark_forest");
	public static final class_5321<class_1959> field_55052 = of("pale_garden");

	private static class_5321<class_1959> of(String path) {
		return class_5321.method_29179(class_7924.field_41236, class_2960.method_60655("minecraft", path));
	}
}

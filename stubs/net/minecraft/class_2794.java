// Minecraft stand-in: a chunk generator.
package net.minecraft;

/**
 * Abstract in Minecraft.
 */
public class class_2794 {
	private final class_1966 biomeSource;

	public class_2794(class_1966 biomeSource) {
		this.biomeSource = biomeSource;
	}

	public class_1966 method_12098() {
		return biomeSource;
	}
}

// Minecraft stand-in: the noise chunk generator.
package net.minecraft;

public class class_3754 extends class_2794 {
	public class_3754(class_1966 biomeSource) {
		super(biomeSource);
	}
}

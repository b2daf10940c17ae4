// Minecraft stand-in: the layered registries.
package net.minecraft;

public record class_7780(class_5455.class_6890 method_45926) {
}

// Minecraft stand-in: a level stem.
package net.minecraft;

public record class_5363(class_2794 comp_1013) {
}

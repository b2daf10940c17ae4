// Minecraft stand-in: a parameter list preset.
package net.minecraft;

public record class_8197(class_6544.class_6547<class_6880<class_1959>> method_49507) {
}

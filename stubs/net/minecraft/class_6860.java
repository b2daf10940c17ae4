// Minecraft stand-in, the type alone.
package net.minecraft;

public class class_6860 {
}

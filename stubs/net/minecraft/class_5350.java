// Minecraft stand-in, the type alone.
package net.minecraft;

public class class_5350 {
}

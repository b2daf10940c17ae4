// Stand-in for LaunchWrapper, the type alone.
package net.minecraft.launchwrapper;

public class LaunchClassLoader {
}

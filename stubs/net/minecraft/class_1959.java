// Minecraft stand-in: a biome's placed features.
package net.minecraft;

import java.util.*;

public class class_1959 {
	public final Map<class_2893.class_2895, List<class_6880<class_6796>>> features = new EnumMap<>(class_2893.class_2895.class);
}

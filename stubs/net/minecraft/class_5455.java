// Minecraft stand-in: registry access.
package net.minecraft;

import java.util.*;

public interface class_5455 {
	class class_6890 {
		private final Map<class_5321<?>, class_2378<?>> registries = new HashMap<>();

		@SuppressWarnings("unchecked")
		public <T> class_2378<T> method_30530(class_5321<class_2378<T>> key) {
			// Creates missing registries; Minecraft throws.
			return (class_2378<T>) registries.computeIfAbsent(key, k -> new class_2378<T>());
		}
	}
}

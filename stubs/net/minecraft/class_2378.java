// Minecraft stand-in: a registry.
package net.minecraft;

import java.util.*;
import java.util.stream.Collectors;

public class class_2378<T> {
	private final Map<class_5321<T>, T> values = new LinkedHashMap<>();

	public class_6880.class_6883<T> register(class_5321<T> key, T value) {
		// A duplicate key keeps the first value here; Minecraft's registry throws instead.
		values.putIfAbsent(key, value);
		return method_46746(key).orElseThrow();
	}

	public int method_10204() {
		return values.size();
	}

	public Optional<class_6880.class_6883<T>> method_46746(class_5321<T> key) {
		return Optional.ofNullable(values.get(key)).map(value -> new class_6880.class_6883<>(key, value));
	}

	public Set<class_2960> method_10235() {
		return values.keySet().stream().map(class_5321::method_29177).collect(Collectors.toSet());
	}

	public Set<Map.Entry<class_5321<T>, T>> method_29722() {
		return values.entrySet();
	}
}

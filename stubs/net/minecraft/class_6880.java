// Minecraft stand-in: a holder.
package net.minecraft;

import java.util.Optional;

public interface class_6880<T> {
	T comp_349();

	Optional<class_5321<T>> method_40230();

	/**
	 * Minecraft splits keyed and direct holders.
	 */
	record class_6883<T>(class_5321<T> key, T comp_349) implements class_6880<T> {
		public Optional<class_5321<T>> method_40230() {
			return Optional.ofNullable(key);
		}

		@Override
		public String toString() {
			return key == null ? "direct" : key.method_29177().toString();
		}
	}
}

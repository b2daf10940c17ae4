// Stand-in for Fabric API's biome modifications, which the server applies in phase order.
package net.fabricmc.fabric.api.biome.v1;

import java.util.*;
import java.util.function.*;
import net.minecraft.*;

public final class BiomeModifications {
	private static final Map<ModificationPhase, List<Consumer<BiomeModificationContext>>> MODIFIERS = new EnumMap<>(ModificationPhase.class);

	/**
	 * The id is ignored here, while Fabric API keeps it with the modification.
	 */
	public static BiomeModification create(class_2960 id) {
		return new BiomeModification();
	}

	public static class BiomeModification {
		public BiomeModification add(ModificationPhase phase, Predicate<BiomeSelectionContext> selector, Consumer<BiomeModificationContext> modifier) {
			MODIFIERS.computeIfAbsent(phase, p -> new ArrayList<>()).add(biome -> {
				if (selector.test(biome)) {
					modifier.accept(biome);
				}
			});
			return this;
		}
	}

	public static void apply(class_5455.class_6890 registries) {
		var placedFeatures = registries.method_30530(class_7924.field_41245);
		var biomes = registries.method_30530(class_7924.field_41236).method_29722();
		MODIFIERS.values().forEach(phase -> phase.forEach(modifier -> biomes.forEach(b -> modifier.accept(new BiomeModificationContext(b.getValue(), placedFeatures)))));
	}
}

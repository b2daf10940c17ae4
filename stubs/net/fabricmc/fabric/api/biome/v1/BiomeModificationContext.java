// Stand-in for Fabric API's biome modification context.
package net.fabricmc.fabric.api.biome.v1;

import net.minecraft.*;

public record BiomeModificationContext(class_1959 biome, class_2378<class_6796> placedFeatures)
		implements BiomeSelectionContext {
	public interface GenerationSettingsContext {
		/**
		 * Void here; Fabric API returns whether any feature was removed.
		 */
		void removeFeature(class_2893.class_2895 step, class_5321<class_6796> key);
	}

	public GenerationSettingsContext getGenerationSettings() {
		return (step, key) -> {
			var feature = placedFeatures.method_46746(key).orElseThrow(() -> new IllegalArgumentException(key + " is not registered"));
			biome.features.get(step).removeIf(feature::equals);
		};
	}
}

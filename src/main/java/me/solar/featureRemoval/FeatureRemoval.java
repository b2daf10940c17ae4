/*
 * Fabric entry point that, on initialization, registers one biome modification that removes one
 * fixed feature from one generation step. It also exposes static logging helpers that Replacer
 * uses for its messages. removeFeature registers a REMOVALS-phase modification for every biome.
 * For each biome it builds the feature's registry key and asks the biome's generation settings to
 * drop it from the given step. An IllegalArgumentException from that removal is logged as a
 * warning rather than propagated.
 */
package me.solar.featureRemoval;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.biome.v1.ModificationPhase;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6796;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FeatureRemoval implements ModInitializer {
	private static final String MOD_ID = "feature_removal";
	private static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	public static void info(String msg) {
		LOGGER.info(msg);
	}

	public static void error(String msg) {
		LOGGER.error(msg);
	}

	public static void warn(String msg) {
		LOGGER.warn(msg);
	}

	public static void debug(String msg) {
		LOGGER.debug(msg);
	}


	@Override
	public void onInitialize() {
		removeFeature(class_2960.method_60655("minecraft", "desert_well"), class_2893.class_2895.field_13173);

	}
	private void removeFeature(class_2960 featureId, class_2893.class_2895 step) {
		debug("Attempting to remove feature: " + featureId + " from step: " + step);
		// The modification id is this mod's namespace plus "remove_" and the feature's path only,
		// so "minecraft:desert_well" gives feature_removal:remove_desert_well. Two features with
		// the same path in different namespaces would produce the same id.
		BiomeModifications.create(class_2960.method_60655(MOD_ID, "remove_" + featureId.method_12832()))
				.add(ModificationPhase.REMOVALS, BiomeSelectors.all(), context -> {
					// Construct the key using the registry
					class_5321<class_6796> key = class_5321.method_29179(class_7924.field_41245, featureId);

					try {
						context.getGenerationSettings().removeFeature(step, key);
						debug("Successfully removed feature " + featureId + " from biome");
					} catch (IllegalArgumentException e) {
						warn("Could not remove feature " + featureId + " because it was not found in the registry.");
					}
				});
	}
}

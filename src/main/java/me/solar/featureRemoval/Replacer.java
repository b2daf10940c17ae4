/*
 * Holds a static biome-to-biome replacement map and applies it in two ways. doReplace fills the
 * map from the biome registry and rewrites the parameter list of each matching biome source in the
 * level stems. replaceIfNeeded lets the mixins swap single biome holders at lookup time. The map
 * is shared state: until doReplace has stored an entry, replaceIfNeeded returns its input
 * unchanged, so doReplace must run first for any replacement to happen.
 */
package me.solar.featureRemoval;

import com.mojang.datafixers.util.Either;
import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import me.solar.featureRemoval.mixin.MultiNoiseBiomeSourceAccessor;

import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3754;
import net.minecraft.class_4766;
import net.minecraft.class_5321;
import net.minecraft.class_5363;
import net.minecraft.class_6544;
import net.minecraft.class_6880;

public class Replacer {

	/**
	 * Shared by every caller and never cleared, so repeated doReplace calls overwrite the same key
	 * instead of adding entries.
	 */
	private static Map<class_6880<class_1959>, class_6880<class_1959>> replacementRules = new HashMap<>();

	public static void doReplace(class_2378<class_1959> biomes, class_2378<class_5363> levelStems) {
		FeatureRemoval.info("doReplace called with " + biomes.method_10204() + " biomes and " + levelStems.method_10204() + " levelStems");

		Optional<class_6880.class_6883<class_1959>> paleGardenOptional = biomes.method_46746(class_1972.field_55052);
		Optional<class_6880.class_6883<class_1959>> darkForestOptional = biomes.method_46746(class_1972.field_9475);

		// Both lookups must succeed before anything is stored; if either key is missing, the map
		// keeps whatever an earlier call put there.
		if (paleGardenOptional.isPresent() && darkForestOptional.isPresent()) {
			replacementRules.put(paleGardenOptional.get(), darkForestOptional.get());
			FeatureRemoval.debug("Successfully initialized biome map: Pale Garden -> Dark Forest");
		} else {
			FeatureRemoval.warn("Failed to initialize biome map! Pale Garden present: " + paleGardenOptional.isPresent() +
					", Dark Forest present: " + darkForestOptional.isPresent());
			FeatureRemoval.debug("Available biomes: " + biomes.method_10235().size());
		}

		// Stops here only when no call has ever stored a mapping; a map filled by an earlier call
		// still lets the rewrite run even if this call's lookups failed.
		if (replacementRules.isEmpty()) {
			return;
		}


		for (Map.Entry<class_5321<class_5363>, class_5363> entry : levelStems.method_29722()) {
			class_2960 levelId = entry.getKey().method_29177();
			class_5363 level = entry.getValue();


			// Only stems whose generator is a class_3754 with a class_4766 biome source are
			// rewritten; all others are skipped without logging.
			if (level.comp_1013() instanceof class_3754 generator && generator.method_12098() instanceof class_4766) {
				MultiNoiseBiomeSourceAccessor biomeSource = (MultiNoiseBiomeSourceAccessor) generator.method_12098();


				// The stored value is either the list itself (left) or a holder whose value yields
				// the list through method_49507 (right); both forms collapse to one list, so the
				// rewrite works on either.
				class_6544.class_6547<class_6880<class_1959>> parameters = biomeSource.getParameters().map(
						biomeHolder -> biomeHolder,
						holder -> holder.comp_349().method_49507()
				);

				List<Pair<class_6544.class_4762, class_6880<class_1959>>> newParameterList = new ArrayList<>();

				// Each entry keeps its parameter point and only swaps the biome, so size and order
				// are preserved; an entry holding the first looked-up biome becomes the same point
				// paired with the second.
				for (Pair<class_6544.class_4762, class_6880<class_1959>> value : parameters.method_38128()) {
					class_6880<class_1959> newBiome = replaceFromMap(value.getSecond(), replacementRules);
					newParameterList.add(new Pair<>(value.getFirst(), newBiome));
				}

				// Always written back as the left form, so a source that held a holder now holds
				// the rewritten list directly.
				biomeSource.setParameters(Either.left(new class_6544.class_6547<>(newParameterList)));
				FeatureRemoval.debug("Successfully replaced biomes in " + levelId);
			}
		}
	}

	private static class_6880<class_1959> replaceFromMap(class_6880<class_1959> original,
			Map<class_6880<class_1959>, class_6880<class_1959>> rules) {
		// Null or empty rules return the input; otherwise getOrDefault maps every unlisted biome
		// to itself.
		if (rules == null || rules.isEmpty()) {
			return original;
		}
		return rules.getOrDefault(original, original);
	}

	public static class_6880<class_1959> replaceIfNeeded(class_6880<class_1959> original) {
		if (replacementRules == null || replacementRules.isEmpty()) {
			return original;
		}

		// The fast path depends on the holders' equals and hashCode; if it misses, the loop below
		// compares registry keys, so a different holder object for the same biome key is still
		// replaced.
		class_6880<class_1959> replaced = replacementRules.get(original);
		if (replaced != null) {
			return replaced;
		}

		for (Map.Entry<class_6880<class_1959>, class_6880<class_1959>> entry : replacementRules.entrySet()) {
			if (holdersMatch(entry.getKey(), original)) {
				return entry.getValue();
			}
		}

		return original;
	}

	/**
	 * Identical references match; otherwise both holders must expose a registry key and the keys
	 * must be equal, so a holder without a key never matches a different object.
	 */
	private static boolean holdersMatch(class_6880<class_1959> first, class_6880<class_1959> second) {
		if (first == second) {
			return true;
		}

		if (first == null || second == null) {
			return false;
		}

		Optional<class_5321<class_1959>> firstKey = first.method_40230();
		Optional<class_5321<class_1959>> secondKey = second.method_40230();

		return firstKey.isPresent() && secondKey.isPresent() &&
				firstKey.get().equals(secondKey.get());
	}
}

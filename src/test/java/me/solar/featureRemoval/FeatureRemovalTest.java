/*
 * Runs the server Main twice with stdout and stderr captured: once on the sample world file, and
 * once on a small world written to target/bare.json. Each printed report is kept in a static
 * field. Most tests only assert that a report contains given substrings. Two tests also build
 * objects and check them directly.
 */
package me.solar.featureRemoval;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.*;
import net.minecraft.server.Main;
import org.junit.jupiter.api.*;

class FeatureRemovalTest {
	static String sample;
	static String bare;

	/** Starts the stand-in server as the README does, on the sample world and on one without desert well and pale garden. */
	@BeforeAll
	static void start() throws Exception {
		PrintStream out = System.out, err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		// This is set after setOut, so System.out here is already the capturing stream and stderr
		// output lands in the same buffer.
		System.setErr(System.out);
		Main.main(new String[] {"stubs/world.json"});
		sample = printed.toString();
		// Cleared so that the second report holds only the second run's output.
		printed.reset();
		// Main takes a path, so the bare world is written to a file first; writeString returns
		// that path. In this world plains holds only a lake, and there are no samples or structure
		// sets.
		Main.main(new String[] {Files.writeString(Path.of("target/bare.json"), "{biomes: {plains: [lake], dark_forest: []}, levels: {overworld:"
				+ " {points: [[0, 0, plains], [1, 1, dark_forest]]}}, structure_sets: {}, samples: []}").toString()});
		bare = printed.toString();
		System.setOut(out);
		System.setErr(err);
	}

	static void has(String report, String... parts) {
		for (String part : parts) {
			// The part itself is the failure message, so a failed check names the text that was
			// missing.
			assertTrue(report.contains(part), part);
		}
	}

	@Test
	void startRemovesTheDesertWellFromEveryBiome() {
		has(sample, "desert: {field_13173=[minecraft:fossil_upper]}", "plains: {field_13173=[minecraft:lake_lava_surface]}");
	}

	@Test
	void worldWithoutDesertWellOrPaleGardenIsLoggedAndKept() {
		has(bare, "WARN feature_removal - Could not remove feature minecraft:desert_well", "[minecraft:lake]",
				"WARN feature_removal - Failed to initialize biome map!", "parameters: [minecraft:plains, minecraft:dark_forest]");
	}

	@Test
	void paleGardenBecomesDarkForestInNoiseLevels() {
		// Main gives the flat level the plain chunk generator rather than the noise one, and that
		// level's list is expected to keep pale_garden.
		has(sample, "overworld parameters: [minecraft:dark_forest, minecraft:dark_forest, minecraft:desert, minecraft:plains]",
				"caves parameters: [minecraft:dark_forest, minecraft:plains]", "flat parameters: [minecraft:pale_garden, minecraft:dark_forest]");
	}

	@Test
	void biomeLookupAnswersDarkForest() {
		// Main's sampler divides x and z by 1000, so [-500, 64, 500] is looked up at temperature
		// -0.5 and humidity 0.5.
		has(sample, "flat at [-500, 64, 500]: minecraft:dark_forest", "overworld at [500, 64, 500]: minecraft:desert");
	}

	@Test
	void possibleBiomesAreMerged() {
		// The trailing newline pins the end of the list, so no second biome may follow
		// dark_forest.
		has(sample, "flat possible biomes: [minecraft:dark_forest]\n");
	}

	@Test
	void holderWithThePaleGardenKeyIsReplaced() {
		var paleGarden = new class_6880.class_6883<>(class_1972.field_55052, new class_1959());
		// A holder keyed pale_garden must come back keyed dark_forest.
		assertEquals(Optional.of(class_1972.field_9475), Replacer.replaceIfNeeded(paleGarden).method_40230());
	}

	@Test
	void structureSetsLoseTheRemovedStructures() {
		has(sample, "trial_chambers: []\nstructure set trail_ruins: []\nstructure set ocean_ruins: []\nstructure set villages: [minecraft:village_plains, minecraft:village_desert]");
		// This holder has no key; a set holding only it is expected to come back with the very
		// same list instance.
		List<class_7059.class_7060> kept = List.of(new class_7059.class_7060(new class_6880.class_6883<>(null, new class_3195())));
		assertSame(kept, new class_7059(kept).comp_510());
	}
}

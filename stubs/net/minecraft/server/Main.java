// Stand-in for the dedicated server: starts a world file (JSON for the data packs) and reports on it.
package net.minecraft.server;

import com.google.gson.Gson;
import com.mojang.datafixers.util.*;
import java.nio.file.*;
import java.util.*;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.loader.ModClassLoader;
import net.minecraft.*;

public class Main {
	private static final class_5321<class_2378<class_3195>> STRUCTURES = new class_5321<>(null, class_2960.method_60655("minecraft", "worldgen/structure"));

	static class World {
		Map<String, List<String>> biomes;
		Map<String, Level> levels;
		Map<String, List<String>> structure_sets;
		List<int[]> samples;
	}

	/** Points: [temperature, humidity, biome]. */
	static class Level {
		boolean flat;
		boolean preset;
		List<List<String>> points;
	}

	public static void main(String[] args) throws Exception {
		World world = new Gson().fromJson(Files.readString(Path.of(args[0])), World.class);
		((ModClassLoader) ClassLoader.getSystemClassLoader()).callMainEntrypoints();

		var registries = new class_5455.class_6890();
		var placedFeatures = registries.method_30530(class_7924.field_41245);
		var biomes = registries.method_30530(class_7924.field_41236);
		world.biomes.forEach((id, features) -> {
			class_1959 biome = new class_1959();
			biome.features.put(class_2893.class_2895.field_13173,
					new ArrayList<>(features.stream().map(f -> placedFeatures.register(key(class_7924.field_41245, f), new class_6796())).toList()));
			biomes.register(key(class_7924.field_41236, id), biome);
		});
		var levels = registries.method_30530(class_7924.field_41224);
		world.levels.forEach((id, level) -> {
			var points = points(level.points, biomes);
			class_4766 source = new class_4766(level.preset ? Either.right(new class_6880.class_6883<>(null, new class_8197(points))) : Either.left(points));
			levels.register(key(class_7924.field_41224, id), new class_5363(level.flat ? new class_2794(source) : new class_3754(source)));
		});
		Map<String, class_7059> structureSets = new LinkedHashMap<>();
		world.structure_sets.forEach((id, structures) -> structureSets.put(id, new class_7059(structures.stream()
				.map(s -> new class_7059.class_7060(new class_6880.class_6883<>(key(STRUCTURES, s), new class_3195()))).toList())));

		new class_6904(new class_6860(), new class_5350(), new class_7780(registries), new class_5219());
		BiomeModifications.apply(registries);

		biomes.method_29722().forEach(b -> System.out.println("biome " + b.getKey().method_29177() + ": " + b.getValue().features));
		// Climate here is just x and z divided by 1000, where Minecraft samples noise fields.
		class_6544.class_6552 sampler = (x, y, z) -> new class_6544.class_4762(x / 1000f, z / 1000f);
		for (var level : levels.method_29722()) {
			String name = "level " + level.getKey().method_29177();
			class_4766 source = (class_4766) level.getValue().comp_1013().method_12098();
			System.out.println(name + " parameters: " + source.biomes().toList());
			System.out.println(name + " possible biomes: " + source.method_28443().stream().map(String::valueOf).sorted().toList());
			for (int[] p : world.samples) {
				System.out.println(name + " at " + Arrays.toString(p) + ": " + source.method_38109(p[0], p[1], p[2], sampler));
			}
		}
		structureSets.forEach((id, set) -> System.out.println("structure set " + id + ": " + set.comp_510().stream().map(class_7059.class_7060::comp_512).toList()));
	}

	private static <T> class_5321<T> key(class_5321<class_2378<T>> registry, String id) {
		return class_5321.method_29179(registry, class_2960.method_60655("minecraft", id));
	}

	private static class_6544.class_6547<class_6880<class_1959>> points(List<List<String>> points, class_2378<class_1959> biomes) {
		List<Pair<class_6544.class_4762, class_6880<class_1959>>> list = new ArrayList<>();
		for (List<String> p : points) {
			list.add(new Pair<>(new class_6544.class_4762(Float.parseFloat(p.get(0)), Float.parseFloat(p.get(1))), biomes.method_46746(key(class_7924.field_41236, p.get(2))).orElseThrow()));
		}
		return new class_6544.class_6547<>(list);
	}
}

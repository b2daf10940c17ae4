// Minecraft stand-in: the multi-noise biome source, nearest point wins.
package net.minecraft;

import com.mojang.datafixers.util.*;
import java.util.*;
import java.util.stream.Stream;

public class class_4766 extends class_1966 {
	private final Either<class_6544.class_6547<class_6880<class_1959>>, class_6880<class_8197>> field_34498;

	public class_4766(Either<class_6544.class_6547<class_6880<class_1959>>, class_6880<class_8197>> parameters) {
		field_34498 = parameters;
	}

	public List<Pair<class_6544.class_4762, class_6880<class_1959>>> parameters() {
		return field_34498.map(list -> list, preset -> preset.comp_349().method_49507()).method_38128();
	}

	@Override
	public Stream<class_6880<class_1959>> biomes() {
		return parameters().stream().map(Pair::getSecond);
	}

	public class_6880<class_1959> method_38109(int x, int y, int z, class_6544.class_6552 sampler) {
		var at = sampler.sample(x, y, z);
		// Scans every point on two values; Minecraft searches a tree over seven climate
		// parameters.
		return parameters().stream().min(Comparator.comparingDouble(p -> p.getFirst().distanceTo(at))).orElseThrow().getSecond();
	}
}

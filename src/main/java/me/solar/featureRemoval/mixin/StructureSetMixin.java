/*
 * Injects at the return of class_7059.comp_510 and removes every entry whose structure holder has
 * a registry key containing one of four listed ids. If nothing was removed, the original list is
 * returned unchanged.
 */
package me.solar.featureRemoval.mixin;

import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.class_3195;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7059;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_7059.class)
public class StructureSetMixin {
	
	/**
	 * Matched by substring against the key's string form, so any key whose text contains one of
	 * these ids is removed, including longer ids that begin with one of them.
	 */
	private static final Set<String> REMOVED_STRUCTURES = Set.of(
			"minecraft:trial_chambers",
			"minecraft:trail_ruins",
			"minecraft:ocean_ruin_warm",
			"minecraft:ocean_ruin_cold"
	);

	@Inject(method = "comp_510", at = @At("RETURN"), cancellable = true)
	private void onGetStructures(CallbackInfoReturnable<List<class_7059.class_7060>> cir) {
		List<class_7059.class_7060> original = cir.getReturnValue();
		if (original == null || original.isEmpty()) {
			return;
		}

		List<class_7059.class_7060> filtered = original.stream()
				.filter(entry -> {
					class_6880<class_3195> holder = entry.comp_512();
					// Entries whose holder has no registry key are kept, because they skip the
					// check below and reach the final true.
					Optional<class_5321<class_3195>> key = holder.method_40230();

					if (key.isPresent()) {
						String keyString = key.get().toString();
						for (String removed : REMOVED_STRUCTURES) {
							if (keyString.contains(removed)) {
								return false; 
							}
						}
					}
					return true; 
				})
				.collect(Collectors.toList());


		// The return value is replaced only when something was filtered, so an untouched list
		// keeps its original instance.
		if (filtered.size() != original.size()) {
			cir.setReturnValue(filtered);
		}
	}
}

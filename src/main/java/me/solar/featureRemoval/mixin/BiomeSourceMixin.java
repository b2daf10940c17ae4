/*
 * Injects at the return of class_1966.method_28443 and replaces the returned set with a new set in
 * which each holder has passed through Replacer.replaceIfNeeded. A null result is left as it is.
 */
package me.solar.featureRemoval.mixin;

import java.util.Set;
import java.util.stream.Collectors;

import me.solar.featureRemoval.Replacer;

import net.minecraft.class_1959;
import net.minecraft.class_1966;
import net.minecraft.class_6880;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1966.class)
public abstract class BiomeSourceMixin {
	@Inject(
			method = "method_28443",
			at = @At("RETURN"),
			cancellable = true
	)
	private void replacePossibleBiomes(CallbackInfoReturnable<Set<class_6880<class_1959>>> cir) {

		Set<class_6880<class_1959>> original = cir.getReturnValue();
		if (original == null) {

			return;
		}

		// Collecting into a set merges duplicates, so if a replacement biome was already in the
		// set, the result is one element smaller.
		Set<class_6880<class_1959>> replaced = original.stream()
				.map(Replacer::replaceIfNeeded)
				.collect(Collectors.toSet());

		cir.setReturnValue(replaced);
	}
}

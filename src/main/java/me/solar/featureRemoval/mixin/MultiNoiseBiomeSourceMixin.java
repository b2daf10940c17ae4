/*
 * Injects at the return of class_4766.method_38109 and passes the biome holder chosen for each
 * sampled point through Replacer.replaceIfNeeded.
 */
package me.solar.featureRemoval.mixin;

import me.solar.featureRemoval.Replacer;

import net.minecraft.class_1959;
import net.minecraft.class_4766;
import net.minecraft.class_6544;
import net.minecraft.class_6880;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_4766.class)
public class MultiNoiseBiomeSourceMixin {

	@Inject(
			method = "method_38109",
			at = @At("RETURN"),
			cancellable = true
	)
	private void replaceNoiseBiome(int x, int y, int z, class_6544.class_6552 sampler, CallbackInfoReturnable<class_6880<class_1959>> cir) {
        class_6880<class_1959> original = cir.getReturnValue();
        class_6880<class_1959> replaced = Replacer.replaceIfNeeded(original);

        // Reference comparison is enough because replaceIfNeeded returns its own argument when
        // nothing matches, so the return value is overwritten only when a replacement was found.
        if (replaced != original) {
            cir.setReturnValue(replaced);
        }
    }
}

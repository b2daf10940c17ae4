/*
 * Calls Replacer.doReplace at the end of every class_6904 constructor. It passes two registries
 * taken from the composed view of the layered registry access: the one under field_41236 as biomes
 * and the one under field_41224 as level stems. This call fills the replacement map that the
 * biome-source mixins read, so their lookups change results only after a stem has been built.
 */
package me.solar.featureRemoval.mixin;

import me.solar.featureRemoval.Replacer;

import net.minecraft.class_5219;
import net.minecraft.class_5350;
import net.minecraft.class_5455;
import net.minecraft.class_6860;
import net.minecraft.class_6904;
import net.minecraft.class_7780;
import net.minecraft.class_7924;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_6904.class)
public class WorldStemMixin {
	
	@Inject(method = "<init>", at = @At("TAIL"))
	private void onStemCreated(class_6860 closeableResourceManager,
							   class_5350 reloadableServerResources,
							   class_7780 layeredRegistryAccess,
							   class_5219 worldData,
							   CallbackInfo ci) {

		class_5455.class_6890 registryAccess = layeredRegistryAccess.method_45926();
		// Runs on every construction, so later runs re-put the same mapping and rewrite lists that
		// are already rewritten. Entries holding the replacement biome are not map keys, so they
		// stay unchanged.
		Replacer.doReplace(registryAccess.method_30530(class_7924.field_41236), registryAccess.method_30530(class_7924.field_41224));
	}
}

/*
 * Mixin accessor that reads and writes field_34498 of class_4766. The field holds either a
 * parameter list or a holder of one. Replacer uses the getter to read the current list and the
 * setter to install the rewritten one.
 */
package me.solar.featureRemoval.mixin;

import com.mojang.datafixers.util.Either;

import net.minecraft.class_1959;
import net.minecraft.class_4766;
import net.minecraft.class_6544;
import net.minecraft.class_6880;
import net.minecraft.class_8197;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_4766.class)
public interface MultiNoiseBiomeSourceAccessor {

	@Accessor("field_34498")
	@Final
	@Mutable
	Either<class_6544.class_6547<class_6880<class_1959>>, class_6880<class_8197>> getParameters();

	@Accessor("field_34498")
	@Final
	@Mutable
	void setParameters(Either<class_6544.class_6547<class_6880<class_1959>>, class_6880<class_8197>> parameters);
}

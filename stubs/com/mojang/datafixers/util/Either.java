// Stand-in for DataFixerUpper's Either: a left or a right value.
package com.mojang.datafixers.util;

import java.util.function.Function;

public record Either<L, R>(L left, R right, boolean isLeft) {
	public static <L, R> Either<L, R> left(L value) {
		return new Either<>(value, null, true);
	}

	public static <L, R> Either<L, R> right(R value) {
		return new Either<>(null, value, false);
	}

	public <C> C map(Function<? super L, ? extends C> l, Function<? super R, ? extends C> r) {
		return isLeft ? l.apply(left) : r.apply(right);
	}
}

/*
 * Maps a nullable list to a set, dropping null results and duplicates.
 */
package com.cytezo.domain.util

fun <T, I> map(input: List<I>?, block: (I) -> T?): Set<T> = input?.mapNotNull(block)?.toSet() ?: emptySet()

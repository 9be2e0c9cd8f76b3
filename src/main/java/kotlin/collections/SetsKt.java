/*
 * Static facade that exposes Kotlin set helpers to Java callers. Each method forwards its
 * arguments unchanged to the SetsKt__SetsKt, SetsKt__SetsJVMKt or SetsKt___SetsKt class that
 * implements it. It adds no logic of its own, so results and error cases are defined by those
 * targets.
 */
package kotlin.collections;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.TreeSet;

import kotlin.PublishedApi;
import kotlin.SinceKotlin;

public final class SetsKt extends SetsKt___SetsKt {
    public static <T> Set<T> emptySet() {
        return SetsKt__SetsKt.emptySet();
    }

    public static <T> Set<T> setOf(T... elements) {
        return SetsKt__SetsKt.setOf(elements);
    }

    public static <T> Set<T> setOf(T element) {
        return SetsKt__SetsJVMKt.setOf(element);
    }

    public static <T> Set<T> optimizeReadOnlySet(Set<? extends T> set) {
        return SetsKt__SetsKt.optimizeReadOnlySet(set);
    }

    public static <T> Set<T> minus(Set<? extends T> minus, T element) {
        return SetsKt___SetsKt.minus(minus, element);
    }

    public static <T> LinkedHashSet<T> linkedSetOf(T... elements) {
        return SetsKt__SetsKt.linkedSetOf(elements);
    }

    /**
     * PublishedApi marks members that are meant to be called from inlined public Kotlin code
     * rather than directly by application code.
     */
    @PublishedApi
    @SinceKotlin(version = "1.3")
    public static <E> Set<E> build(Set<E> set) {
        return SetsKt__SetsJVMKt.build(set);
    }

    @PublishedApi
    @SinceKotlin(version = "1.3")
    public static <E> Set<E> createSetBuilder() {
        return SetsKt__SetsJVMKt.createSetBuilder();
    }

    @PublishedApi
    @SinceKotlin(version = "1.3")
    public static <E> Set<E> createSetBuilder(int capacity) {
        return SetsKt__SetsJVMKt.createSetBuilder(capacity);
    }

    public static <T> Set<T> plus(Set<? extends T> plus, T element) {
        return SetsKt___SetsKt.plus(plus, element);
    }

    public static <T> TreeSet<T> sortedSetOf(T... elements) {
        return SetsKt__SetsJVMKt.sortedSetOf(elements);
    }

    public static <T> Set<T> plus(Set<? extends T> plus, Iterable<? extends T> iterable) {
        return SetsKt___SetsKt.plus(plus, iterable);
    }

    public static <T> Set<T> minus(Set<? extends T> minus, Iterable<? extends T> elements) {
        return SetsKt___SetsKt.minus(minus, elements);
    }

    /**
     * The private constructor prevents instances; every member is static.
     */
    private SetsKt() {
    }
}

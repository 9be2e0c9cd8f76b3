/*
 * Static facade that lets Java code call Kotlin range helpers. It builds ranges and progressions
 * with until, rangeTo, downTo and step, and clamps values with coerceIn, coerceAtLeast and
 * coerceAtMost for each numeric type and for Comparable values. Every method forwards its
 * arguments unchanged to RangesKt___RangesKt or RangesKt__RangesKt, so results and error cases
 * come from there.
 */
package kotlin.ranges;

import kotlin.SinceKotlin;

public final class RangesKt extends RangesKt___RangesKt {

    /**
     * until gives a half-open range: until(0, 3) covers 0, 1 and 2, and until(3, 3) is empty.
     */
    public static IntRange until(int $receiver, int to) {
        return RangesKt___RangesKt.until($receiver, to);
    }

    @SinceKotlin(version = "1.1")
    public static ClosedFloatingPointRange<Float> rangeTo(float $receiver, float that) {
        return RangesKt__RangesKt.rangeTo($receiver, that);
    }

    @SinceKotlin(version = "1.1")
    public static <T extends Comparable<? super T>> T coerceIn(T t, ClosedFloatingPointRange<T> range) {
        return RangesKt___RangesKt.coerceIn(t, range);
    }

    public static long coerceIn(long $receiver, ClosedRange<Long> range) {
        return RangesKt___RangesKt.coerceIn($receiver, range);
    }

    public static double coerceAtMost(double $receiver, double maximumValue) {
        return RangesKt___RangesKt.coerceAtMost($receiver, maximumValue);
    }

    public static float coerceAtMost(float $receiver, float maximumValue) {
        return RangesKt___RangesKt.coerceAtMost($receiver, maximumValue);
    }

    /**
     * coerceAtMost returns the smaller of the value and the bound, so coerceAtMost(7, 5) is 5 and
     * coerceAtMost(3, 5) is 3.
     */
    public static int coerceAtMost(int $receiver, int maximumValue) {
        return RangesKt___RangesKt.coerceAtMost($receiver, maximumValue);
    }

    public static float coerceAtLeast(float $receiver, float minimumValue) {
        return RangesKt___RangesKt.coerceAtLeast($receiver, minimumValue);
    }

    /**
     * coerceAtLeast returns the larger of the value and the bound, so coerceAtLeast(-2, 0) is 0.
     */
    public static int coerceAtLeast(int $receiver, int minimumValue) {
        return RangesKt___RangesKt.coerceAtLeast($receiver, minimumValue);
    }

    /**
     * coerceIn clamps into the closed range from minimumValue to maximumValue: coerceIn(12, 0, 10)
     * gives 10 and coerceIn(-3, 0, 10) gives 0. Kotlin throws IllegalArgumentException when the
     * minimum exceeds the maximum.
     */
    public static int coerceIn(int $receiver, int minimumValue, int maximumValue) {
        return RangesKt___RangesKt.coerceIn($receiver, minimumValue, maximumValue);
    }

    public static long coerceIn(long $receiver, long minimumValue, long maximumValue) {
        return RangesKt___RangesKt.coerceIn($receiver, minimumValue, maximumValue);
    }

    public static <T extends Comparable<? super T>> T coerceIn(T t, T minimumValue, T maximumValue) {
        return RangesKt___RangesKt.coerceIn(t, minimumValue, maximumValue);
    }

    public static double coerceIn(double $receiver, double minimumValue, double maximumValue) {
        return RangesKt___RangesKt.coerceIn($receiver, minimumValue, maximumValue);
    }

    public static float coerceIn(float $receiver, float minimumValue, float maximumValue) {
        return RangesKt___RangesKt.coerceIn($receiver, minimumValue, maximumValue);
    }

    public static long coerceAtMost(long $receiver, long maximumValue) {
        return RangesKt___RangesKt.coerceAtMost($receiver, maximumValue);
    }

    public static long coerceAtLeast(long $receiver, long minimumValue) {
        return RangesKt___RangesKt.coerceAtLeast($receiver, minimumValue);
    }

    public static <T extends Comparable<? super T>> T coerceAtLeast(T t, T minimumValue) {
        return RangesKt___RangesKt.coerceAtLeast(t, minimumValue);
    }

    /**
     * downTo counts down inclusively, so downTo(5, 1) yields 5, 4, 3, 2, 1.
     */
    public static IntProgression downTo(int $receiver, int to) {
        return RangesKt___RangesKt.downTo($receiver, to);
    }

    /**
     * step keeps the direction and changes the stride, so step(downTo(5, 1), 2) yields 5, 3, 1.
     * Kotlin rejects a step that is zero or negative.
     */
    public static IntProgression step(IntProgression $receiver, int step) {
        return RangesKt___RangesKt.step($receiver, step);
    }

    /**
     * The private constructor prevents instances; every member is static.
     */
    private RangesKt() {
    }
}

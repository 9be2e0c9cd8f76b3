package com.lansano.otpublishers.headless.Public.DataModel

/**
 * Optional lower and upper age bounds.
 *
 * Both bounds are optional and must be non-negative; when both are given,
 * [lowerBound] must not exceed [upperBound].
 *
 * @property lowerBound Minimum age. Non-negative Int. Optional.
 * @property upperBound Maximum age. Non-negative Int. Optional.
 */
data class ProfileAgeRange(
    val lowerBound: Int? = null,
    val upperBound: Int? = null,
) {
    /**
     * A null bound skips its check, and equal bounds such as (18, 18) pass; any violation throws
     * IllegalArgumentException from require.
     */
    init {
        upperBound?.let { require(it >= 0) { "upperBound must be non-negative" } }
        lowerBound?.let { require(it >= 0) { "lowerBound must be non-negative" } }
        if (lowerBound != null && upperBound != null) {
            require(lowerBound <= upperBound) { "lowerBound must be <= upperBound" }
        }
    }
}

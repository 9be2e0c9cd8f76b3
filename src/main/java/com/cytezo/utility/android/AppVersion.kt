/*
 * Represents a major.minor.patch version that orders numerically field by field and can be parsed
 * from a version name.
 */
package com.cytezo.utility.android

import kotlin.comparisons.compareValuesBy

data class AppVersion(val major: Int, val minor: Int, val patch: Int) : Comparable<AppVersion> {
    /**
     * Comparison is numeric, so 1.10.0 sorts after 1.9.0.
     */
    override fun compareTo(other: AppVersion): Int = compareValuesBy(this, other, AppVersion::major, AppVersion::minor, AppVersion::patch)
    override fun toString(): String = "$major.$minor.$patch"

    companion object {
        private val VERSION_REGEX = Regex("^(\\d+)\\.(\\d+)(?:\\.(\\d+))?")

        fun parse(versionName: String?): AppVersion? {
            val trimmed = versionName?.trim().orEmpty()
            // The pattern is anchored only at the start, so trailing text is ignored: " 2.10-beta"
            // gives 2.10.0 with the missing patch read as 0, while "v2.1" or null gives null.
            val match = VERSION_REGEX.find(trimmed) ?: return null
            val (majorText, minorText, patchText) = match.destructured
            return AppVersion(
                major = majorText.toInt(),
                minor = minorText.toInt(),
                patch = patchText.ifEmpty { "0" }.toInt(),
            )
        }
    }
}

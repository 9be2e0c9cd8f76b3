/*
 * Describes UI text as a raw string, a string resource with format arguments, or a plural
 * resource. Such a value can be held and compared outside composition. It becomes text only
 * through asString, which must be called from a composable.
 */
package com.cytezo.ui

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource

sealed interface StringDesc {
    class StringResource(
        @StringRes val resId: Int,
        vararg val args: Any,
    ) : StringDesc {
        // Arrays are compared by content rather than by reference
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StringResource) return false
            return resId == other.resId && args.contentEquals(other.args)
        }

        /**
         * Uses the array's content hash, so instances that are equal under the content-based
         * equals also hash equally.
         */
        override fun hashCode(): Int = resId * 31 + args.contentHashCode()

        override fun toString(): String = "StringResource(resId=$resId, args=${args.contentToString()})"
    }

    data class PluralStringResource(
        @PluralsRes val resId: Int,
        val quantity: Int,
    ) : StringDesc

    data class RawString(
        val value: String,
    ) : StringDesc

    /**
     * The when needs no else branch because the interface is sealed, so any new subtype must get a
     * case here.
     */
    @Composable
    fun asString(): String = when (this) {
        is RawString -> value
        is StringResource -> stringResource(resId, *args)
        is PluralStringResource -> pluralStringResource(resId, quantity)
    }
}

/*
 * Either no label, which becomes null in events, or a raw string Value.
 */
package com.cytezo.android.modules.tracking.domain

sealed class Label {
    object Empty : Label()
    data class Value(val value: String) : Label()
}

/*
 * Possible results when clearing the non-storing profile succeeds.
 */
package com.cytezo.android.modules.webview.domain

public enum class ClearProfileOutcome {
    CLEARED,
    NOT_REQUIRED,
    IN_USE,
}

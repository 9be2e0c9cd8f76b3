/*
 * Two-state outcome telling callers whether the what's-new screen should appear.
 */
package com.cytezo.android.modules.whatsnew.domain.entity

sealed class WhatsNewStatus {
    object UpToDate : WhatsNewStatus()
    object ReadyToShow : WhatsNewStatus()
}

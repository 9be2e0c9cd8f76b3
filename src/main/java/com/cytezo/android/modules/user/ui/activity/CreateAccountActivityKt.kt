package com.cytezo.android.modules.user.ui.activity

/**
 * Changing this string breaks reading any value already stored under the old key.
 */
internal const val IS_PROFILE_CAPTURE_FLOW: String = "IS_PROFILE_CAPTURE_FLOW"

package com.cytezo.android.modules.main.domain

/**
 * Link texts for the footer tabs; CONTENT names the tracked module.
 */
internal const val HOME = "home"
internal const val SAVED = "saved"
internal const val ENQUIRIES = "enquiries"
internal const val ACCOUNT = "account"
internal const val CONTENT = "nav bar"

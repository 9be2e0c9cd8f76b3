package com.cytezo.android.modules.home.presentation.dark_mode_onboarding

/**
 * Literal labels sent with the CTA click event; editing them changes reported values.
 */
internal const val DARK_MODE_ONBOARDING_CTA_LINK_HEADER = "dark mode is here"

internal const val DARK_MODE_ONBOARDING_CTA_LINK_TEXT = "go to appearance settings"

internal const val DARK_MODE_ONBOARDING_CTA_MODULE = "appearance settings cta"

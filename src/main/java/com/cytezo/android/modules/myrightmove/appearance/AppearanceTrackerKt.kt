package com.cytezo.android.modules.myrightmove.appearance

/**
 * These values go to analytics verbatim. Editing them changes the reported data.
 */
internal const val APPEARANCE_SETTINGS_MODULE = "appearance settings"

internal const val APPEARANCE_OPTION_LIGHT = "light"
internal const val APPEARANCE_OPTION_DARK = "dark"
internal const val APPEARANCE_OPTION_SYSTEM = "follow system"

package com.cytezo.android.modules.myrightmove.appearance

/**
 * These values go to analytics verbatim. Editing them changes the reported data.
 */
private const val APPEARANCE_SETTINGS_MODULE = "appearance settings"

private const val APPEARANCE_OPTION_LIGHT = "light"
private const val APPEARANCE_OPTION_DARK = "dark"
private const val APPEARANCE_OPTION_SYSTEM = "follow system"

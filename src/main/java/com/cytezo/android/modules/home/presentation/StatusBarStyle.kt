/*
 * Names two status bar appearances: light with a background, or light alone.
 */
package com.cytezo.android.modules.home.presentation

enum class StatusBarStyle {
    LightWithBg,
    Light,
}

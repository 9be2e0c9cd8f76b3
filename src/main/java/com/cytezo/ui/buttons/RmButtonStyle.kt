/*
 * Lists the two color styles that RmFab maps to theme colors.
 */
package com.cytezo.ui.buttons

enum class RmButtonStyle {
    Primary, PrimarySupporting
}

/*
 * Lists the appearance choices: forced light, forced dark, or following the system.
 */
package com.cytezo.utility.android.appearance

enum class AppAppearanceMode {
  Light,
  Dark,
  System
}

/*
 * Sealed set of exactly two singleton settings, so when-checks over it can be exhaustive.
 */
package com.cytezo.ui.image

sealed interface CustomImageSetting {
  object WrapHeight : CustomImageSetting
  object WrapWidth : CustomImageSetting
}

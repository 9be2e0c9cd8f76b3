/*
 * Wraps a carousel index in one of two variants, ScrollTo or Reference, which both expose it as
 * value.
 */
package com.cytezo.android.modules.property.presentation.uimodel.imagecarousel

sealed interface ImageCarouselIndexState {

    val value: Int

    data class ScrollTo(override val value: Int) : ImageCarouselIndexState

    data class Reference(override val value: Int) : ImageCarouselIndexState
}

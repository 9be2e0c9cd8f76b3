package com.cytezo.android.kanso.imagecarousel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cytezo.android.databinding.ImageCarouselViewBinding

/**
 * The design system's image carousel: the images in a pager with a row of dots under them, and a
 * placeholder while there are none.
 */
class ImageCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ImageCarouselViewBinding.inflate(LayoutInflater.from(context), this)

    companion object {
        /**
         * The way the carousel moved from [previousIndex] to [newIndex] of [size] images, where
         * the last image is followed by the first; null when it did not move by one image.
         */
        fun getDirection(previousIndex: Int, newIndex: Int, size: Int): SwipeDirection? = when {
            size < 2 || previousIndex == newIndex -> null
            newIndex == (previousIndex + 1) % size -> SwipeDirection.NEXT
            newIndex == (previousIndex - 1 + size) % size -> SwipeDirection.PREVIOUS
            else -> null
        }
    }
}

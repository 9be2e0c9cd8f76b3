package com.cytezo.android.kanso.imagecarousel

/**
 * Which way the user swiped the image carousel.
 */
enum class SwipeDirection {
    PREVIOUS,
    NEXT,
}

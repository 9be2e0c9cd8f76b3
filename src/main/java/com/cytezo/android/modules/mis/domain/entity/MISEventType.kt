package com.cytezo.android.modules.mis.domain.entity

/**
 * What the user did with an advert; the constant name is sent.
 */
enum class MISEventType {
    VIEW,
    CLICK,
    SWIPE,
    PLAY_VIDEO,
}

package com.cytezo.android.modules.mis.domain.entity

/**
 * The channel an advert event is counted against, in the form the statistics take.
 */
enum class MISChannel(val value: String) {
    BUY("BUY"),
    RENT("RENT"),
}

package com.cytezo.android.modules.product.soldbyme.domain.entity

/**
 * One interaction with a sold-by-me card, logged to the back end's MIS with the card's product,
 * branch and location. pageNumber is the results page the card sat on, when known.
 */
data class SoldByMeEvent(
    val locationIdentifier: String,
    val soldByMeId: String,
    val eventDate: Long,
    val branchId: Long,
    val customerId: Long,
    val type: Type,
    val consumerTargeted: Boolean,
    val pageNumber: Int? = null,
) {
    enum class Type {
        /** The card was shown. */
        IMPRESSION,

        /** The card's link or one of its properties was opened. */
        CLICK,

        /** The branch was called from the card. */
        CALL,
    }
}

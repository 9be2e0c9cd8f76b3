/*
 * An empty-results notice is either absent or a string resource paired with an action choice.
 */
package com.cytezo.map.multipin.domain.model

import androidx.annotation.StringRes

sealed interface NoPropertiesMessage {
    data object None : NoPropertiesMessage

    data class Message(
        @StringRes val resId: Int,
        val cta: NoPropertiesCta,
    ) : NoPropertiesMessage
}

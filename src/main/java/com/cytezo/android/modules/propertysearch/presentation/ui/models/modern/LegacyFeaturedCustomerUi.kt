/*
 * A property search item that carries a url and a channel alongside its required id.
 */
package com.cytezo.android.modules.propertysearch.presentation.ui.models.modern

import com.cytezo.android.modules.propertysearch.domain.entity.Channel

data class LegacyFeaturedCustomerUi(
    override val id: String,
    val url: String,
    val channel: Channel
) : PropertySearchItemUi

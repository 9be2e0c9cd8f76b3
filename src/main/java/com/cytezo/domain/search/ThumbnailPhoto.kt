package com.cytezo.domain.search

import java.io.Serializable

/**
 * A small photo of a listing, as shown on its search result card.
 */
data class ThumbnailPhoto(val url: String) : Serializable

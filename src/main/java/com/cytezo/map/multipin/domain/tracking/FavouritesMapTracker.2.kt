package com.cytezo.map.multipin.domain.tracking

import com.cytezo.map.multipin.domain.model.FavouriteChannel
import com.cytezo.map.multipin.domain.model.FavouriteLocation
import com.cytezo.map.multipin.domain.model.FavouriteTransaction

private const val TRACKING_TAG_SALE = "sale"
private const val TRACKING_TAG_RENT = "rent"
private const val TRACKING_TAG_RESIDENTIAL = "residential"
private const val TRACKING_TAG_COMMERCIAL = "commercial"
private const val TRACKING_TAG_ANY = "any"
private const val TRACKING_TAG_UNITED_KINGDOM = "united kingdom"
private const val OVERSEAS_LINK_URL = "/overseas"
private const val COMMERCIAL_LINK_URL = "/commercial"
private const val CURRENT_LOCATION = "go to current location"
private const val HEADER = "header"
private const val LOAD_MORE_RESULTS = "load more results"
private const val MAP = "map"
private const val PIN = "pin"
private const val PROPERTY_CARD = "property card"
private const val TOGGLE = "toggle"

/**
 * With no else branch, adding a FavouriteTransaction value stops compilation until it is given a
 * tag here. The two mappers below follow the same rule.
 */
private fun FavouriteTransaction.toTrackingTag(): String = when (this) {
    FavouriteTransaction.Sale -> TRACKING_TAG_SALE
    FavouriteTransaction.Rent -> TRACKING_TAG_RENT
    FavouriteTransaction.Any -> TRACKING_TAG_ANY
}

private fun FavouriteChannel.toTrackingTag(): String = when (this) {
    FavouriteChannel.Residential -> TRACKING_TAG_RESIDENTIAL
    FavouriteChannel.Commercial -> TRACKING_TAG_COMMERCIAL
    FavouriteChannel.Any -> TRACKING_TAG_ANY
}

/**
 * Only the UK has its own tag. Any reports "any", the same string the other two mappers use, so
 * the tag alone does not say which filter it came from.
 */
private fun FavouriteLocation.toTrackingTag(): String = when (this) {
    FavouriteLocation.Uk -> TRACKING_TAG_UNITED_KINGDOM
    FavouriteLocation.Any -> TRACKING_TAG_ANY
}

/*
 * Holds the relative path of the property listing request as a constant.
 */
package com.cytezo.android.modules.propertysearch.data.network

object ApiEndpoints {

    const val PROPERTY_LISTING_ENDPOINT = "/api/property-listing"
}

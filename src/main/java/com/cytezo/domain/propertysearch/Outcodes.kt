package com.cytezo.domain.propertysearch

/**
 * The postcode area and district of the user's own location, when the search used it.
 */
data class Outcodes(
    val userToPostcodeArea: String? = null,
    val userToPostcodeDistrict: String? = null,
)

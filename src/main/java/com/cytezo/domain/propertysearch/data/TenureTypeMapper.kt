/*
 * Converts tenure types to and from the lowercase string codes used in the data layer. toDto and
 * toTenureType are inverses over the six listed values, so a string made by toDto always maps back
 * to the same type.
 */
package com.cytezo.domain.propertysearch.data

import com.cytezo.domain.propertysearch.TenureType

internal fun TenureType.toDto() = when (this) {
    TenureType.Freehold -> TENURE_TYPE_FREEHOLD
    TenureType.Leasehold -> TENURE_TYPE_LEASEHOLD
    TenureType.ShareOfFreehold -> TENURE_TYPE_SHARE_OF_FREEHOLD
    TenureType.Feudal -> TENURE_TYPE_FEUDAL
    TenureType.Commonhold -> TENURE_TYPE_COMMONHOLD
    TenureType.NonTraditional -> TENURE_TYPE_NON_TRADITIONAL
}

/**
 * Matching is exact and case-sensitive, so "Freehold" or any unlisted code returns null rather
 * than throwing.
 */
internal fun String.toTenureType() = when (this) {
    TENURE_TYPE_FREEHOLD -> TenureType.Freehold
    TENURE_TYPE_LEASEHOLD -> TenureType.Leasehold
    TENURE_TYPE_SHARE_OF_FREEHOLD -> TenureType.ShareOfFreehold
    TENURE_TYPE_FEUDAL -> TenureType.Feudal
    TENURE_TYPE_COMMONHOLD -> TenureType.Commonhold
    TENURE_TYPE_NON_TRADITIONAL -> TenureType.NonTraditional
    else -> null
}

private const val TENURE_TYPE_FREEHOLD = "freehold"
private const val TENURE_TYPE_LEASEHOLD = "leasehold"
private const val TENURE_TYPE_SHARE_OF_FREEHOLD = "share_of_freehold"
private const val TENURE_TYPE_FEUDAL = "feudal"
private const val TENURE_TYPE_COMMONHOLD = "commonhold"
private const val TENURE_TYPE_NON_TRADITIONAL = "non_traditional"

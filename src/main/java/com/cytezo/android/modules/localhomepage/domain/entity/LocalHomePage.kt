/*
 * Holds the domain form of a local homepage: its identity, image URLs, destination URL, ad flag,
 * transaction type and target page, plus optional parameters for fetching page data.
 */
package com.cytezo.android.modules.localhomepage.domain.entity

import com.cytezo.android.modules.search.domain.MobileApplicationPage
import com.cytezo.android.modules.search.domain.TransactionType

data class LocalHomePage(
    val identifier: Long,
    val name: String,
    val homepageImageUrl: String,
    val billboardImageUrl: String? = null,
    val originalDestinationUrl: String,
    val rightmoveAd: Boolean,
    val transactionType: TransactionType,
    val mobileApplicationPage: MobileApplicationPage,
    val apiParametersForPageData: Map<String, String>?
)

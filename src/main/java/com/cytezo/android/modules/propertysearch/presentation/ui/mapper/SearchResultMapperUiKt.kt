/*
 * Private id suffix strings for premium and featured search result items.
 */
@file:JvmName("SearchResultMapperUiKt")

package com.cytezo.android.modules.propertysearch.presentation.ui.mapper

internal const val ID_SUFFIX_PREMIUM = "-PREMIUM"

internal const val ID_SUFFIX_FEATURED = "-FEATURED"

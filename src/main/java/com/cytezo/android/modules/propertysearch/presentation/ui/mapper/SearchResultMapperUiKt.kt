/*
 * Private id suffix strings for premium and featured search result items.
 */
@file:JvmName("SearchResultMapperUiKt")

package com.cytezo.android.modules.propertysearch.presentation.ui.mapper

private const val ID_SUFFIX_PREMIUM = "-PREMIUM"

private const val ID_SUFFIX_FEATURED = "-FEATURED"

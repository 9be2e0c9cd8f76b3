/*
 * Holds string keys naming the legacy and native search ad variants.
 */
@file:JvmName("SearchAdsUseCaseSwitchKt")

package com.cytezo.android.modules.propertysearch.domain.usecase

const val KEY_LEGACY_SEARCH_ADS = "KEY_LEGACY_SEARCH_ADS"

const val KEY_NATIVE_SEARCH_ADS = "KEY_NATIVE_SEARCH_ADS"

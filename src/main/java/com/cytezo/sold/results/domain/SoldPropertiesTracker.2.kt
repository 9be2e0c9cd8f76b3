package com.cytezo.sold.results.domain

private const val MODULE_SORT = "sold prices sort"
private const val MODULE_FILTERS = "sold prices filters"
private const val MODULE_DISCLAIMER = "sold prices disclaimer"
private const val MODULE_DETAILS = "display address"
private const val MODULE_TRACK = "sold price details - app"
private const val TEXT_DISCLAIMER = "who provides sold price data?"
private const val TEXT_DETAILS = "house price details"
private const val FORM_NAME_TRACK = "track this property"
private const val FORM_STAGE_TRACK_0 = "step 0: search result cta"
private const val NOT_LISTED = "not listed"
private const val LISTED = "previously listed"
/**
 * Includes the trailing space, so a value appended directly after it needs no separator of its
 * own.
 */
private const val TRACK_PREFIX = "tracked - "

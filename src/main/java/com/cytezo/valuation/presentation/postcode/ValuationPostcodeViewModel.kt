package com.cytezo.valuation.presentation.postcode

/**
 * Callers must pass these values under exactly these key names.
 */
private const val DEEPLINK_PARAM = "deeplink"
private const val PREFILLED_POSTCODE_PARAM = "prefilledPostcode"

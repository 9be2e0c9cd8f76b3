package com.cytezo.android.modules.property.domain.track

private const val FORM_PANEL_MODULE = "stamp duty calculator - form panel"
private const val MODAL_MODULE = "stamp duty calculator - modal"
private const val ACTION_PANEL_MODULE = "stamp duty calculator - action panel"
private const val SNACKBAR_MODULE = "stamp duty calculator - snackbar"
private const val FOOTER_MODULE = "stamp duty calculator - footer"

// Form panel form labels
private const val BUYER_TYPE = "buyer type"
private const val FIRST_HOME = "first home"
private const val NEXT_HOME = "next home"
private const val ADDITIONAL_HOME = "additional home"
private const val PROPERTY_PRICE = "property price"
private const val TAG = "stamp duty calculator"

/**
 * Built from TAG by replacing spaces with underscores: "stamp duty calculator" becomes
 * "stamp_duty_calculator". It is internal, unlike the file-private labels.
 */
internal val TAG_SNAKECASE = TAG.replace(" ", "_")

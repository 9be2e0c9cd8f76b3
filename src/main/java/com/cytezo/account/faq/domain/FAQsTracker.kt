package com.cytezo.account.faq.domain

/**
 * Fixed lower-case label strings used for FAQ tracking.
 */
private const val SAVED_SEARCHES_TAG = "saved searches and alerts"

private const val REQUEST_VALUATION_TAG = "request valuation"

private const val CONTACT_US_TAG = "contact us"

private const val OPEN_TAG = "open"

private const val CLOSE_TAG = "close"

private const val FAQ_MODULE_TAG = "faq"

private const val PROPERTY_VALUATION_TAG = "property valuation"

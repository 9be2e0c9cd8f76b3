@file:JvmName("SearchResultsTrackerKt")

package com.cytezo.android.modules.propertysearch.data.track

/**
 * These values are private to this file. Changing any of them changes the exact text this file
 * emits.
 */
private const val SEPARATOR = " - "

private const val SAVE_SEARCH = "save search"

private const val KEYWORD_FEEDBACK_POSITIVE = "positive"

private const val KEYWORD_FEEDBACK_NEGATIVE = "negative"

/**
 * Click types are sent as lowercase tokens with underscores, unlike the spaced label texts below.
 */
private const val CLICK_TYPE_SHOW = "show"

private const val CLICK_TYPE_SAVE_LOGGED_IN = "save_logged_in"

private const val CLICK_TYPE_SAVE_LOGGED_OUT = "save_logged_out"

private const val LABEL_CTA_SUFFIX = "cta"

private const val LABEL_IMAGE_CTA_SUFFIX = "tap image"

private const val LABEL_PLAY_BUTTON_SUFFIX = "play button"

private const val LABEL_PROPERTY_CAROUSEL = "property carousel"

private const val LABEL_AGENT_CAROUSEL = "agent carousel"

private const val LABEL_BANNER = "showcase me"

private const val LABEL_DEVELOPER_CAROUSEL = "developer carousel"

private const val LABEL_SOLD_BY_ME = "sold by me"

package com.cytezo.android.modules.propertysearch.data.track

private const val SAVED_SEARCH = "saved search"
private const val SEARCH_HERE = "search here"
private const val LOAD_MORE_RESULTS = "load more results"
private const val CURRENT_LOCATION = "current location"
/**
 * Carousel and banner labels end with a separator, so further text is appended after them.
 */
private const val LABEL_PROPERTY_CAROUSEL = "property carousel - "
private const val LABEL_DEVELOPER_CAROUSEL = "developer carousel - "
private const val LABEL_AGENT_CAROUSEL = "agent carousel - "
private const val LABEL_BANNER = "showcase me - "
/**
 * Suffixes start with a separator, so they are appended to a label above.
 */
private const val LABEL_CTA_SUFFIX = " - cta"
private const val LABEL_IMAGE_CTA_SUFFIX = " - tap image"
private const val LABEL_PLAY_BUTTON_SUFFIX = " - play button"
private const val LABEL_SAVE_SEARCH_TOOLTIP = "saved search tooltip"

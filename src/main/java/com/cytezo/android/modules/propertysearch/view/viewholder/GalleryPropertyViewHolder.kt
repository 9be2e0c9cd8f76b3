package com.cytezo.android.modules.propertysearch.view.viewholder

/**
 * Put in front of the keyword text in content descriptions.
 */
private const val KEYWORD_CONTENT_DESCRIPTION_PREFIX = "keyword, "
/**
 * The gallery opens on the first photo, index 0.
 */
private const val PHOTO_START_POSITION = 0

package com.cytezo.android.modules.property.presentation

private const val VIMEO_PLAYER_URL = "https://player.vimeo.com/video/"
private const val EPC_TITLE = "EPC"
private const val VIDEO_TOUR_TITLE = "Video tour"
private const val STREET_VIEW_TITLE = "Street View"
private const val SCHOOL_CHECKER_TITLE = "School checker"
private const val MARKET_INFORMATION_TITLE = "Market information"
private const val MAP_TITLE = "Property Location"
/**
 * Distinct request codes let the note flow and the sign-in-to-add-note flow be told apart when
 * results return.
 */
private const val PROPERTY_NOTE_CODE = 7800
private const val SIGN_IN_TO_ADD_NOTE_REQUEST_CODE = 7801
/**
 * Matches https URLs whose text after the scheme contains google.com anywhere.
 */
private const val SCHOOL_CHECKER_BLOCKED_REGEXP = "^https://.*.google.com.*"

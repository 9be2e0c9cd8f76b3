package com.cytezo.android.modules.saved.listmodal.domain

/**
 * These strings are sent as tracking values, so changing them changes the reported data.
 */
private const val FAVOURITES_LIST_NAME = "my favourites"
private const val LIST_TYPE_COLLABORATION = "collaboration"
private const val LIST_TYPE_CUSTOM = "custom list"
private const val LINK_TYPE_BOTTOM_SHEET_DONE = "bottom sheet done"
private const val LINK_TYPE_BOTTOM_SHEET_DISMISS = "bottom sheet dismiss"

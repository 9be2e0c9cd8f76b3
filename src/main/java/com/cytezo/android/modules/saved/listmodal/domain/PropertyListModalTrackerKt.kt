package com.cytezo.android.modules.saved.listmodal.domain

/**
 * These strings are sent as tracking values, so changing them changes the reported data.
 */
internal const val FAVOURITES_LIST_NAME = "my favourites"
internal const val LIST_TYPE_COLLABORATION = "collaboration"
internal const val LIST_TYPE_CUSTOM = "custom list"
internal const val LINK_TYPE_BOTTOM_SHEET_DONE = "bottom sheet done"
internal const val LINK_TYPE_BOTTOM_SHEET_DISMISS = "bottom sheet dismiss"

/*
 * Holds one visibility flag per search menu option, so a single value drives the whole menu.
 */
package com.cytezo.android.modules.propertysearch.presentation.ui.models.modern

data class MenuOptionsStateUi(
    val isShowMapVisible: Boolean,
    val isEditSavedSearchVisible: Boolean,
    val isCreateSavedSearchVisible: Boolean,
    val isCreateEmailAlertVisible: Boolean,
    val isListViewVisible: Boolean,
    val isGalleryViewVisible: Boolean
)

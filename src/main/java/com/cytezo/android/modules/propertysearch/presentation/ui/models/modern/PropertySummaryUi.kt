package com.cytezo.android.modules.propertysearch.presentation.ui.models.modern

/**
 * A property row of the results. The callbacks stand outside the constructor, so two rows with
 * the same content are equal and the list doesn't rebind them.
 */
data class PropertySummaryUi(
    override val id: String,
    val price: String,
    val secondaryPrice: String,
    val priceQualifier: String,
    val propertyType: String,
    val address: String,
    val status: String,
    val addedOrReduced: String,
    val photoUrl: String?,
    val photoCount: String,
    val hasFloorplan: Boolean,
    val isSaved: Boolean,
    val isHidden: Boolean,
    val isPremium: Boolean,
    val canCall: Boolean,
) : PropertySearchItemUi {
    var onClick: () -> Unit = {}
    var onViewed: () -> Unit = {}
    var onSave: () -> Unit = {}
    var onHide: () -> Unit = {}
    var onCall: () -> Unit = {}
    var onEmail: () -> Unit = {}
}

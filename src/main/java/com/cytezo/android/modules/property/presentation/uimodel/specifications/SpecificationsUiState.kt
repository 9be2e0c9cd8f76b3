/*
 * Holds the mapped specifications section: the ordered fact boxes, plus one navigation item each
 * for EPC, utility, restrictions and broadband, each of which SpecificationsUiMapper makes
 * Enabled, Disabled or Invisible.
 */
package com.cytezo.android.modules.property.presentation.uimodel.specifications

import com.cytezo.android.modules.property.presentation.FactBoxModel
import com.cytezo.android.modules.property.presentation.uimodel.navigationsection.PropertyDetailsNavigationItemModel

data class SpecificationsUiState(
    val specs: List<FactBoxModel>,
    val epc: PropertyDetailsNavigationItemModel,
    val utility: PropertyDetailsNavigationItemModel,
    val restrictions: PropertyDetailsNavigationItemModel,
    val broadband: PropertyDetailsNavigationItemModel
)

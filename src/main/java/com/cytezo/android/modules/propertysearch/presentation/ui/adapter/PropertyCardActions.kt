/*
 * Callbacks for the property cards: a tap on a card, its save, hide, call or email icon, opening
 * or sending hide feedback, and a card being loaded. PropertyCardListAdapter passes one
 * implementation to each of its property card binders.
 */
package com.cytezo.android.modules.propertysearch.presentation.ui.adapter

import com.cytezo.android.modules.email.presentation.PropertyEnquiryInfo
import com.cytezo.android.modules.propertysearch.presentation.views.HiddenState
import com.cytezo.android.modules.propertysearch.presentation.views.SavedState
import com.cytezo.android.modules.search.domain.PropertySummary

interface PropertyCardActions {

    fun onSaveIconClicked(id: Long, currentState: SavedState)

    fun onHideIconClicked(id: Long, branchId: Long, currentState: HiddenState)

    fun onCallIconClicked(id: Long)

    fun onEmailIconClicked(info: PropertyEnquiryInfo)

    fun onPropertySelected(summary: PropertySummary)

    fun onPropertyLoaded(summary: PropertySummary)

    fun onHideFeedbackOpened(hideFeedbackTitle: String)

    fun onHideFeedbackClicked(propertyId: Long, branchId: Long, reason: String)
}

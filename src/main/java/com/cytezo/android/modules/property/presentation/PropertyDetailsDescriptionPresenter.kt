/*
 * Factory lets a presenter be built for a given view and info. render() then pushes the info to
 * the view in one pass: description, features, tenure, tenancy rows, disclaimer and stations, in
 * that order.
 */
package com.cytezo.android.modules.property.presentation

import com.cytezo.domain.propertysearch.TransactionType

/**
 * Fills the full description screen from the property's details. Sections without content stay
 * hidden; the tenancy section is shown only for a property to rent that has any tenancy detail.
 */
class PropertyDetailsDescriptionPresenter(
    private val view: PropertyDetailsDescriptionView,
    private val info: PropertyDetailsDescriptionInfo,
) {

    interface Factory {
        fun create(
            view: PropertyDetailsDescriptionView,
            info: PropertyDetailsDescriptionInfo,
        ): PropertyDetailsDescriptionPresenter
    }

    fun render() {
        // The description is shown unconditionally, even when blank.
        view.showDescription(info.fullDescription)
        if (info.keyFeatures.isNotEmpty()) {
            // Features become a single HTML string. For example, ["Garden", "Garage"] gives
            // "&#8226; Garden<br/>&#8226; Garage".
            view.showFeatures(info.keyFeatures.joinToString(separator = "<br/>") { "&#8226; $it" })
        }
        info.tenureDisplayType?.takeIf { it.isNotBlank() }?.let(view::showTenureType)
        // The tenancy section is considered only for rentals, so deposit details on a property for
        // sale are ignored.
        if (info.transactionType == TransactionType.RENT) {
            renderLettings()
        }
        if (info.disclaimer.isNotBlank()) {
            view.showDisclaimer(info.disclaimer)
        }
        if (info.stations.isNotEmpty()) {
            view.showStations(info.stations)
        }
    }

    private fun renderLettings() {
        val deposit = info.deposit?.takeIf { it.isNotBlank() }
        val letAvailable = info.letAvailable?.takeIf { it.isNotBlank() }
        val furnishType = info.furnishType?.takeIf { it.isNotBlank() }
        // Blank values count as missing. If all three are missing the section is never opened;
        // otherwise showLettingsInformation must come before its rows.
        if (deposit == null && letAvailable == null && furnishType == null) return
        view.showLettingsInformation()
        deposit?.let(view::showDeposit)
        letAvailable?.let(view::showLetDateAvailable)
        furnishType?.let(view::showFurnishType)
    }
}

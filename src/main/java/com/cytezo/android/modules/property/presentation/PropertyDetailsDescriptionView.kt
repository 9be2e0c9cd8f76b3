package com.cytezo.android.modules.property.presentation

import com.cytezo.android.modules.property.domain.Station

/**
 * The full description screen. Texts given as HTML are shown formatted.
 */
interface PropertyDetailsDescriptionView {

    fun showDescription(description: String)

    fun showFeatures(features: String)

    fun showTenureType(tenureType: String)

    fun showDisclaimer(disclaimer: String)

    /**
     * Shows the tenancy section; the deposit, date and furnishing rows sit inside it.
     */
    fun showLettingsInformation()

    fun showDeposit(deposit: String)

    fun showLetDateAvailable(letDateAvailable: String)

    fun showFurnishType(furnishType: String)

    fun showStations(stations: List<Station>)
}

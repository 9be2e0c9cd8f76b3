/*
 * Builds the title/value rows for two property detail sub-screens: utility supply rows from
 * Specifications, and rights and risks rows from RightsAndRestrictions. Each row title is a string
 * resource resolved through the injected StringResolver. List-valued fields are flattened by
 * createCsvList into one string, one entry per line, while single-valued fields pass straight
 * through. The three public methods share no state beyond the resolver and can be called in any
 * order; each returns its rows in the fixed order given by its listOf.
 */
package com.cytezo.android.modules.property.presentation.uimodel.specifications

import com.cytezo.android.R
import com.cytezo.android.modules.property.presentation.PropertyValueUi
import com.cytezo.domain.property.RightsAndRestrictions
import com.cytezo.domain.property.Specifications
import com.cytezo.utility.android.StringResolver

class SpecificationsSubScreenUiMapper(private val stringRes: StringResolver) {

    /**
     * Always returns five rows, whatever the data holds; an empty source list gives a row with an
     * empty value rather than dropping the row.
     */
    fun utilitySubScreenItems(domain: Specifications): List<PropertyValueUi> {
        return listOf(
            PropertyValueUi(
                title = stringRes.resolve(R.string.property_details_electric),
                value = createCsvList(domain.electric)
            ),
            PropertyValueUi(
                title = stringRes.resolve(R.string.property_details_water),
                value = createCsvList(domain.water)
            ),
            PropertyValueUi(
                title = stringRes.resolve(R.string.property_details_sewerage),
                value = createCsvList(domain.sewerage)
            ),
            PropertyValueUi(
                title = stringRes.resolve(R.string.property_details_heating),
                value = createCsvList(domain.heating)
            ),
            PropertyValueUi(
                title = stringRes.resolve(R.string.property_details_broadband),
                value = createCsvList(domain.broadband)
            ),
        )
    }

    /**
     * Every value here is a single domain field copied as is, so none of these four rows goes
     * through createCsvList.
     */
    fun rightsSubScreenItems(domain: RightsAndRestrictions): List<PropertyValueUi> {
        return listOf(
            PropertyValueUi(
                title = stringRes.resolve(R.string.property_details_private_right_of_way),
                value = domain.privateAccess
            ),
            PropertyValueUi(
                title = stringRes.resolve(R.string.property_details_public_right_of_way),
                value = domain.publicAccess
            ),
            PropertyValueUi(
                title = stringRes.resolve(R.string.property_details_listed_property),
                value = domain.listed
            ),
            PropertyValueUi(
                title = stringRes.resolve(R.string.property_details_restrictions),
                value = domain.restrictions
            ),
        )
    }

    /**
     * Flood risk is the only list field here, so only it is joined; flood history and defences are
     * passed through unchanged.
     */
    fun risksSubScreenItems(domain: RightsAndRestrictions): List<PropertyValueUi> {
        return listOf(
            PropertyValueUi(
                title = stringRes.resolve(R.string.property_details_flood_history),
                value = domain.floodHistory
            ),
            PropertyValueUi(
                title = stringRes.resolve(R.string.property_details_flood_risk),
                value = createCsvList(domain.floodRisk)
            ),
            PropertyValueUi(
                title = stringRes.resolve(R.string.property_details_flood_defence),
                value = domain.floodDefences
            ),
        )
    }

    /**
     * Joins with a comma followed by a line break, so ["Mains", "Solar"] becomes "Mains,\nSolar";
     * an empty list yields an empty string.
     */
    private fun createCsvList(list: List<String>): String {
        return list.joinToString(",\n")
    }
}

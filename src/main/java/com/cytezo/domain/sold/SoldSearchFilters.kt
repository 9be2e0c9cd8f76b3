package com.cytezo.domain.sold

import android.os.Parcelable
import com.cytezo.domain.propertysearch.PropertyType
import com.cytezo.domain.propertysearch.Radius
import com.cytezo.domain.propertysearch.TenureType
import kotlinx.parcelize.Parcelize

/**
 * The filters of a sold prices search; a null filter is off.
 */
@Parcelize
data class SoldSearchFilters(
    val radius: Double = 0.0,
    val dateSold: DateSold? = null,
    val propertyType: PropertyType? = null,
    val tenureType: TenureType? = null,
) : Parcelable {

    /**
     * How many filters are on; the radius counts when it reaches beyond this area.
     */
    fun getAppliedFilterCount(): Int = listOf(
        radius > Radius.THIS_AREA_ONLY.value,
        dateSold != null,
        propertyType != null,
        tenureType != null,
    ).count { it }

    companion object {
        val empty = SoldSearchFilters()
    }
}

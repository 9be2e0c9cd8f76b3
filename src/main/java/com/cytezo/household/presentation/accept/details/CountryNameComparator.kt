/*
 * Sorts countries alphabetically by lowercased name, so differences in letter case do not affect
 * the order.
 */
package com.cytezo.household.presentation.accept.details

import com.cytezo.domain.form.Country

import java.util.Comparator

class CountryNameComparator : Comparator<Country> {
    override fun compare(
        o1: Country,
        o2: Country
    ): Int = compareBy<Country>(
        selector = { it.countryName.lowercase() }
    ).compare(o1, o2)
}

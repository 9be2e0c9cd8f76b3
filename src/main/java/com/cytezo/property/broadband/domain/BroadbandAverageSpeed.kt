/*
 * Holds one average-speed result for display: a speed tier, text values, usability categories, a
 * comparison link and disclaimers, with the tiers listed in the nested Category enum.
 */
package com.cytezo.property.broadband.domain

data class BroadbandAverageSpeed(
    val categoryType: Category,
    val categoryTitle: String,
    val speedValue: String,
    val speedDescription: String,
    val usabilityCategories: List<BroadbandUsabilityCategory>,
    val compareAllBroadbandDealsUrl: String,
    val disclaimers: BroadbandDisclaimers,
) {
    enum class Category {
        Standard,
        Superfast,
        Ultrafast,
        Unknown,
    }
}

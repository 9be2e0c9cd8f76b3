/*
 * Holds the lookup tables that link each filter option's display string resource id to the value
 * it stands for, and the screen state that records which ids are chosen. Every table is built with
 * mapOf, so its iteration order is the order written here. Single-choice tables with an "any" or
 * "no minimum/maximum" entry put it first, mapped to null. The state classes store only resource
 * ids, so a chosen value is read back by looking the stored id up in the matching table. Location
 * changes and keyword changes go through copy, so every other chosen filter stays as it was.
 */
package com.cytezo.filter.filter.presentation

import com.cytezo.domain.propertysearch.FurnishType
import com.cytezo.domain.propertysearch.LetType
import com.cytezo.domain.propertysearch.PropertyCharacteristic
import com.cytezo.domain.propertysearch.PropertyType
import com.cytezo.domain.propertysearch.TenureType
import com.cytezo.domain.sold.DateSold
import com.cytezo.filter.R

/**
 * Radius choices in miles, shown with full labels. "This area" maps to 0.0, a real value and not
 * null, so a radius id from this table always resolves to a Double.
 */
internal val radiusOptions = mapOf(
    R.string.filter_radius_this_area to 0.0,
    R.string.filter_radius_quarter_mile to 0.25,
    R.string.filter_radius_half_mile to 0.5,
    R.string.filter_radius_one_mile to 1.0,
    R.string.filter_radius_three_miles to 3.0,
    R.string.filter_radius_five_miles to 5.0,
    R.string.filter_radius_ten_miles to 10.0,
    R.string.filter_radius_fifteen_miles to 15.0,
    R.string.filter_radius_twenty_miles to 20.0,
    R.string.filter_radius_thirty_miles to 30.0,
    R.string.filter_radius_forty_miles to 40.0
)

/**
 * Holds the same distances as radiusOptions, but under the shortened label ids. Only the "this
 * area" id is shared between the two tables, so an id stored from one table is not found in the
 * other, except that one.
 */
internal val shortenedRadiusOptions = mapOf(
    R.string.filter_radius_this_area to 0.0,
    R.string.filter_radius_quarter_mile_shortened to 0.25,
    R.string.filter_radius_half_mile_shortened to 0.5,
    R.string.filter_radius_one_mile_shortened to 1.0,
    R.string.filter_radius_three_miles_shortened to 3.0,
    R.string.filter_radius_five_miles_shortened to 5.0,
    R.string.filter_radius_ten_miles_shortened to 10.0,
    R.string.filter_radius_fifteen_miles_shortened to 15.0,
    R.string.filter_radius_twenty_miles_shortened to 20.0,
    R.string.filter_radius_thirty_miles_shortened to 30.0,
    R.string.filter_radius_forty_miles_shortened to 40.0
)

/**
 * Holds the shortened radius ids, stopping at fifteen miles. Map.get returns null for the
 * shortened twenty, thirty and forty mile ids here, since they are absent from this table.
 */
internal val soldPricesRadiusOptions = mapOf(
    R.string.filter_radius_this_area to 0.0,
    R.string.filter_radius_quarter_mile_shortened to 0.25,
    R.string.filter_radius_half_mile_shortened to 0.5,
    R.string.filter_radius_one_mile_shortened to 1.0,
    R.string.filter_radius_three_miles_shortened to 3.0,
    R.string.filter_radius_five_miles_shortened to 5.0,
    R.string.filter_radius_ten_miles_shortened to 10.0,
    R.string.filter_radius_fifteen_miles_shortened to 15.0
)


/**
 * Property types offered for a sale search, stored as a Set of these ids in Sale.propertyTypes, so
 * several can be chosen at once.
 */
internal val salePropertyTypeOptions = mapOf(
    R.string.filter_property_type_detached to PropertyType.DETACHED,
    R.string.filter_property_type_semidetached to PropertyType.SEMI_DETACHED,
    R.string.filter_property_type_terraced to PropertyType.TERRACED,
    R.string.filter_property_type_bungalow to PropertyType.BUNGALOW,
    R.string.filter_property_type_flat to PropertyType.FLAT,
    R.string.filter_property_type_land to PropertyType.LAND,
    R.string.filter_property_type_park_home to PropertyType.PARK_HOME
)

/**
 * Holds the sale list plus STUDENT_HALLS, placed before land. The other ids match those in
 * salePropertyTypeOptions, so they resolve the same in both tables.
 */
internal val rentPropertyTypeOptions = mapOf(
    R.string.filter_property_type_detached to PropertyType.DETACHED,
    R.string.filter_property_type_semidetached to PropertyType.SEMI_DETACHED,
    R.string.filter_property_type_terraced to PropertyType.TERRACED,
    R.string.filter_property_type_bungalow to PropertyType.BUNGALOW,
    R.string.filter_property_type_flat to PropertyType.FLAT,
    R.string.filter_property_type_student_halls to PropertyType.STUDENT_HALLS,
    R.string.filter_property_type_land to PropertyType.LAND,
    R.string.filter_property_type_park_home to PropertyType.PARK_HOME
)

/**
 * Holds the single-choice property type for sold prices, kept in Sold.propertyType, whose default
 * filter_any resolves to null here. This table has fewer types than the sale and rent lists.
 */
internal val soldPropertyTypeOptions = mapOf(
    R.string.filter_any to null,
    R.string.filter_property_type_detached to PropertyType.DETACHED,
    R.string.filter_property_type_semidetached to PropertyType.SEMI_DETACHED,
    R.string.filter_property_type_terraced to PropertyType.TERRACED,
    R.string.filter_property_type_flat to PropertyType.FLAT
)

/**
 * Multi-choice tenure for a sale search, kept in Sale.tenureTypes. The set is empty by default, so
 * no tenure id is chosen.
 */
internal val tenureOptions = mapOf(
    R.string.filter_tenure_freehold to TenureType.Freehold,
    R.string.filter_tenure_leasehold to TenureType.Leasehold,
    R.string.filter_tenure_share_of_freehold to TenureType.ShareOfFreehold
)

/**
 * Holds the single-choice tenure for sold prices, with filter_any first and mapped to null. Share
 * of freehold is not offered here.
 */
internal val soldTenureOptions = mapOf(
    R.string.filter_any to null,
    R.string.filter_tenure_freehold to TenureType.Freehold,
    R.string.filter_tenure_leasehold to TenureType.Leasehold
)

/**
 * Holds the garden and parking options under the same ids used in propertyCharacteristics, so an
 * id stored from either table resolves to the same characteristic.
 */
internal val propertyFeautureOptions = mapOf(
    R.string.filter_garden to PropertyCharacteristic.GARDEN,
    R.string.filter_parking to PropertyCharacteristic.PARKING
)

/**
 * Holds every characteristic label id with its domain value, including the two in
 * propertyFeautureOptions.
 */
internal val propertyCharacteristics = mapOf(
    R.string.filter_garden to PropertyCharacteristic.GARDEN,
    R.string.filter_parking to PropertyCharacteristic.PARKING,
    R.string.filter_auction_properties to PropertyCharacteristic.AUCTION_PROPERTY,
    R.string.filter_new_homes to PropertyCharacteristic.NEW_HOME,
    R.string.filter_retirement_properties to PropertyCharacteristic.RETIREMENT_HOME,
    R.string.filter_house_shares to PropertyCharacteristic.HOUSE_SHARE,
    R.string.filter_buying_schemes to PropertyCharacteristic.SHARED_OWNERSHIP,
    R.string.filter_student to PropertyCharacteristic.STUDENT
)

/**
 * Multi-choice furnishing, kept only in Rent.furnishing as a Set of these ids.
 */
internal val furnishingOptions = mapOf(
    R.string.filter_furnish_type_furnished to FurnishType.FURNISHED,
    R.string.filter_furnish_type_part_furnished to FurnishType.PART_FURNISHED,
    R.string.filter_furnish_type_unfurnished to FurnishType.UNFURNISHED
)

/**
 * Values are day counts taken from the labels: the last 24 hours is 1, the last 3 days is 3, and
 * so on. The default filter_any maps to null, which is kept apart from any day count.
 */
internal val dateAddedOptions = mapOf(
    R.string.filter_any to null,
    R.string.filter_added_last_24_hours to 1,
    R.string.filter_added_last_3_days to 3,
    R.string.filter_added_last_7_days to 7,
    R.string.filter_added_last_14_days to 14
)

/**
 * Holds the only two choices for Rent.lengthOfLet: filter_any, which maps to null, and short term.
 */
internal val lengthOfLetOptions = mapOf(
    R.string.filter_any to null,
    R.string.filter_let_type_short_term to LetType.SHORT_TERM
)

/**
 * Asking prices in ascending order. It is private and reached only through the min/max tables
 * below, which add a "no limit" entry in front.
 */
private val salePriceOptions = mapOf(
    R.string.filter_price_50000 to 50_000,
    R.string.filter_price_60000 to 60_000,
    R.string.filter_price_70000 to 70_000,
    R.string.filter_price_80000 to 80_000,
    R.string.filter_price_90000 to 90_000,
    R.string.filter_price_100000 to 100_000,
    R.string.filter_price_110000 to 110_000,
    R.string.filter_price_120000 to 120_000,
    R.string.filter_price_125000 to 125_000,
    R.string.filter_price_130000 to 130_000,
    R.string.filter_price_140000 to 140_000,
    R.string.filter_price_150000 to 150_000,
    R.string.filter_price_160000 to 160_000,
    R.string.filter_price_170000 to 170_000,
    R.string.filter_price_175000 to 175_000,
    R.string.filter_price_180000 to 180_000,
    R.string.filter_price_190000 to 190_000,
    R.string.filter_price_200000 to 200_000,
    R.string.filter_price_210000 to 210_000,
    R.string.filter_price_220000 to 220_000,
    R.string.filter_price_230000 to 230_000,
    R.string.filter_price_240000 to 240_000,
    R.string.filter_price_250000 to 250_000,
    R.string.filter_price_260000 to 260_000,
    R.string.filter_price_270000 to 270_000,
    R.string.filter_price_280000 to 280_000,
    R.string.filter_price_290000 to 290_000,
    R.string.filter_price_300000 to 300_000,
    R.string.filter_price_325000 to 325_000,
    R.string.filter_price_350000 to 350_000,
    R.string.filter_price_375000 to 375_000,
    R.string.filter_price_400000 to 400_000,
    R.string.filter_price_425000 to 425_000,
    R.string.filter_price_450000 to 450_000,
    R.string.filter_price_475000 to 475_000,
    R.string.filter_price_500000 to 500_000,
    R.string.filter_price_550000 to 550_000,
    R.string.filter_price_600000 to 600_000,
    R.string.filter_price_650000 to 650_000,
    R.string.filter_price_700000 to 700_000,
    R.string.filter_price_800000 to 800_000,
    R.string.filter_price_900000 to 900_000,
    R.string.filter_price_1000000 to 1_000_000,
    R.string.filter_price_1250000 to 1_250_000,
    R.string.filter_price_1500000 to 1_500_000,
    R.string.filter_price_1750000 to 1_750_000,
    R.string.filter_price_2000000 to 2_000_000,
    R.string.filter_price_2500000 to 2_500_000,
    R.string.filter_price_3000000 to 3_000_000,
    R.string.filter_price_4000000 to 4_000_000,
    R.string.filter_price_5000000 to 5_000_000,
    R.string.filter_price_7500000 to 7_500_000,
    R.string.filter_price_10000000 to 10_000_000,
    R.string.filter_price_15000000 to 15_000_000,
    R.string.filter_price_20000000 to 20_000_000
)

/**
 * Monthly rents in ascending order, private like salePriceOptions and used only through the
 * min/max rent tables.
 */
private val rentPriceOptions = mapOf(
    R.string.filter_price_100_pcm to 100,
    R.string.filter_price_150_pcm to 150,
    R.string.filter_price_200_pcm to 200,
    R.string.filter_price_250_pcm to 250,
    R.string.filter_price_300_pcm to 300,
    R.string.filter_price_350_pcm to 350,
    R.string.filter_price_400_pcm to 400,
    R.string.filter_price_450_pcm to 450,
    R.string.filter_price_500_pcm to 500,
    R.string.filter_price_600_pcm to 600,
    R.string.filter_price_700_pcm to 700,
    R.string.filter_price_800_pcm to 800,
    R.string.filter_price_900_pcm to 900,
    R.string.filter_price_1000_pcm to 1_000,
    R.string.filter_price_1100_pcm to 1_100,
    R.string.filter_price_1200_pcm to 1_200,
    R.string.filter_price_1250_pcm to 1_250,
    R.string.filter_price_1300_pcm to 1_300,
    R.string.filter_price_1400_pcm to 1_400,
    R.string.filter_price_1500_pcm to 1_500,
    R.string.filter_price_1750_pcm to 1_750,
    R.string.filter_price_2000_pcm to 2_000,
    R.string.filter_price_2250_pcm to 2_250,
    R.string.filter_price_2500_pcm to 2_500,
    R.string.filter_price_2750_pcm to 2_750,
    R.string.filter_price_3000_pcm to 3_000,
    R.string.filter_price_3500_pcm to 3_500,
    R.string.filter_price_4000_pcm to 4_000,
    R.string.filter_price_4500_pcm to 4_500,
    R.string.filter_price_5000_pcm to 5_000,
    R.string.filter_price_5500_pcm to 5_500,
    R.string.filter_price_6000_pcm to 6_000,
    R.string.filter_price_6500_pcm to 6_500,
    R.string.filter_price_7000_pcm to 7_000,
    R.string.filter_price_8000_pcm to 8_000,
    R.string.filter_price_9000_pcm to 9_000,
    R.string.filter_price_10000_pcm to 10_000,
    R.string.filter_price_12500_pcm to 12_500,
    R.string.filter_price_15000_pcm to 15_000,
    R.string.filter_price_17500_pcm to 17_500,
    R.string.filter_price_20000_pcm to 20_000,
    R.string.filter_price_25000_pcm to 25_000,
    R.string.filter_price_30000_pcm to 30_000,
    R.string.filter_price_35000_pcm to 35_000,
    R.string.filter_price_40000_pcm to 40_000
)

/**
 * Map plus builds a new ordered map with the left entries first, so "no minimum" (null) heads the
 * list and the values become Int?. For example, the id filter_price_250000 resolves to 250_000,
 * and filter_no_minimum resolves to null.
 */
internal val minSalePriceOptions = mapOf(R.string.filter_no_minimum to null) + salePriceOptions
/**
 * Holds the same prices as the minimum table, so the minimum and maximum are chosen from one
 * scale. Only the leading null entry differs, keyed by filter_no_maximum.
 */
internal val maxSalePriceOptions = mapOf(R.string.filter_no_maximum to null) + salePriceOptions
/**
 * Rent counterpart of minSalePriceOptions: filter_no_minimum maps to null, followed by every
 * monthly rent in order.
 */
internal val minRentPriceOptions = mapOf(R.string.filter_no_minimum to null) + rentPriceOptions
internal val maxRentPriceOptions = mapOf(R.string.filter_no_maximum to null) + rentPriceOptions

/**
 * Studio maps to 0, a real bedroom count. It is kept apart from the null that "no minimum" adds
 * below, so a studio lower bound still resolves to 0.
 */
private val bedroomsOptions = mapOf(
    R.string.filter_beds_studio to 0,
    R.string.filter_beds_one to 1,
    R.string.filter_beds_two to 2,
    R.string.filter_beds_three to 3,
    R.string.filter_beds_four to 4,
    R.string.filter_beds_five to 5,
    R.string.filter_beds_six to 6,
    R.string.filter_beds_seven to 7,
    R.string.filter_beds_eight to 8,
    R.string.filter_beds_nine to 9,
    R.string.filter_beds_ten to 10
)

/**
 * Holds "no minimum" (null) followed by studio to ten, so the id filter_beds_two resolves to 2 and
 * Sale.minBeds' default resolves to null.
 */
internal val minBedroomsOptions = mapOf(R.string.filter_no_minimum to null) + bedroomsOptions
internal val maxBedroomsOptions = mapOf(R.string.filter_no_maximum to null) + bedroomsOptions

/**
 * Bathroom counts start at 1, so there is no zero entry as there is for bedrooms.
 */
private val bathroomsOptions = mapOf(
    R.string.filter_baths_one to 1,
    R.string.filter_baths_two to 2,
    R.string.filter_baths_three to 3,
    R.string.filter_baths_four to 4,
    R.string.filter_baths_five to 5
)

/**
 * The same pattern as the bedroom tables: one leading null entry, then one to five baths.
 */
internal val minBathroomsOptions = mapOf(R.string.filter_no_minimum to null) + bathroomsOptions
internal val maxBathroomsOptions = mapOf(R.string.filter_no_maximum to null) + bathroomsOptions

/**
 * Single-choice sold date, kept in Sold.dateSold. Its default filter_any is the first key and
 * resolves to null.
 */
internal val dateSoldOptions = mapOf(
    R.string.filter_any to null,
    R.string.filter_date_sold_last_year to DateSold.LastYear,
    R.string.filter_date_sold_last_two_years to DateSold.LastTwoYears,
    R.string.filter_date_sold_last_three_years to DateSold.LastThreeYears,
    R.string.filter_date_sold_last_five_years to DateSold.LastFiveYears,
    R.string.filter_date_sold_last_ten_years to DateSold.LastTenYears,
    R.string.filter_date_sold_last_fifteen_years to DateSold.LastFifteenYears,
    R.string.filter_date_sold_last_twenty_years to DateSold.LastTwentyYears,
    R.string.filter_date_sold_last_thirty_years to DateSold.LastThirtyYears
)

/**
 * The filters screen's state: loading, or the filters of a search for sale, to rent or of sold
 * prices. Each filter holds the string resource id of the option chosen from its table above;
 * location is the name of the searched location and isDrawnArea tells an area drawn on the map.
 */
internal sealed class FilterStateUi {

    // Each data subclass returns its own currentLocation, and Loading returns an empty string.
    abstract val location: String

    // Loading always reports false. The data subclasses take the value from their constructor,
    // false by default.
    abstract val isDrawnArea: Boolean

    // A safe cast that gives null unless this state is Sale, so callers can reach sale-only fields
    // without a when. rentState and soldState below work the same way.
    val saleState: Sale? get() = this as? Sale

    val rentState: Rent? get() = this as? Rent

    val soldState: Sold? get() = this as? Sold

    // Each data subclass returns a copy with both values replaced and every filter kept, while
    // Loading returns itself and drops the arguments.
    abstract fun updateLocation(location: String, isDrawnArea: Boolean): FilterStateUi

    /**
     * Sold prices and the loading state take no keywords, so they are returned as they are.
     */
    abstract fun updateKeywords(keywords: Set<String>): FilterStateUi

    // A data object, so there is one Loading instance and equality holds across references. Both
    // update methods return it unchanged.
    data object Loading : FilterStateUi() {
        override val location: String = ""
        override val isDrawnArea: Boolean = false

        override fun updateLocation(location: String, isDrawnArea: Boolean) = this

        override fun updateKeywords(keywords: Set<String>) = this
    }

    // Single-choice filters hold one resource id, and multi-choice ones hold a Set of ids from the
    // matching table. Each default is the id that resolves to null or 0.0, for example radius
    // filter_radius_this_area resolves to 0.0 and minPrice filter_no_minimum resolves to null.
    data class Sale(
        val currentLocation: String,
        override val isDrawnArea: Boolean = false,
        val radius: Int = R.string.filter_radius_this_area,
        val minPrice: Int = R.string.filter_no_minimum,
        val maxPrice: Int = R.string.filter_no_maximum,
        val minBeds: Int = R.string.filter_no_minimum,
        val maxBeds: Int = R.string.filter_no_maximum,
        val minBaths: Int = R.string.filter_no_minimum,
        val maxBaths: Int = R.string.filter_no_maximum,
        val propertyTypes: Set<Int> = emptySet(),
        val tenureTypes: Set<Int> = emptySet(),
        val propertyFeatures: Set<Int> = emptySet(),
        val includeUnavailable: Boolean = false,
        val dateAdded: Int = R.string.filter_any,
        val auction: ShowOptionUi = ShowOptionUi.Show,
        val retirement: ShowOptionUi = ShowOptionUi.Show,
        val buyingSchemes: ShowOptionUi = ShowOptionUi.Show,
        val newHomes: ShowOptionUi = ShowOptionUi.Show,
        val keywords: Set<String> = emptySet(),
        val aiKeywordsEnabled: Boolean = false,
    ) : FilterStateUi() {
        /**
         * Exposes the constructor's currentLocation as the shared location, so updateLocation must
         * set currentLocation for location to change.
         */
        override val location: String get() = currentLocation

        /**
         * copy changes only these two fields. For example, Sale("A", minBeds =
         * b).updateLocation("B", true) keeps minBeds b and gives location "B" with isDrawnArea
         * true.
         */
        override fun updateLocation(location: String, isDrawnArea: Boolean) =
            copy(currentLocation = location, isDrawnArea = isDrawnArea)

        /**
         * Replaces the whole keyword set rather than merging it, so passing an empty set clears
         * all keywords.
         */
        override fun updateKeywords(keywords: Set<String>) = copy(keywords = keywords)
    }

    // Mirrors Sale but adds lengthOfLet and furnishing, has no tenure, and swaps auction, buying
    // schemes and new homes for houseShares and student. Defaults follow the same rule of
    // resolving to null or 0.0.
    data class Rent(
        val currentLocation: String,
        override val isDrawnArea: Boolean = false,
        val radius: Int = R.string.filter_radius_this_area,
        val minPrice: Int = R.string.filter_no_minimum,
        val maxPrice: Int = R.string.filter_no_maximum,
        val minBeds: Int = R.string.filter_no_minimum,
        val maxBeds: Int = R.string.filter_no_maximum,
        val minBaths: Int = R.string.filter_no_minimum,
        val maxBaths: Int = R.string.filter_no_maximum,
        val lengthOfLet: Int = R.string.filter_any,
        val propertyTypes: Set<Int> = emptySet(),
        val propertyFeatures: Set<Int> = emptySet(),
        val furnishing: Set<Int> = emptySet(),
        val includeUnavailable: Boolean = false,
        val dateAdded: Int = R.string.filter_any,
        val retirement: ShowOptionUi = ShowOptionUi.Show,
        val houseShares: ShowOptionUi = ShowOptionUi.Show,
        val student: ShowOptionUi = ShowOptionUi.Show,
        val keywords: Set<String> = emptySet(),
        val aiKeywordsEnabled: Boolean = false,
    ) : FilterStateUi() {
        override val location: String get() = currentLocation

        override fun updateLocation(location: String, isDrawnArea: Boolean) =
            copy(currentLocation = location, isDrawnArea = isDrawnArea)

        override fun updateKeywords(keywords: Set<String>) = copy(keywords = keywords)
    }

    // Holds only single-choice ids, each defaulting to filter_any or "this area", plus location.
    // It has no price, bedroom, feature or keyword fields.
    data class Sold(
        val currentLocation: String,
        override val isDrawnArea: Boolean = false,
        val radius: Int = R.string.filter_radius_this_area,
        val dateSold: Int = R.string.filter_any,
        val propertyType: Int = R.string.filter_any,
        val tenureType: Int = R.string.filter_any,
    ) : FilterStateUi() {
        override val location: String get() = currentLocation

        override fun updateLocation(location: String, isDrawnArea: Boolean) =
            copy(currentLocation = location, isDrawnArea = isDrawnArea)

        override fun updateKeywords(keywords: Set<String>) = this
    }
}

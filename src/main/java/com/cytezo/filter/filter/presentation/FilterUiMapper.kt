package com.cytezo.filter.filter.presentation

import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.domain.filter.CriteriaConfig
import com.cytezo.domain.locationsearch.SearchableLocation
import com.cytezo.domain.propertysearch.Keyword
import com.cytezo.domain.propertysearch.PropertyCharacteristic
import com.cytezo.domain.propertysearch.PropertySearchFilters
import com.cytezo.domain.sold.SoldSearchFilters
import com.cytezo.filter.R
import com.cytezo.ui.modal.ModalState
import com.cytezo.utility.android.StringResolver

/**
 * Used when a radius label has no entry in its option map, so an unknown label id yields a radius
 * of 0.0 rather than null.
 */
private const val DEFAULT_RADIUS = 0.0

@Suppress("TooManyFunctions")
internal class FilterUiMapper(
    private val stringResolver: StringResolver,
    remoteConfig: RemoteConfigUseCase,
) {
    private val aiKeywordsEnabled by lazy {
        remoteConfig.getConfig(RemoteConfig.AiKeywords::class.java).enabled
    }

    /**
     * Looks up each UI label id in its option map: a missing key gives null for prices, rooms and
     * date added, and 0.0 for radius. Each tri-state option becomes at most one characteristic:
     * OnlyShow adds it to propertyIncludes, DontShow to propertyExcludes, and Show to neither,
     * because takeIf yields null and setOfNotNull drops it. For example, auction = DontShow gives
     * excludes {AUCTION_PROPERTY}. The declared parameter type is FilterStateUi, so a Sold state
     * passed here hits else and returns null; the Sold overload below is chosen only when the
     * static type is Sold.
     */
    fun toDomain(filterStateUi: FilterStateUi) = when (filterStateUi) {
        is FilterStateUi.Sale -> PropertySearchFilters(
            radius = shortenedRadiusOptions[filterStateUi.radius] ?: DEFAULT_RADIUS,
            minPrice = minSalePriceOptions[filterStateUi.minPrice],
            maxPrice = maxSalePriceOptions[filterStateUi.maxPrice],
            minBedrooms = minBedroomsOptions[filterStateUi.minBeds],
            maxBedrooms = maxBedroomsOptions[filterStateUi.maxBeds],
            minBathrooms = minBathroomsOptions[filterStateUi.minBaths],
            maxBathrooms = maxBathroomsOptions[filterStateUi.maxBaths],
            daysSinceAdded = dateAddedOptions[filterStateUi.dateAdded],
            includeUnavailable = filterStateUi.includeUnavailable,
            propertyTypes = filterStateUi.propertyTypes
                .mapNotNull { salePropertyTypeOptions[it] }.toSet(),
            furnishTypes = emptySet(),
            letType = null,
            propertyIncludes = filterStateUi.propertyFeatures.mapNotNull { propertyFeautureOptions[it] }.toSet() +
                setOfNotNull(
                    PropertyCharacteristic.AUCTION_PROPERTY.takeIf { filterStateUi.auction == ShowOptionUi.OnlyShow },
                    PropertyCharacteristic.RETIREMENT_HOME.takeIf { filterStateUi.retirement == ShowOptionUi.OnlyShow },
                    PropertyCharacteristic.SHARED_OWNERSHIP.takeIf { filterStateUi.buyingSchemes == ShowOptionUi.OnlyShow },
                    PropertyCharacteristic.NEW_HOME.takeIf { filterStateUi.newHomes == ShowOptionUi.OnlyShow },
                ),
            propertyExcludes = setOfNotNull(
                PropertyCharacteristic.AUCTION_PROPERTY.takeIf { filterStateUi.auction == ShowOptionUi.DontShow },
                PropertyCharacteristic.RETIREMENT_HOME.takeIf { filterStateUi.retirement == ShowOptionUi.DontShow },
                PropertyCharacteristic.SHARED_OWNERSHIP.takeIf { filterStateUi.buyingSchemes == ShowOptionUi.DontShow },
                PropertyCharacteristic.NEW_HOME.takeIf { filterStateUi.newHomes == ShowOptionUi.DontShow },
            ),
            // With AI keywords enabled the keywords are sent as internal keywords instead.
            keywords = if (aiKeywordsEnabled) emptySet() else filterStateUi.keywords.map(Keyword::Standard).toSet(),
            tags = if (aiKeywordsEnabled) filterStateUi.keywords else emptySet(),
            tenureTypes = filterStateUi.tenureTypes
                .mapNotNull { tenureOptions[it] }
                .toSet(),
        )
        is FilterStateUi.Rent -> PropertySearchFilters(
            radius = shortenedRadiusOptions[filterStateUi.radius] ?: DEFAULT_RADIUS,
            minPrice = minRentPriceOptions[filterStateUi.minPrice],
            maxPrice = maxRentPriceOptions[filterStateUi.maxPrice],
            minBedrooms = minBedroomsOptions[filterStateUi.minBeds],
            maxBedrooms = maxBedroomsOptions[filterStateUi.maxBeds],
            minBathrooms = minBathroomsOptions[filterStateUi.minBaths],
            maxBathrooms = maxBathroomsOptions[filterStateUi.maxBaths],
            daysSinceAdded = dateAddedOptions[filterStateUi.dateAdded],
            includeUnavailable = filterStateUi.includeUnavailable,
            propertyTypes = filterStateUi.propertyTypes.mapNotNull { rentPropertyTypeOptions[it] }.toSet(),
            furnishTypes = filterStateUi.furnishing.mapNotNull { furnishingOptions[it] }.toSet(),
            letType = lengthOfLetOptions[filterStateUi.lengthOfLet]?.alias,
            propertyIncludes = filterStateUi.propertyFeatures.mapNotNull { propertyFeautureOptions[it] }.toSet() +
                setOfNotNull(
                    PropertyCharacteristic.RETIREMENT_HOME.takeIf { filterStateUi.retirement == ShowOptionUi.OnlyShow },
                    PropertyCharacteristic.HOUSE_SHARE.takeIf { filterStateUi.houseShares == ShowOptionUi.OnlyShow },
                    PropertyCharacteristic.STUDENT.takeIf { filterStateUi.student == ShowOptionUi.OnlyShow },
                ),
            propertyExcludes = setOfNotNull(
                PropertyCharacteristic.RETIREMENT_HOME.takeIf { filterStateUi.retirement == ShowOptionUi.DontShow },
                PropertyCharacteristic.HOUSE_SHARE.takeIf { filterStateUi.houseShares == ShowOptionUi.DontShow },
                PropertyCharacteristic.STUDENT.takeIf { filterStateUi.student == ShowOptionUi.DontShow },
            ),
            keywords = if (aiKeywordsEnabled) emptySet() else filterStateUi.keywords.map(Keyword::Standard).toSet(),
            tags = if (aiKeywordsEnabled) filterStateUi.keywords else emptySet(),
            tenureTypes = emptySet(),
        )
        else -> null
    }

    /**
     * Same lookup scheme for sold searches: unknown date, property type or tenure labels become
     * null, and an unknown radius becomes 0.0.
     */
    fun toDomain(filterStateUi: FilterStateUi.Sold) = SoldSearchFilters(
        radius = soldPricesRadiusOptions[filterStateUi.radius] ?: DEFAULT_RADIUS,
        dateSold = dateSoldOptions[filterStateUi.dateSold],
        propertyType = soldPropertyTypeOptions[filterStateUi.propertyType],
        tenureType = soldTenureOptions[filterStateUi.tenureType],
    )

    fun toSaleUi(domain: PropertySearchFilters, currentLocation: String) = FilterStateUi.Sale(
        currentLocation = currentLocation,
        radius = shortenedRadiusOptions.entries.find { it.value == domain.radius }?.key
            ?: R.string.filter_radius_this_area,
        minPrice = minSalePriceOptions.entries.find { it.value == domain.minPrice }?.key
            ?: R.string.filter_no_minimum,
        maxPrice = maxSalePriceOptions.entries.find { it.value == domain.maxPrice }?.key
            ?: R.string.filter_no_maximum,
        minBeds = minBedroomsOptions.entries.find { it.value == domain.minBedrooms }?.key
            ?: R.string.filter_no_minimum,
        maxBeds = maxBedroomsOptions.entries.find { it.value == domain.maxBedrooms }?.key
            ?: R.string.filter_no_maximum,
        minBaths = minBathroomsOptions.entries.find { it.value == domain.minBathrooms }?.key
            ?: R.string.filter_no_minimum,
        maxBaths = maxBathroomsOptions.entries.find { it.value == domain.maxBathrooms }?.key
            ?: R.string.filter_no_maximum,
        propertyTypes = domain.propertyTypes
            .mapNotNull { propertyType -> salePropertyTypeOptions.entries.find { it.value == propertyType }?.key }
            .toSet(),
        tenureTypes = domain.tenureTypes
            .mapNotNull { tenureType -> tenureOptions.entries.find { it.value == tenureType }?.key }
            .toSet(),
        propertyFeatures = domain.propertyIncludes
            .mapNotNull { includes -> propertyFeautureOptions.entries.find { it.value == includes }?.key }
            .toSet(),
        includeUnavailable = domain.includeUnavailable,
        dateAdded = dateAddedOptions.entries.find { it.value == domain.daysSinceAdded }?.key
            ?: R.string.filter_any,
        auction = toShowOptionUi(
            propertyCharacteristic = PropertyCharacteristic.AUCTION_PROPERTY,
            propertyIncludes = domain.propertyIncludes,
            propertyExcludes = domain.propertyExcludes,
        ),
        retirement = toShowOptionUi(
            propertyCharacteristic = PropertyCharacteristic.RETIREMENT_HOME,
            propertyIncludes = domain.propertyIncludes,
            propertyExcludes = domain.propertyExcludes,
        ),
        buyingSchemes = toShowOptionUi(
            propertyCharacteristic = PropertyCharacteristic.SHARED_OWNERSHIP,
            propertyIncludes = domain.propertyIncludes,
            propertyExcludes = domain.propertyExcludes,
        ),
        newHomes = toShowOptionUi(
            propertyCharacteristic = PropertyCharacteristic.NEW_HOME,
            propertyIncludes = domain.propertyIncludes,
            propertyExcludes = domain.propertyExcludes,
        ),
        keywords = domain.keywords(aiKeywordsEnabled),
        aiKeywordsEnabled = aiKeywordsEnabled,
    )

    /**
     * Rent counterpart of toSaleUi, with the same fallbacks. Length of let is matched on the alias
     * of each option's value, so an option whose value is null matches a null domain letType;
     * without such an entry the 'any' label is used.
     */
    fun toRentUi(domain: PropertySearchFilters, currentLocation: String) = FilterStateUi.Rent(
        currentLocation = currentLocation,
        radius = shortenedRadiusOptions.entries.find { it.value == domain.radius }?.key
            ?: R.string.filter_radius_this_area,
        minPrice = minRentPriceOptions.entries.find { it.value == domain.minPrice }?.key
            ?: R.string.filter_no_minimum,
        maxPrice = maxRentPriceOptions.entries.find { it.value == domain.maxPrice }?.key
            ?: R.string.filter_no_maximum,
        minBeds = minBedroomsOptions.entries.find { it.value == domain.minBedrooms }?.key
            ?: R.string.filter_no_minimum,
        maxBeds = maxBedroomsOptions.entries.find { it.value == domain.maxBedrooms }?.key
            ?: R.string.filter_no_maximum,
        minBaths = minBathroomsOptions.entries.find { it.value == domain.minBathrooms }?.key
            ?: R.string.filter_no_minimum,
        maxBaths = maxBathroomsOptions.entries.find { it.value == domain.maxBathrooms }?.key
            ?: R.string.filter_no_maximum,
        lengthOfLet = lengthOfLetOptions.entries.find { it.value?.alias == domain.letType }?.key
            ?: R.string.filter_any,
        propertyTypes = domain.propertyTypes
            .mapNotNull { propertyType -> rentPropertyTypeOptions.entries.find { it.value == propertyType }?.key }
            .toSet(),
        propertyFeatures = domain.propertyIncludes
            .mapNotNull { includes -> propertyFeautureOptions.entries.find { it.value == includes }?.key }
            .toSet(),
        furnishing = domain.furnishTypes
            .mapNotNull { furnish -> furnishingOptions.entries.find { it.value == furnish }?.key }
            .toSet(),
        includeUnavailable = domain.includeUnavailable,
        dateAdded = dateAddedOptions.entries.find { it.value == domain.daysSinceAdded }?.key
            ?: R.string.filter_any,
        retirement = toShowOptionUi(
            propertyCharacteristic = PropertyCharacteristic.RETIREMENT_HOME,
            propertyIncludes = domain.propertyIncludes,
            propertyExcludes = domain.propertyExcludes,
        ),
        houseShares = toShowOptionUi(
            propertyCharacteristic = PropertyCharacteristic.HOUSE_SHARE,
            propertyIncludes = domain.propertyIncludes,
            propertyExcludes = domain.propertyExcludes,
        ),
        student = toShowOptionUi(
            propertyCharacteristic = PropertyCharacteristic.STUDENT,
            propertyIncludes = domain.propertyIncludes,
            propertyExcludes = domain.propertyExcludes,
        ),
        keywords = domain.keywords(aiKeywordsEnabled),
        aiKeywordsEnabled = aiKeywordsEnabled,
    )

    /**
     * Sold counterpart of the reverse mapping: date sold, property type and tenure fall back to
     * the 'any' label, and radius falls back to 'this area', when no entry's value matches.
     */
    fun toSoldUi(domain: SoldSearchFilters, currentLocation: String) = FilterStateUi.Sold(
        currentLocation = currentLocation,
        radius = soldPricesRadiusOptions.entries.find { it.value == domain.radius }?.key
            ?: R.string.filter_radius_this_area,
        dateSold = dateSoldOptions.entries.find { it.value == domain.dateSold }?.key
            ?: R.string.filter_any,
        propertyType = soldPropertyTypeOptions.entries
            .find { it.value == domain.propertyType }?.key
            ?: R.string.filter_any,
        tenureType = soldTenureOptions.entries
            .find { it.value == domain.tenureType }?.key
            ?: R.string.filter_any,
    )

    fun toRadiusModal(config: CriteriaConfig, onRadiusSelected: (Int) -> Unit) =
        when (config) {
            CriteriaConfig.ToRent,
            CriteriaConfig.ForSale,
            -> shortenedRadiusOptions
            CriteriaConfig.SoldPrices -> soldPricesRadiusOptions
        }.let { radiusOptions ->
            ModalState.Active(
                title = stringResolver.resolve(R.string.filter_search_radius_label),
                options = radiusOptions.keys.map { labelResId ->
                    ModalState.Active.Option(
                        name = stringResolver.resolve(labelResId),
                        onClick = { onRadiusSelected(labelResId) },
                    )
                },
            )
        }

    /**
     * Labels are resolved to text once, when the modal state is built, and each option's click
     * hands its resource id to the callback. The modals below follow the same pattern with other
     * option maps.
     */
    fun toMinPriceSaleModal(onMinPriceSelected: (Int) -> Unit) = ModalState.Active(
        title = stringResolver.resolve(R.string.filter_price_min_label),
        options = minSalePriceOptions.keys.map { labelResId ->
            ModalState.Active.Option(
                name = stringResolver.resolve(labelResId),
                onClick = { onMinPriceSelected(labelResId) },
            )
        },
    )

    /**
     * Rent price options come from a separate map from sale ones, so the sale and rent modals are
     * separate.
     */
    fun toMinPriceRentModal(onMinPriceSelected: (Int) -> Unit) = ModalState.Active(
        title = stringResolver.resolve(R.string.filter_price_min_label),
        options = minRentPriceOptions.keys.map { labelResId ->
            ModalState.Active.Option(
                name = stringResolver.resolve(labelResId),
                onClick = { onMinPriceSelected(labelResId) },
            )
        },
    )

    /**
     * Upper-bound counterpart of toMinPriceSaleModal, reading maxSalePriceOptions.
     */
    fun toMaxPriceSaleModal(onMaxPriceSelected: (Int) -> Unit) = ModalState.Active(
        title = stringResolver.resolve(R.string.filter_price_max_label),
        options = maxSalePriceOptions.keys.map { labelResId ->
            ModalState.Active.Option(
                name = stringResolver.resolve(labelResId),
                onClick = { onMaxPriceSelected(labelResId) },
            )
        },
    )

    /**
     * Upper-bound counterpart of toMinPriceRentModal.
     */
    fun toMaxPriceRentModal(onMaxPriceSelected: (Int) -> Unit) = ModalState.Active(
        title = stringResolver.resolve(R.string.filter_price_max_label),
        options = maxRentPriceOptions.keys.map { labelResId ->
            ModalState.Active.Option(
                name = stringResolver.resolve(labelResId),
                onClick = { onMaxPriceSelected(labelResId) },
            )
        },
    )

    fun toMinBedsModal(onMinBedsSelected: (Int) -> Unit) = ModalState.Active(
        title = stringResolver.resolve(R.string.filter_beds_min_label),
        options = minBedroomsOptions.keys.map { labelResId ->
            ModalState.Active.Option(
                name = stringResolver.resolve(labelResId),
                onClick = { onMinBedsSelected(labelResId) },
            )
        },
    )

    fun toMaxBedsModal(onMaxBedsSelected: (Int) -> Unit) = ModalState.Active(
        title = stringResolver.resolve(R.string.filter_beds_max_label),
        options = maxBedroomsOptions.keys.map { labelResId ->
            ModalState.Active.Option(
                name = stringResolver.resolve(labelResId),
                onClick = { onMaxBedsSelected(labelResId) },
            )
        },
    )

    fun toMinBathsModal(onMinBathsSelected: (Int) -> Unit) = ModalState.Active(
        title = stringResolver.resolve(R.string.filter_baths_min_label),
        options = minBathroomsOptions.keys.map { labelResId ->
            ModalState.Active.Option(
                name = stringResolver.resolve(labelResId),
                onClick = { onMinBathsSelected(labelResId) },
            )
        },
    )

    fun toMaxBathsModal(onMaxBathsSelected: (Int) -> Unit) = ModalState.Active(
        title = stringResolver.resolve(R.string.filter_baths_max_label),
        options = maxBathroomsOptions.keys.map { labelResId ->
            ModalState.Active.Option(
                name = stringResolver.resolve(labelResId),
                onClick = { onMaxBathsSelected(labelResId) },
            )
        },
    )

    fun toDaterAddedModal(onDaterAddedSelected: (Int) -> Unit) = ModalState.Active(
        title = stringResolver.resolve(R.string.filter_date_added_label),
        options = dateAddedOptions.keys.map { labelResId ->
            ModalState.Active.Option(
                name = stringResolver.resolve(labelResId),
                onClick = { onDaterAddedSelected(labelResId) },
            )
        },
    )

    /**
     * Lists sold property types only; sale and rent property types are not offered through this
     * modal.
     */
    fun toPropertyTypeModal(onPropertyTypeSelected: (Int) -> Unit) = ModalState.Active(
        title = stringResolver.resolve(R.string.filter_property_type_label),
        options = soldPropertyTypeOptions.keys.map { labelResId ->
            ModalState.Active.Option(
                name = stringResolver.resolve(labelResId),
                onClick = { onPropertyTypeSelected(labelResId) },
            )
        },
    )

    fun toDateSoldModal(onDateSoldSelected: (Int) -> Unit) = ModalState.Active(
        title = stringResolver.resolve(R.string.filter_property_date_sold_label),
        options = dateSoldOptions.keys.map { labelResId ->
            ModalState.Active.Option(
                name = stringResolver.resolve(labelResId),
                onClick = { onDateSoldSelected(labelResId) },
            )
        },
    )

    fun toShowOptionUi(
        propertyCharacteristic: PropertyCharacteristic,
        propertyIncludes: Set<PropertyCharacteristic>,
        propertyExcludes: Set<PropertyCharacteristic>,
    ) = when (propertyCharacteristic) {
        in propertyIncludes -> ShowOptionUi.OnlyShow
        in propertyExcludes -> ShowOptionUi.DontShow
        else -> ShowOptionUi.Show
    }

    /**
     * A null location and a location without a name both give an empty name.
     */
    fun toLocationUi(searchableLocation: SearchableLocation?) = searchableLocation?.name.orEmpty()

    /**
     * Builds the starting state for a search type, with every other field at the UI state's
     * constructor defaults; the location name comes from toLocationUi.
     */
    fun emptyState(
        config: CriteriaConfig,
        location: SearchableLocation?,
    ) = toLocationUi(location).let { currentLocation ->
        when (config) {
            CriteriaConfig.ToRent -> FilterStateUi.Rent(
                currentLocation = currentLocation,
                aiKeywordsEnabled = aiKeywordsEnabled,
            )
            CriteriaConfig.ForSale -> FilterStateUi.Sale(
                currentLocation = currentLocation,
                aiKeywordsEnabled = aiKeywordsEnabled,
            )
            // The sold state takes no keyword flag, in line with toSoldUi.
            CriteriaConfig.SoldPrices -> FilterStateUi.Sold(
                currentLocation = currentLocation,
            )
        }
    }
}

/*
 * Defines a closed set of immutable value types, each holding the data for one item of a
 * sold-property details screen. Because the interfaces are sealed, a `when` over
 * SoldPropertyUiItem or its nested Map can be exhaustive, so adding a variant forces every such
 * `when` to handle it. Combination items reuse the Map and PropertyCard variants instead of
 * repeating their fields. Nested sealed types separate cases such as a map with coordinates versus
 * a fallback with no data.
 */
package com.cytezo.sold.details.presentation

import com.cytezo.ui.carousel.CarouselPropertyCardDataUi
import com.cytezo.ui.section.MortgageInPrinciplePartnerUi

/**
 * Every direct subtype must live in this module and package. Being data classes or data objects,
 * two items with equal fields compare equal.
 */
sealed interface SoldPropertyUiItem {
    data class AverageDays(
        val outcode: String,
        val noOfDays: Int,
        val soldByMonth: String?,
        val addressId: String?
    ) : SoldPropertyUiItem

    data class AveragePrices(
        val majorityOfPropertiesSoldLabel: Int?,
        val averageSoldPrices: List<SoldPropertyAveragePriceItem>
    ) : SoldPropertyUiItem

    /**
     * Map is both an item in its own right and the field type of the combo items, so either
     * variant can stand alone or be paired with a card.
     */
    sealed interface Map : SoldPropertyUiItem {
        data class Static(
            val latitude: Double,
            val longitude: Double,
            val isApproximateLocation: Boolean,
            val streetViewAvailable: Boolean
        ) : Map

        /**
         * Carries no data, so there is exactly one instance; equality is by identity and its
         * toString is its name.
         */
        data object Fallback : Map
    }

    data class PropertyCard(
        val images: List<String>,
        val price: String,
        val tenure: Int?,
        val soldDate: String,
        val propertyType: Int?,
        val bedrooms: Int?,
        val bathrooms: Int?,
        val address: String
    ) : SoldPropertyUiItem

    data class PropertyCardWithSeeWhatItIsWorthNow(
        val images: List<String>,
        val propertyType: Int?,
        val bedrooms: Int?,
        val bathrooms: Int?,
        val address: String
    ) : SoldPropertyUiItem

    data class TrackedPropertyCard(
        val imageType: ImageType,
        val tenure: Int?,
        val propertyType: Int?,
        val bedrooms: Int?,
        val bathrooms: Int?,
        val address: String
    ) : SoldPropertyUiItem {
        /**
         * The image is either a PropertyImage holding a URL or the payload-free MapThumbnail, and
         * any code handling the card must cover both.
         */
        sealed interface ImageType {
            data class PropertyImage(val url: String) : ImageType
            data object MapThumbnail : ImageType
        }
    }

    /**
     * This combo and MapPropertyCardCombo have identical fields, so only the type tells them
     * apart. Instances of the two types with the same map and card are still unequal.
     */
    data class MapPropertyCardComboWithSeeWhatItIsWorthNow(
        val map: Map,
        val propertyCard: PropertyCard
    ) : SoldPropertyUiItem

    data class MapPropertyCardCombo(
        val map: Map,
        val propertyCard: PropertyCard
    ) : SoldPropertyUiItem

    /**
     * Every value here is a String except the two EstimateChange fields. The first pairs with the
     * median difference and the second with the difference since last sold.
     */
    data class TrackedPropertyEstimateCard(
        val lowerValue: String,
        val medianValue: String,
        val upperValue: String,
        val valuationTimeStamp: String?,
        val medianValuationDifference: String,
        val percentageMedianValuationDifference: String,
        val medianIncreased: EstimateChange,
        val valuationDifferenceSinceLastSold: String,
        val percentageValuationDifferenceSinceLastSold: String,
        val valuationIncreased: EstimateChange
    ) : SoldPropertyUiItem

    data class TrackedPropertyImagesCard(
        val lastListed: String?,
        val images: List<String>
    ) : SoldPropertyUiItem

    data class History(
        val transactions: List<TransactionUiState>
    ) : SoldPropertyUiItem

    data class AverageAskingPrice(
        val changeInPercentage: Double,
        val estimateChange: EstimateChange,
        val subtitleLabel: String
    ) : SoldPropertyUiItem

    data class ListDate(
        val state: String
    ) : SoldPropertyUiItem

    data class PreviousYearPrice(
        val changeInPercentage: Double,
        val estimateChange: EstimateChange
    ) : SoldPropertyUiItem

    data class SimilarProperties(
        val lowerValue: String,
        val medianValue: String,
        val upperValue: String
    ) : SoldPropertyUiItem

    /**
     * type separates carousels that otherwise share the same title and property-list shape.
     */
    data class PropertiesCarousel(
        val type: CarouselType,
        val title: Int,
        val properties: List<CarouselPropertyCardDataUi>
    ) : SoldPropertyUiItem

    data object FixedTermMortgage : SoldPropertyUiItem
    data object Report : SoldPropertyUiItem

    data class GalleryAndFloorplan(
        val galleryAvailable: Boolean,
        val floorplanAvailable: Boolean
    ) : SoldPropertyUiItem

    data object WebsiteLink : SoldPropertyUiItem

    data class OnlineAgentValuation(
        val addressId: String
    ) : SoldPropertyUiItem

    data class Peak(
        val changeInPercentage: Double,
        val estimateChange: EstimateChange,
        val peakYear: String,
        val peakValue: String
    ) : SoldPropertyUiItem

    /**
     * partner is nullable, so code that uses this item must handle the case with no partner.
     */
    data class Mip(
        val title: String,
        val bullets: List<String>,
        val cta: String,
        val url: String,
        val partner: MortgageInPrinciplePartnerUi?
    ) : SoldPropertyUiItem
}

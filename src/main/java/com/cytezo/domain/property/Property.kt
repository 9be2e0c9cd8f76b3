package com.cytezo.domain.property

import android.os.Parcelable
import com.cytezo.android.modules.property.domain.Station
import com.cytezo.domain.propertysearch.Channel
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.search.DisplayPrice
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * A property's details as its details screen shows them. Text values are ready to show; the
 * optional sections are null when the listing has none.
 */
@Parcelize
data class Property(
    val identifier: Long,
    val transactionType: TransactionType,
    val channel: Channel,
    val isDevelopment: Boolean,
    val isBuildToRent: Boolean,
    val address: String,
    val postcode: String?,
    val price: PropertyDisplayValue,
    val priceQualifier: String?,
    val isShowPrice: Boolean,
    val displayPrices: List<DisplayPrice>,
    val size: PropertyDisplayValue,
    val bedrooms: Int,
    val bathrooms: Int,
    val propertyType: String?,
    val propertyDisplayType: String,
    val status: PropertyStatus,
    val listingUpdateReason: String,
    val description: String,
    val disclaimer: String,
    val keyFeatures: List<String>,
    val stations: List<Station>,
    val photos: List<PropertyPhoto.Photo>,
    val floorplans: List<PropertyPhoto.FloorPlan>,
    val epcUrls: List<String>,
    val videoTours: List<VideoTour>,
    val virtualTour: String?,
    val location: Location?,
    val branch: PropertyBranchSummary,
    val brochures: Brochures?,
    val isSaved: Boolean,
    val isInList: Boolean,
    val note: String?,
    val enquiredDate: Date?,
    val analyticsInfo: Map<String, String>?,
    val localPropertyTax: LocalPropertyTax,
    val councilTaxInfo: PropertyValue?,
    val domesticRates: PropertyValue?,
    val tenureInfo: PropertyValue?,
    val sharedOwnershipInfo: PropertyValue?,
    val salesInfo: SalesInfo?,
    val lettingsInfo: LettingInfo?,
    val specifications: Specifications?,
    val rightsAndRestrictions: RightsAndRestrictions?,
    val terminologyGuideUrl: String,
    val terminologyGuideLink: String?,
    val schoolCheckerUrl: String?,
    val propertyUrl: String?,
    val mortgageInPrinciple: MortgageInPrinciple?,
    val mortgageCalculator: MortgageCalculator?,
    val stampDutyCalculator: StampDutyCalculator?,
    val affordability: Affordability?,
) : Parcelable

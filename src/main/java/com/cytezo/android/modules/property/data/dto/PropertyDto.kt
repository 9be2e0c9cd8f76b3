/*
 * Extension functions split a PropertyDto into the grouped value types of the Property entity:
 * photos, transaction status, map, address, type, price, street view and virtual tours. Each
 * function reads only the receiver's fields and shares no state, so they can be called in any
 * order. Status and auto-email reason strings are compared through the private matches helper.
 * Nested photo lists are converted element by element with toEntity. Virtual tours become
 * VirtualTour values built from each tour's uri and type.
 */
package com.cytezo.android.modules.property.data.dto

import com.cytezo.android.modules.property.domain.entity.Property
import com.cytezo.android.modules.property.domain.entity.PropertyPhoto
import com.cytezo.android.modules.property.domain.entity.VirtualTour
import com.cytezo.android.modules.property.presentation.PropertyDetailsFormatting
import com.cytezo.domain.search.Ordinal
import com.cytezo.android.utils.StringUtil

fun PropertyDto.extractPhotos() = Property.Photos(
    photos = photos.map { it.toEntity() },
    floorPlans = floorplans.map { it.toEntity() },
    epcGraph = epcGraphs.map { it.toEntity() },
    energyPerformanceCertificate = epcs.map { it.toEntity() }
)

/**
 * transactionInProgress is true only for "Sold STC" or "Let Agreed"; "Reserved" and "Under Offer"
 * leave it false.
 */
fun PropertyDto.extractTransactionStatus() = Property.TransactionStatus(
    isSoldSTC = status.matches("Sold STC"),
    isLetAgreed = status.matches("Let Agreed"),
    isReserved = status.matches("Reserved"),
    isUnderOffer = status.matches("Under Offer"),
    transactionInProgress = status.matches("Sold STC") || status.matches("Let Agreed")
)

fun PropertyDto.extractMapInfo() = Property.MapInfo(
    embedMaps = showMap,
    showStreetView = showStreetView
)

fun PropertyDto.extractAddressDetails() = Property.AddressDetails(
    address = PropertyDetailsFormatting.formatAddress(address),
    outcode = outcode
)

fun PropertyDto.extractTypeDetails() = Property.TypeDetails(
    type = propertyType,
    newBuild = autoEmailReasonType.matches("new"),
    newDevelopment = isDevelopment
)

/**
 * requestPrice is true only when the price is hidden and a qualifier exists, e.g.
 * shouldShowPrice=false with a non-empty qualifier.
 */
fun PropertyDto.extractPriceDetails() = Property.PriceDetails(
    price = price,
    qualifier = priceQualifier,
    reduced = autoEmailReasonType.matches("price_reduced"),
    rentFrequency = rentFrequency,
    monthlyRent = monthlyRent,
    shouldShowPrice = shouldShowPrice,
    requestPrice = !shouldShowPrice && !StringUtil.isNullOrEmpty(priceQualifier)
)

fun PropertyDto.extractStreetViewInfo() = Property.StreetViewInfo(
    streetViewUrl = mobileStreetViewUrl,
    zoomLevel = zoomLevel,
    latitude = Ordinal(streetViewLatitude),
    longitude = Ordinal(streetViewLongitude),
    zoom = streetViewZoom,
    heading = streetViewHeading,
    pitch = streetViewPitch
)

fun PropertyDto.extractVirtualTourInfo() = Property.VirtualTourInfo(
    url = mobileVirtualToursUrl,
    numberToShow = mobileVirtualToursNum,
    virtualTours = virtualTours.map { VirtualTour(uri = it.uri, description = it.type) }
)

/**
 * Matching ignores case, so "sold stc" matches "Sold STC"; a null or empty receiver never matches.
 */
private fun String?.matches(value: String): Boolean = !this.isNullOrEmpty() && this.equals(value, true)

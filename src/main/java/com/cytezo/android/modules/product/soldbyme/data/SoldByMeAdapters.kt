/*
 * Converts between sold-by-me wire types and domain types in both directions. Incoming, a
 * SoldByMeInfoResponse becomes a SoldByMeInfo by mapping its product info, its customer and every
 * property. Outgoing, a presentation SoldByMeInfoModel plus an event type and timestamp becomes a
 * SoldByMeEvent, and toRequest then turns that event into the SoldByMeLogRequest body. JvmName
 * fixes the Java-visible class name for these top-level functions.
 */
@file:JvmName("SoldByMeAdapters")

package com.cytezo.android.modules.product.soldbyme.data

import com.cytezo.android.modules.product.soldbyme.data.dto.SoldByMeInfoResponse
import com.cytezo.android.modules.product.soldbyme.data.dto.SoldByMeLogRequest
import com.cytezo.android.modules.product.soldbyme.data.dto.SoldByMePropertyDto
import com.cytezo.android.modules.product.soldbyme.domain.entity.SoldByMeEvent
import com.cytezo.android.modules.product.soldbyme.domain.entity.SoldByMeInfo
import com.cytezo.android.modules.product.soldbyme.domain.entity.SoldByMeProperty
import com.cytezo.android.modules.product.soldbyme.presentation.SoldByMeInfoModel

internal fun SoldByMeInfoResponse.toEntity() = SoldByMeInfo(
    info = info.toEntity(),
    customer = customer.toEntity(),
    properties = properties.map { it.toEntity() }
)

internal fun SoldByMePropertyDto.toEntity() = SoldByMeProperty(
    id = id,
    status = status,
    address = address,
    price = price,
    imageUrl = imageUrl
)

/**
 * Names differ here: consumerTargeted fills isConsumerTargeted and locationName fills
 * searchQueryLocationName.
 */
internal fun SoldByMeInfoResponse.ProductInfoDto.toEntity() = SoldByMeInfo.ProductInfo(
    soldByMeId = soldByMeId,
    link = link,
    isConsumerTargeted = consumerTargeted,
    locationIdentifier = locationIdentifier,
    searchQueryLocationName = locationName
)

/**
 * branchName fills customerName, logoUrl fills logo and telephoneNumber fills telephone.
 */
internal fun SoldByMeInfoResponse.CustomerDto.toEntity() = SoldByMeInfo.Customer(
    id = customerId,
    branchId = branchId,
    tradingName = tradingName,
    customerName = branchName,
    logo = logoUrl,
    telephone = telephoneNumber
)

internal fun SoldByMeInfoModel.toEvent(type: SoldByMeEvent.Type, timestamp: Long) = SoldByMeEvent(
    locationIdentifier = locationIdentifier,
    soldByMeId = soldByMeId,
    eventDate = timestamp,
    branchId = branchId,
    customerId = customerId,
    type = type,
    consumerTargeted = consumerTargeted,
)

internal fun SoldByMeEvent.toRequest() = SoldByMeLogRequest(
    locationIdentifier = locationIdentifier,
    soldByMeId = soldByMeId,
    eventDate = eventDate,
    branchId = branchId,
    customerId = customerId,
    type = type.toString(),
    pageNumber = pageNumber,
    isConsumerTargeted = consumerTargeted
)

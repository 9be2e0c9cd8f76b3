package com.cytezo.sold.results.data

import com.cytezo.domain.propertysearch.PropertyType
import com.cytezo.domain.propertysearch.TenureType
import com.cytezo.domain.sold.DateSold
import com.cytezo.sold.results.domain.SoldPricesSort
import com.cytezo.sold.results.domain.SoldProperties
import com.cytezo.sold.results.domain.SoldPropertySummary

class SoldPricesResultsDataMapper {

    /**
     * Previously loaded summaries come first, then this page's, so each page extends one list.
     */
    fun toDomain(
        currentState: List<SoldPropertySummary>,
        dto: SoldPricesResultsDto,
        sortValue: SoldPricesSort
    ): SoldProperties =
        SoldProperties.Data(
            sortValue = sortValue,
            noOfResults = dto.count,
            dateSold = dto.disclaimerDates.toDomain(),
            hasNext = dto.pagination.hasNext,
            properties = currentState + dto.properties.map {
                // Every property on the page gets the same flag, set when the disclaimer has a
                // Registers of Scotland entry.
                it.toPropertySummary(
                    isRegistersOfScotland = dto.disclaimerDates.registersOfScotland != null
                )
            }
        )

    /**
     * Unsupported types become null, so the filter is dropped rather than sent with an unknown
     * value.
     */
    fun propertyTypeToRequest(propertyType: PropertyType?) =
        if (supportedPropertyTypes.contains(propertyType)) {
            propertyType?.toRequest()
        } else {
            null
        }

    fun tenureTypeToRequest(tenureType: TenureType?) =
        if (supportedTenureTypes.contains(tenureType)) {
            tenureType?.toRequest()
        } else {
            null
        }

    /**
     * Period in years for soldIn. Null leaves the sale date unfiltered.
     */
    fun dateSoldToRequest(dateSold: DateSold?) =
        when (dateSold) {
            null -> null
            DateSold.LastYear -> 1
            DateSold.LastTwoYears -> 2
            DateSold.LastThreeYears -> 3
            DateSold.LastFiveYears -> 5
            DateSold.LastTenYears -> 10
            DateSold.LastFifteenYears -> 15
            DateSold.LastTwentyYears -> 20
            DateSold.LastThirtyYears -> 30
        }

    /**
     * Both price sorts use one field; toSortOrder tells them apart.
     */
    fun toSortBy(sort: SoldPricesSort) = when (sort) {
        SoldPricesSort.LastSold -> "DEED_DATE"
        SoldPricesSort.LowestPrice,
        SoldPricesSort.HighestPrice -> "PRICE"
        SoldPricesSort.Address -> "ADDRESS"
    }

    fun toSortOrder(sort: SoldPricesSort) = when (sort) {
        SoldPricesSort.LastSold,
        SoldPricesSort.HighestPrice -> "DESC"
        SoldPricesSort.LowestPrice,
        SoldPricesSort.Address -> "ASC"
    }
}

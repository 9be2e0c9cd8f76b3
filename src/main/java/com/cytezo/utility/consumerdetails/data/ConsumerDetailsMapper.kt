package com.cytezo.utility.consumerdetails.data

import com.cytezo.utility.consumerdetails.domain.ConsumerDetails
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import java.io.IOException

/**
 * Converts stored consumer details between their JSON text and the domain value.
 */
class ConsumerDetailsMapper(private val jsonAdapter: JsonAdapter<ConsumerDetailsDto>) {

    /**
     * Missing text, text that is not the expected JSON and details without a uuid all give null.
     */
    fun toDomain(json: String?): ConsumerDetails? {
        if (json.isNullOrBlank()) return null
        val dto = try {
            jsonAdapter.fromJson(json)
        } catch (exception: IOException) {
            null
        } catch (exception: JsonDataException) {
            null
        }
        return dto?.consumerUuid?.let { ConsumerDetails(it, dto.siteId) }
    }

    fun toJson(consumerDetails: ConsumerDetails): String =
        jsonAdapter.toJson(ConsumerDetailsDto(consumerDetails.consumerUuid, consumerDetails.siteId))
}

/*
 * Builds a Jackson module that registers a matching serializer and deserializer for each of three
 * types: ResultStatus, Ordinal and ErrorInfo. An ObjectMapper given this module then writes and
 * reads those types through the same custom code in both directions.
 */
package com.cytezo.android.utils.json

import com.fasterxml.jackson.core.Version
import com.fasterxml.jackson.databind.module.SimpleModule
import com.cytezo.android.arch.error.ErrorInfo
import com.cytezo.android.arch.error.ErrorInfoDeserializer
import com.cytezo.android.arch.error.ErrorInfoSerializer
import com.cytezo.android.arch.web.http.ResultStatus
import com.cytezo.android.modules.search.domain.location.OrdinalDeserializer
import com.cytezo.android.modules.search.domain.location.OrdinalSerializer
import com.cytezo.domain.search.Ordinal

class JsonModule {
    /**
     * Each call returns a new module, which has no effect until it is registered with a mapper.
     */
    fun module(): SimpleModule =
        SimpleModule("JsonModule", Version(1, 0, 0, null))
            .addSerializer(ResultStatus::class.java, ResultStatus.getJsonSerializer())
            .addDeserializer(ResultStatus::class.java, ResultStatus.getJsonDeserializer())
            .addSerializer(Ordinal::class.java, OrdinalSerializer())
            .addDeserializer(Ordinal::class.java, OrdinalDeserializer())
            .addSerializer(ErrorInfo::class.java, ErrorInfoSerializer())
            .addDeserializer(ErrorInfo::class.java, ErrorInfoDeserializer())
}

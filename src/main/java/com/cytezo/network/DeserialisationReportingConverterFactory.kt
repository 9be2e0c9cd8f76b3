/*
 * Wraps whichever converter comes next in Retrofit's chain. When that converter throws a Jackson
 * or kotlinx.serialization parse error, the error is wrapped in a NetworkDeserialisationException,
 * logged, and then thrown in place of the original. Other exceptions pass through unchanged.
 */
package com.cytezo.network

import com.fasterxml.jackson.core.JsonProcessingException

import java.lang.reflect.Type

import kotlinx.serialization.SerializationException

import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

class DeserialisationReportingConverterFactory(private val errorLogger: ErrorLogger) :
    Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *>? {
        // Passing this makes Retrofit search only factories registered after this one, so a real
        // body converter must follow it in the builder.
        val converter = retrofit.nextResponseBodyConverter<Any?>(this, type, annotations)
        return Converter { body ->
            try {
                converter.convert(body)
            } catch (exception: JsonProcessingException) {
                throw report(exception)
            } catch (exception: SerializationException) {
                throw report(exception)
            }
        }
    }

    private fun report(exception: Throwable): NetworkDeserialisationException {
        val networkDeserialisationException = NetworkDeserialisationException(exception)
        errorLogger.logError(this, networkDeserialisationException)
        return networkDeserialisationException
    }
}

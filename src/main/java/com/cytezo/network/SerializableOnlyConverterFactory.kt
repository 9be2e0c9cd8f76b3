/*
 * Wraps the kotlinx.serialization Retrofit converter so it handles only types that involve a
 * @Serializable class. For any other type it returns null, which lets Retrofit try the next
 * registered converter factory. Request and response lookups both go through the same recursive
 * type check.
 */
package com.cytezo.network

import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

private const val JSON_MEDIA_TYPE = "application/json"

class SerializableOnlyConverterFactory(
    json: Json
) : Converter.Factory() {

    /**
     * The delegate encodes and decodes as application/json using the supplied Json configuration.
     */
    private val delegate = json.asConverterFactory(
        JSON_MEDIA_TYPE.toMediaType()
    )

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        if (type.optsIntoSerialization()) {
            return delegate.responseBodyConverter(type, annotations, retrofit)
        }

        return null
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        if (type.optsIntoSerialization()) {
            return delegate.requestBodyConverter(
                type,
                parameterAnnotations,
                methodAnnotations,
                retrofit
            )
        }

        return null
    }

    /**
     * Walks the type tree recursively: List<Foo> qualifies when Foo is annotated, because either
     * the raw type or any argument counts. Arrays defer to their component type and wildcards to
     * their upper bounds. Type variables and any other kinds never qualify.
     */
    private fun Type.optsIntoSerialization(): Boolean = when (this) {
        is Class<*> -> isAnnotationPresent(Serializable::class.java)
        is ParameterizedType -> rawType.optsIntoSerialization() ||
            actualTypeArguments.any { it.optsIntoSerialization() }
        is GenericArrayType -> genericComponentType.optsIntoSerialization()
        is WildcardType -> upperBounds.any { it.optsIntoSerialization() }
        else -> false
    }
}

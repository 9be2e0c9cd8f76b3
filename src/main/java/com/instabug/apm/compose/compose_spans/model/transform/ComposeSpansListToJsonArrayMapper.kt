/*
 * Serializes cached compose span models into a JSON array. Each model with non-empty spans becomes
 * an object with its name (n), its spans parsed as a JSON array (stgs), and optional
 * screen-loading fields.
 */
package com.instabug.apm.compose.compose_spans.model.transform

import com.instabug.apm.compose.compose_spans.configuration.ComposeSpansConfigurationProvider
import com.instabug.apm.compose.compose_spans.model.ComposeSpansCacheModel
import com.instabug.apm.di.Provider
import com.instabug.library.map.Mapper
import org.json.JSONArray
import org.json.JSONObject

internal class ComposeSpansListToJsonArrayMapper(
    private val configurationProvider: Provider<ComposeSpansConfigurationProvider?>,
) : Mapper<List<ComposeSpansCacheModel>?, JSONArray?> {

    /**
     * Writes isl, st and dmus into jsonObject in place only when the model is shown as a screen;
     * the caller ignores the return value.
     */
    private fun fillScreenLoadingSegmentationData(
        model: ComposeSpansCacheModel,
        jsonObject: JSONObject?,
    ): JSONObject? {
        return when {
            model.shouldShowAsScreen -> jsonObject
            else -> null
        }?.apply {
            put("isl", model.shouldShowAsScreen)
            put("st", model.startTimestampMicros)
            put("dmus", model.durationMicros)
        }
    }

    private fun toJsonObject(
        model: ComposeSpansCacheModel,
        isScreenLoadingSegmentationEnabled: Boolean,
    ): JSONObject? {
        return model
            .takeUnless { it.spansJsonString.isNullOrEmpty() }
            ?.let {
                JSONObject().apply {
                    put("n", model.name)
                    if (isScreenLoadingSegmentationEnabled) {
                        fillScreenLoadingSegmentationData(model, this)
                    }
                    // JSONArray parses the stored string; malformed text throws, and the catch in
                    // map then turns the whole result into null.
                    put("stgs", JSONArray(model.spansJsonString))
                }
            }
    }

    override fun map(from: List<ComposeSpansCacheModel>?): JSONArray? {
        return runCatching {
            val isScreenLoadingSegmentationEnabled =
                configurationProvider()?.screenLoadingSegmentationBeEnabled ?: false
            from?.takeUnless { it.isEmpty() }?.let { models ->
                val jsonObjects = mutableListOf<JSONObject>()
                models.forEach { model ->
                    toJsonObject(model, isScreenLoadingSegmentationEnabled)?.let { jsonObject ->
                        jsonObjects.add(jsonObject)
                    }
                }
                // Null or empty input gives null, but a non-empty list whose models all have empty
                // spans gives an empty array.
                JSONArray(jsonObjects)
            }
        }.getOrNull()
    }

}

/*
 * Loads files bundled as Android assets and turns them into typed objects with a Jackson
 * ObjectMapper.
 */
package com.cytezo.android.arch.cleanarchitecture.data.store

import android.content.res.AssetManager
import com.fasterxml.jackson.databind.ObjectMapper

/**
 * A helper class for accessing local asset resource.
 */
class AssetProvider(
    private val assetManager: AssetManager,
    private val objectMapper: ObjectMapper
) {

    /**
     * Throws if the asset is missing or its content doesn't map to clazz.
     */
    fun <T> mapObjectFromResource(file: String, clazz: Class<T>): T =
        objectMapper.readValue(assetManager.open(file), clazz)
}

/**
 * The reified type supplies the Class, so callers write mapObjectFromResource<Foo>(file).
 */
inline fun <reified T> AssetProvider.mapObjectFromResource(file: String): T =
    mapObjectFromResource(file, T::class.java)

package com.cytezo.android.modules.localhomepage.data.database

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper

/**
 * Converters of the app database's columns that hold lists. A list is stored as its JSON text,
 * written and read with the app's ObjectMapper, which the database builder is given.
 */
@ProvidedTypeConverter
class RoomTypeConverters(private val objectMapper: ObjectMapper) {

    @TypeConverter
    fun fromStringList(values: List<String>?): String? =
        values?.let { objectMapper.writeValueAsString(it) }

    @TypeConverter
    fun toStringList(json: String?): List<String>? =
        json?.let { objectMapper.readValue(it, object : TypeReference<List<String>>() {}) }
}

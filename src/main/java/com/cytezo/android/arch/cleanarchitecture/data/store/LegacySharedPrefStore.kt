/*
 * Keeps values in SharedPreferences as JSON strings made by JsonObjectSerialiser over the given
 * Jackson mapper. get and fetch share one lookup and differ only in returning Result or Answer,
 * while fetchList reads a JSON array into a typed list. A missing key gives a LocalStorageError
 * without logging, whereas serialisation failures are logged through ErrorTracker first.
 */
package com.cytezo.android.arch.cleanarchitecture.data.store

import android.content.SharedPreferences

import com.fasterxml.jackson.databind.ObjectMapper
import com.cytezo.android.arch.cleanarchitecture.data.error.LocalStorageError
import com.cytezo.android.arch.web.json.JsonObjectSerialiser
import com.cytezo.android.utils.exception.SerializationException
import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.failure
import com.cytezo.domain.result.success
import com.cytezo.utility.logging.ErrorTracker

class LegacySharedPrefStore internal constructor(
  private val sharedPreferences: SharedPreferences,
  private val mapper: ObjectMapper,
) : LegacyKeyValueStore {

  private val serializer = JsonObjectSerialiser(mapper)
  /**
   * One editor is created here and reused by put and remove, and each of them commits
   * synchronously.
   */
  private val editor = sharedPreferences.edit()

  override fun <T> get(key: String, clazz: Class<T>): Result<T> {
    // Checking contains first separates an absent key from a present but unreadable value, and
    // each case gets its own error message.
    return if (sharedPreferences.contains(key)) {
      val data = sharedPreferences.getString(key, null)
      try {
        Result.success(serializer.deserialise(data, clazz))
      } catch (e: SerializationException) {
        // This is the fallback for text that was never written as JSON: when String is requested
        // and deserialisation fails, the raw stored text is returned unchanged instead of a
        // failure.
        return if (clazz == String::class.java && data != null) {
          Result.success(data as T)
        } else {
          ErrorTracker.log(this, e)
          Result.failure(LocalStorageError("Cannot deserialize value for key: $key"))
        }
      }
    } else {
      Result.failure(LocalStorageError("No value found for key: $key"))
    }
  }

  override fun <T> fetch(key: String, clazz: Class<T>): Answer<T, Throwable> {
    return if (sharedPreferences.contains(key)) {
      val data = sharedPreferences.getString(key, null)
      try {
        success(serializer.deserialise(data, clazz))
      } catch (e: SerializationException) {
        return if (clazz == String::class.java && data != null) {
          success(data as T)
        } else {
          ErrorTracker.log(this, e)
          failure(LocalStorageError("Cannot deserialize value for key: $key"))
        }
      }
    } else {
      failure(LocalStorageError("No value found for key: $key"))
    }
  }


  override fun <T> fetchList(
    key: String,
    clazz: Class<T>,
  ): Answer<List<T>, Throwable> = if (sharedPreferences.contains(key)) {
    try {
      val data = sharedPreferences.getString(key, null)
      // Using List<clazz> as the target type makes Jackson build elements of clazz rather than
      // generic maps.
      val type = mapper.typeFactory.constructCollectionType(List::class.java, clazz)
      val deserialized = mapper.readValue<List<T>>(data, type)
      success(deserialized)
    } catch (e: Throwable) {
      ErrorTracker.log(this, e)
      failure(LocalStorageError("Cannot deserialize value for key: $key"))
    }
  } else {
    failure(LocalStorageError("No value found for key: $key"))
  }

  override fun <T> put(
    key: String,
    value: T,
  ): Result<T> = with(editor) {
    try {
      putString(key, serializer.serialise(value))
      // commit writes synchronously and returns false if the write failed, which becomes a
      // LocalStorageError. On success the caller's own value is returned.
      if (commit()) {
        Result.success(value)
      } else {
        Result.failure(LocalStorageError("Cannot persist value for key: $key"))
      }
    } catch (e: SerializationException) {
      // The label is needed because inside with(editor) a plain this refers to the editor.
      ErrorTracker.log(this@LegacySharedPrefStore, e)
      Result.failure(e)
    }
  }

  override fun remove(key: String) {
    editor.remove(key).commit()
  }

  override fun contains(key: String): Boolean = sharedPreferences.contains(key)
}

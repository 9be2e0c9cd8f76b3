/*
 * Holds property notes in memory by id, keeping only the five most recently used because each
 * entry counts as one unit. savePropertyNote stores a non-null note and removes the entry when
 * given null.
 */
package com.cytezo.android.modules.propertynote.data

import android.util.LruCache
import com.cytezo.android.modules.propertynote.domain.PropertyNoteData

class PropertyNoteCache : PropertyNoteData {

    private val cache: LruCache<Long, String?> =
        object : LruCache<Long, String?>(5) {
            override fun sizeOf(key: Long, value: String?): Int = 1
            // A miss returns null and stores nothing for that id.
            override fun create(key: Long): String? = null
            override fun entryRemoved(evicted: Boolean, key: Long, oldValue: String?, newValue: String?) = Unit
        }

    override fun getNote(id: Long): String? = cache[id]

    override fun cacheNote(id: Long, note: String) {
        cache.put(id, note)
    }

    override fun deleteNote(id: Long) {
        cache.remove(id)
    }

    override fun savePropertyNote(id: Long, note: String?) {
        if (note != null) {
            cacheNote(id, note)
        } else {
            deleteNote(id)
        }
    }
}

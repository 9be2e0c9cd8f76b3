/*
 * Keeps values in one SharedPreferences file: strings are stored as given, other objects as JSON
 * text made by the JsonObjectSerialiser and parsed back into a requested class on load. Every
 * write uses the one Editor taken in the constructor and is committed straight away, so each save
 * returns the commit result and no edit waits for a later call.
 */
package com.cytezo.android.arch;

import android.content.SharedPreferences;

import com.cytezo.android.arch.web.json.JsonObjectSerialiser;
import com.cytezo.android.utils.debug.Debug;
import com.cytezo.android.utils.exception.SerializationException;
import com.cytezo.domain.locationsearch.SearchableLocation;

public class LocalStore {

    private static final String ARKOSE_KEY = "arkoseKey";
    private static final String LAST_LOCATION = "lastLocation";
    private static final String USER_ID = "userId";


    private final SharedPreferences savedSession;
    private final SharedPreferences.Editor editor;
    private final JsonObjectSerialiser objectSerializer;

    public LocalStore(SharedPreferences savedSession, JsonObjectSerialiser objectSerializer) {
        this.savedSession = savedSession;
        // One Editor serves every write; because each writing method commits right after staging
        // its change, nothing is left pending for a later call.
        this.editor = savedSession.edit();
        this.objectSerializer = objectSerializer;
    }

    public void clear() {
        // Removes every key in the preferences file, including keys this class never wrote.
        editor.clear();
        editor.commit();

        Debug.debug("Clear LocalStore");
    }

    public boolean save(String key, String value) {
        editor.putString(key, value);
        return editor.commit();
    }

    public String loadString(String key) {
        return loadString(key, null);
    }

    public String loadString(String key, String defaultValue) {
        return savedSession.getString(key, defaultValue);
    }

    public Integer loadInteger(String key, Integer defaultValue) {
        try {
            return load(key, Integer.class, defaultValue);
        }
        catch (SerializationException ex) {
            // A parse failure yields null here, not defaultValue.
            return null;
        }
    }

    public boolean containsKey(String key) {
        return loadString(key) != null;
    }

    /**
     * Which save runs depends on the static type: an argument typed as String goes to the raw
     * overload, but here even a String becomes JSON, so abc is stored as "abc" with the quotes and
     * loadString then returns the quotes too.
     */
    public boolean save(String objKey, Object object) throws SerializationException {
        editor.putString(objKey, objectSerializer.serialise(object));

        if (Debug.isEnabled()) {
            Debug.debug("Saved Object | objKey:" + objKey + "/" + object);
        }

        return editor.commit();
    }

    public <T> T load(String objKey, Class<? extends T> clazz, T defaultValue) throws SerializationException {
        final T retrieved = this.load(objKey, clazz);

        return retrieved != null ? retrieved : defaultValue;
    }

    public <T> T load(String objKey, Class<? extends T> clazz) throws SerializationException {
        return objectSerializer.deserialise(savedSession.getString(objKey, null), clazz);
    }

    public String loadArkoseKey() {
        return loadString(ARKOSE_KEY);
    }

    public void saveArkoseKey(String value) {
        save(ARKOSE_KEY, value);
    }

    public SearchableLocation loadLastSearchableLocation() throws SerializationException {
        return load(LAST_LOCATION, SearchableLocation.class);
    }

    /**
     * The id of the signed-in user kept by the older account code, or null when none is stored
     * or it cannot be read.
     */
    public Long getUserId() {
        try {
            return load(USER_ID, Long.class);
        } catch (SerializationException ex) {
            return null;
        }
    }
}

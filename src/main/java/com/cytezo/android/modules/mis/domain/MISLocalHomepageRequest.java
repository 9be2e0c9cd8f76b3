/*
 * Holds a batch of serialised view strings as one persisted log request: the whole list is stored
 * in a single serialised database column and, when non-empty, handed to the sender under the key
 * brandedSearchViews through toMap. The list-taking constructor copies the caller's elements into
 * its own list, so later changes to the caller's list don't reach the stored request.
 */
package com.cytezo.android.modules.mis.domain;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.cytezo.android.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@DatabaseTable(tableName = MISLocalHomepageRequest.TABLE_NAME)
public class MISLocalHomepageRequest extends MISLogRequest {

    public static final String TABLE_NAME = "MISLocalHomepageRequest";

    @JsonProperty("brandedSearchViews")
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private final ArrayList<String> serialisedLocalHomepageViews = new ArrayList<>();

    // No-args needed by ormlite
    public MISLocalHomepageRequest() {
        super();
    }

    public MISLocalHomepageRequest(@NonNull List<String> serialisedLocalHomepageViews) {
        super();
        this.serialisedLocalHomepageViews.addAll(serialisedLocalHomepageViews);
    }


    @NonNull
    public ArrayList<String> getSerialisedLocalHomepageViews() {
        // Returns the live list, not a copy; changes made through it alter what toMap returns and
        // what the database column stores.
        return this.serialisedLocalHomepageViews;
    }

    @Override
    @NonNull
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        // An empty list yields a map with no entries rather than an entry holding an empty list.
        if (!CollectionUtil.isNullOrEmpty(serialisedLocalHomepageViews)) {
            map.put("brandedSearchViews", (serialisedLocalHomepageViews));
        }
        return map;
    }
}

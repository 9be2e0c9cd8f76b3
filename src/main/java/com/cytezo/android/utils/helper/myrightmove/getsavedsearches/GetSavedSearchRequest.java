/*
 * The saved-searches request takes no parameters, so toMap returns a new empty map.
 */
package com.cytezo.android.utils.helper.myrightmove.getsavedsearches;

import com.cytezo.android.arch.Mappable;

import java.util.HashMap;
import java.util.Map;

public class GetSavedSearchRequest implements Mappable {

    @Override
    public Map<String, Object> toMap() {
        return new HashMap<String, Object>();
    }
}

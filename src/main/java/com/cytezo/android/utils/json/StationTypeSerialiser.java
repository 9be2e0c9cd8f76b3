/*
 * Writes a set of StationType values as one JSON string by joining the elements with commas
 * through CollectionUtil.join.
 */
package com.cytezo.android.utils.json;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.cytezo.android.modules.property.domain.StationType;
import com.cytezo.android.utils.CollectionUtil;

import java.io.IOException;
import java.util.HashSet;

public class StationTypeSerialiser extends JsonSerializer<HashSet<StationType>> {
	
    @Override
    public void serialize(HashSet<StationType> stationTypes, JsonGenerator jgen, SerializerProvider provider) throws IOException {
    	
    	Object[] stationTypeObjectArray = stationTypes.toArray();
    	// The element order comes from the HashSet's iteration order, so it is not the order in
    	// which the values were added.
    	String stationTypeString = CollectionUtil.join(stationTypeObjectArray, ",");
    	jgen.writeString(stationTypeString);
    }
}

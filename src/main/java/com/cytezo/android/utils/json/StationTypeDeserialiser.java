/*
 * Turns a JSON string of comma-separated numeric codes into a set of StationType values. It splits
 * the text on commas and maps each number through StationType.get, dropping pieces that do not
 * parse.
 */
package com.cytezo.android.utils.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.cytezo.android.modules.property.domain.StationType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public class StationTypeDeserialiser extends JsonDeserializer<Collection<StationType>> {

    @Override
    public HashSet<StationType> deserialize(JsonParser jp, DeserializationContext ctx) throws IOException {
        String commaSeparatedList = jp.getText();
        // Null text gives an empty set. Because the result is a HashSet, equal StationType results
        // are kept only once.
        return getStationTypeList(commaSeparatedList == null ? new ArrayList<String>() : Arrays.asList(jp.getText().split(",")));
    }

    private static HashSet<StationType> getStationTypeList(List<String> stationTypeStringList) {
        HashSet<StationType> stations = new HashSet<StationType>();
        for(String stationString: stationTypeStringList) {
            try {
                // Pieces are not trimmed, so in "1, 2" the piece " 2" fails to parse and is
                // skipped. An empty input text splits into one empty piece, which is skipped the
                // same way.
                stations.add(StationType.get(Integer.valueOf(stationString)));
            } catch(NumberFormatException e) {
                //Non-numeric values are ignored
            }
        }
        return stations;
    }

}

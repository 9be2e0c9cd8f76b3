/*
 * Turns the current JSON token into an Ordinal that holds its numeric value as a double, and
 * yields null when the parser reports no number.
 */
package com.cytezo.android.modules.search.domain.location;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.cytezo.domain.search.Ordinal;

import java.io.IOException;

public class OrdinalDeserializer extends JsonDeserializer<Ordinal> {
    @Override
    public Ordinal deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException {
        // An integer such as 3 in the JSON becomes Ordinal(3.0) through doubleValue below.
        Number number = jsonParser.getNumberValue();

        if (number != null) {
            return new Ordinal(number.doubleValue());
        }
        return null;
    }
}

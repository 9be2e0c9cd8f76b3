/*
 * Serializes an Ordinal for Jackson by writing the ordinal's value through writeNumber, so the
 * property holding it appears in JSON as a bare number instead of a nested object with fields.
 */
package com.cytezo.android.modules.search.domain.location;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.cytezo.domain.search.Ordinal;

import java.io.IOException;

/**
 * Writes an Ordinal as the plain number OrdinalDeserializer reads back.
 */
public class OrdinalSerializer extends JsonSerializer<Ordinal> {
    @Override
    public void serialize(Ordinal ordinal, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        jsonGenerator.writeNumber(ordinal.getValue());
    }
}

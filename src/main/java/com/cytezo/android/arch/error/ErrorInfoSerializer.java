/*
 * Writes an ErrorInfo as a JSON array of its messages in list order, which is the form
 * ErrorInfoDeserializer reads back.
 */
package com.cytezo.android.arch.error;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes an ErrorInfo as the JSON array of its messages.
 */
public class ErrorInfoSerializer extends JsonSerializer<ErrorInfo> {
    @Override
    public void serialize(ErrorInfo value, JsonGenerator generator, SerializerProvider provider) throws IOException {
        generator.writeStartArray();
        // For example, the messages a and b are written as ["a","b"], and no messages are written
        // as [].
        for (String error : value.getErrors()) {
            generator.writeString(error);
        }
        generator.writeEndArray();
    }
}

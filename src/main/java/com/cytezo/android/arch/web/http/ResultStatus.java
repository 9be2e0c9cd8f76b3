package com.cytezo.android.arch.web.http;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * The outcome a request reports in its result body, written in JSON as "SUCCESS" / "FAILURE".
 */
public enum ResultStatus {
    SUCCESS,
    FAILURE;

    /**
     * The status named by the text, in any case; null for any other text.
     */
    public static ResultStatus fromText(String text) {
        for (ResultStatus status : values()) {
            if (status.name().equalsIgnoreCase(text)) {
                return status;
            }
        }
        return null;
    }

    public static JsonSerializer<ResultStatus> getJsonSerializer() {
        return new JsonSerializer<ResultStatus>() {
            @Override
            public void serialize(ResultStatus value, JsonGenerator generator, SerializerProvider provider) throws IOException {
                generator.writeString(value.name());
            }
        };
    }

    public static JsonDeserializer<ResultStatus> getJsonDeserializer() {
        return new JsonDeserializer<ResultStatus>() {
            @Override
            public ResultStatus deserialize(JsonParser parser, DeserializationContext context) throws IOException {
                return fromText(parser.getValueAsString());
            }
        };
    }
}

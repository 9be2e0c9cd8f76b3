/*
 * Builds an ErrorInfo from the JSON value the parser is on. An array yields one message per
 * element, and any other value yields exactly one message.
 */
package com.cytezo.android.arch.error;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads an ErrorInfo from a JSON array of messages, or from a single message string.
 */
public class ErrorInfoDeserializer extends JsonDeserializer<ErrorInfo> {
    @Override
    public ErrorInfo deserialize(JsonParser parser, DeserializationContext context) throws IOException {
        List<String> errors = new ArrayList<>();
        // The array's opening token is the current token, so each token after it, up to END_ARRAY,
        // is read as one message. For example, ["a", "b"] yields the messages a and b, and []
        // yields none.
        if (parser.currentToken() == JsonToken.START_ARRAY) {
            while (parser.nextToken() != JsonToken.END_ARRAY) {
                errors.add(parser.getValueAsString());
            }
        } else {
            // A lone string such as "Bad input" becomes a one-message ErrorInfo.
            errors.add(parser.getValueAsString());
        }
        return new ErrorInfo(errors);
    }
}

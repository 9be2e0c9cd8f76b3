/*
 * Converts objects to JSON text and back through a Jackson ObjectMapper, turning any failure into
 * a SerializationException so callers handle one checked exception type.
 */
package com.cytezo.android.arch.web.json;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.cytezo.android.utils.StringUtil;
import com.cytezo.android.utils.exception.SerializationException;

import java.io.StringWriter;

public class JsonObjectSerialiser {

    private final ObjectMapper objectMapper;

    public JsonObjectSerialiser(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }

    public String serialise(Object object) throws SerializationException {

        // A null object gives null rather than the JSON literal null.
        if(object != null) {
            try {
                final StringWriter stringWriter = new StringWriter();
                objectMapper.writeValue(stringWriter, object);
                return stringWriter.toString();
            }
            catch (Exception ex) {
                throw new SerializationException(ex);
            }
        }

        return null;

    }

    public <T> T deserialise(String json, Class<? extends T> valueType) throws SerializationException {

        try {
            // Input that StringUtil.isNullOrEmpty accepts skips Jackson and yields null, so a
            // missing value reads as null rather than an error.
            if(!StringUtil.isNullOrEmpty(json)) {
                return objectMapper.readValue(json, valueType);
            }

        }
        catch (Exception ex) {
            throw new SerializationException(ex);
        }

        return null;

    }
}

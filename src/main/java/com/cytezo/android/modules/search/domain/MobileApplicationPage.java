/*
 * Enumerates the application pages that can be targeted and converts them to and from their
 * constant names, both directly and through Jackson. getByName and the deserializer both fall back
 * to UNKNOWN, but under different conditions. The serializer writes toString, which for this enum
 * is the constant name, so serialized values read back unchanged.
 */
package com.cytezo.android.modules.search.domain;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.cytezo.android.utils.StringUtil;

import java.io.IOException;

public enum MobileApplicationPage {

    PROPERTY_DETAILS,
    OVERSEAS_PROPERTY_DETAILS,
    RESALE_SEARCH_RESULTS,
    LETTINGS_SEARCH_RESULTS,
    STUDENT_LETTINGS_SEARCH_RESULTS,
    OVERSEAS_SEARCH_RESULTS,
    ABOUT_AGENT,
    OVERSEAS_ABOUT_AGENT,
    FEEDBACK,
    SIGN_IN,
    REGISTER,
    WEBPAGE_EXTERNAL,
    WEBPAGE_INTERNAL,
    MANAGE_PROPERTY_ALERT,
    CANCEL_PROPERTY_ALERT,
    LVA,
    UNKNOWN;

    public static MobileApplicationPage getByName(String name) {
        // Any name that matches no constant yields UNKNOWN instead of an exception, e.g. "HOME"
        // gives UNKNOWN while "LVA" gives LVA.
        try {
            return MobileApplicationPage.valueOf(name);
        } catch (IllegalArgumentException e) {
            return UNKNOWN;
        }
    }

    /**
     * Created once and shared by every getJsonDeserializer caller.
     */
    private static final JsonDeserializer<MobileApplicationPage> jsonDeserializer = new JsonDeserializer<MobileApplicationPage>(){

        @Override
        public MobileApplicationPage deserialize(@NonNull JsonParser p,
                                       DeserializationContext ctxt) throws IOException {
            String text = p.getText();
            // Null or empty text maps to UNKNOWN here; other text goes to getByName, which
            // also yields UNKNOWN for an unmatched name.
            if (StringUtil.isNullOrEmpty(text)){
                return UNKNOWN;
            }
            return getByName(text);
        }
    };

    private static final JsonSerializer<MobileApplicationPage> jsonSerializer = new JsonSerializer<MobileApplicationPage>() {

        @Override
        public void serialize(@NonNull MobileApplicationPage mobileApplicationPage,
                              @NonNull JsonGenerator jgen, SerializerProvider provider)
                throws IOException {
            jgen.writeString(mobileApplicationPage.toString());
        }
    };

    @NonNull
    public static JsonDeserializer<MobileApplicationPage> getJsonDeserializer(){
        return jsonDeserializer;
    }

    @NonNull
    public static JsonSerializer<MobileApplicationPage> getJsonSerializer(){
        return jsonSerializer;
    }

}

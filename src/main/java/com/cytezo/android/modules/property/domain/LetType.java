/*
 * Models the let-type choice for a rental search as four shared instances, each with a display
 * name, an API value and an order number. A static block fills a position list and two maps, keyed
 * by API value and by display name, which the lookup methods read. WebDeserialiser accepts either
 * form of text and WebSerialiser writes the API value. Setters change the shared constants for
 * every holder, but the display-name map keeps the names present at class load.
 */
package com.cytezo.android.modules.property.domain;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.cytezo.android.utils.StringUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("WeakerAccess")
public class LetType implements Serializable
{
    public static final String LET_TYPE_PARAMETER_NAME = "letType";

    /**
     * Order values are 0, 1, 2 and 4 while list positions are 0 to 3, so STUDENT's order (4)
     * differs from its position (3); the two cannot stand in for each other.
     */
    public static final LetType NO_PREFERENCE = new LetType("No preference", "", 0);
    public static final LetType LONG_TERM = new LetType("Long term", "long_term", 1);
    public static final LetType SHORT_TERM = new LetType("Short term", "short_term", 2);
    public static final LetType STUDENT = new LetType("Student", "student", 4);

    private static final List<LetType> LET_TYPES = new ArrayList<>();
    private static final Map<String, LetType> LET_TYPES_MAP = new HashMap<>();
    private static final Map<String, LetType> LET_TYPES_DISPLAY_VALUE_MAP = new HashMap<>();

    /**
     * Runs after the constants and collections above are initialized, since static initializers
     * run in textual order.
     */
    static
    {
        LET_TYPES.add(NO_PREFERENCE);
        LET_TYPES.add(LONG_TERM);
        LET_TYPES.add(SHORT_TERM);
        LET_TYPES.add(STUDENT);

        LET_TYPES_MAP.put(NO_PREFERENCE.apiValue, NO_PREFERENCE);
        LET_TYPES_MAP.put(LONG_TERM.apiValue, LONG_TERM);
        LET_TYPES_MAP.put(SHORT_TERM.apiValue, SHORT_TERM);
        LET_TYPES_MAP.put(STUDENT.apiValue, STUDENT);

        LET_TYPES_DISPLAY_VALUE_MAP.put(NO_PREFERENCE.getDisplayName(), NO_PREFERENCE);
        LET_TYPES_DISPLAY_VALUE_MAP.put(LONG_TERM.getDisplayName(), LONG_TERM);
        LET_TYPES_DISPLAY_VALUE_MAP.put(SHORT_TERM.getDisplayName(), SHORT_TERM);
        LET_TYPES_DISPLAY_VALUE_MAP.put(STUDENT.getDisplayName(), STUDENT);
    }

    protected String displayName;

    /**
     * Exchanged in JSON under the key parameterValue and used as the key in LET_TYPES_MAP.
     */
    @JsonProperty("parameterValue")
    protected String apiValue;

    protected int order;

    @JsonProperty("parameterName")
    protected String apiParameterName = LET_TYPE_PARAMETER_NAME;

    /**
     * Takes display name first, then API value; passing them the other way round would put display
     * text into the API map.
     */
    private LetType(String displayName, String apiValue, int order)
    {
        this.displayName = displayName;
        this.apiValue = apiValue;
        this.order = order;
    }

    /**
     * Index lookup: 3 gives STUDENT, values outside 0 to 3 throw IndexOutOfBoundsException, and a
     * null Integer fails on unboxing.
     */
    public static LetType getLetType(Integer position)
    {
        return LET_TYPES.get(position);
    }

    /**
     * Exact, case-sensitive lookup: short_term gives SHORT_TERM, Short term gives null here.
     */
    public static LetType getLetType(String apiValue)
    {
        return LET_TYPES_MAP.get(apiValue);
    }

    public static LetType getLetTypeByDisplayName(String displayName)
    {
        return LET_TYPES_DISPLAY_VALUE_MAP.get(displayName);
    }

    /**
     * Builds a fresh list on every call from the current display names in list order, so it
     * reflects setDisplayName changes that the display-name map does not.
     */
    public static List<String> getDisplayValues()
    {
        List<String> displayValues = new ArrayList<>();
        for (LetType letType : LET_TYPES)
        {
            displayValues.add(letType.getDisplayName());
        }

        return displayValues;
    }

    /**
     * Rebuilds the display list and searches it, giving a list position: Short term gives 2, an
     * unknown name gives -1.
     */
    public static int getIndex(String displayValue)
    {
        return getDisplayValues().indexOf(displayValue);
    }

    public String getDisplayName()
    {
        return displayName;
    }

    public void setDisplayName(String displayName)
    {
        this.displayName = displayName;
    }

    public int getOrder()
    {
        return order;
    }

    @SuppressWarnings("unused")
    public void setOrder(int order)
    {
        this.order = order;
    }

    /**
     * Tries the API value, then the display name: long_term and Long term both give LONG_TERM, and
     * text matching neither gives null.
     */
    public static class WebDeserialiser extends JsonDeserializer<LetType>
    {
        @Override
        public LetType deserialize(JsonParser parser, DeserializationContext context) throws IOException
        {
            String letTypeText = parser.getText();
            LetType letType = getLetType(letTypeText);
            // Fall back to matching the display name when the text is not an API value
            if (letType == null)
            {
                letType = getLetTypeByDisplayName(letTypeText);
            }
            return letType;
        }
    }

    public static class WebSerialiser extends JsonSerializer<LetType>
    {
        @Override
        public void serialize(LetType letType, JsonGenerator generator, SerializerProvider serializerProvider)
                throws IOException
        {
            // Writes no value when apiValue is null or empty; otherwise writes it, e.g. LONG_TERM
            // as long_term.
            if (!StringUtil.isNullOrEmpty(letType.apiValue))
            {
                generator.writeString(letType.apiValue);
            }
        }
    }

    public static JsonDeserializer<LetType> getJsonDeserializer()
    {
        return new WebDeserialiser();
    }

    public static JsonSerializer<LetType> getJsonSerializer()
    {
        return new WebSerialiser();
    }
}

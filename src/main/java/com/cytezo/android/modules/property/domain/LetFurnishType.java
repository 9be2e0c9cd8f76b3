/*
 * Models the furnishing choice for a rental search as five shared instances, each holding an API
 * value, a display name and an order number. A static block registers them in a list by position
 * and in two maps keyed by API value and by display name, and the static lookup methods read only
 * those tables. WebDeserialiser and WebSerialiser convert between JSON text and instances,
 * accepting either form of text and writing the API value. Display name and order can be changed
 * through setters on the shared constants, which every holder of a constant then sees, while the
 * maps keep their original keys.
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
public class LetFurnishType implements Serializable
{
    public static final String LET_FURNISH_TYPE_PARAMETER_NAME = "letFurnishType";

    public static final LetFurnishType NO_PREFERENCE = new LetFurnishType ("", "No preference", 0);
    public static final LetFurnishType FURNISHED = new LetFurnishType("furnished", "Furnished", 1);
    public static final LetFurnishType PART_FURNISHED = new LetFurnishType("partfurnished", "Part-furnished",2);
    public static final LetFurnishType UNFURNISHED = new LetFurnishType("unfurnished", "Unfurnished", 3);
    public static final LetFurnishType FURNISHED_UNFURNISHED = new LetFurnishType("furnished-unfurnished", "Furnished or unfurnished, landlord is flexible", 4);

    /**
     * Constants are added in the order of their order argument, 0 to 4, so list position, getIndex
     * and getOrder agree as long as setOrder is never called.
     */
    private static final List<LetFurnishType> LET_FURNISH_TYPES = new ArrayList<>();
    private static final Map<String, LetFurnishType> LET_FURNISH_TYPES_MAP = new HashMap<>();
    private static final Map<String, LetFurnishType> LET_FURNISH_TYPES_DISPLAY_NAME_MAP = new HashMap<>();

    /**
     * Static initializers run in textual order, so this block sees the constants and the three
     * collections already built; placing it above those declarations would hit null fields.
     */
    static
    {
        LET_FURNISH_TYPES.add(NO_PREFERENCE);
        LET_FURNISH_TYPES.add(FURNISHED);
        LET_FURNISH_TYPES.add(PART_FURNISHED);
        LET_FURNISH_TYPES.add(UNFURNISHED);
        LET_FURNISH_TYPES.add(FURNISHED_UNFURNISHED);

        LET_FURNISH_TYPES_MAP.put(NO_PREFERENCE.apiValue, NO_PREFERENCE);
        LET_FURNISH_TYPES_MAP.put(FURNISHED.apiValue, FURNISHED);
        LET_FURNISH_TYPES_MAP.put(PART_FURNISHED.apiValue, PART_FURNISHED);
        LET_FURNISH_TYPES_MAP.put(UNFURNISHED.apiValue, UNFURNISHED);
        LET_FURNISH_TYPES_MAP.put(FURNISHED_UNFURNISHED.apiValue, FURNISHED_UNFURNISHED);

        LET_FURNISH_TYPES_DISPLAY_NAME_MAP.put(NO_PREFERENCE.displayName, NO_PREFERENCE);
        LET_FURNISH_TYPES_DISPLAY_NAME_MAP.put(FURNISHED.displayName, FURNISHED);
        LET_FURNISH_TYPES_DISPLAY_NAME_MAP.put(PART_FURNISHED.displayName, PART_FURNISHED);
        LET_FURNISH_TYPES_DISPLAY_NAME_MAP.put(UNFURNISHED.displayName, UNFURNISHED);
        LET_FURNISH_TYPES_DISPLAY_NAME_MAP.put(FURNISHED_UNFURNISHED.displayName, FURNISHED_UNFURNISHED);
    }

    /**
     * Written and read in JSON under the key parameterValue, and used as the key in
     * LET_FURNISH_TYPES_MAP.
     */
    @JsonProperty("parameterValue")
    protected String apiValue;

    protected String displayName;

    protected int order;

    /**
     * Assigned by the field initializer before the constructor body runs, so every instance
     * carries the same name, exchanged in JSON under parameterName.
     */
    @JsonProperty("parameterName")
    protected String apiParameterName = LET_FURNISH_TYPE_PARAMETER_NAME;

    private LetFurnishType (String parameterValue, String displayName, int order)
    {
        apiValue = parameterValue;
        this.displayName = displayName;
        this.order = order;
    }

    /**
     * Returns a new list of four display names in position order; FURNISHED_UNFURNISHED is not
     * included, so indices 0 to 3 here line up with positions 0 to 3 of the full list.
     */
    public static List<String> getFilterDisplayValues()
    {
        List<String> displayValues = new ArrayList<>();
        displayValues.add(NO_PREFERENCE.getDisplayName());
        displayValues.add(FURNISHED.getDisplayName());
        displayValues.add(PART_FURNISHED.getDisplayName());
        displayValues.add(UNFURNISHED.getDisplayName());
        return displayValues;
    }

    /**
     * Looks up by list position: 2 gives PART_FURNISHED, values outside 0 to 4 make List.get throw
     * IndexOutOfBoundsException, and a null Integer fails on unboxing.
     */
    public static LetFurnishType getLetFurnishType(Integer position)
    {
        return LET_FURNISH_TYPES.get(position);
    }

    /**
     * Exact, case-sensitive map lookup: furnished gives FURNISHED, Furnished gives null, and any
     * unmatched text gives null.
     */
    public static LetFurnishType getLetFurnishType(String apiValue)
    {
        return LET_FURNISH_TYPES_MAP.get(apiValue);
    }

    /**
     * Matches only the names registered at class load, so a name later set through setDisplayName
     * is not found here.
     */
    public static LetFurnishType getLetFurnishTypeByDisplayName(String displayName)
    {
        return LET_FURNISH_TYPES_DISPLAY_NAME_MAP.get(displayName);
    }

    /**
     * List.indexOf compares with equals, which is identity here, so the result is -1 for null or
     * for any object other than the five shared constants.
     */
    public static int getIndex(LetFurnishType letFurnishType)
    {
        return LET_FURNISH_TYPES.indexOf(letFurnishType);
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

    public void setOrder(int order)
    {
        this.order = order;
    }


    /**
     * Reads the current token's text and tries the API value first, then the display name, so both
     * furnished and Furnished map to FURNISHED; text matching neither yields null.
     */
    public static class WebDeserialiser extends JsonDeserializer<LetFurnishType>
    {
        @Override
        public LetFurnishType deserialize(JsonParser parser, DeserializationContext context) throws IOException
        {
            String letFurnishText = parser.getText();
            LetFurnishType letFurnishType = getLetFurnishType(letFurnishText);
            // Fall back to matching the display name when the text is not an API value
            if (letFurnishType == null)
            {
                letFurnishType = getLetFurnishTypeByDisplayName(letFurnishText);
            }
            return letFurnishType;
        }
    }

    public static class WebSerialiser extends JsonSerializer<LetFurnishType>
    {
        @Override
        public void serialize(LetFurnishType letFurnishType, JsonGenerator generator,
                              SerializerProvider serializerProvider) throws IOException
        {
            // Writes nothing when apiValue is null or empty; otherwise writes the API value, e.g.
            // PART_FURNISHED as partfurnished.
            if (!StringUtil.isNullOrEmpty(letFurnishType.apiValue))
            {
                generator.writeString(letFurnishType.apiValue);
            }
        }
    }

    /**
     * Each call returns a new converter; neither converter class has fields.
     */
    public static JsonDeserializer<LetFurnishType> getJsonDeserializer()
    {
        return new WebDeserialiser();
    }


    public static JsonSerializer<LetFurnishType> getJsonSerializer()
    {
        return new WebSerialiser();
    }
}

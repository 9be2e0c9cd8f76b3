package com.cytezo.android.utils;

/**
 * Reads a value that came as text (an unmapped JSON property, say) as the number, boolean or string
 * type a caller asks for.
 */
public final class PrimitiveConversionUtil {

    private PrimitiveConversionUtil() {
    }

    /**
     * A number or boolean type, boxed or primitive, is parsed from the text; String and Object get
     * the text itself. Text that does not parse throws NumberFormatException; another type throws
     * IllegalArgumentException.
     */
    @SuppressWarnings("unchecked")
    public static <T> T convert(String value, Class<T> type) {
        final Object converted;
        if (type == String.class || type == Object.class) {
            converted = value;
        } else if (type == Integer.class || type == int.class) {
            converted = Integer.valueOf(value.trim());
        } else if (type == Long.class || type == long.class) {
            converted = Long.valueOf(value.trim());
        } else if (type == Double.class || type == double.class) {
            converted = Double.valueOf(value.trim());
        } else if (type == Float.class || type == float.class) {
            converted = Float.valueOf(value.trim());
        } else if (type == Short.class || type == short.class) {
            converted = Short.valueOf(value.trim());
        } else if (type == Boolean.class || type == boolean.class) {
            converted = Boolean.valueOf(value.trim());
        } else {
            throw new IllegalArgumentException("A string cannot be read as " + type.getName());
        }
        return (T) converted;
    }
}

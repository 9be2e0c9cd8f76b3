package com.cytezo.android.utils;

public class StringUtil {

    /**
     * Is a String null or empty
     *
     * @param text String
     * @return Boolean true if String is null or empty
     */
    public static boolean isNullOrEmpty(String text) {
        // Only null and zero length count. Whitespace-only text such as " " returns false.
        return text == null || text.length() == 0;
    }

    /**
     * this will format the text onto a single line, this will strip all new lines and replace end
     * of line returns with ", ". A typical usage for this function will be for a list of items in a
     * string separated by new lines and trash or whitespace in the list
     *
     * @param text text to be formatted onto a single line
     * @return formatted text
     */
    public static String formatTextOnSingleLine(String text) {
        String str = "";
        if (text != null) {
            // Order matters. Trimming first keeps edge line breaks from becoming commas, and
            // commas collapse before spaces are added. Example: "a\r\nb\n\nc " gives "a, b, c".
            str = text.replaceAll("^\\s+|\\s+$", "")
                    .replaceAll("\r", ",")
                    .replaceAll("\n", ",")
                    .replaceAll(",{2,}", ",")
                    .replaceAll(",", ", ")
                    .replaceAll(" ,", ",")
                    .replaceAll("\\s{2,}", " ");
            if (str.endsWith(",") || str.endsWith(" ")) {
                str = str.substring(0, str.length() - 1);
            }
            // The length check leaves a lone "," or " " unchanged instead of emptying it.
            if((str.startsWith(",") || str.startsWith(" ")) && str.length() > 1 ){
                str = str.substring(1, str.length());
            }

        }
        return str;
    }

    /**
     * Will word wrap this string onto separate lines
     *
     * @param text String
     * @return A String with word wrapped on commas
     */
    public static String wordWrapOnCommas(String text) {
        // Example: "a\nb" becomes "a, b", then "a,\n b". The space after each comma stays at the
        // start of the next line.
        return wordWrapOnCharacter(formatTextOnSingleLine(text), ",");
    }

    private static String wordWrapOnCharacter(String text, String splitCharacter) {
        StringBuilder sb = new StringBuilder();
        // The separator is used as a regex, and trailing empty parts are dropped. Input made only
        // of separators, such as ",", gives no parts.
        String[] split = text.split(splitCharacter);
        for (String s : split) {
            sb.append(s).append(splitCharacter).append("\n");
        }

        if (sb.length() > 0) {
            // Drops the separator and newline appended after the last part.
            sb.setLength(sb.length() - (splitCharacter.length() + 1));
        } else {
            // Reached only when split gave no parts, so the text comes back unchanged.
            sb.append(text);
        }
        return sb.toString();
    }

    /**
     * Checks if a String is at least minLength
     *
     * @param str    String for testing
     * @param minLength Min length
     * @return boolean True if String is at least minLength
     */
    public static boolean isMinLength(String str, int minLength) {
        // A negative minLength goes to the message call and yields false if that call returns.
        // Null text fails even for 0.
        if (minLength >= 0) {
            if (str == null) {
                return false;
            } else {
                return str.length() >= minLength;
            }
        } else {
            throw new IllegalArgumentException("minLength must greater than or equal to 0");
        }
    }

    /**
     * Checks if a String is less than or equal to maxLength
     *
     * @param str    String for testing
     * @param maxLength Max length
     * @return boolean True if String is less than or equal to maxLength, false if
     * not
     */
    public static boolean isMaxLength(String str, int maxLength) {
        // Same rules as isMinLength, for the upper bound.
        if (maxLength >= 0) {
            if (str == null) {
                return false;
            } else {
                return str.length() <= maxLength;
            }
        } else {
            throw new IllegalArgumentException("maxLength must greater than or equal to 0");
        }
    }

    /**
     * Checks if a String is between minLength and maxLength
     *
     * @param str    String for testing
     * @param minLength Min length
     * @param maxLength Max length
     * @return boolean True if String is between minLength and maxLength, false if
     * not
     */
    public static boolean isLengthBetween(String str, int minLength, int maxLength) {

        // Only the order of the bounds is checked here. Negative bounds are handled by the two
        // delegates.
        if (maxLength >= minLength) {
            return isMinLength(str, minLength) && isMaxLength(str, maxLength);
        } else {
            throw new IllegalArgumentException("maxLength must be greater than or equal to minLength.");
        }
    }
}

/*
 * Pulls the numeric listing id out of a property-details URL using one precompiled regex, or
 * returns null when there is no match.
 */
package com.cytezo.android.arch.web.http.url;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PropertyDetailsUrlService {
    private static final String PROPERTY_DETAILS_REGEX =
            "^(?:https?:\\/\\/)?[\\da-z\\.]+rightmove\\.co(?:m|\\.uk)?\\/[a-z-]+\\/property-(\\d+).html";
    private static final Pattern PROPERTY_DETAILS_PATTERN = Pattern.compile(PROPERTY_DETAILS_REGEX);

    public Long getPropertyIdFromPropertyDetailsUrl(String url) {
        Matcher matcher = PROPERTY_DETAILS_PATTERN.matcher(url);
        if (matcher.find()) {
            // Group 1 is the digit run after "property-", so a path ending
            // "/flats/property-12345.html" gives 12345.
            return Long.parseLong(matcher.group(1));
        } else {
            return null;
        }
    }
}

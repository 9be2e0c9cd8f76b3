/*
 * Maps e-mail alert frequencies between three forms: an integer value, a user-facing label and the
 * enum constant. The static block fills two lookup maps, one keyed by value and one by label, and
 * a list that leaves INSTANT out. fromValue and fromDisplayValue read those maps and fall back to
 * DONT_SEND on any miss, so unknown or null input never yields null. The two list methods turn
 * constants into labels for choosers, either every constant in declaration order or the four
 * without INSTANT.
 */
package com.cytezo.android.activity.search.save;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum EmailAlertFrequency {
    DONT_SEND("Don't send", 0),
    INSTANT("Instantly", 33),
    EVERY_24_HOURS("Daily", 1),
    EVERY_3_DAYS("Every 3 days", 3),
    EVERY_7_DAYS("Every 7 days", 7);

    /**
     * Filled once in the static block; each constant's value must be distinct, or a later put
     * would overwrite an earlier entry.
     */
    private static final Map<Integer, EmailAlertFrequency> API_VALUE_TO_FREQUENCY_MAP = new HashMap<>();
    private static final Map<String, EmailAlertFrequency> DISPLAY_VALUE_TO_FREQUENCY_MAP = new HashMap<>();
    /**
     * Its order (DONT_SEND, daily, every 3 days, every 7 days) is the order
     * getFrequenciesExcludingInstant returns labels in.
     */
    private static final List<EmailAlertFrequency> FREQUENCIES_EXCLUDING_INSTANT = new ArrayList<>();

    private Integer value;
    private String displayValue;

    static {

        // Enum constants are constructed before this static block runs, so their value and
        // displayValue are already set here.
        API_VALUE_TO_FREQUENCY_MAP.put(DONT_SEND.value, DONT_SEND);
        API_VALUE_TO_FREQUENCY_MAP.put(INSTANT.value, INSTANT);
        API_VALUE_TO_FREQUENCY_MAP.put(EVERY_24_HOURS.value, EVERY_24_HOURS);
        API_VALUE_TO_FREQUENCY_MAP.put(EVERY_3_DAYS.value, EVERY_3_DAYS);
        API_VALUE_TO_FREQUENCY_MAP.put(EVERY_7_DAYS.value, EVERY_7_DAYS);

        DISPLAY_VALUE_TO_FREQUENCY_MAP.put(DONT_SEND.displayValue, DONT_SEND);
        DISPLAY_VALUE_TO_FREQUENCY_MAP.put(INSTANT.displayValue, INSTANT);
        DISPLAY_VALUE_TO_FREQUENCY_MAP.put(EVERY_24_HOURS.displayValue, EVERY_24_HOURS);
        DISPLAY_VALUE_TO_FREQUENCY_MAP.put(EVERY_3_DAYS.displayValue, EVERY_3_DAYS);
        DISPLAY_VALUE_TO_FREQUENCY_MAP.put(EVERY_7_DAYS.displayValue, EVERY_7_DAYS);

        FREQUENCIES_EXCLUDING_INSTANT.add(DONT_SEND);
        FREQUENCIES_EXCLUDING_INSTANT.add(EVERY_24_HOURS);
        FREQUENCIES_EXCLUDING_INSTANT.add(EVERY_3_DAYS);
        FREQUENCIES_EXCLUDING_INSTANT.add(EVERY_7_DAYS);
    }

    EmailAlertFrequency(String displayValue, Integer value) {
        this.value = value;
        this.displayValue = displayValue;
    }

    public static EmailAlertFrequency fromValue(Integer value) {
        // A missing key and a null argument both fall to DONT_SEND; for example, fromValue(2)
        // finds no entry and returns DONT_SEND, while fromValue(7) returns EVERY_7_DAYS. HashMap
        // accepts a null key, so get(null) returns null rather than throwing.
        return (API_VALUE_TO_FREQUENCY_MAP.get(value) != null ? API_VALUE_TO_FREQUENCY_MAP.get(value) : DONT_SEND);
    }

    public static EmailAlertFrequency fromDisplayValue(String displayValue) {
        // Matching is exact and case-sensitive, so "daily" gives DONT_SEND while "Daily" gives
        // EVERY_24_HOURS.
        return (DISPLAY_VALUE_TO_FREQUENCY_MAP.get(displayValue) != null ? DISPLAY_VALUE_TO_FREQUENCY_MAP.get(displayValue) : DONT_SEND);
    }

    public static List<String> getAllFrequencies() {
        List<String> frequencies = new ArrayList<>();
        // values() follows declaration order, so the result is Don't send, Instantly, Daily, Every
        // 3 days, Every 7 days; a new list is built on each call.
        for (EmailAlertFrequency emailAlertFrequency : values()) {
            frequencies.add(emailAlertFrequency.displayValue);
        }

        return frequencies;
    }

    public static List<String> getFrequenciesExcludingInstant() {
        List<String> frequencies = new ArrayList<>();
        for (EmailAlertFrequency emailAlertFrequency : FREQUENCIES_EXCLUDING_INSTANT) {
            frequencies.add(emailAlertFrequency.displayValue);
        }

        return frequencies;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public Integer getValue() {
        return value;
    }
}

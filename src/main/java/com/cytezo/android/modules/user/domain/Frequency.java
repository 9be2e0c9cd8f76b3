/*
 * Maps each alert frequency to an integer id, which is its JSON value, and to a display alias, and
 * converts back from either. Both lookups scan values() in declaration order. A null id, or a null
 * or empty alias, gives DONT_SEND. Input that matches nothing is logged through ErrorTracker and
 * gives UNKNOWN. The static list feeds the public alias list and leaves UNKNOWN out.
 */
package com.cytezo.android.modules.user.domain;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.cytezo.android.arch.error.ErrorTracker;
import com.cytezo.android.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public enum Frequency {
    INSTANT(0, "Instantly"),
    DAILY(1, "Daily"),
    THREE_DAYS(3, "Every 3 days"),
    SEVEN_DAYS(7, "Every 7 days"),
    DONT_SEND(null, "Never"),
    UNKNOWN(-1, "Unknown");

    /**
     * Holds INSTANT, DAILY, THREE_DAYS, SEVEN_DAYS and DONT_SEND in that order, which sets the
     * order of the returned aliases.
     */
    private static final List<Frequency> frequenciesExcludingUnknown = new ArrayList<>();

    static {
        frequenciesExcludingUnknown.add(INSTANT);
        frequenciesExcludingUnknown.add(DAILY);
        frequenciesExcludingUnknown.add(THREE_DAYS);
        frequenciesExcludingUnknown.add(SEVEN_DAYS);
        frequenciesExcludingUnknown.add(DONT_SEND);
    }

    private final Integer intValue;
    private final String alias;

    Frequency(final Integer intValue, final String alias) {
        this.intValue = intValue;
        this.alias = alias;
    }

    /**
     * Builds a new list on each call, giving [Instantly, Daily, Every 3 days, Every 7 days,
     * Never], so callers can change the result without touching the shared list.
     */
    public static List<String> getAllFrequenciesExcludingUnknownAsStringList() {
        return convertListOfFrequencyToListOfFrequencyStrings(frequenciesExcludingUnknown);
    }

    private static List<String> convertListOfFrequencyToListOfFrequencyStrings(final List<Frequency> frequencies) {
        final List<String> stringList = new ArrayList<>();

        for (final Frequency f : frequencies) {
            stringList.add(f.getAlias());
        }

        return stringList;
    }

    @JsonCreator
    public static Frequency getFrequencyById(final Integer id) {
        if (id == null)
            return Frequency.DONT_SEND;

        for (final Frequency frequency : Frequency.values()) {
            final Integer intValue = frequency.getIntValue();
            // The null check skips DONT_SEND, whose id is null. An id of -1 matches UNKNOWN
            // without logging, while 2 matches nothing, is logged and gives UNKNOWN.
            if (intValue != null && intValue.equals(id))
                return frequency;
        }
        ErrorTracker.log(Frequency.class, new Exception("Frequency not found for id" + String.valueOf(id)));
        return Frequency.UNKNOWN;
    }

    public static Frequency getFrequencyByAlias(final String frequency) {
        if (StringUtil.isNullOrEmpty(frequency))
            return Frequency.DONT_SEND;
        for (final Frequency frequencyItem : Frequency.values()) {
            // The match is exact and case-sensitive: "Every 3 days" gives THREE_DAYS, but "every 3
            // days" is logged and gives UNKNOWN.
            if (frequencyItem.getAlias().equals(frequency))
                return frequencyItem;
        }
        ErrorTracker.log(Frequency.class, new Exception("Frequency not found for alias" + frequency));
        return Frequency.UNKNOWN;
    }

    /**
     * DONT_SEND serializes as null and UNKNOWN as -1.
     */
    @JsonValue
    public Integer getIntValue() {
        return intValue;
    }

    public String getAlias() {
        return alias;
    }
}

package com.cytezo.track.domain.entity

/**
 * The channel a screen or action belongs to, sent as page_channel in its displayName form.
 * Channel-dependent screen names pick their tag by BUYING, LETTINGS or NEW_HOMES; every other
 * channel falls back to the unknown tag.
 */
enum class ScreenChannel(val displayName: String) {
    GENERAL("general"),
    BUYING("buying"),
    LETTINGS("lettings"),
    NEW_HOMES("new homes"),
    COMMERCIAL_BUYING("commercial buying"),
    COMMERCIAL_LETTINGS("commercial lettings"),
    STUDENT("student"),
    OVERSEAS("overseas"),
    SOLD("sold"),
    VALUATION("valuation"),
    ESTATE_AGENTS("estate agents"),
    MY_MOVE_APP("my move app"),
    UNKNOWN("unknown"),
}

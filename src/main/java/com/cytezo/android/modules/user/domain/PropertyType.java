/*
 * Lists property kinds as plain constants that carry no extra data.
 */
package com.cytezo.android.modules.user.domain;

public enum PropertyType {

    HOUSE,
    DETACHED,
    SEMI_DETACHED,
    TERRACED,
    FLAT,
    BUNGALOW,
    COMMERCIAL,
    LAND,
    PARK_HOME,
    OTHER
}

package com.cytezo.sold.details.data

/**
 * These are private raw strings, so a change in case or spelling changes any comparison made with
 * them in this file.
 */
private const val PIN_TYPE_ACCURATE = "ACCURATE_POINT"

private const val DISCLAIMER_REGISTERS_OF_SCOTLAND = "ROS"

private const val DISCLAIMER_LAND_REGISTRY = "LR"

private const val TREND_UP = "UP"

private const val CHANGE_DECREASE = "DECREASE"

private const val CHANGE_INCREASE = "INCREASE"

private const val DETACHED = "DETACHED"

private const val SEMI_DETACHED = "SEMI_DETACHED"

private const val BUNGALOW = "BUNGALOW"

private const val TERRACED = "TERRACED"

private const val FLATS = "FLATS"

private const val ALL_PROPERTIES = "ALL_PROPERTIES"

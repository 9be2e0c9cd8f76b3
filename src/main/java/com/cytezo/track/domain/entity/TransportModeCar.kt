/*
 * Sends the car flag as the text property mp_car, "true" or "false".
 */
package com.cytezo.track.domain.entity

data class TransportModeCar(private val car: Boolean) :
    AnalyticsProperty("mp_car", Text(car.toString()))

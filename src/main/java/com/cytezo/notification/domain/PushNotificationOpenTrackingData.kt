/*
 * Parcelize-generated Parcelable over a string map, letting tracking payloads travel inside
 * Bundles.
 */
package com.cytezo.notification.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
public data class PushNotificationOpenTrackingData(
    val payload: Map<String, String>,
) : Parcelable

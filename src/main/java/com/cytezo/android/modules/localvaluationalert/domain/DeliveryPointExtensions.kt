/*
 * A delivery point counts as listed only when its id is set and differs from NONE's id, and its
 * display name is non-empty.
 */
@file:JvmName("DeliveryPointExtensions")

package com.cytezo.android.modules.localvaluationalert.domain

fun DeliveryPoint.isListedAddress() =
    this.id != null && this.id != DeliveryPoint.NONE.id && this.displayName != null && displayName.length > 0

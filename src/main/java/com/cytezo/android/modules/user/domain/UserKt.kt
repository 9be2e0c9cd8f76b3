@file:JvmName("UserKt")

package com.cytezo.android.modules.user.domain

import com.cytezo.android.modules.localvaluationalert.domain.DeliveryPoint
import com.cytezo.android.modules.user.domain.builders.UserBuilder

/**
 * Returns a trimmed copy. deliveryPoint is always rebuilt, so a null one becomes a DeliveryPoint
 * with null id and name.
 */
fun User.trimFields(): User = UserBuilder().mergeWith(this)
    .title(title?.trim())
    .firstName(firstName?.trim())
    .lastName(lastName?.trim())
    .name(name?.trim())
    .email(email?.trim())
    .telephone(telephone?.trim())
    .deliveryPoint(DeliveryPoint(id = deliveryPoint?.id, displayName = deliveryPoint?.displayName?.trim()))
    .build()

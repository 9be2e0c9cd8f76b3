@file:JvmName("ConsentOptionKt")

package com.cytezo.account.commpreferences.domain

import com.cytezo.domain.commspreferences.Permission

/**
 * Takes Permission's first, fourth and fifth components by position, not by name.
 */
fun List<Permission>.toConsentOptions(): List<ConsentOption> =
    map { (id, _, _, contactByEmail, contactBySms) ->
        ConsentOption(
            id = id,
            contactByEmail = contactByEmail,
            contactBySms = contactBySms,
        )
    }

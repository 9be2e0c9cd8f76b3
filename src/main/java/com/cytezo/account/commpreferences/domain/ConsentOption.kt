/*
 * Holds one permission's email and SMS contact choice, mapped from Permission lists.
 */
package com.cytezo.account.commpreferences.domain

import com.cytezo.domain.commspreferences.Permission

data class ConsentOption(val id: Long, val contactByEmail: Boolean, val contactBySms: Boolean)

/**
 * Destructures positionally, using the first, fourth and fifth components; an empty input list
 * gives an empty result.
 */
fun List<Permission>.toConsentOptions(): List<ConsentOption> =
    map { (id, _, _, contactByEmail, contactBySms) ->
        ConsentOption(
            id = id,
            contactByEmail = contactByEmail,
            contactBySms = contactBySms,
        )
    }

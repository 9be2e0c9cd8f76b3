package com.cytezo.account.commpreferences.domain

/**
 * Value equality compares id together with both contact flags.
 */
data class ConsentOption(val id: Long, val contactByEmail: Boolean, val contactBySms: Boolean)

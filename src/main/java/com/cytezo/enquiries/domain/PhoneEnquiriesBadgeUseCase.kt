/*
 * Exposes a Flow of Booleans saying whether any phone leads exist.
 */
package com.cytezo.enquiries.domain

import kotlinx.coroutines.flow.Flow

interface PhoneEnquiriesBadgeUseCase {
    fun hasAnyPhoneLeads(): Flow<Boolean>
}

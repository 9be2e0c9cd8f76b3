/*
 * Streams the set of property ids that have been added to enquiries.
 */
package com.cytezo.enquiries.domain

import kotlinx.coroutines.flow.Flow

interface SavedPropertiesEnquiriesUseCase {
    val addedToEnquiries: Flow<Set<Long>>
}

package com.cytezo.domain.consent

import kotlinx.coroutines.flow.StateFlow

/**
 * The purposes a user has consented to at any given time.
 */
interface DataConsentPurposesUseCase {
    /**
     * A StateFlow always holds a current value; an empty set means nothing is consented.
     */
    val activePurposesFlow: StateFlow<Set<DataConsentPurpose>>
}

package com.cytezo.utility.consumerdetails.domain

import kotlinx.coroutines.flow.Flow

/**
 * The consumer record the backend ties enquiries, valuations and the account to.
 */
interface ConsumerDetailsUseCase {

    /**
     * The stored consumer uuid now and after each change; null while none is stored.
     */
    val consumerUuid: Flow<String?>

    fun get(): ConsumerDetails?

    /**
     * Replaces the stored details. With withOptions, a site id the new details leave out is
     * kept from the details stored for the same consumer.
     */
    suspend fun save(consumerDetails: ConsumerDetails, withOptions: Boolean = false)
}

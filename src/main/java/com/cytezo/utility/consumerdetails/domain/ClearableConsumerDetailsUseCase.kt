package com.cytezo.utility.consumerdetails.domain

/**
 * For code that must forget the stored consumer details.
 */
interface ClearableConsumerDetailsUseCase {
    suspend fun clear()
}

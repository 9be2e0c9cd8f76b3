/*
 * Single-method contract for starting the ads SDK, implemented by AdsRepository.
 */
package com.cytezo.ads.domain

interface AdsInitialiserUseCase {
    fun initialise()
}

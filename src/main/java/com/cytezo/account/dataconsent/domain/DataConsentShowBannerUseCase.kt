/*
 * Tells asynchronously whether to show the consent banner, returning either a Boolean or a
 * Throwable.
 */
package com.cytezo.account.dataconsent.domain

import com.cytezo.domain.result.Answer

interface DataConsentShowBannerUseCase {
    suspend fun shouldShowBanner(): Answer<Boolean, Throwable>
}

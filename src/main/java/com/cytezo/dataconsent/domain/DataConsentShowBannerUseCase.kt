/*
 * Decides asynchronously whether the consent banner should appear, as an Answer that pairs a
 * Boolean with a Throwable.
 */
package com.cytezo.dataconsent.domain

import com.cytezo.domain.result.Answer

interface DataConsentShowBannerUseCase {
    suspend fun shouldShowBanner(): Answer<Boolean, Throwable>
}

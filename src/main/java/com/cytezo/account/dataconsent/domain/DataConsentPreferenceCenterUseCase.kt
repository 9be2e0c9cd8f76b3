/*
 * Signals that the user's data-consent preferences have been updated.
 */
package com.cytezo.account.dataconsent.domain

interface DataConsentPreferenceCenterUseCase {
    fun preferencesUpdated()
}

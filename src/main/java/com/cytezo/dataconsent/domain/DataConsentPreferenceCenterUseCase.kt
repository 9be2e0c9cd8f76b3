/*
 * Exposes a single callback that tells implementations the consent preferences have been updated.
 */
package com.cytezo.dataconsent.domain

interface DataConsentPreferenceCenterUseCase {
    fun preferencesUpdated()
}

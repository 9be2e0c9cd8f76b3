/*
 * Suspend hooks for tapping to call and for opening the lead form.
 */
package com.cytezo.android.modules.property.domain.track

interface ContactBarTracker {
    suspend fun clickedToCall()
    suspend fun navigatedToLeadForm()
}

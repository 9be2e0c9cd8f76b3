/*
 * Reads and records two one-time flags: tooltip shown and disclaimer dismissed. Reads suspend, but
 * the saves do not.
 */
package com.cytezo.useractivity.domain

interface ActivityCentreStorageUseCase {

    suspend fun activityCentreTooltipShown(): Boolean

    fun saveActivityCentreTooltipShown()

    suspend fun activityCentreDisclaimerDismissed(): Boolean

    fun saveActivityCentreDisclaimerDismissed()
}

/*
 * Callbacks the criteria screens use to close, return results and check permissions.
 */
package com.cytezo.filter.criteria

import android.os.Parcelable

interface CriteriaListener {

    fun close()
    fun finishWithResult(criteria: Parcelable)
    fun navigateToApplicationSettings()
    fun shouldShowLocationRationale(): Boolean
}

/*
 * Events of the "about the move" step, added to those every step sends; the pets message field
 * reports its validation error, or null, when it loses focus.
 */
package com.cytezo.android.modules.email.prequal.domain.track

import kotlinx.coroutines.Job

interface PreQualAboutTheMoveTracker : PreQualBasicTracker {
    fun moveInDateSelected(): Job
    fun lengthOfTenancySelected(): Job
    fun movingInWithSelected(): Job
    fun smokersInPropertySelected(selected: Boolean): Job
    fun petsInPropertySelected(selected: Boolean): Job
    fun firstTimeRentingInUkSelected(selected: Boolean): Job
    fun adultCountChanged(isIncrement: Boolean)
    fun childrenCountChanged(isIncrement: Boolean)
    fun petsMessageFocused(): Job
    fun petsMessageUnfocused(validationError: String?): Job
}

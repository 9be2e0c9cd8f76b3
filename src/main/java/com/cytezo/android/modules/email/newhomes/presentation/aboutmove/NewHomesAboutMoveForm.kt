/*
 * Keeps the answers of an about-the-move form and turns them into either an entity or a set of
 * per-field errors. Each setter replaces the held immutable State with a modified copy, so a State
 * read from state is a snapshot that later calls do not alter. validate reads whatever is held at
 * call time and invokes exactly one of its two callbacks, so the setters must run before it for a
 * valid result.
 */
package com.cytezo.android.modules.email.newhomes.presentation.aboutmove

import com.cytezo.android.R
import com.cytezo.android.kanso.formfields.observable.form.SimpleFormFieldError
import com.cytezo.android.modules.email.newhomes.domain.entity.NewHomesAboutMoveEntity
import com.cytezo.android.modules.email.newhomes.domain.entity.NewHomesAffordability
import com.cytezo.android.modules.email.newhomes.domain.entity.NewHomesStatus
import com.cytezo.android.modules.email.newhomes.domain.entity.NewHomesUrgency

class NewHomesAboutMoveForm {

    data class State(
        val urgency: NewHomesUrgency? = null,
        val status: NewHomesStatus? = null,
        val affordabilityChecks: Set<NewHomesAffordability> = setOf()
    )

    data class ErrorState(
        val urgency: SimpleFormFieldError? = null,
        val status: SimpleFormFieldError? = null,
        val affordability: SimpleFormFieldError? = null
    ) {

        /**
         * Keeps the tracking value of each error that is present; with all three fields null the
         * set is empty.
         */
        val trackingErrors: Set<String>
            get() = setOfNotNull(
                urgency?.trackingValue,
                status?.trackingValue,
                affordability?.trackingValue
            )
    }

    /**
     * Only ever reassigned with a copy, never mutated in place.
     */
    private var currentState = State()

    val state: State
        get() = currentState

    fun setUrgency(urgency: NewHomesUrgency) {
        currentState = currentState.copy(urgency = urgency)
    }

    fun setStatus(status: NewHomesStatus) {
        currentState = currentState.copy(status = status)
    }

    // Toggles the check; NotStated excludes every other affordability option.
    fun addAffordability(affordability: NewHomesAffordability): Set<NewHomesAffordability> {
        // Choosing an option that is already checked unchecks it, NotStated included.
        currentState = if (currentState.affordabilityChecks.contains(affordability)) {
            currentState.copy(affordabilityChecks = currentState.affordabilityChecks - affordability)
        } else {
            // Example: adding Other to {NotStated} yields {Other}, because NotStated is filtered
            // out after the union; adding NotStated to {Other} yields {NotStated}.
            when (affordability) {
                NewHomesAffordability.NotStated -> {
                    currentState.copy(affordabilityChecks = setOf(affordability))
                }
                else -> {
                    currentState.copy(
                        affordabilityChecks = (currentState.affordabilityChecks + affordability)
                            .filter { it != NewHomesAffordability.NotStated }.toSet()
                    )
                }
            }
        }
        // Returns the resulting set so the caller can redraw the checks without reading state
        // again.
        return currentState.affordabilityChecks
    }

    fun clearAffordability() {
        currentState = currentState.copy(affordabilityChecks = setOf())
    }

    fun validate(
        onValid: (NewHomesAboutMoveEntity) -> Unit,
        onInValid: (ErrorState) -> Unit
    ) {
        when {
            // Cash buyers need no affordability answer: any checks held are dropped and an empty
            // set is passed on.
            currentState.status == NewHomesStatus.CashBuyer && currentState.urgency != null -> {
                onValid(
                    NewHomesAboutMoveEntity(
                        currentState.urgency!!,
                        currentState.status!!,
                        emptySet()
                    )
                )
            }
            // Any other status needs urgency, status and at least one affordability check.
            currentState.urgency != null &&
                currentState.status != null &&
                currentState.affordabilityChecks.isNotEmpty() -> {
                onValid(
                    NewHomesAboutMoveEntity(
                        currentState.urgency!!,
                        currentState.status!!,
                        currentState.affordabilityChecks
                    )
                )
            }
            else -> {
                onInValid(getErrorState())
            }
        }
    }

    private fun getErrorState(): ErrorState = ErrorState(
        urgency = SimpleFormFieldError(
            R.string.email_lead_empty_field,
            ERROR_URGENCY
        ).takeIf { currentState.urgency == null },
        status = SimpleFormFieldError(
            R.string.email_lead_empty_field,
            ERROR_STATUS
        ).takeIf { currentState.status == null },
        affordability = SimpleFormFieldError(
            R.string.email_lead_empty_field,
            ERROR_AFFORDABILITY
        ).takeIf {
            // Follows the same rules as validate: with a null status and no checks, both status
            // and affordability get errors, while CashBuyer never gets an affordability error.
            !(currentState.affordabilityChecks.isNotEmpty()
                || currentState.status == NewHomesStatus.CashBuyer)
        }
    )
}

/**
 * These strings surface through ErrorState.trackingErrors.
 */
private const val ERROR_URGENCY = "urgency"

private const val ERROR_STATUS = "status"

private const val ERROR_AFFORDABILITY = "affordability_checks"

/*
 * Holds the answers of the "about the move" step and turns them into an AboutTheMoveEntity or a
 * set of field errors. Callers write answers through the property setters, then call validate. It
 * builds an ErrorState through errorState and hands either the entity to onSuccess or the errors
 * to onFailure. The pets message is checked by the injected MandatoryMessageValidator and against
 * the MessageCountValidator threshold. Those checks feed both the on-screen errors and
 * petsMessageValidationErrorAnalyticsValue. Answers that the user's choices make irrelevant, such
 * as the counts when moving in alone, stay in State but are left out of the entity.
 */
package com.cytezo.android.modules.email.prequal.presentation

import androidx.annotation.StringRes
import com.cytezo.android.R
import com.cytezo.android.modules.email.prequal.domain.LengthOfTenancy
import com.cytezo.android.modules.email.prequal.domain.PreQualMoveInDate
import com.cytezo.android.modules.email.prequal.domain.PreQualMoveInWith
import com.cytezo.android.modules.email.prequal.domain.entity.AboutTheMoveEntity
import com.cytezo.validator.MandatoryMessageValidator
import com.cytezo.validator.MessageCountValidator
import com.cytezo.validator.entity.ValidationResult

/**
 * Keeps the answers of the "about the move" step in an immutable State. Every setter replaces the
 * whole state with a copy.
 */
class AboutTheMoveForm(
    private val messageValidator: MandatoryMessageValidator,
) {
    /**
     * Readable from outside so a caller can pass the whole snapshot on, as the mapper's
     * initialState takes a State; only the setters below replace it.
     */
    var state = State()
        private set

    /**
     * Each property reads and writes one field of state; writing makes a new State, so a snapshot
     * taken earlier is not changed by later answers.
     */
    var moveInDate: PreQualMoveInDate?
        get() = state.moveInDate
        set(value) { state = state.copy(moveInDate = value) }

    var lengthOfTenancy: LengthOfTenancy?
        get() = state.lengthOfTenancy
        set(value) { state = state.copy(lengthOfTenancy = value) }

    var moveInWith: PreQualMoveInWith?
        get() = state.moveInWith
        set(value) { state = state.copy(moveInWith = value) }

    var adultCount: Int
        get() = state.adultCount
        set(value) { state = state.copy(adultCount = value) }

    var childrenCount: Int
        get() = state.childrenCount
        set(value) { state = state.copy(childrenCount = value) }

    var smokers: Boolean?
        get() = state.smokers
        set(value) { state = state.copy(smokers = value) }

    var pets: Boolean?
        get() = state.pets
        set(value) { state = state.copy(pets = value) }

    var petsMessage: String
        get() = state.petsMessage
        set(value) { state = state.copy(petsMessage = value) }

    var rentingForTheFirstTimeUK: Boolean?
        get() = state.rentingForTheFirstTimeUK
        set(value) { state = state.copy(rentingForTheFirstTimeUK = value) }

    /**
     * Kept even when moving in alone; validate uses householdId only when moving in with others
     * and this is true.
     */
    var includeHousemates: Boolean
        get() = state.includeHousemates
        set(value) { state = state.copy(includeHousemates = value) }

    var householdId: String?
        get() = state.householdId
        set(value) { state = state.copy(householdId = value) }

    /**
     * Compares the raw length with the threshold, so a message whose length equals the threshold
     * passes.
     */
    fun isValidPetsMessageCount(): Boolean =
        state.petsMessage.length <= MessageCountValidator.MAX_THRESHOLD

    private fun isValidPetsMessage(): Boolean =
        messageValidator.validate(state.petsMessage).isValid

    /**
     * The pets message is only asked for when the user has pets, so it is only checked then.
     */
    private val isPetsMessageRequired: Boolean
        get() = state.pets == true

    /**
     * Checks content before length, in the same order as errorState, so a message that is both
     * invalid and too long reports "message invalid". Returns null whenever pets is not true,
     * whatever the text.
     */
    fun petsMessageValidationErrorAnalyticsValue(): String? = when {
        !isPetsMessageRequired -> null
        !isValidPetsMessage() -> "message invalid"
        !isValidPetsMessageCount() -> "message too long"
        else -> null
    }

    /**
     * Exactly one of the two callbacks runs per call: onFailure gets every error at once, and
     * onSuccess gets the entity.
     */
    fun validate(
        onSuccess: (AboutTheMoveEntity) -> Unit,
        onFailure: (ErrorState) -> Unit,
    ) {
        // Built before the null checks, so onFailure receives every field's error, not just the
        // first missing one.
        val errors = errorState()
        // A local val lets the nullable answers smart-cast to non-null below.
        val state = this.state
        val moveInDate = state.moveInDate
        val lengthOfTenancy = state.lengthOfTenancy
        val moveInWith = state.moveInWith
        val smokers = state.smokers
        val pets = state.pets
        val renting = state.rentingForTheFirstTimeUK

        // The null checks repeat conditions errorState already reports; they let the compiler
        // treat the answers as non-null below. Failure also covers a pets message or group-count
        // error when every question is answered.
        if (errors.trackingErrors.isNotEmpty() ||
            moveInDate == null || lengthOfTenancy == null || moveInWith == null ||
            smokers == null || pets == null || renting == null
        ) {
            onFailure(errors)
            return
        }
        // Example: MYSELF with adultCount 2 keeps 2 in State but sends 0, and sends householdId as
        // null. PARTNER with includeHousemates false sends the counts but no householdId.
        val withOthers = moveInWith.isMovingInWithOthers()
        // petsMessage is sent only when pets is true; when pets is false it becomes null, even if
        // text was typed earlier.
        onSuccess(
            AboutTheMoveEntity(
                moveInDate = moveInDate,
                lengthOfTenancy = lengthOfTenancy,
                moveInWith = moveInWith,
                // Counts only cover the people moving in with the user.
                adultCount = if (withOthers) state.adultCount else 0,
                childrenCount = if (withOthers) state.childrenCount else 0,
                smokers = smokers,
                pets = pets,
                petsMessage = state.petsMessage.takeIf { pets },
                rentingForTheFirstTimeUK = renting,
                householdId = state.householdId.takeIf { withOthers && state.includeHousemates },
            ),
        )
    }

    /**
     * Each error is null when its field is acceptable.
     */
    private fun errorState(): ErrorState {
        val emptyField = R.string.email_lead_empty_field
        // Content is checked before length, so at most one pets message error shows; the length
        // branch is reached only when the content is valid.
        val petsMessageError = if (isPetsMessageRequired && !isValidPetsMessage()) {
            // Only Reason.Empty maps to the empty-field string. A result that is not Invalid, or
            // one with another reason, yields the no-links string.
            val reason = (messageValidator.validate(state.petsMessage) as? ValidationResult.Invalid<*>)?.reason
            FieldError(
                error = if (reason == MandatoryMessageValidator.Reason.Empty) emptyField else R.string.email_lead_no_html_links_emails,
                trackingValue = "pets_message",
            )
        } else if (isPetsMessageRequired && !isValidPetsMessageCount()) {
            FieldError(error = R.string.email_lead_too_many_characters, trackingValue = "pets_message")
        } else {
            null
        }
        // False while nothing is chosen, so the group-count error cannot show before moveInWith is
        // answered. Example: FAMILY with 0 adults and 0 children gives the move_in_group error,
        // and 1 adult clears it.
        val movingInWithOthers = state.moveInWith?.isMovingInWithOthers() == true
        // Each takeIf keeps its FieldError only while that question is unanswered; the
        // trackingValue strings become the set that validate tests.
        return ErrorState(
            moveInDate = FieldError(R.string.pre_qual_about_the_move_move_in_date_error, "move_in_date").takeIf { state.moveInDate == null },
            lengthOfTenancy = FieldError(R.string.pre_qual_about_the_move_length_of_tenancy_error, "length_of_tenancy").takeIf { state.lengthOfTenancy == null },
            moveInWith = FieldError(R.string.pre_qual_about_the_move_move_with_error, "moving_in_with").takeIf { state.moveInWith == null },
            smokers = FieldError(R.string.pre_qual_about_the_move_smokers_error, "smokers").takeIf { state.smokers == null },
            pets = FieldError(R.string.pre_qual_about_the_move_pets_error, "pets").takeIf { state.pets == null },
            rentingForTheFirstTimeUK = FieldError(R.string.pre_qual_about_the_move_first_rent_in_the_uk_error, "first_time_renting_uk")
                .takeIf { state.rentingForTheFirstTimeUK == null },
            petsMessage = petsMessageError,
            // Moving in with others needs at least one other person counted.
            moveInGroupMessage = FieldError(R.string.pre_qual_about_the_move_move_in_group_error, "move_in_group")
                .takeIf { movingInWithOthers && state.adultCount + state.childrenCount == 0 },
        )
    }

    /**
     * A string resource shown under the field, paired with the name sent to analytics for it.
     */
    data class FieldError(
        @StringRes val error: Int,
        val trackingValue: String,
    )

    /**
     * Every field defaults to null, so ErrorState() means no errors; validate fails as soon as any
     * field is set.
     */
    data class ErrorState(
        val moveInDate: FieldError? = null,
        val lengthOfTenancy: FieldError? = null,
        val moveInWith: FieldError? = null,
        val smokers: FieldError? = null,
        val pets: FieldError? = null,
        val rentingForTheFirstTimeUK: FieldError? = null,
        val petsMessage: FieldError? = null,
        val moveInGroupMessage: FieldError? = null,
    ) {
        /** The tracking values of the errors present; empty when there are none. */
        val trackingErrors: Set<String>
            get() = setOfNotNull(
                moveInDate?.trackingValue,
                lengthOfTenancy?.trackingValue,
                moveInWith?.trackingValue,
                smokers?.trackingValue,
                pets?.trackingValue,
                rentingForTheFirstTimeUK?.trackingValue,
                petsMessage?.trackingValue,
                moveInGroupMessage?.trackingValue,
            )
    }

    /**
     * Starts with nothing chosen, so validate fails until every question is answered.
     */
    data class State(
        val moveInDate: PreQualMoveInDate? = null,
        val lengthOfTenancy: LengthOfTenancy? = null,
        val moveInWith: PreQualMoveInWith? = null,
        val adultCount: Int = 0,
        val childrenCount: Int = 0,
        val smokers: Boolean? = null,
        val pets: Boolean? = null,
        val petsMessage: String = "",
        val rentingForTheFirstTimeUK: Boolean? = null,
        val includeHousemates: Boolean = false,
        val householdId: String? = null,
    )
}

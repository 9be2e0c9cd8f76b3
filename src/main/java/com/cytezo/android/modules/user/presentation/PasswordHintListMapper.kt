package com.cytezo.android.modules.user.presentation

import com.cytezo.android.kanso.formfields.HintItemState
import com.cytezo.android.kanso.formfields.PasswordHintListStateUi
import com.cytezo.validator.PasswordValidator
import com.cytezo.validator.entity.ValidationResult

class PasswordHintListMapper {

    /**
     * Null until the password has been validated. A full validation (on submit) marks each rule
     * met or failed; while typing, a rule not yet met is shown as being worked on, unless it was
     * already marked failed, which it stays until met.
     */
    fun toPasswordHintListStateUi(
        isFullValidation: Boolean,
        currentStateUi: PasswordHintListStateUi?,
        result: ValidationResult<PasswordValidator.Reason>?,
    ): PasswordHintListStateUi? {
        result ?: return null
        val reason = result.invalidReason
        val current = currentStateUi ?: PasswordHintListStateUi.Default
        return PasswordHintListStateUi(
            uppercase = itemState(reason?.uppercase ?: true, isFullValidation, current.uppercase),
            number = itemState(reason?.number ?: true, isFullValidation, current.number),
            characters = itemState(reason?.characters ?: true, isFullValidation, current.characters),
        )
    }

    private fun itemState(met: Boolean, isFullValidation: Boolean, current: HintItemState): HintItemState = when {
        met -> HintItemState.SUCCESS
        isFullValidation || current == HintItemState.ERROR -> HintItemState.ERROR
        else -> HintItemState.ACTIVE
    }
}

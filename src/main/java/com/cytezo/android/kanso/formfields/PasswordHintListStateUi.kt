package com.cytezo.android.kanso.formfields

import com.cytezo.android.arch.validator.kotlin.PasswordValidator

/**
 * How each password rule shows under the field: the upper-case letter, the number and the length.
 */
data class PasswordHintListStateUi(
    val uppercase: HintItemState,
    val number: HintItemState,
    val characters: HintItemState,
) {
    val hasAtLeastOneError: Boolean
        get() = listOf(uppercase, number, characters).any { it == HintItemState.ERROR }

    /**
     * While the field has focus: rules met so far show as met, the others as active.
     */
    fun getActiveStateFromThis(): PasswordHintListStateUi = PasswordHintListStateUi(
        uppercase = uppercase.activeUnlessMet(),
        number = number.activeUnlessMet(),
        characters = characters.activeUnlessMet(),
    )

    /**
     * While typing: a rule now met shows as met; a rule no longer met goes back to active, and
     * any other keeps how it shows.
     */
    fun getUpdatedFromValidatorResult(result: PasswordValidator.HintListResult): PasswordHintListStateUi =
        PasswordHintListStateUi(
            uppercase = uppercase.updated(result.uppercase),
            number = number.updated(result.number),
            characters = characters.updated(result.characters),
        )

    companion object {
        val Default = PasswordHintListStateUi(HintItemState.DEFAULT, HintItemState.DEFAULT, HintItemState.DEFAULT)
    }

    private fun HintItemState.activeUnlessMet() =
        if (this == HintItemState.SUCCESS) this else HintItemState.ACTIVE

    private fun HintItemState.updated(met: Boolean) = when {
        met -> HintItemState.SUCCESS
        this == HintItemState.SUCCESS -> HintItemState.ACTIVE
        else -> this
    }
}

/**
 * Each rule as met or failed.
 */
fun mapToSuccessAndErrorHintListState(result: PasswordValidator.HintListResult): PasswordHintListStateUi =
    PasswordHintListStateUi(
        uppercase = if (result.uppercase) HintItemState.SUCCESS else HintItemState.ERROR,
        number = if (result.number) HintItemState.SUCCESS else HintItemState.ERROR,
        characters = if (result.characters) HintItemState.SUCCESS else HintItemState.ERROR,
    )

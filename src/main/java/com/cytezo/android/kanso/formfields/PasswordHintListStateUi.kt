package com.cytezo.android.kanso.formfields

/**
 * The state of each rule a new password must meet, as shown in the list under the field.
 */
data class PasswordHintListStateUi(
    val uppercase: HintItemState,
    val number: HintItemState,
    val characters: HintItemState,
) {
    val hasAtLeastOneError: Boolean
        get() = listOf(uppercase, number, characters).any { it == HintItemState.ERROR }

    /**
     * Focusing the field marks every rule not yet met as the one being worked on.
     */
    fun getActiveStateFromThis(): PasswordHintListStateUi = PasswordHintListStateUi(
        uppercase = uppercase.toActive(),
        number = number.toActive(),
        characters = characters.toActive(),
    )

    private fun HintItemState.toActive() = if (this == HintItemState.SUCCESS) this else HintItemState.ACTIVE

    companion object {
        val Default = PasswordHintListStateUi(HintItemState.DEFAULT, HintItemState.DEFAULT, HintItemState.DEFAULT)
    }
}

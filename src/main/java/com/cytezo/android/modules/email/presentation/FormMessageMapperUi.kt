/*
 * Builds the message field's visible state for the pre-qualification form and keeps its
 * character-count label in step with the text. messageChanged swaps in new text and a
 * caller-supplied validity flag and clears any error; messageFocused clears only the error,
 * leaving text and validity as they were.
 */
package com.cytezo.android.modules.email.presentation

import com.cytezo.android.R
import com.cytezo.android.modules.email.prequal.presentation.PreQualAboutYouStateUi
import com.cytezo.utility.android.StringResolver

/**
 * Only fills the limit in the count label, e.g. a 12-character message passes 12 and 700; nothing
 * here cuts or rejects longer text.
 */
private const val MAX_MESSAGE_LENGTH = 700

class FormMessageMapperUi(
    private val stringResolver: StringResolver,
) {
    fun initialState(
        current: String = "",
    ): PreQualAboutYouStateUi.Message.Visible = PreQualAboutYouStateUi.Message.Visible(
        current = current,
        characterCount = stringResolver.getString(R.string.character_count, current.length, MAX_MESSAGE_LENGTH),
    )

    fun messageChanged(
        current: PreQualAboutYouStateUi.Message.Visible,
        text: String,
        isMessageCountValid: Boolean,
    ): PreQualAboutYouStateUi.Message.Visible =
        current.copy(
            current = text,
            characterCount = stringResolver.getString(R.string.character_count, text.length, MAX_MESSAGE_LENGTH),
            isValid = isMessageCountValid,
            errorMessage = null,
        )

    fun messageFocused(current: PreQualAboutYouStateUi.Message.Visible): PreQualAboutYouStateUi.Message.Visible =
        current.copy(errorMessage = null)
}

package com.cytezo.android.modules.email.prequal.presentation

import androidx.annotation.StringRes
import androidx.compose.ui.text.AnnotatedString
import com.cytezo.android.modules.email.prequal.ui.compose.RadioItemUi

/**
 * What the "about you" screen shows. Without a credit check after it, this step sends the
 * enquiry, so it shows the disclaimer footer and a send button.
 */
data class PreQualAboutYouStateUi(
    val isCreditCheckShowing: Boolean = false,
    val message: Message = Message.Hidden,
    val income: Income = Income.Hidden,
    val footer: AnnotatedString? = null,
    val isSending: Boolean = false,
    val isSendError: Boolean = false,
) {
    sealed interface Message {
        data object Hidden : Message

        data class Visible(
            val current: String = "",
            val characterCount: String = "",
            val isValid: Boolean = true,
            val errorMessage: String? = null,
        ) : Message
    }

    sealed interface Income {
        data object Hidden : Income

        /** The agent's minimum income and whether the user earns it. */
        data class Visible(
            val title: String,
            val options: List<RadioItemUi>,
            @StringRes val error: Int? = null,
        ) : Income
    }
}

package com.cytezo.android.modules.email.prequal.presentation

import androidx.annotation.StringRes
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import com.cytezo.android.R
import com.cytezo.ui.setLink
import com.cytezo.utility.android.StringResolver

/**
 * The disclaimer under the last step of an enhanced lead: the given text, naming the agent who
 * receives the answers, then the privacy policy as a link.
 */
class FooterMapperUi(
    private val stringResolver: StringResolver,
) {

    fun footer(caller: String, @StringRes prequal: Int): AnnotatedString {
        val privacyPolicy = stringResolver.resolve(R.string.privacy_policy)
        return buildAnnotatedString {
            append(stringResolver.getString(prequal, caller))
            append(" ")
            append(privacyPolicy)
            setLink(privacyPolicy, stringResolver.resolve(R.string.privacy_policy_url))
        }
    }
}

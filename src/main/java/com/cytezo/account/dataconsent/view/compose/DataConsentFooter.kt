/*
 * Renders the data-consent footer: privacy footer text with two policy links attached through
 * setLink, drawn by LinkedText in the tertiary content color, with link clicks passed to the
 * caller.
 */
package com.cytezo.account.dataconsent.view.compose

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import com.cytezo.account.R
import com.cytezo.ui.setLink
import com.cytezo.ui.text.LinkedText
import com.cytezo.ui.theme.contentTertiary

@Composable
internal fun DataConsentFooter(
    onLinkClicked: (String) -> Unit
) {
    val contentTertiary = MaterialTheme.colorScheme.contentTertiary

    val annotatedString = buildAnnotatedString {
        append(stringResource(R.string.your_privacy_footer))
        // The footer text is appended before both setLink calls, so the builder already holds it
        // when the links are added.
        setLink(
            stringResource(R.string.app_data_policy),
            "https://www.listings.example/c/appdatapolicy/"
        )
        setLink(
            stringResource(com.cytezo.ui.R.string.privacy_policy),
            "https://www.listings.example/this-site/privacy-policy.html"
        )
    }

    LinkedText(
        text = annotatedString,
        color = contentTertiary,
        onLinkClicked = { onLinkClicked(it) }
    )
}

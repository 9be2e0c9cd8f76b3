/*
 * Builds the data-consent privacy footer as one annotated string that holds the footer text plus
 * two labelled links, to the app data policy and the privacy policy. It shows that string through
 * LinkedText and passes on to onLinkClick the string that LinkedText reports for a clicked link.
 */
package com.cytezo.dataconsent.view.compose

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import com.cytezo.dataconsent.R
import com.cytezo.ui.setLink
import com.cytezo.ui.text.LinkedText
import com.cytezo.ui.theme.contentTertiary

@Composable
fun DataConsentFooter(onLinkClick: (String) -> Unit) {
    // The theme's tertiary content colour is applied only to the links.
    val contentColor = MaterialTheme.colorScheme.contentTertiary

    // Rebuilt on each recomposition; the stringResource calls need this composable scope.
    val footerText = buildAnnotatedString {
        append(stringResource(R.string.your_privacy_footer))

        // Same address as APP_DATA_POLICY_URL in com.cytezo.domain.
        setLink(
            stringResource(R.string.app_data_policy),
            "https://www.homefinder.example/c/appdatapolicy/"
        )
        // Label comes from the shared com.cytezo.ui resources; address matches PRIVACY_POLICY_URL.
        setLink(
            stringResource(com.cytezo.ui.R.string.privacy_policy),
            "https://www.homefinder.example/this-site/privacy-policy.html"
        )
    }
    // The click lambda passes the string through unchanged.
    LinkedText(
        string = footerText,
        linkColor = contentColor,
        onLinkClicked = { onLinkClick(it) }
    )
}

/*
 * Reusable composable lambdas for the property lead form page. The first draws the body of the
 * edit-details button inside a RowScope: an undescribed edit icon at the theme's default icon
 * size, a horizontal gap, then the localized edit label in link colour. The second builds a
 * preview of PropertyLeadFormPage. It passes a PropertyLeadFormUi with visible progress at zero, a
 * property header and a branch whose first arguments are null, and a fixed consent text. It also
 * passes default fields, Field.None, false, empty TextFieldValue inputs and empty lambdas for the
 * remaining arguments.
 */
package com.cytezo.android.modules.email.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import com.cytezo.android.R
import com.cytezo.android.modules.email.ui.Field
import com.cytezo.android.modules.email.ui.PropertyLeadFormFieldsUi
import com.cytezo.android.modules.email.ui.PropertyLeadFormUi
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.textLinks

/**
 * The preview passes every argument by position, so it only compiles and only shows the intended
 * values while PropertyLeadFormPage keeps the same parameter order and count. Adding, removing or
 * reordering a parameter there needs the matching change here.
 */
object ComposableSingletonsPropertyLeadFormPage {

    // Content of the "edit details" button: icon, spacing and label
    internal val editDetailsButtonContent: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_edit_details),
            contentDescription = null,
            modifier = Modifier.size(RmTheme.dimensions.defaultIconSize),
        )
        Spacer(Modifier.width(RmTheme.dimensions.x1_5))
        Text(
            text = stringResource(R.string.email_lead_edit),
            color = MaterialTheme.colorScheme.textLinks,
            style = RmTheme.typography.copyMedium,
        )
    }

    // Preview of the lead form page with sample property and empty fields
    internal val propertyLeadFormPagePreview: @Composable () -> Unit = {
        PropertyLeadFormPage(
            PropertyLeadFormUi(
                progress = PropertyLeadFormUi.Progress.Visible(0f),
                header = PropertyLeadFormUi.Header.Property(
                    null,
                    "£1,340 pcm",
                    "12 Sample Court 100 Example Road",
                ),
                branch = PropertyLeadFormUi.Branch(
                    null,
                    "Maple Lane Lettings",
                    "London",
                ),
                consent = buildAnnotatedString {
                    // The consent string is only appended as plain text, with no styles or
                    // annotations added. The preview therefore shows the wording without any link
                    // styling the real form may apply.
                    append("We will only send these details to Maple Lane Lettings. By sending the form you agree to our terms of use and our privacy policy.")
                },
            ),
            PropertyLeadFormFieldsUi(),
            Field.None,
            false,
            TextFieldValue(""),
            TextFieldValue(""),
            TextFieldValue(""),
            TextFieldValue(""),
            TextFieldValue(""),
            TextFieldValue(""),
            TextFieldValue(""),
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
        )
    }
}

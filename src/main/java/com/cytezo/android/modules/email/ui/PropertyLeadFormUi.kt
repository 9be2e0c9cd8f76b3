package com.cytezo.android.modules.email.ui

import androidx.compose.ui.text.AnnotatedString
import com.cytezo.android.modules.email.ui.type.LeadFormType

/**
 * The fixed parts of the lead form page: progress, the property and branch it goes to, and the
 * consent text with its links. The fields are in PropertyLeadFormFieldsUi.
 */
data class PropertyLeadFormUi(
    val progress: Progress,
    val header: Header,
    val branch: Branch,
    val consent: AnnotatedString,
    val toolbar: LeadFormType.Toolbar = LeadFormType.Toolbar.Exit(""),
    val mainActionText: String = "",
    val isSending: Boolean = false,
) {
    sealed interface Progress {
        data class Visible(val progress: Float) : Progress
        data object Hidden : Progress
    }

    sealed interface Header {
        data class Property(val imageUrl: String?, val price: String, val address: String) : Header
        data object Hidden : Header
    }

    data class Branch(val logoUrl: String?, val name: String, val location: String)
}

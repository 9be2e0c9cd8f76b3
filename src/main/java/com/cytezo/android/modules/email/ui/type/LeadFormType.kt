/*
 * Strategy that sets how one kind of property lead form behaves and looks. A Factory builds each
 * instance from enquiry info, a tracker, a UI mapper and two callbacks, which let it send form
 * commands or show a retry snackbar. Implementations receive the form state through initialState
 * and mainActionWhenFormIsValid. For rendering, they expose the main action text, the field
 * visibility flags, the header, the progress bar and the toolbar.
 */
package com.cytezo.android.modules.email.ui.type

import com.cytezo.android.modules.email.domain.track.PropertyLeadTracker
import com.cytezo.android.modules.email.presentation.PropertyEnquiryInfo
import com.cytezo.android.modules.email.ui.PropertyLeadForm
import com.cytezo.android.modules.email.ui.PropertyLeadFormCommand
import com.cytezo.android.modules.email.ui.PropertyLeadFormUiMapper

interface LeadFormType {

    /**
     * The default does nothing, so implementations override it only when they need to change the
     * starting state.
     */
    fun initialState(form: PropertyLeadForm.State) {}

    val mainActionText: String

    suspend fun mainActionWhenFormIsValid(form: PropertyLeadForm.State)

    val showDisclaimer: Boolean

    val isMessageFieldVisible: Boolean

    val isCountryFieldVisible: Boolean

    val isEmploymentStatusVisible: Boolean

    val header: Header

    val progressBar: ProgressBar

    val toolbar: Toolbar

    interface Factory {
        fun create(
            propertyEnquiryInfo: PropertyEnquiryInfo,
            tracker: PropertyLeadTracker,
            mapper: PropertyLeadFormUiMapper,
            triggerCommand: (PropertyLeadFormCommand) -> Unit,
            showRetrySnackbar: () -> Unit,
        ): LeadFormType
    }

    interface Header {
        object PropertyInfo : Header
        object Hidden : Header
    }

    sealed interface ProgressBar {

        data class Visible(
            val progress: Float,
        ) : ProgressBar

        object Hidden : ProgressBar

    }

    sealed interface Toolbar {
        val title: String

        data class Back(
            override val title: String,
        ) : Toolbar

        data class Exit(
            override val title: String,
        ) : Toolbar
    }

}

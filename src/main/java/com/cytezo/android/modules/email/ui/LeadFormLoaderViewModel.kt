/*
 * Works out which lead form to show for a property enquiry, and holds it back until the user signs
 * in when the use case asks for that. load() asks the use case for the form type and either
 * publishes it on formType or stores it and emits SignIn. The screen then reports the sign-in
 * outcome to finishedSigningIn(), which publishes the stored type or emits Finish. formType stays
 * null until one of these paths sets it.
 */
package com.cytezo.android.modules.email.ui

import com.cytezo.android.modules.email.domain.entity.FormType
import com.cytezo.android.modules.email.domain.usecase.GetFormTypeUseCase
import com.cytezo.android.modules.email.presentation.PropertyEnquiryInfo
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class LeadFormLoaderViewModel @AssistedInject constructor(
    @Assisted private val propertyEnquiryInfo: PropertyEnquiryInfo,
    private val getFormTypeUseCase: GetFormTypeUseCase,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel<Unit, LeadFormLoaderCommand>(Unit, dispatchers) {
    /**
     * Null until load() or finishedSigningIn() sets a form type.
     */
    private val _formType = MutableStateFlow<FormType?>(null)
    val formType: StateFlow<FormType?> = _formType

    // Form type kept aside until the user has signed in
    private var heldType: FormType? = null

    /**
     * Must run before finishedSigningIn(), since only this path fills heldType.
     */
    fun load() {
        background {
            val formTypeResult = getFormTypeUseCase.getFormType(propertyEnquiryInfo)
            if (formTypeResult.shouldSignIn) {
                heldType = formTypeResult.formType
                emitCommand(LeadFormLoaderCommand.SignIn)
            } else {
                _formType.value = formTypeResult.formType
            }
        }
    }

    /**
     * If the user is not signed in, or load() stored nothing, the flow emits Finish instead of
     * showing a form; for example, signedIn=true with heldType null still finishes.
     */
    fun finishedSigningIn(signedIn: Boolean) = ui {
        // Copied to a local so the null check can smart-cast, which a mutable property does not
        // allow.
        val held = heldType
        if (signedIn && held != null) {
            _formType.value = held
        } else {
            emitCommandSync(LeadFormLoaderCommand.Finish)
        }
    }

    /**
     * Lets the caller supply propertyEnquiryInfo at creation while the other dependencies are
     * injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(propertyEnquiryInfo: PropertyEnquiryInfo): LeadFormLoaderViewModel
    }
}

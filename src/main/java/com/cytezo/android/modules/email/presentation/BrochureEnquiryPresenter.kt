/*
 * Drives the brochure lead form. On resume it shows the branch name and prefills stored user
 * details. It then keeps the latest field values and validity flags that the view reports. A send
 * goes ahead only when all four flags are true, and a sent lead opens the brochure and closes the
 * form with a message. A skip opens the brochure and closes the form without a message, and both
 * paths record a brochure view through openBrochure.
 */
package com.cytezo.android.modules.email.presentation

import com.cytezo.android.arch.cleanarchitecture.data.utils.isConnectivityError
import com.cytezo.android.modules.brochure.domain.track.BrochureTracker
import com.cytezo.android.modules.brochure.domain.track.SkipBrochureFormSource
import com.cytezo.android.modules.email.domain.entity.BrochureLeadForm
import com.cytezo.android.modules.email.domain.usecase.SendBrochureLeadUseCase
import com.cytezo.domain.form.GetUserFormPreferencesUseCase
import com.cytezo.domain.result.Success
import com.cytezo.track.domain.usecase.WebAnalyticsURLDecorator
import com.cytezo.android.utils.presentation.BasePresenter
import com.cytezo.utility.coroutine.CoroutineDispatchers
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Both link constants are passed through urlDecorator with FOOTER before the view opens them.
 */
private const val TERMS_OF_USE_URL = "https://www.portal.example/apps/terms-of-use.html"
private const val PRIVACY_POLICY_URL = "https://www.portal.example/this-site/privacy-policy.html"
private const val FOOTER = "footer"

/**
 * Drives the brochure lead form: prefills the user's stored details, keeps what the view reports
 * of each field and its validity, and sends the lead when every field is valid. A sent lead, or a
 * skip, opens the brochure and closes the form.
 */
class BrochureEnquiryPresenter @AssistedInject constructor(
    @Assisted private val info: BrochureEnquiryInfo,
    private val getUserFormPreferences: GetUserFormPreferencesUseCase,
    private val sendBrochureLead: SendBrochureLeadUseCase,
    private val urlDecorator: WebAnalyticsURLDecorator,
    @Assisted private val tracker: BrochureTracker,
    @Assisted private val brochureUrl: String,
    @Assisted view: BrochureEnquiryView,
    dispatchers: CoroutineDispatchers,
) : BasePresenter<BrochureEnquiryView>(dispatchers, view) {

    /**
     * Latest value of each field, set by the stored preferences or by the view. A field stays null
     * until one of them sets it, and a null goes into the form as it is.
     */
    private var firstName: String? = null
    private var lastName: String? = null
    private var email: String? = null
    private var telephone: String? = null

    /**
     * Set by the view's own checks, which it runs before every send.
     */
    private var firstNameValid = false
    private var lastNameValid = false
    private var emailValid = false
    private var telephoneValid = false

    /**
     * Title and footer are set on every resume, before the preferences load. Each stored value
     * that is present updates both the presenter field and the view, so a send without edits still
     * carries it.
     */
    override fun resume() {
        view?.setBrochureEnquiryTitle(info.branchName)
        view?.setFooterText(info.branchName)
        interact {
            // Any result that is not a Success, or a missing value, ends the block without
            // prefilling anything.
            val preferences = (io { getUserFormPreferences.get() } as? Success)?.value ?: return@interact
            preferences.firstName?.let { firstName = it; view?.setFirstName(it) }
            preferences.lastName?.let { lastName = it; view?.setLastName(it) }
            preferences.email?.let { email = it; view?.setEmail(it) }
            preferences.telephone?.let { telephone = it; view?.setTelephone(it) }
        }
    }

    fun setFirstName(firstName: String) {
        this.firstName = firstName
    }

    fun setLastName(lastName: String) {
        this.lastName = lastName
    }

    fun setEmail(email: String) {
        this.email = email
    }

    fun setTelephone(telephone: String) {
        this.telephone = telephone
    }

    fun setFirstNameValid(valid: Boolean) {
        firstNameValid = valid
    }

    fun setLastNameValid(valid: Boolean) {
        lastNameValid = valid
    }

    fun setEmailValid(valid: Boolean) {
        emailValid = valid
    }

    fun setTelephoneValid(valid: Boolean) {
        telephoneValid = valid
    }

    /**
     * Sends nothing while a field is invalid: the fields show their own errors.
     */
    fun sendLeadFormRequest() {
        // The flags start false, so a send before the view has reported all four checks does
        // nothing.
        if (!(firstNameValid && lastNameValid && emailValid && telephoneValid)) return
        val form = BrochureLeadForm(
            firstName = firstName,
            lastName = lastName,
            email = email,
            telephone = telephone,
            propertyId = info.propertyId,
            branchId = info.branchId,
        )
        // Loading is shown before the request starts and hidden once a result arrives, whether it
        // succeeded or failed.
        view?.showLoading()
        interact {
            val result = io { sendBrochureLead.execute(form) }
            view?.hideLoading()
            // On failure, a connectivity error and any other error show different messages, and
            // the form stays open.
            result
                .onSuccess {
                    // The brochure is launched before the form closes.
                    openBrochure()
                    view?.closeFormWithMessage()
                }
                .onFailure { error ->
                    if (error.isConnectivityError()) view?.showConnectivityError() else view?.showApiError()
                }
        }
    }

    /**
     * Every control that skips the form ([source]) takes the user on to the brochure.
     */
    fun skipToBrochure(source: SkipBrochureFormSource) {
        openBrochure()
        view?.closeForm()
    }

    /**
     * Both links use the same FOOTER value when they are decorated.
     */
    fun selectTermsOfUse() {
        view?.openUrl(urlDecorator.appendQueryParams(TERMS_OF_USE_URL, FOOTER))
    }

    fun selectPrivacyPolicy() {
        view?.openUrl(urlDecorator.appendQueryParams(PRIVACY_POLICY_URL, FOOTER))
    }

    private fun openBrochure() {
        // Tracking runs in the background, so it does not hold up launching the brochure. The send
        // and skip paths both come here, so each of them records a view.
        background { tracker.brochureViewed(brochureCaption = info.caption) }
        view?.launchBrochure(brochureUrl)
    }

    /**
     * The view, the enquiry info, the tracker and the brochure URL are supplied per screen; the
     * other dependencies are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            view: BrochureEnquiryView,
            brochureEnquiryInfo: BrochureEnquiryInfo,
            brochureTracker: BrochureTracker,
            brochureUrl: String,
        ): BrochureEnquiryPresenter
    }
}

/*
 * Runs a banner section that asks whether a property the user phoned about should be added to
 * their enquiries. At construction it decides on the UI scope whether to show the section, using
 * the property's enquired date and the use case's hasCalled check. Adding needs a signed-in user:
 * otherwise the sign-in launcher opens, and onSignInSuccess retries the add. A successful add or a
 * decline hides the section and reports through the injected snackbar callback, while a failed add
 * keeps the section visible and offers a retry; the tracker records each action.
 */
package com.cytezo.android.modules.property.presentation.uimodel.phonelead

import android.content.Intent
import com.cytezo.android.modules.home.createMainRoute
import com.cytezo.android.modules.main.presentation.BottomNavTab
import com.cytezo.android.modules.property.domain.track.EnquiryPhoneCallBannerTracker
import com.cytezo.android.modules.property.presentation.uimodel.navigationsection.NavigationContract
import com.cytezo.domain.auth.AuthContext
import com.cytezo.domain.property.Property
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.enquiries.domain.EnquiryPhoneCallBannerUseCase
import com.cytezo.routes.account.SignInLauncher
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.utility.android.StringResolver
import com.cytezo.utility.coroutine.UiModelCoroutineScope
import com.cytezo.utility.toSingleLine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import com.cytezo.enquiries.R as EnquiriesR
import com.cytezo.ui.R as UiR

class PhoneLeadEnquiryUiModel(
    private val property: Property,
    private val scope: UiModelCoroutineScope,
    private val showSnackbar: (SnackbarUi.Active) -> Unit,
    private val navigateTo: (NavigationContract.Input) -> Unit,
    private val enquiryPhoneCallBanner: EnquiryPhoneCallBannerUseCase,
    private val authContext: AuthContext,
    val signInLauncher: SignInLauncher,
    private val stringResolver: StringResolver,
    private val tracker: EnquiryPhoneCallBannerTracker,
) {

    /**
     * Starts false, so the section stays hidden until the init coroutine has finished its check.
     */
    private val _showSection = MutableStateFlow(false)
    val showSection = _showSection.asStateFlow()

    init {
        scope.ui {
            // A property that already has an enquired date is never shown, and the use case is not
            // asked at all.
            if (property.enquiredDate != null) {
                _showSection.value = false
                return@ui
            }

            _showSection.value = enquiryPhoneCallBanner.hasCalled(property.identifier)
        }
    }

    fun onDontAddClick() {
        scope.ui {
            // Declining tracks the choice, drops the stored lead, hides the section and confirms
            // with the property's address on one line.
            tracker.dontAddClicked(property.channel)
            enquiryPhoneCallBanner.removeLead(property.identifier)
            _showSection.value = false
            showSnackbar(
                SnackbarUi.Active(
                    message = stringResolver.getString(
                        EnquiriesR.string.dont_add_success_message,
                        property.address.toSingleLine()
                    ),
                )
            )
        }
    }

    fun onAddClick() {
        scope.ui {
            // The add stops here for signed-out users; it runs again only when the host calls
            // onSignInSuccess.
            if (!authContext.isUserAuthenticated()) {
                signInLauncher.launch(stringResolver.resolve(UiR.string.compose_generic_sign_in))
                return@ui
            }

            // Success hides the section; Error leaves it visible so the user can still act on it.
            when (val result = enquiryPhoneCallBanner.addLeadToEnquiries(property.identifier)) {
                is Success -> {
                    tracker.phoneLeadSuccessfullyAdded(property.channel)
                    _showSection.value = false
                    // The snackbar action opens the main route on the sent-enquiries tab, and
                    // FLAG_ACTIVITY_CLEAR_TOP clears activities stacked above an existing
                    // instance.
                    showSnackbar(
                        SnackbarUi.Active(
                            message = stringResolver.getString(
                                EnquiriesR.string.added_to_your_enquiries,
                                property.address.toSingleLine()
                            ),
                            actionText = stringResolver.resolve(EnquiriesR.string.view_enquiries),
                            actionClicked = {
                                tracker.viewEnquiriesClicked(property.channel)
                                navigateTo(
                                    NavigationContract.Input(
                                        createMainRoute(tab = BottomNavTab.SentEnquiries)
                                            .copy(flags = Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    )
                                )
                            }
                        )
                    )
                }

                is Error -> {
                    val error = result.error
                    // The error object goes to the tracker only; the user sees a generic message.
                    tracker.phoneLeadFailedToAdd(property.channel, error)
                    // Try again calls onAddClick again, so the sign-in check runs once more before
                    // the retry.
                    showSnackbar(
                        SnackbarUi.Active(
                            message = stringResolver.resolve(UiR.string.something_went_wrong),
                            actionText = stringResolver.resolve(UiR.string.try_again),
                            actionClicked = { onAddClick() }
                        )
                    )
                }
            }
        }
    }

    /**
     * Reruns the whole add flow, sign-in check included, rather than calling the use case
     * directly.
     */
    fun onSignInSuccess() {
        onAddClick()
    }

    /**
     * Takes only the per-screen values; the implementation supplies the use case, auth, sign-in,
     * strings and tracker.
     */
    fun interface Factory {

        fun create(
            property: Property,
            scope: UiModelCoroutineScope,
            showSnackbar: (SnackbarUi.Active) -> Unit,
            navigateTo: (NavigationContract.Input) -> Unit,
        ): PhoneLeadEnquiryUiModel
    }
}

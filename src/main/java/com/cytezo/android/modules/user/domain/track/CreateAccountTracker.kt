/*
 * Reports the create-account screen to analytics under the CreateAccount screen name. It keeps
 * per-instance state so the form start is sent once and each field's first input attempt is sent
 * once, however many edits follow; a new instance starts counting afresh. Its events suspend the
 * caller until the tracking use case returns. It also decorates the footer URL through the web
 * analytics decorator.
 */
package com.cytezo.android.modules.user.domain.track

import com.cytezo.android.modules.user.presentation.createaccount.CreateAccountField
import com.cytezo.track.domain.entity.AnalyticsProperty
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.FormErrorCode
import com.cytezo.track.domain.entity.FormField
import com.cytezo.track.domain.entity.FormInputStatus
import com.cytezo.track.domain.entity.FormName
import com.cytezo.track.domain.entity.FormValidation
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.GestureType
import com.cytezo.track.domain.entity.LinkText
import com.cytezo.track.domain.entity.LinkType
import com.cytezo.track.domain.entity.LinkUrl
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.track.domain.usecase.WebAnalyticsURLDecorator

/**
 * These strings are sent verbatim in tracking payloads.
 */
private const val CREATE_ACCOUNT_FORM = "create account"
private const val SIGN_IN = "sign in"
private const val PASSWORD_SECURITY = "password security"
private const val FOOTER = "footer"

/**
 * Tracks the create-account screen: its view, the form's start and each field first touched,
 * attempts and results, and the links it opens.
 */
class CreateAccountTracker(
    private val track: TrackingUseCase,
    private val urlDecorator: WebAnalyticsURLDecorator,
) {

    /**
     * Set on the first interaction and never reset here.
     */
    private var formStarted = false
    /**
     * Holds the fields already reported. Set.add returning false is what blocks a repeat event.
     */
    private val fieldsTouched = mutableSetOf<CreateAccountField>()

    suspend fun registerView() {
        track(TrackingEvent.ScreenView(ScreenName.CreateAccount, ScreenChannel.GENERAL))
    }

    /**
     * The form start goes with the first edit, and each field is reported on its first edit only.
     */
    suspend fun trackInteraction(field: CreateAccountField) {
        // The start is sent before the tag check, so even a field with no tag starts the form.
        if (!formStarted) {
            formStarted = true
            formEvent(EventType.FormStart, emptySet())
        }
        // A field without a tag is never reported or stored, so it cannot block a later report.
        val tag = field.tag ?: return
        // Edits to field A, then A again, then B send FormStart, an input attempt for A's tag,
        // nothing, and then an attempt for B's tag.
        if (fieldsTouched.add(field)) formEvent(EventType.FormFieldInputAttempt, setOf(FormField(tag)))
    }

    suspend fun registrationAttempt() {
        formEvent(EventType.FormSubmit, setOf(FormInputStatus.attempt, FormValidation.attempt))
    }

    suspend fun registrationSuccessful() {
        formEvent(EventType.FormSubmit, setOf(FormInputStatus.success, FormValidation.success))
    }

    suspend fun registrationFailure(reason: UserAccountFailureReason) {
        formEvent(
            EventType.FormSubmit,
            setOf(FormInputStatus.failure, FormValidation.failure, FormErrorCode(reason.errorCode)),
        )
    }

    suspend fun navigatedToSignIn() = linkClicked(SIGN_IN)

    suspend fun navigatedToTermsOfUse() = linkClicked(LinkText.termsOfUse)

    suspend fun navigatedToPrivacyPolicy() = linkClicked(LinkText.privacyPolicy)

    suspend fun navigateToPwned(link: String) {
        action(
            EventType.ClickInTextLink,
            setOf(Gesture(GestureType.TAP), LinkType.navigation, LinkText(PASSWORD_SECURITY), LinkUrl(link)),
        )
    }

    suspend fun navigateBack() {
        action(EventType.ClickArrowLink, setOf(Gesture(GestureType.TAP), LinkUrl.previous, LinkType.navigation))
    }

    /**
     * Only rewrites the URL with the footer label; no event is sent.
     */
    fun decorateFooterUrl(url: String): String = urlDecorator.appendQueryParams(url, FOOTER)

    /**
     * Wraps plain text in LinkText. The terms and privacy calls pass ready-made LinkText values to
     * the other overload.
     */
    private suspend fun linkClicked(text: String) = linkClicked(LinkText(text))

    private suspend fun linkClicked(text: LinkText) {
        action(EventType.ClickInTextLink, setOf(Gesture(GestureType.TAP), LinkType.navigation, text))
    }

    /**
     * Adds the form name to every form event. Link and back actions go straight to action without
     * it.
     */
    private suspend fun formEvent(type: EventType, extras: Set<AnalyticsProperty>) {
        action(type, setOf(FormName(CREATE_ACCOUNT_FORM)) + extras)
    }

    private suspend fun action(type: EventType, extras: Set<AnalyticsProperty>) {
        track(
            TrackingEvent.Action(
                type = type,
                channel = ScreenChannel.GENERAL,
                screenName = ScreenName.CreateAccount,
                extras = extras,
            ),
        )
    }
}

/*
 * Sends analytics events for a multi-screen viewing-booking form: a screen view, a one-time form
 * start, form-continue events carrying attempt, success or failure status, and navigation taps.
 * Each public method builds a TrackingEvent tagged with property id, branch id and the
 * bookAViewing flow, then hands it to the TrackingUseCase. Navigation methods pass through
 * navigatedTo or directly into trackNavigation, while the continue and failure methods share
 * trackAction. The screenName given at construction fixes the module tag and, through getIndex,
 * the form stage. The form-event methods throw for any screen other than the three booking
 * screens.
 */
package com.cytezo.android.modules.appointmentbooking.data.track

import com.cytezo.android.modules.appointmentbooking.domain.track.AppointmentBookingField
import com.cytezo.android.modules.appointmentbooking.domain.track.AppointmentBookingPropertyInfo
import com.cytezo.track.domain.entity.BranchId
import com.cytezo.track.domain.entity.CoHabitationStatus
import com.cytezo.track.domain.entity.EmploymentState
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.FormErrorCode
import com.cytezo.track.domain.entity.FormField
import com.cytezo.track.domain.entity.FormFlow
import com.cytezo.track.domain.entity.FormInputStatus
import com.cytezo.track.domain.entity.FormName
import com.cytezo.track.domain.entity.FormNameSnakecase
import com.cytezo.track.domain.entity.FormStage
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.GestureType
import com.cytezo.track.domain.entity.LinkText
import com.cytezo.track.domain.entity.LinkType
import com.cytezo.track.domain.entity.LinkUrl
import com.cytezo.track.domain.entity.Module
import com.cytezo.track.domain.entity.MoveByStatus
import com.cytezo.track.domain.entity.PropertyId
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.track.domain.usecase.WebAnalyticsURLDecorator

/**
 * The screenName is fixed for the tracker's lifetime, so a tracker serves exactly one screen's
 * events and stage index.
 */
class AppointmentBookingTracker(
    private val useCase: TrackingUseCase,
    private val webAnalyticsURLDecorator: WebAnalyticsURLDecorator,
    private val screenName: ScreenName,
) {
    // Only the first form interaction is tracked as a form start.
    private var shouldTrackFirstInteraction = true

    /**
     * Callers supply only the screen name here; the tracking use case and URL decorator are not
     * part of this signature.
     */
    interface Factory {
        fun create(
            screenName: ScreenName,
        ): AppointmentBookingTracker
    }

    /**
     * Sends a ScreenView rather than an Action. It never calls getIndex, so it works for any
     * screenName, unlike the form events.
     */
    suspend fun registerView(
        propertyId: Long,
        branchId: Long,
    ) {
        val event = TrackingEvent.ScreenView(
            screenName = screenName,
            channel = ScreenChannel.LETTINGS,
            extras = setOf(
                PropertyId(id = propertyId),
                BranchId(id = branchId),
                FormFlow.bookAViewing,
            ),
        )

        useCase(event)
    }

    /**
     * Records the first field the user touches as the field that started the form; later calls on
     * the same tracker send nothing.
     */
    suspend fun formInteraction(
        propertyInfo: AppointmentBookingPropertyInfo,
        field: AppointmentBookingField,
    ) {
        if (shouldTrackFirstInteraction) {
            // The flag is cleared before the event is built and sent. If getIndex throws or the
            // send fails, later interactions still do not produce a form start.
            shouldTrackFirstInteraction = false
            val event = TrackingEvent.Action(
                type = EventType.FormStart,
                channel = ScreenChannel.LETTINGS,
                screenName = screenName,
                extras = setOf(
                    Gesture(gestureType = GestureType.TAP),
                    PropertyId(id = propertyInfo.propertyId),
                    BranchId(id = propertyInfo.branchId),
                    FormFlow.bookAViewing,
                    FormName("contact agent"),
                    FormNameSnakecase("contact agent"),
                    FormStage(index = getIndex(this.screenName)),
                    FormField(name = field.trackingValue),
                    Module(moduleName = screenName.tag),
                ),
            )

            useCase(event)
        }
    }

    /**
     * Any status left null is dropped from the event's extras by setOfNotNull in trackAction,
     * rather than sent as an empty value.
     */
    suspend fun continueAttempt(
        propertyInfo: AppointmentBookingPropertyInfo,
        moveByStatus: String? = null,
        coHabitationStatus: String? = null,
        employmentStatus: String? = null,
    ) {
        this.trackAction(
            formInputStatus = FormInputStatus.attempt,
            moveByStatus = moveByStatus,
            coHabitationStatus = coHabitationStatus,
            employmentStatus = employmentStatus,
            propertyInfo = propertyInfo,
        )
    }

    /**
     * Same event shape as continueAttempt; only the FormInputStatus extra tells attempt and
     * success apart.
     */
    suspend fun continueSuccess(
        propertyInfo: AppointmentBookingPropertyInfo,
        moveByStatus: String? = null,
        coHabitationStatus: String? = null,
        employmentStatus: String? = null,
    ) {

        this.trackAction(
            formInputStatus = FormInputStatus.success,
            moveByStatus = moveByStatus,
            coHabitationStatus = coHabitationStatus,
            employmentStatus = employmentStatus,
            propertyInfo = propertyInfo,
        )
    }

    /**
     * Errors are joined with the default ", " separator; {"email", "phone"} is sent as "email,
     * phone". An empty set gives "", which is non-null and so still adds a FormErrorCode. The
     * order of codes follows the set's iteration order.
     */
    suspend fun validationFailure(
        propertyInfo: AppointmentBookingPropertyInfo,
        validationErrors: Set<String>,
        moveByStatus: String? = null,
        coHabitationStatus: String? = null,
        employmentStatus: String? = null,
    ) {
        this.trackAction(
            formInputStatus = FormInputStatus.failure,
            propertyInfo = propertyInfo,
            moveByStatus = moveByStatus,
            coHabitationStatus = coHabitationStatus,
            employmentStatus = employmentStatus,
            formError = validationErrors.joinToString { it },
        )
    }

    /**
     * Takes raw ids instead of an AppointmentBookingPropertyInfo and builds one for the event. The
     * destination is the Login screen in the lettings channel.
     */
    suspend fun navigatedToSignIn(
        propertyId: Long,
        branchId: Long,
    ) {
        this.navigatedTo(
            propertyInfo = AppointmentBookingPropertyInfo(
                propertyId = propertyId,
                branchId = branchId,
            ),
            linkText = LinkText(linkText = "sign in"),
            screen = ScreenName.Login,
        )
    }

    /**
     * The url becomes the LinkUrl exactly as given; this path does not call decorateUrl or
     * fromChannel.
     */
    suspend fun navigatedToMyViewings(
        propertyInfo: AppointmentBookingPropertyInfo,
        url: String,
    ) {
        this.trackNavigation(
            propertyInfo = propertyInfo,
            linkText = LinkText(linkText = "manage viewing"),
            destination = url,
        )
    }

    /**
     * Shares its destination with navigatedToPropertyDetails; only the "previous" link text
     * distinguishes a back step from a forward link.
     */
    suspend fun navigateBackToPropertyDetails(
        propertyInfo: AppointmentBookingPropertyInfo,
    ) {
        this.navigatedTo(
            propertyInfo = propertyInfo,
            linkText = LinkText.previous,
            screen = ScreenName.PropertyDetails,
        )
    }

    suspend fun navigatedToPropertyDetails(
        propertyInfo: AppointmentBookingPropertyInfo,
    ) {
        this.navigatedTo(
            propertyInfo = propertyInfo,
            linkText = LinkText(linkText = "property details"),
            screen = ScreenName.PropertyDetails,
        )
    }

    /**
     * Records a back step to the first booking screen with the shared "previous" link text.
     */
    suspend fun navigateToAppointmentBookingScreen1(
        propertyInfo: AppointmentBookingPropertyInfo,
    ) {
        this.navigatedTo(
            propertyInfo = propertyInfo,
            linkText = LinkText.previous,
            screen = ScreenName.BookAppointmentScreenOne,
        )
    }

    /**
     * Sends no event. It only returns the url with analytics query parameters for this screen's
     * module tag appended.
     */
    fun decorateUrl(
        url: String,
    ): String {
        return webAnalyticsURLDecorator.appendQueryParams(
            baseUrl = url,
            module = screenName.tag,
        )
    }

    /**
     * Turns a ScreenName into a destination string through fromChannel with the lettings channel,
     * so navigation to app screens and to web urls lands in the same LinkUrl field.
     */
    private suspend fun navigatedTo(
        propertyInfo: AppointmentBookingPropertyInfo,
        linkText: LinkText,
        screen: ScreenName,
    ) {

        this.trackNavigation(
            propertyInfo = propertyInfo,
            linkText = linkText,
            destination = screen.fromChannel(channel = ScreenChannel.LETTINGS),
        )
    }

    /**
     * Navigation events carry no form name or stage, so they never call getIndex and cannot fail
     * on screen name.
     */
    private suspend fun trackNavigation(
        propertyInfo: AppointmentBookingPropertyInfo,
        linkText: LinkText,
        destination: String,
    ) {
        val event = TrackingEvent.Action(
            type = EventType.ClickButton,
            channel = ScreenChannel.LETTINGS,
            screenName = screenName,
            extras = setOf(
                Gesture(gestureType = GestureType.TAP),
                PropertyId(id = propertyInfo.propertyId),
                BranchId(id = propertyInfo.branchId),
                FormFlow.bookAViewing,
                Module(moduleName = this.screenName.tag),
                LinkType.navigation,
                linkText,
                LinkUrl(
                    value = destination,
                ),
            ),
        )
        useCase(event)
    }

    private suspend fun trackAction(
        formInputStatus: FormInputStatus,
        propertyInfo: AppointmentBookingPropertyInfo,
        moveByStatus: String?,
        coHabitationStatus: String?,
        employmentStatus: String?,
        formError: String? = null,
    ) {

        // FormContinue covers attempt, success and failure alike. setOfNotNull drops the null
        // optional extras, so FormErrorCode appears only when formError was passed, which only
        // validationFailure does.
        val event = TrackingEvent.Action(
            type = EventType.FormContinue,
            channel = ScreenChannel.LETTINGS,
            screenName = screenName,
            extras = setOfNotNull(
                Gesture(gestureType = GestureType.TAP),
                PropertyId(id = propertyInfo.propertyId),
                BranchId(id = propertyInfo.branchId),
                FormFlow.bookAViewing,
                FormName("contact agent"),
                FormNameSnakecase("contact agent"),
                FormStage(index = getIndex(screen = this.screenName)),
                formInputStatus,
                Module(moduleName = this.screenName.tag),
                formError?.let { error ->
                    FormErrorCode(value = error)
                },
                moveByStatus?.let { status ->
                    MoveByStatus(value = status)
                },
                coHabitationStatus?.let { status ->
                    CoHabitationStatus(value = status)
                },
                employmentStatus?.let { status ->
                    EmploymentState(value = status)
                },
            ),
        )
        useCase(event)
    }

    /**
     * Maps this tracker's screen to its form stage as a string. For example,
     * BookAppointmentScreenTwo gives "2".
     */
    private fun getIndex(screen: ScreenName): String {
        return when (screen) {
            ScreenName.BookAppointmentScreenOne -> "1"
            ScreenName.BookAppointmentScreenTwo -> "2"
            ScreenName.BookAppointmentScreenThree -> "3"
            else -> {
                // Any other screen throws, so formInteraction, the continue methods and
                // validationFailure fail for trackers created for non-booking screens.
                throw IllegalStateException("AppointmentBookingTracker invalid screen name: $screen")
            }
        }
    }
}

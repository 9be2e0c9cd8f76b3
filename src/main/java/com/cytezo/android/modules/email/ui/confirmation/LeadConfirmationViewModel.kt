/*
 * Drives the lead confirmation screen. It starts from the mapper's loading state, loads the
 * confirmation details and, when enabled, the user's household in parallel, then swaps in the
 * mapped items. UI events become tracking calls and navigation commands. When marketing consent is
 * due, the first such event is parked in the saved state and the user is sent to marketing
 * preferences first; handlePostMarketingConsent later replays it. Household retry and invite share
 * one in-flight flag and edit only the household card in the item list, so a second tap is ignored
 * while a request runs.
 */
package com.cytezo.android.modules.email.ui.confirmation

import androidx.lifecycle.SavedStateHandle
import com.cytezo.android.R
import com.cytezo.android.modules.email.domain.usecase.LeadConfirmationUseCase
import com.cytezo.android.modules.email.household.HouseholdInviteSheetUi
import com.cytezo.android.modules.email.household.HouseholdMemberUiMapper
import com.cytezo.android.modules.home.createMainRoute
import com.cytezo.android.modules.main.presentation.BottomNavTab
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.domain.household.CreateHouseholdUseCase
import com.cytezo.domain.household.GetHouseholdUseCase
import com.cytezo.domain.result.Success
import com.cytezo.domain.result.failure
import com.cytezo.domain.result.success
import com.cytezo.property.createPhotoViewerRoute
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.android.StringResolver
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

private const val POST_MARKET_PREF_DESTINATION_PARAM = "MARKET_PREF_DESTINATION"

/**
 * The household card appears only when the route asks for it and the MultiApplicantLead remote
 * flag is on. The initial loading state and init both use this check.
 */
internal fun shouldShowHousehold(params: LeadConfirmationParams, remoteConfigUseCase: RemoteConfigUseCase): Boolean =
    params.shouldShowHousehold &&
        remoteConfigUseCase.getConfig(RemoteConfig.MultiApplicantLead::class.java).enabled

internal class LeadConfirmationViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val params: LeadConfirmationParams,
    private val trackerFactory: LeadConfirmationTracker.Factory,
    private val leadConfirmationUiMapper: LeadConfirmationUiMapper,
    private val householdMemberUiMapper: HouseholdMemberUiMapper,
    private val leadConfirmationUseCase: LeadConfirmationUseCase,
    private val getHouseholdUseCase: GetHouseholdUseCase,
    private val createHouseholdUseCase: CreateHouseholdUseCase,
    private val stringResolver: StringResolver,
    private val remoteConfigUseCase: RemoteConfigUseCase,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel<LeadConfirmationUiState, LeadConfirmationCommand>(
    initialState = leadConfirmationUiMapper.mapToLoadingState(
        params,
        shouldShowHousehold = shouldShowHousehold(params, remoteConfigUseCase),
    ),
    dispatchers = dispatchers,
) {

    /**
     * Set when a household retry or invite starts and cleared when its coroutine finishes. While
     * it is set, both actions return early.
     */
    private var householdRequestInFlight = false

    /**
     * Created on first use, so the factory runs only when the first tracking call is made.
     */
    private val tracker: LeadConfirmationTracker by lazy {
        trackerFactory.create(params)
    }

    interface Factory {
        fun create(savedStateHandle: SavedStateHandle, confirmationParams: LeadConfirmationParams): LeadConfirmationViewModel
    }

    init {
        ui {
            val showHousehold = shouldShowHousehold(params, remoteConfigUseCase)
            // Confirmation details and household are loaded in parallel; the household is skipped when hidden.
            val (confirmationAnswer, householdAnswer) = io {
                val confirmation = async { leadConfirmationUseCase.getConfirmationDetails(params.propertyId) }
                val household = async {
                    // When the household is hidden this yields null rather than an answer, and
                    // mapToUiState reads null as no household card.
                    if (showHousehold) getHouseholdUseCase.getUserHousehold() else null
                }
                confirmation.await() to household.await()
            }
            // Replaces the whole state, so the snackbar and invite sheet are reset to their
            // defaults along with the items.
            _state.value = leadConfirmationUiMapper.mapToUiState(
                params = params,
                confirmationResult = confirmationAnswer,
                householdResult = householdAnswer,
            )
        }
    }

    fun registerScreen() {
        background {
            tracker.registerScreen()
        }
    }

    fun onSnackbarDismiss() {
        _state.value = _state.value.copy(snackbar = SnackbarUi.Inactive)
    }

    fun onUiEvent(event: LeadConfirmationUiEvent) {
        // When consent is needed and no destination is stored yet, the event is not handled. Its
        // destination is saved and marketing preferences open instead, except for photo taps.
        // Because a destination, even STAY_ON_LEAD, is stored after the first such event, later
        // events go straight to handleEvent. Example: tapping Close first stores LEAD_ORIGIN, and
        // returning from preferences then closes the screen.
        if (params.showMarketingConsent && postMarketPrefDestination() == null
            && event !is LeadConfirmationUiEvent.NavigateToPropertyPhotos) {
            savedStateHandle[MARKET_PREF_DESTINATION] = postMarketPrefDestination(event)
            emitCommand(LeadConfirmationCommand.NavigateToMarketPreferences(params.pathToConsent))
            return
        }
        handleEvent(event)
    }

    /**
     * Replays the event parked by onUiEvent once the user returns from marketing preferences.
     * Nothing happens when no destination was stored or when it is STAY_ON_LEAD, and the stored
     * value is kept either way.
     */
    fun handlePostMarketingConsent() {
        when (val destination = postMarketPrefDestination()) {
            null -> return
            PostMarketPrefDestination.STAY_ON_LEAD -> return // No destination to navigate to
            else -> handleEvent(
                when (destination) {
                    PostMarketPrefDestination.LEAD_ORIGIN -> LeadConfirmationUiEvent.CloseScreen
                    PostMarketPrefDestination.ENQUIRIES -> LeadConfirmationUiEvent.NavigateToAllEnquires
                    PostMarketPrefDestination.PROPERTY -> LeadConfirmationUiEvent.ReturnToProperty
                    PostMarketPrefDestination.STAY_ON_LEAD, null -> return
                }
            )
        }
    }

    /**
     * Reads from SavedStateHandle so the parked destination survives process recreation.
     */
    private fun postMarketPrefDestination(): PostMarketPrefDestination? =
        savedStateHandle[MARKET_PREF_DESTINATION]

    /**
     * Only the three events that leave the screen map to a real destination. Every other event,
     * such as an LVA or mortgage-in-principle tap, maps to STAY_ON_LEAD, so returning from
     * preferences does nothing further.
     */
    private fun postMarketPrefDestination(
        event: LeadConfirmationUiEvent,
    ): PostMarketPrefDestination =
        when (event) {
            LeadConfirmationUiEvent.CloseScreen -> PostMarketPrefDestination.LEAD_ORIGIN
            LeadConfirmationUiEvent.NavigateToAllEnquires -> PostMarketPrefDestination.ENQUIRIES
            LeadConfirmationUiEvent.ReturnToProperty -> PostMarketPrefDestination.PROPERTY
            else -> PostMarketPrefDestination.STAY_ON_LEAD
        }

    /**
     * Each navigation event is tracked before its command is emitted. The household and
     * LVA-removal events only change state.
     */
    private fun handleEvent(event: LeadConfirmationUiEvent) {
        when (event) {
            LeadConfirmationUiEvent.ReturnToProperty -> {
                tracker.trackReturnCta()
                emitCommand(LeadConfirmationCommand.NavigateToProperty(params.propertyId))
            }

            LeadConfirmationUiEvent.CloseScreen -> {
                tracker.trackBackCta()
                emitCommand(LeadConfirmationCommand.CloseOrBackPress)
            }

            is LeadConfirmationUiEvent.NavigateToLva -> {
                tracker.trackLvaCta()
                emitCommand(LeadConfirmationCommand.NavigateToLva(params.postcode))
            }

            is LeadConfirmationUiEvent.NavigateToMipUrl -> {
                tracker.trackMipCta(event.url)
                emitCommand(LeadConfirmationCommand.Browser(event.url))
            }

            LeadConfirmationUiEvent.NavigateToAllEnquires -> {
                tracker.trackEnquiriesCta()
                emitCommand(
                    LeadConfirmationCommand.NavigateToRoute(createMainRoute(tab = BottomNavTab.SentEnquiries)),
                )
            }

            is LeadConfirmationUiEvent.NavigateToPropertyPhotos -> {
                tracker.trackPropertyGalleryCta()
                emitCommand(
                    LeadConfirmationCommand.NavigateToRoute(
                        createPhotoViewerRoute(
                            photos = event.photos,
                            screenChannel = ScreenChannel.UNKNOWN,
                            photoIndex = event.index,
                        ),
                    ),
                )
            }

            LeadConfirmationUiEvent.RemoveLvaContent -> {
                ui {
                    // Copies the current state with the filtered items. Every other field, such
                    // as the snackbar or the invite sheet, keeps its current value.
                    _state.value = _state.value.copy(
                        items = _state.value.items.filterNot {
                            // Both the banner and the valuation alert are dropped, not only the
                            // alert.
                            it is LeadConfirmationUiItem.ConfirmationBanner ||
                                    it is LeadConfirmationUiItem.LocalValuationAlert
                        },
                    )
                }
            }

            LeadConfirmationUiEvent.RetryHousehold -> retryLoadHousehold()
            LeadConfirmationUiEvent.InviteHousemates -> inviteHousemates()
            LeadConfirmationUiEvent.DismissHouseholdInviteSheet -> {
                _state.update { it.copy(householdInviteSheet = HouseholdInviteSheetUi.Hidden) }
            }
        }
    }

    /**
     * Reloads the user's household after the card has failed, showing the loading state meanwhile.
     * Ignored while another household request is in flight.
     */
    private fun retryLoadHousehold() {
        val current = currentHouseholdState()
        // Only an error card can be retried. With no household card, currentHouseholdState is null
        // and this returns.
        if (householdRequestInFlight || current !is HouseholdCardState.Error) return
        householdRequestInFlight = true
        setHouseholdItem(LeadConfirmationUiItem.Household(HouseholdCardState.Loading))
        ui {
            val answer = io { getHouseholdUseCase.getUserHousehold() }
            // The flag is cleared only after the new card is in place.
            setHouseholdItem(leadConfirmationUiMapper.toHouseholdItem(answer, params))
            householdRequestInFlight = false
        }
    }

    /**
     * Gets the user's household, creating one from the enquiry when none exists, and opens the
     * invite sheet with its members and invitation message. The card shows its inviting state
     * while the request runs. On failure the card reverts to its pre-tap state and a snackbar
     * shows the error.
     */
    private fun inviteHousemates() {
        val current = currentHouseholdState()
        // Needs a data card. The captured current state is reused below to restore the card on
        // failure.
        if (householdRequestInFlight || current !is HouseholdCardState.Data) return
        householdRequestInFlight = true
        setHouseholdItem(LeadConfirmationUiItem.Household(current.copy(isInviteLoading = true)))
        ui {
            val answer = io {
                // A failed lookup is passed through unchanged. A successful lookup with no
                // household leads to creating one from the enquiry's UUID, or to a failure when
                // the params carry none.
                val existing = getHouseholdUseCase.getUserHousehold()
                if (existing is Success) {
                    existing.value?.let { success(it) }
                        ?: run {
                            val enquiryUuid = params.enquiryUuid
                                ?: return@io failure(IllegalStateException("No enquiryUuid available to create a household"))
                            createHouseholdUseCase.createHousehold(enquiryUuid)
                        }
                } else {
                    existing
                }
            }
            when (answer) {
                is Success -> {
                    // The lookup yields an Error or a household (found or created), never a
                    // Success without one.
                    val household = checkNotNull(answer.value)
                    // Replaces the inviting card with one built from this household, which may be
                    // newly created.
                    setHouseholdItem(leadConfirmationUiMapper.toHouseholdItem(success(household), params))
                    _state.update {
                        it.copy(
                            householdInviteSheet = HouseholdInviteSheetUi.Shown(
                                members = householdMemberUiMapper.toMemberUis(household, params.firstName, params.lastName),
                                inviteMessage = household.invitationMessage.orEmpty(),
                            ),
                        )
                    }
                }
                is com.cytezo.domain.result.Error -> {
                    // Leave the sheet closed and revert the card to its pre-tap state so the user can try again.
                    setHouseholdItem(LeadConfirmationUiItem.Household(current.copy(isInviteLoading = false)))
                    _state.update {
                        it.copy(
                            snackbar = SnackbarUi.Active(stringResolver.resolve(R.string.something_went_wrong)),
                        )
                    }
                }
            }
            // Cleared for both outcomes, after the card and then the sheet or snackbar have been
            // set.
            householdRequestInFlight = false
        }
    }

    /**
     * Reads the first household card's state. Returns null when the list has no household card, as
     * when the household is hidden.
     */
    private fun currentHouseholdState(): HouseholdCardState? =
        _state.value.items
            .filterIsInstance<LeadConfirmationUiItem.Household>()
            .firstOrNull()?.state

    /**
     * Replaces each household item in place and keeps its position. When the list has none, the
     * items stay the same, so the card is never added here.
     */
    private fun setHouseholdItem(item: LeadConfirmationUiItem.Household) {
        _state.value = _state.value.copy(
            items = _state.value.items.map { existing ->
                if (existing is LeadConfirmationUiItem.Household) item else existing
            },
        )
    }

    /**
     * Saved-state key under which the parked post-consent destination is stored.
     */
    private companion object {
        const val MARKET_PREF_DESTINATION = "MARKET_PREF_DESTINATION"
    }
}

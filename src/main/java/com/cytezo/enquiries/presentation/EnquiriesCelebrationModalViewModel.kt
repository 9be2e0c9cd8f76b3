/*
 * Drives the celebration modal from its variant. The constructor picks the starting texts. A CTA
 * click either emits a command or creates a checklist. Creation sets a loading flag and calls the
 * use case. It then emits ChecklistCreated, or clears loading and shows an inline error.
 */
package com.cytezo.enquiries.presentation

import com.cytezo.domain.result.fold
import com.cytezo.enquiries.R
import com.cytezo.enquiries.domain.CreateRenterChecklistUseCase
import com.cytezo.enquiries.domain.EnquiriesCelebrationModalTracker
import com.cytezo.enquiries.ui.RenterChecklistsActivity
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.android.StringResolver
import com.cytezo.utility.coroutine.CoroutineDispatchers

public class EnquiriesCelebrationModalViewModel(
    private val type: EnquiriesCelebrationModalType,
    private val stringResolver: StringResolver,
    private val createRenterChecklist: CreateRenterChecklistUseCase,
    private val tracker: EnquiriesCelebrationModalTracker,
    dispatchers: CoroutineDispatchers
) : BaseViewModel<EnquiriesCelebrationModalUiState, EnquiriesCelebrationModalCommand>(
    initialState = when (type) {
        /**
         * Both renter variants share the rent bottom text and differ only in CTA label; this when
         * is exhaustive over the sealed type, so a new variant must be handled here and in
         * onCtaClick.
         */
        EnquiriesCelebrationModalType.Buy -> {
            EnquiriesCelebrationModalUiState(
                bottomText = stringResolver.resolve(R.string.congratulations_buy_bottom_content),
                ctaText = stringResolver.resolve(R.string.explore_resources)
            )
        }
        is EnquiriesCelebrationModalType.CreateRenterChecklist -> {
            EnquiriesCelebrationModalUiState(
                bottomText = stringResolver.resolve(R.string.congratulations_rent_bottom_content),
                ctaText = stringResolver.resolve(R.string.create_your_checklist)
            )
        }
        is EnquiriesCelebrationModalType.ViewRenterChecklist -> {
            EnquiriesCelebrationModalUiState(
                bottomText = stringResolver.resolve(R.string.congratulations_rent_bottom_content),
                ctaText = stringResolver.resolve(R.string.view_checklist)
            )
        }
    },
    dispatchers
) {

    // Buy emits ExploreMoreResources without tracking; both renter variants record a tracker event
    // before acting, and ViewRenterChecklist routes to an existing checklist id while
    // CreateRenterChecklist first creates one from the property id.
    public fun onCtaClick() {
        when (type) {
            EnquiriesCelebrationModalType.Buy -> {
                emitCommand(EnquiriesCelebrationModalCommand.ExploreMoreResources)
            }
            is EnquiriesCelebrationModalType.CreateRenterChecklist -> {
                tracker.createRenterChecklistClicked()
                createChecklist(type.propertyId)
            }
            is EnquiriesCelebrationModalType.ViewRenterChecklist -> {
                tracker.viewRenterChecklistClicked()
                emitCommand(EnquiriesCelebrationModalCommand.NavigateTo(RenterChecklistsActivity.createChecklistRoute(type.checklistId)))
            }
        }
    }

    // The route in ChecklistCreated uses the id returned by the use case, not the property id:
    // creating for property 7 that returns checklist 42 routes to checklist 42.
    private fun createChecklist(propertyId: Long) {
        ui {
            // Loading is set before the call so the state reports progress while creation is
            // pending.
            _state.value = _state.value.copy(isCtaLoading = true)
            // On failure, loading is cleared and the inline error is set in a single state update.
            createRenterChecklist.createChecklist(propertyId).fold(
                onSuccess = { newChecklistId ->
                    emitCommand(
                        EnquiriesCelebrationModalCommand.ChecklistCreated(
                            message = stringResolver.resolve(R.string.your_checklist_has_been_created),
                            actionText = stringResolver.resolve(R.string.view_checklist),
                            route = RenterChecklistsActivity.createChecklistRoute(newChecklistId)
                        )
                    )
                },
                onFailure = {
                    _state.value = _state.value.copy(
                        isCtaLoading = false,
                        showInlineError = true
                    )
                }
            )
        }
    }

    // Builds a view model for one modal variant; only the variant is passed per call.
    public interface Factory {
        public fun create(type: EnquiriesCelebrationModalType): EnquiriesCelebrationModalViewModel
    }
}

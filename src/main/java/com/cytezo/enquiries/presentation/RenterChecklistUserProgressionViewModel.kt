/*
 * Drives the renter checklist progression screen by loading the user's progression on creation and
 * exposing it as UI state. UI events become tracker calls and one-off commands such as finishing,
 * opening a browser or showing a snackbar. A step toggle is applied to the state through the
 * mapper before the use case saves it. If the save fails, the toggle is reverted and a retry
 * snackbar is shown. Lookups made for tracking read the current state, so they find data only once
 * it is Content.
 */
package com.cytezo.enquiries.presentation

import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.enquiries.domain.RenterChecklistUserProgressionProduct
import com.cytezo.enquiries.domain.RenterChecklistUserProgressionStep
import com.cytezo.enquiries.domain.RenterChecklistUserProgressionTracker
import com.cytezo.enquiries.domain.RenterChecklistUserProgressionUseCase
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * The assisted values fix the checklist and progression to load, and the tracking context, for the
 * whole life of the instance; the Int step is sent only with the completion event.
 */
internal class RenterChecklistUserProgressionViewModel @AssistedInject constructor(
    @Assisted private val checklistId: Long,
    @Assisted("userProgressionAlias") private val userProgressionAlias: String,
    @Assisted("postcode") private val postcode: String,
    @Assisted("initialScreenTitle") private val initialScreenTitle: String,
    @Assisted private val step: Int,
    private val userProgression: RenterChecklistUserProgressionUseCase,
    private val mapper: RenterChecklistUserProgressionUiMapper,
    private val tracker: RenterChecklistUserProgressionTracker,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel<RenterChecklistUserProgressionUiState, RenterChecklistUserProgressionCommand>(
        RenterChecklistUserProgressionUiState.Loading,
        dispatchers,
    ) {
    /**
     * The base class already starts in Loading, but calling refresh here starts the fetch as soon
     * as the instance exists, without waiting for any UI event.
     */
    init {
        refresh()
    }

    fun onUiEvent(uiEvent: RenterChecklistUserProgressionUiEvent) {
        // The trailing run makes this when an expression, so the compiler requires every event
        // type to have a branch.
        when (uiEvent) {
            RenterChecklistUserProgressionUiEvent.BackPressed -> emitCommand(RenterChecklistUserProgressionCommand.Finish)
            // A view is recorded on every resume, so returning to the screen reports it again.
            RenterChecklistUserProgressionUiEvent.Resumed -> tracker.registerView(
                initialScreenTitle,
                checklistId,
            )
            // Retry repeats the full load and puts the screen back into Loading first.
            RenterChecklistUserProgressionUiEvent.Retry -> refresh()
            is RenterChecklistUserProgressionUiEvent.StepCheckedChanged -> {
                // This local step is the one found in the current state, not the constructor's
                // step number; it is null when the state isn't Content or no step has the alias.
                val step = findStepByAlias(uiEvent.alias)
                // Tracking is skipped when no step matched, but the update below still runs.
                step?.let {
                    tracker.stepCheckedChanged(
                        checklistId = checklistId,
                        text = step.title,
                        screenTitle = initialScreenTitle,
                        checked = uiEvent.isChecked,
                        isOptional = step.isOptional,
                    )
                }
                updateStep(
                    userProgressionAlias = userProgressionAlias,
                    stepAlias = uiEvent.alias,
                    isChecked = uiEvent.isChecked,
                )
            }
            is RenterChecklistUserProgressionUiEvent.StepCtaClicked -> {
                // isBroadband is true only when the state is Content and its product is Broadband;
                // while loading or after a failure it is false.
                tracker.stepCtaClicked(
                    checklistId = checklistId,
                    text = uiEvent.actionText,
                    url = uiEvent.url,
                    screenTitle = initialScreenTitle,
                    isBroadband = (_state.value as? RenterChecklistUserProgressionUiState.Content)
                        ?.userProgression
                        ?.product is RenterChecklistUserProgressionProduct.Broadband,
                )
                emitCommand(RenterChecklistUserProgressionCommand.OpenBrowser(uiEvent.url))
            }
            is RenterChecklistUserProgressionUiEvent.Product.BroadbandViewDetailsClicked -> {
                tracker.broadbandViewDetailsClicked(
                    checklistId,
                    uiEvent.url,
                    uiEvent.basePackage,
                )
                emitCommand(RenterChecklistUserProgressionCommand.OpenBrowser(uiEvent.url))
            }
            is RenterChecklistUserProgressionUiEvent.Product.BroadbandCompareDealsClicked -> {
                tracker.broadbandCompareDealsClicked(checklistId, uiEvent.url, uiEvent.actionText)
                emitCommand(RenterChecklistUserProgressionCommand.OpenBrowser(uiEvent.url))
            }
            RenterChecklistUserProgressionUiEvent.Product.BroadbandModalDisplayed ->
                tracker.broadbandModalDisplayed(checklistId)
            is RenterChecklistUserProgressionUiEvent.Product.BroadbandCarouselSwiped ->
                tracker.broadbandCarouselSwiped(checklistId, isNext = uiEvent.isNext)
            is RenterChecklistUserProgressionUiEvent.Product.InsuranceCarouselSwiped ->
                tracker.insuranceCarouselSwiped(checklistId, isNext = uiEvent.isNext)
            is RenterChecklistUserProgressionUiEvent.Product.InsuranceModalDisplayed ->
                tracker.insuranceModalDisplayed(
                    checklistId = checklistId,
                    categoryType = uiEvent.categoryType,
                )
            is RenterChecklistUserProgressionUiEvent.Product.InsurancePackageClicked -> {
                tracker.insurancePackageClicked(checklistId, uiEvent.url, uiEvent.basePackage)
                emitCommand(
                    RenterChecklistUserProgressionCommand.OpenBrowser(uiEvent.url),
                )
            }
            is RenterChecklistUserProgressionUiEvent.Product.FaqOpened -> {
                tracker.faqOpened(
                    checklistId = checklistId,
                    title = uiEvent.title,
                    screenTitle = initialScreenTitle,
                )
            }
        }.run { }
    }

    /**
     * Takes the first step whose alias matches, so later steps with a duplicate alias are never
     * found; returns null unless the state is Content.
     */
    private fun findStepByAlias(alias: String): RenterChecklistUserProgressionStep? {
        return (state.value as? RenterChecklistUserProgressionUiState.Content)
            ?.userProgression
            ?.steps
            ?.firstOrNull { standardStep -> standardStep.alias == alias }
    }

    private fun updateStep(
        userProgressionAlias: String,
        stepAlias: String,
        isChecked: Boolean,
    ) {
        // The mapper flips the step in the current state before the request is made, so the
        // checkbox reacts at once.
        _state.value = with(mapper) { state.value.updatingStep(stepAlias, isChecked) }
        ui {
            when (
                userProgression.updateStep(
                    checklistId = checklistId,
                    userProgressionAlias = userProgressionAlias,
                    stepAlias = stepAlias,
                    isChecked = isChecked,
                )
            ) {
                is Error -> {
                    // Reverting applies the opposite value to the current state; for example, a
                    // failed check sets the step back to unchecked.
                    _state.value = with(mapper) {
                        state.value.updatingStep(alias = stepAlias, isChecked = !isChecked)
                    }
                    // The snackbar action calls updateStep again with the original values, which
                    // repeats both the state change and the request.
                    emitCommand(
                        RenterChecklistUserProgressionCommand.ShowSnackbar(
                            message = mapper.errorSnackbarMessage(),
                            actionLabel = mapper.errorSnackbarActionLabel(),
                            onActionClick = {
                                updateStep(
                                    userProgressionAlias = userProgressionAlias,
                                    stepAlias = stepAlias,
                                    isChecked = isChecked,
                                )
                            },
                        ),
                    )
                }
                is Success -> (state.value as? RenterChecklistUserProgressionUiState.Content)?.userProgression?.run {
                    // Track completion once every step is checked
                    steps?.all { it.isCompleted }?.let {
                        // This reads the state after the earlier change. With three steps where
                        // two are done, checking the third makes all true and fires the event.
                        // Unchecking and rechecking a step later fires it again, and a null step
                        // list fires nothing.
                        if (it) {
                            tracker.userProgressionCompleted(
                                initialScreenTitle = initialScreenTitle,
                                checklistId = checklistId,
                                step = step,
                            )
                        }
                    }
                }
            }
        }
    }

    private fun refresh() {
        // Loading is set first, so a retry from an error state shows progress while the call runs.
        _state.value = RenterChecklistUserProgressionUiState.Loading
        ui {
            when (val result = userProgression.getUserProgression(checklistId, userProgressionAlias, postcode)) {
                is Error -> {
                    // The mapper decides which failure state the error becomes.
                    _state.value = mapper.toUi(result.error)
                }
                is Success -> _state.value = mapper.toUi(result.value)
            }
        }
    }

    @AssistedFactory
    internal interface Factory {
        fun create(
            checklistId: Long,
            @Assisted("userProgressionAlias") userProgressionAlias: String,
            @Assisted("postcode") postcode: String,
            @Assisted("initialScreenTitle") initialScreenTitle: String,
            step: Int,
        ): RenterChecklistUserProgressionViewModel
    }
}

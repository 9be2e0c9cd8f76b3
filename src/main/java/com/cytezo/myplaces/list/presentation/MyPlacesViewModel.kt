/*
 * Runs the My Places list screen. UI events come in through onUiEvent and lead to loading,
 * tracking, navigation commands or snackbar changes. Screen content is kept in the inherited
 * state, which starts as Loading and is replaced after each fetch. Snackbar messages are kept in a
 * separate StateFlow. Loading and the add-place check both call the same use case with a null
 * argument, so the add limit is checked against a fresh result rather than the list on screen.
 */
package com.cytezo.myplaces.list.presentation

import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.myplaces.R
import com.cytezo.myplaces.common.domain.entity.MyPlacesError
import com.cytezo.myplaces.common.domain.usecase.MyPlacesUseCase
import com.cytezo.myplaces.common.ui.MyPlacesNavigationResult
import com.cytezo.myplaces.property.presentation.MyPlacesAnalyticsConfig
import com.cytezo.myplaces.property.presentation.MyPlacesListTracker
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.android.StringResolver
import com.cytezo.utility.coroutine.CoroutineDispatchers

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class MyPlacesViewModel(
    private val getAllMyPlacesUseCase: MyPlacesUseCase,
    private val mapper: MyPlacesUiMapper,
    private val stringResolver: StringResolver,
    private val trackerFactory: MyPlacesListTracker.Factory,
    dispatchers: CoroutineDispatchers
) : BaseViewModel<MyPlacesUiState, MyPlacesCommand>(
    MyPlacesUiState.Loading,
    dispatchers
) {
    /**
     * The tracker is built on first use and then reused for every later tracking call.
     */
    private val tracker by lazy {
        trackerFactory.create(
            MyPlacesAnalyticsConfig(
                ScreenChannel.GENERAL,
                ScreenName.MyPlacesAccount,
                ScreenName.MyPlacesAccountError,
                "user account"
            )
        )
    }

    /**
     * Only this view model writes the snackbar; the UI sees the read-only view below.
     */
    private val _snackbar = MutableStateFlow<SnackbarUi>(SnackbarUi.Inactive)
    val snackbar: StateFlow<SnackbarUi> = _snackbar.asStateFlow()

    fun onUiEvent(myPlacesUiEvent: MyPlacesUiEvent) {
        when (myPlacesUiEvent) {
            MyPlacesUiEvent.Initial -> fetchMyPlaces()
            // Retry loads the list the same way as Initial, and first reports the retry to the
            // tracker.
            MyPlacesUiEvent.Retry -> fetchMyPlaces(tryAgain = true)
            is MyPlacesUiEvent.EditAPlaceClicked -> onEditClicked(myPlacesUiEvent)
            MyPlacesUiEvent.AddAPlaceClicked -> onAddAPlaceClicked()
            MyPlacesUiEvent.BackClicked -> emitCommand(MyPlacesCommand.NavigateBack)
            is MyPlacesUiEvent.ActionCompleted -> showSnackbar(myPlacesUiEvent.navigationResult)
            MyPlacesUiEvent.SnackbarDismissed -> _snackbar.value = SnackbarUi.Inactive
        }
    }

    private fun fetchMyPlaces(tryAgain: Boolean = false) {
        ui {
            // The io block's result picks the branch. Success reports the item count and replaces
            // the state with the mapped list. Error gives an Error state whose flag is false only
            // for NotAuthenticated: that failure yields Error(false), and any other failure yields
            // Error(true).
            when (val answer = io {
                if (tryAgain) {
                    tracker.tryAgain()
                }
                getAllMyPlacesUseCase.getMyPlaces(null)
            }) {
                is Success -> {
                    val value = answer.value
                    tracker.myPlacesLoaded(value.items.size)
                    _state.value = mapper.toUiState(value)
                }

                is Error -> {
                    val error = answer.error
                    tracker.onError(error)
                    _state.value =
                        MyPlacesUiState.Error(error != MyPlacesError.NotAuthenticated)
                }
            }
        }
    }

    private fun showSnackbar(navigationResult: MyPlacesNavigationResult?) {
        // With no navigation result the snackbar is left unchanged.
        val message = when (navigationResult) {
            MyPlacesNavigationResult.Added -> stringResolver.getString(R.string.my_places_snackbar_place_added)
            MyPlacesNavigationResult.Edited -> stringResolver.getString(R.string.my_places_snackbar_place_updated)
            MyPlacesNavigationResult.Deleted -> stringResolver.getString(R.string.my_places_snackbar_place_deleted)
            null -> null
        } ?: return
        _snackbar.value = SnackbarUi.Active(message)
    }

    private fun onAddAPlaceClicked() {
        ui {
            io {
                tracker.addPlace()

                // The list is fetched again here instead of reusing the list on screen.
                val answer = getAllMyPlacesUseCase.getMyPlaces(null)
                if (answer is Success) {
                    // With the limit of 5, a list of 4 places navigates to the add screen, while 5
                    // or more show the limit message instead.
                    if (answer.value.items.size < MAX_MY_PLACES_COUNT) {
                        // Any visible snackbar is cleared before leaving the screen, as the edit
                        // path also does.
                        _snackbar.value = SnackbarUi.Inactive
                        emitCommand(MyPlacesCommand.NavigateToAddAPlace)
                    } else {
                        _snackbar.value =
                            SnackbarUi.Active(
                                stringResolver.getString(
                                    R.string.add_a_place_button_max_limit
                                )
                            )
                    }
                }

                // Any failure shows the generic message and does not navigate.
                if (answer is Error) {
                    val error = answer.error
                    _snackbar.value =
                        SnackbarUi.Active(
                            stringResolver.getString(R.string.my_places_snackbar_something_went_wrong)
                        )
                }
            }
        }
    }


    private fun onEditClicked(editPlace: MyPlacesUiEvent.EditAPlaceClicked) {
        // The tracker gets only the list position, while the command carries both the place id and
        // the position.
        tracker.editPlace(editPlace.positionInList)
        _snackbar.value = SnackbarUi.Inactive
        emitCommand(
            MyPlacesCommand.NavigateToEditAPlace(
                editPlace.myPlaceId,
                editPlace.positionInList
            )
        )
    }

    companion object {
        // A new place can only be added while fewer than this many exist.
        private const val MAX_MY_PLACES_COUNT = 5
    }
}

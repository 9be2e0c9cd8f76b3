/*
 * Backs the note entry on a property details screen: state holds the property's note, and a click
 * either opens the note editor or asks the user to sign in. An authenticated click records an add
 * or edit event, then navigates with a callback that reloads the note from the use case into
 * state. Otherwise a login event is recorded and sign-in is launched, and onSignInSuccess replays
 * the click.
 */
package com.cytezo.android.modules.property.presentation.uimodel.note

import com.cytezo.android.R
import com.cytezo.android.modules.property.domain.track.NotesTracker
import com.cytezo.android.modules.property.domain.track.PropertyDetailsTracker
import com.cytezo.android.modules.property.domain.usecase.PropertyNoteUseCase
import com.cytezo.android.modules.property.presentation.uimodel.navigationsection.NavigationContract
import com.cytezo.android.modules.propertynote.view.PropertyNoteLauncher
import com.cytezo.domain.auth.AuthContext
import com.cytezo.domain.property.Property
import com.cytezo.routes.account.SignInLauncher
import com.cytezo.utility.android.StringResolver
import com.cytezo.utility.coroutine.UiModelCoroutineScope
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class NoteUiModel(
    private val property: Property,
    private val scope: UiModelCoroutineScope,
    private val tracker: NotesTracker,
    val signInLauncher: SignInLauncher,
    private val navigateTo: (NavigationContract.Input) -> Unit,
    private val useCase: PropertyNoteUseCase,
    private val authContext: AuthContext,
    private val mapper: PropertyDetailsNoteMapper,
    private val launcher: PropertyNoteLauncher,
    private val stringResolver: StringResolver,
) {

    /**
     * Seeded from the use case when the model is built; after that it changes only when the
     * navigation callback below runs.
     */
    private val _state = MutableStateFlow(useCase.note)
    val state: StateFlow<String?> = _state

    fun onNoteClicked() {
        scope.ui {
            if (authContext.isUserAuthenticated()) {
                scope.background {
                    // A note that is null, empty or only whitespace, such as "  ", is tracked as
                    // adding a note; any other text is tracked as editing.
                    if (useCase.note.isNullOrBlank().not()) {
                        tracker.editNote()
                    } else {
                        tracker.addNote()
                    }
                }
                // The property is copied with the use case's current note, so the editor gets that
                // text rather than the note carried by property.
                val launchInput = launcher.launch(
                    property.identifier,
                    mapper.mapToPropertyNote(property.copy(note = useCase.note)),
                )
                // Refresh the note once the note screen returns
                val routeInput = NavigationContract.Input(launchInput) {
                    useCase.updateNote()
                    _state.value = useCase.note
                }
                navigateTo.invoke(routeInput)
            } else {
                scope.background {
                    tracker.navigatedToLogin()
                }
                signInLauncher.launch(stringResolver.resolve(R.string.sign_in_to_add_a_note_label))
            }
        }
    }

    /**
     * Re-runs the whole click path, so authentication is checked again; if it still fails, sign-in
     * is launched again.
     */
    fun onSignInSuccess() {
        onNoteClicked()
    }

    class Factory(
        private val useCaseFactory: PropertyNoteUseCase.Factory,
        private val authContext: AuthContext,
        private val notesMapper: PropertyDetailsNoteMapper,
        private val notesLauncher: PropertyNoteLauncher,
        private val stringResolver: StringResolver,
        private val signInLauncherProvider: Provider<SignInLauncher>,
    ) {
        /**
         * Each call creates a new use case for the given property and asks the provider for a
         * SignInLauncher; the PropertyDetailsTracker is passed where a NotesTracker is expected.
         */
        fun create(
            property: Property,
            scope: UiModelCoroutineScope,
            tracker: PropertyDetailsTracker,
            navigateTo: (NavigationContract.Input) -> Unit,
        ) = NoteUiModel(
            property = property,
            scope = scope,
            tracker = tracker,
            signInLauncher = signInLauncherProvider.get(),
            navigateTo = navigateTo,
            useCase = useCaseFactory.create(property),
            authContext = authContext,
            mapper = notesMapper,
            launcher = notesLauncher,
            stringResolver = stringResolver,
        )
    }
}

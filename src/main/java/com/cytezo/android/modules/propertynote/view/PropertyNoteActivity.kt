/*
 * Hosts the note screen. The activity builds its view model from an injected factory, keyed by the
 * property id in its intent, and draws the Compose screen from that view model's state. It
 * finishes whenever the view model's finish stream emits. Back presses from the system and from
 * the top bar go to the view model rather than closing the screen directly. The text field reads
 * the typed text from noteFieldValue and sends each edit, save and delete back as a UI event.
 */
package com.cytezo.android.modules.propertynote.view

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import com.cytezo.android.R
import com.cytezo.android.modules.propertynote.presentation.PropertyNoteUiEvent
import com.cytezo.android.modules.propertynote.presentation.PropertyNoteViewModel
import com.cytezo.android.modules.propertynote.presentation.model.PropertyNotePageUiState
import com.cytezo.android.modules.propertynote.view.compose.PropertyNoteCard
import com.cytezo.android.modules.propertynote.view.compose.PropertyNoteCharacterCount
import com.cytezo.android.modules.propertynote.view.compose.PropertyNoteMessage
import com.cytezo.routes.Route
import com.cytezo.ui.LoadingScreen
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.buttons.TertiaryButton
import com.cytezo.ui.support.enableEdgeToEdgeSupport
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.RMTopAppBar
import com.cytezo.ui.toolbars.TopAppBarNavigation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Adds, edits or deletes the user's note on a property. The property comes from the launch use
 * case (PropertyNoteLauncher hands it over); the screen closes with RESULT_OK once a save or
 * delete succeeds, and on back.
 */
@AndroidEntryPoint
class PropertyNoteActivity : Hilt_PropertyNoteActivity() {

    /**
     * Set by PropertyNoteActivity_MembersInjector during super.onCreate; reading it before then
     * throws, as it is lateinit.
     */
    @Inject
    lateinit var viewModelFactory: PropertyNoteViewModel.Factory

    /**
     * Built on first access from onCreate, after injection; kept across configuration changes.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        // ViewModelProvider calls this factory only when its store holds no PropertyNoteViewModel
        // yet. The id extra is therefore read when the screen is first created, not on every
        // recreation. A missing extra gives 0.
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                // The cast is unchecked because create returns a PropertyNoteViewModel whatever
                // class is asked for; the provider only asks for PropertyNoteViewModel.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                    viewModelFactory.create(intent.getLongExtra(PROPERTY_ID_EXTRA, 0L)) as T
            },
        )[PropertyNoteViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come first: injection happens inside it, and the viewModel built below needs
        // viewModelFactory.
        super.onCreate(savedInstanceState)
        enableEdgeToEdgeSupport()

        setContent {
            RmTheme {
                PropertyNoteScreen(viewModel)
            }
        }

        // Collection runs only while the activity is at least started, and restarts each time it
        // is started again.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.finish.collect {
                    // Every emission of finish, whatever caused it, ends the screen with
                    // RESULT_OK.
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The system back press does not close the activity here; it closes only if the view model
        // then emits finish.
        viewModel.onBackPressed()
    }

    companion object {
        /**
         * createRoute writes the id under this key and the view-model factory reads it back with
         * getLongExtra, so both must use the same key.
         */
        private const val PROPERTY_ID_EXTRA = "property_id"

        /**
         * The route carries only the id, as a Long, which matches the getLongExtra read above.
         */
        fun createRoute(propertyId: Long): Route = Route.to(PropertyNoteActivity::class.java)
            .param(PROPERTY_ID_EXTRA, propertyId)
            .create()
    }
}

@Composable
private fun PropertyNoteScreen(model: PropertyNoteViewModel) {
    // Recomposes whenever the view model publishes a new page state.
    val state by model.state.collectAsState()
    Scaffold(
        topBar = {
            RMTopAppBar(
                title = stringResource(R.string.property_note_title),
                navigation = TopAppBarNavigation.Back { model.onBackPressed() },
            )
        },
    ) { padding ->
        when (val ui = state) {
            // While loading, the whole scaffold body is the loading screen, with no field or
            // buttons.
            PropertyNotePageUiState.Loading -> LoadingScreen()
            is PropertyNotePageUiState.Data -> Column(
                modifier = Modifier
                    .padding(padding)
                    .verticalScroll(rememberScrollState())
                    .padding(RmTheme.dimensions.x2),
                verticalArrangement = Arrangement.Top,
            ) {
                PropertyNoteCard(ui)
                PropertyNoteMessage()
                // The text comes from noteFieldValue, not from the page state, so each keystroke
                // goes through NoteChanged and the view model owns the value.
                OutlinedTextField(
                    value = model.noteFieldValue,
                    onValueChange = { model.onUiEvent(PropertyNoteUiEvent.NoteChanged(it)) },
                    label = { Text(stringResource(R.string.property_note_label)) },
                    isError = ui.isOverLimit,
                    modifier = Modifier.fillMaxWidth(),
                )
                // Shows the count string as the view model formatted it; isOverLimit also marks
                // the text field as in error.
                PropertyNoteCharacterCount(ui.characterCount, ui.isOverLimit)
                (ui.state as? PropertyNotePageUiState.Data.State.Failure)?.let {
                    // Only a Failure message is shown here; Success carries a message that this
                    // screen does not display.
                    Text(text = it.message, color = MaterialTheme.colorScheme.error, style = RmTheme.typography.copy)
                }
                // While Processing, a loading indicator replaces the label. canSave also disables
                // the button when the note is over the limit.
                PrimaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    content = if (ui.state == PropertyNotePageUiState.Data.State.Processing) {
                        ButtonContent.Loading
                    } else {
                        ButtonContent.Text(stringResource(R.string.property_note_save))
                    },
                    enabled = ui.canSave,
                    onClick = { model.onUiEvent(PropertyNoteUiEvent.SaveClicked) },
                )
                // Delete stays enabled even when the note is over the limit; only Processing
                // disables it.
                TertiaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    content = ButtonContent.Text(stringResource(R.string.property_note_delete)),
                    enabled = ui.state != PropertyNotePageUiState.Data.State.Processing,
                    isError = true,
                    onClick = { model.onUiEvent(PropertyNoteUiEvent.DeleteClicked) },
                )
                Text(
                    text = stringResource(R.string.property_note_footer),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = RmTheme.typography.smallCopy,
                )
            }
        }
    }
}

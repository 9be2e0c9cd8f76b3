/*
 * Hosts the list action screen: it builds the view model from the launch extras, renders the
 * Compose screen and turns the view model's commands into activity actions. The factory reads the
 * operation, screen name and channel from the intent, so the activity must be started with all
 * three extras, as ListActionContract does. Commands are handled only while the activity is at
 * least started. The finishing commands set RESULT_OK or the auth error code before finish() so
 * the caller can read the outcome.
 */
package com.cytezo.android.modules.saved.listaction.view

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.cytezo.android.modules.saved.listaction.presentation.ListActionUi
import com.cytezo.android.modules.saved.listaction.presentation.ListActionViewCommand
import com.cytezo.android.modules.saved.listaction.presentation.ListActionViewModel
import com.cytezo.android.modules.saved.listaction.view.compose.ListActionScreen
import com.cytezo.android.utils.extensions.hideKeyboardAndClearFocus
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.ui.support.enableEdgeToEdgeSupport
import com.cytezo.ui.theme.RmTheme
import com.cytezo.utility.share.ShareHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class ListActionActivity : Hilt_ListActionActivity() {

    @Inject
    internal lateinit var shareHelper: ShareHelper

    @Inject
    lateinit var viewModelFactory: ListActionViewModel.Factory
    /**
     * A custom factory is needed because the view model takes launch arguments. The lazy delegate
     * is first read after super.onCreate, once Hilt has injected viewModelFactory.
     */
    private val viewModel: ListActionViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                // A missing or wrong-typed extra makes creation throw, so the view model is never
                // built without all three values.
                return viewModelFactory.create(
                    operation = requireNotNull(intent.extras?.getParcelable<ListActionUi>(LIST_ACTION_TYPE)),
                    screenName = requireNotNull(intent.extras?.getSerializable(LIST_ACTION_SCREEN) as ScreenName),
                    screenChannel = requireNotNull(intent.extras?.getSerializable(LIST_CHANNEL) as ScreenChannel),
                ) as T
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdgeSupport()

        setContent {
            RmTheme {
                ListActionScreen(viewModel = viewModel)
            }
        }

        lifecycleScope.launch {
            // flowWithLifecycle cancels collection below STARTED and restarts it when the activity
            // returns, so commands are acted on only while the activity is visible.
            viewModel.commands
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { command ->
                    when (command) {
                        ListActionViewCommand.Finish -> finish()
                        ListActionViewCommand.HideKeyboard -> hideKeyboardAndClearFocus()
                        is ListActionViewCommand.ShareInvitationLink -> {
                            shareHelper.share("", command.invitationUrl)
                        }

                        ListActionViewCommand.SuccessfulFinish -> {
                            // ListActionContract maps only RESULT_OK to true. A plain Finish sets
                            // no result, so the caller gets the cancelled code and false.
                            setResult(RESULT_OK)
                            finish()
                        }

                        ListActionViewCommand.FinishWithAuthFailure -> {
                            // Because 401 is not RESULT_OK, the contract reports this the same as
                            // a cancel, and only the raw result code tells the two apart.
                            setResult(LIST_ACTION_AUTH_ERROR_CODE)
                            finish()
                        }
                    }
                }
        }
    }

    companion object {
        /**
         * These extra keys are written by ListActionContract and read back by the view model
         * factory above.
         */
        const val LIST_ACTION_TYPE = "LIST_ACTION_TYPE"
        const val LIST_ACTION_SCREEN = "LIST_ACTION_SCREEN"
        const val LIST_CHANNEL = "LIST_ACTION_CHANNEL"
        internal const val LIST_ACTION_AUTH_ERROR_CODE = 401
    }
}

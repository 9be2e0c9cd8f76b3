/*
 * Shows a property list modal whose Compose content is built from a ListModalConfig passed in the
 * fragment arguments. The view model is created on first use by an injected factory from that
 * config. While the fragment is at least STARTED, view model commands are collected: Dismiss
 * closes the modal, and CreateList hands its input to the host Listener.
 */
package com.cytezo.android.modules.saved.listmodal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cytezo.android.modules.saved.listaction.view.ListActionContract
import com.cytezo.android.modules.saved.listaction.view.compose.PropertyListModal
import com.cytezo.android.modules.saved.listmodal.presentation.ListModalViewCommand.CreateList
import com.cytezo.android.modules.saved.listmodal.presentation.ListModalViewCommand.Dismiss
import com.cytezo.android.modules.saved.listmodal.presentation.ListModalViewModel
import com.cytezo.ui_compose.theme.KansoTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

private const val KEY_CONFIG = "KEY_LIST_MODAL_CONFIG"

@AndroidEntryPoint
internal class PropertyListModalFragment : Hilt_PropertyListModalFragment() {

    @Inject
    lateinit var viewModelFactory: ListModalViewModel.Factory

    /**
     * Built on first access, which needs the arguments from newInstance; requireNotNull throws if
     * they or the config are missing.
     */
    private val viewModel by lazy {
        val config = requireNotNull(arguments?.getParcelable<ListModalConfig>(KEY_CONFIG))

        viewModelFactory.create(config)
    }

    /**
     * Checked again on every read, preferring the activity over the parent fragment; when neither
     * implements Listener, CreateList commands are ignored.
     */
    private val listener: Listener?
        get() = activity as? Listener ?: parentFragment as? Listener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        setContent {
            KansoTheme {
                PropertyListModal(viewModel = viewModel)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            // Collection is cancelled below STARTED and restarted on return, so dismiss() and
            // listener calls happen only while the fragment is started.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.commands.collect { command ->
                    when (command) {
                        Dismiss -> {
                            dismiss()
                        }

                        is CreateList -> {
                            listener?.onCreateList(command.input)
                        }
                    }
                }
            }
        }
    }

    interface Listener {
        fun onCreateList(input: ListActionContract.Input)
    }

    companion object {
        const val TAG = "PropertyListModalFragment"

        /**
         * The config goes into the arguments Bundle, which the framework restores when it
         * recreates the fragment.
         */
        fun newInstance(config: ListModalConfig) = PropertyListModalFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_CONFIG, config)
            }
        }
    }
}

/*
 * Shows the property-list modal as a bottom-sheet dialog whose Compose content is driven by a view
 * model built from the config passed to newInstance. While the fragment is started, the view
 * model's commands are collected. List creation goes to a Listener on the host activity or parent
 * fragment, and dismiss closes the sheet.
 */
package com.cytezo.android.modules.saved.listmodal.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cytezo.android.modules.saved.listaction.view.ListActionContract
import com.cytezo.android.modules.saved.listmodal.presentation.PropertyListModalViewCommand
import com.cytezo.android.modules.saved.listmodal.presentation.PropertyListModalViewModel
import com.cytezo.android.modules.saved.listmodal.view.compose.PropertyListModal
import com.cytezo.ui.theme.RmTheme
import com.cytezo.utility.android.safeDismiss
import com.cytezo.utility.dpToPx
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

private const val KEY_CONFIG = "KEY_LIST_MODAL_CONFIG"

@AndroidEntryPoint
class PropertyListModalFragment : Hilt_PropertyListModalFragment() {

    @Inject
    internal lateinit var viewModelFactory: PropertyListModalViewModel.Factory

    /**
     * Returns null instead of throwing when arguments are missing or the parcel cannot be read.
     */
    private val config: PropertyListModalConfig? by lazy {
        try {
            requireArguments().getParcelable<PropertyListModalConfig>(KEY_CONFIG)
        } catch (_: Exception) {
            null
        }
    }

    private val viewModel: PropertyListModalViewModel by lazy {
        // Built on first use, and config!! throws if config came back null, so the fragment needs
        // to be created through newInstance.
        viewModelFactory.create(config!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        setContent {
            RmTheme {
                PropertyListModal(
                    model = viewModel,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as? BottomSheetDialog)?.behavior?.run {
            // Opens fully expanded, and skipCollapsed stops a drag-down from resting at the
            // collapsed height. Width is capped at 480dp converted to pixels.
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
            maxWidth = dpToPx(480)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // repeatOnLifecycle stops collecting when the fragment drops below STARTED and starts
        // again on return. The first collect also creates the view model here in onCreate.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.commands.collect { command ->
                    when (command) {
                        is PropertyListModalViewCommand.CreateList -> {
                            // If neither the activity nor the parent fragment implements Listener,
                            // the command is dropped.
                            getListener()?.onCreateList(command.input)
                        }
                        PropertyListModalViewCommand.Dismiss -> {
                            safeDismiss()
                        }
                    }
                }
            }
        }
    }

    /**
     * The activity is checked first, so it receives the callback when both implement Listener.
     */
    private fun getListener() = activity as? Listener ?: parentFragment as? Listener

    companion object {
        const val TAG = "PropertyListModalFragment"

        fun newInstance(config: PropertyListModalConfig) = PropertyListModalFragment().apply {
            // Stores the config in the arguments under KEY_CONFIG, where the lazy config property
            // reads it back.
            arguments = Bundle().apply { putParcelable(KEY_CONFIG, config) }
        }
    }

    interface Listener {
        fun onCreateList(input: ListActionContract.Input)
    }
}

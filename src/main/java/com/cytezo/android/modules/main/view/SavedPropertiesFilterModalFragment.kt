/*
 * Shows a bottom-sheet dialog that hosts a Compose filter screen for saved properties, seeded from
 * arguments written by newInstance. The transaction, channel and location travel in the arguments
 * Bundle as enum names and are read back through fromName. The optional error message travels the
 * same way. User choices and dismissals are sent to the host activity only when it implements
 * Listener. The sheet skips its half-open state in Compose and is also set to expanded on the
 * platform dialog behavior.
 */
package com.cytezo.android.modules.main.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cytezo.android.modules.savedproperty.presentation.model.SavedPropertyChannelUi
import com.cytezo.android.modules.savedproperty.presentation.model.SavedPropertyLocationUi
import com.cytezo.android.modules.savedproperty.presentation.model.SavedPropertyTransactionUi
import com.cytezo.android.modules.savedproperty.view.compose.SavedPropertiesFilterScreen
import com.cytezo.ui.SetAppearanceLightStatusBars
import com.cytezo.ui.modal.RmModalBottomSheet
import com.cytezo.ui.theme.RmTheme
import com.cytezo.utility.android.safeDismiss
import kotlinx.coroutines.launch

class SavedPropertiesFilterModalFragment : BottomSheetDialogFragment() {

    /**
     * Re-read from arguments on every access; checkNotNull throws IllegalStateException when the
     * arguments are absent or fromName returns null for the stored name.
     */
    private val transaction: SavedPropertyTransactionUi
        get() = checkNotNull(
            SavedPropertyTransactionUi.fromName(arguments?.getString(KEY_TRANSACTION))
        )

    private val channel: SavedPropertyChannelUi
        get() = checkNotNull(SavedPropertyChannelUi.fromName(arguments?.getString(KEY_CHANNEL)))

    private val location: SavedPropertyLocationUi
        get() = checkNotNull(
            SavedPropertyLocationUi.fromName(arguments?.getString(KEY_LOCATION))
        )

    /**
     * Null when no arguments exist or newInstance was given a null error, in which case the screen
     * receives no error message.
     */
    private val error: String?
        get() = arguments?.getString(KEY_ERROR)

    companion object {

        fun newInstance(
            transaction: SavedPropertyTransactionUi,
            channel: SavedPropertyChannelUi,
            location: SavedPropertyLocationUi,
            error: String?,
        ) =
            SavedPropertiesFilterModalFragment().apply {
                // Only names go into the Bundle, so the values are rebuilt from plain strings
                // whenever the fragment is recreated from its arguments.
                arguments = bundleOf(
                    KEY_TRANSACTION to transaction.name,
                    KEY_CHANNEL to channel.name,
                    KEY_LOCATION to location.name,
                    KEY_ERROR to error,
                )
            }
    }

    /**
     * Cast anew on each call; yields null when detached or when the activity does not implement
     * Listener, and every callback is then silently skipped.
     */
    private val listener: Listener? get() = activity as? Listener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            setContent {
                RmTheme {
                    val coroutineScope = rememberCoroutineScope()
                    // With skipPartiallyExpanded the sheet moves only between hidden and fully
                    // expanded.
                    val sheetState = rememberModalBottomSheetState(
                        skipPartiallyExpanded = true,
                    )

                    RmModalBottomSheet(
                        isShown = true,
                        onDismissRequest = { safeDismiss() },
                        sheetState = sheetState,
                        showDragHandle = true,
                    ) {
                        SetAppearanceLightStatusBars()

                        // onFilter only forwards the chosen values, whose lambda parameters shadow
                        // the fragment's properties of the same name; it does not close the sheet.
                        SavedPropertiesFilterScreen(
                            transaction = transaction,
                            channel = channel,
                            location = location,
                            errorMessage = error,
                            onFilter = { transaction, channel, location ->
                                listener?.onFiltersApplied(transaction, channel, location)
                            },
                            onClose = {
                                coroutineScope.launch {
                                    // hide suspends until the sheet has animated away, so the
                                    // fragment is dismissed only afterwards; dismissing first
                                    // would remove the view mid-animation.
                                    sheetState.hide()
                                    safeDismiss()
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // automatically expand to BottomSheetBehavior.STATE_EXPANDED
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Runs for every dismissal of the dialog, including those started by onClose or
     * onDismissRequest, so the listener hears about it even after filters were applied.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onFiltersDismissed()
    }

    /**
     * Implemented by the hosting activity to receive applied filters and the sheet's dismissal.
     */
    interface Listener {
        fun onFiltersApplied(
            transaction: SavedPropertyTransactionUi,
            channel: SavedPropertyChannelUi,
            location: SavedPropertyLocationUi,
        )

        fun onFiltersDismissed()
    }

}

/**
 * Keys carry the class name as a prefix, and all four are used only by newInstance and the
 * property getters above.
 */
private const val KEY_TRANSACTION = "SavedPropertiesFilterModalFragment.Transaction"

private const val KEY_CHANNEL = "SavedPropertiesFilterModalFragment.Channel"

private const val KEY_LOCATION = "SavedPropertiesFilterModalFragment.Location"

private const val KEY_ERROR = "SavedPropertiesFilterModalFragment.Error"

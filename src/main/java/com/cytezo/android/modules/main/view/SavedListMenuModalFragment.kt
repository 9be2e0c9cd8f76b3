/*
 * Shows a bottom-sheet menu for a saved list that offers Rename and Delete, each only when its
 * boolean argument is true. newInstance stores both flags in the fragment arguments, and
 * onCreateView reads them back through isAvailable to build the Compose option list. Choosing an
 * option and dismissing the sheet are both reported to the host activity, but only if it
 * implements Listener. Closing hides the sheet with its animation before the fragment is
 * dismissed.
 */
package com.cytezo.android.modules.main.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cytezo.android.R
import com.cytezo.android.modules.saved.propertylist.presentation.PropertyListMenuUi
import com.cytezo.ui.SetAppearanceLightStatusBars
import com.cytezo.ui.modal.LazyModalContent
import com.cytezo.ui.modal.ModalState
import com.cytezo.ui.modal.RmModalBottomSheet
import com.cytezo.ui.theme.RmTheme
import com.cytezo.utility.android.safeDismiss
import kotlinx.coroutines.launch

internal class SavedListMenuModalFragment : BottomSheetDialogFragment() {

    interface Listener {
        fun onMenuItemSelected(option: PropertyListMenuUi)

        fun onMenuDismissed()
    }

    companion object {
        fun newInstance(
            deleteListAvailable: Boolean,
            renameListAvailable: Boolean,
        ) = SavedListMenuModalFragment()
            .apply {
                // The flags go in the arguments Bundle so that they survive when the fragment is
                // recreated.
                arguments = Bundle().apply {
                    putBoolean(ARG_DELETE_LIST_AVAILABLE, deleteListAvailable)
                    putBoolean(ARG_RENAME_LIST_AVAILABLE, renameListAvailable)
                }
            }
    }

    /**
     * The listener is looked up from the current activity on every access. It is null when the
     * activity is detached or does not implement Listener, and then each callback does nothing.
     */
    private val listener: Listener?
        get() = activity as? Listener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView = ComposeView(requireContext()).apply {
        setContent {
            RmTheme {
                val scope = rememberCoroutineScope()
                // With skipPartiallyExpanded set, the sheet is either fully open or hidden and
                // never rests half open.
                val state = rememberModalBottomSheetState(
                    skipPartiallyExpanded = true
                )
                RmModalBottomSheet(
                    true,
                    sheetState = state,
                    onDismissRequest = this@SavedListMenuModalFragment::safeDismiss,
                ) {
                    SetAppearanceLightStatusBars()
                    val title = getString(R.string.saved_properties_more_menu_title)
                    // setOfNotNull drops any option whose flag is false. For example, rename true
                    // and delete false gives just [Rename]. With both flags false the list is
                    // empty.
                    val options = setOfNotNull(
                        isAvailable(
                            PropertyListMenuUi.Rename,
                            ARG_RENAME_LIST_AVAILABLE
                        ),
                        isAvailable(
                            PropertyListMenuUi.Delete,
                            ARG_DELETE_LIST_AVAILABLE
                        )
                    ).map { type ->
                        ModalState.Active.Option(
                            name = stringResource(type.textRes),
                            onClick = remember(this@SavedListMenuModalFragment, type.ordinal) {
                                {
                                    // Selecting an option only notifies the listener. The sheet
                                    // itself stays open here.
                                    listener?.onMenuItemSelected(type)
                                }
                            },
                        )
                    }
                    // Animate the sheet away before dismissing the fragment
                    val onClose: () -> Unit = remember(
                        scope,
                        state,
                        this@SavedListMenuModalFragment
                    ) {
                        {
                            // state.hide() suspends until the hide animation ends, so safeDismiss
                            // runs only after that. The coroutine uses the remembered composition
                            // scope.
                            scope.launch {
                                state.hide()
                                safeDismiss()
                            }
                        }
                    }
                    LazyModalContent(
                        title = title,
                        options = options,
                        hideModal = onClose,
                    )
                }
            }
        }
    }

    /**
     * Sets the host BottomSheetDialog to expanded, matching the Compose sheet's skipped partial
     * state. If the dialog is not a BottomSheetDialog, the cast yields null and nothing happens.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Runs for every way the dialog closes, including safeDismiss and dismissal from the platform
     * dialog. super runs first, then the listener is told.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onMenuDismissed()
    }

    /**
     * Returns the item only when the argument is exactly true. Missing arguments or a missing key
     * give false from getBoolean, so the result is null.
     */
    private fun isAvailable(item: PropertyListMenuUi, argumentKey: String) =
        item.takeIf { arguments?.getBoolean(argumentKey) == true }
}

/**
 * These keys are shared by newInstance, which writes them, and isAvailable, which reads them.
 */
private const val ARG_DELETE_LIST_AVAILABLE = "delete_list_available"

private const val ARG_RENAME_LIST_AVAILABLE = "rename_list_available"

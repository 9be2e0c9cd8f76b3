/*
 * Shows a celebration modal as a Compose bottom sheet inside a platform bottom-sheet dialog, built
 * from the images, address and type stored in the fragment arguments by newInstance. Each user
 * action in the content first hides the Compose sheet in a coroutine. It then forwards the action
 * to the host activity through Listener and, for every action except share, dismisses the
 * fragment. onViewCreated forces the platform sheet fully expanded, and onDismiss reports each
 * dismissal to the listener.
 */
package com.cytezo.android.modules.main.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cytezo.enquiries.presentation.EnquiriesCelebrationModalType
import com.cytezo.enquiries.ui.EnquiriesCelebrationModalContent
import com.cytezo.routes.Route
import com.cytezo.ui.SetAppearanceLightStatusBars
import com.cytezo.ui.modal.RmModalBottomSheet
import com.cytezo.ui.theme.RmTheme
import com.cytezo.utility.android.safeDismiss
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EnquiriesCelebrationModalFragment : BottomSheetDialogFragment() {

    interface Listener {
        fun onCelebrationDismiss()

        fun onExploreResourcesClick()
        fun onShareClick()
        fun onChecklistCreated(message: String, actionText: String, route: Route)
        fun onNavigateTo(route: Route)
    }

    /**
     * Resolved on every access, so it is null when the activity does not implement Listener or the
     * fragment is detached, and each callback is then skipped.
     */
    private val listener: Listener?
        get() = activity as? Listener

    // Hides the sheet first, then runs the given action.
    private fun dismissModalAnd(scope: CoroutineScope, state: SheetState, block: () -> Unit) {
        // hide() suspends until the sheet has hidden, so block runs only after that; if the scope
        // is cancelled first, block never runs.
        scope.launch {
            state.hide()
            block()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        setContent {
            RmTheme {
                // Skipping the partially expanded state makes the sheet open fully and makes
                // hide() go straight to hidden.
                val state = rememberModalBottomSheetState(skipPartiallyExpanded = true)

                RmModalBottomSheet(
                    true,
                    sheetState = state,
                    onDismissRequest = this@EnquiriesCelebrationModalFragment::safeDismiss
                ) {
                    val scope = rememberCoroutineScope()
                    SetAppearanceLightStatusBars()

                    // These arguments must come from newInstance: a missing type makes the cast
                    // throw, and missing images or address make checkNotNull throw
                    // IllegalStateException.
                    val type = arguments?.getSerializable(CELEBRATION_MODAL_TYPE) as EnquiriesCelebrationModalType
                    val images = checkNotNull(arguments?.getStringArrayList(CELEBRATION_MODAL_IMAGES))
                    val address = checkNotNull(arguments?.getString(CELEBRATION_MODAL_ADDRESS))
                    EnquiriesCelebrationModalContent(
                        type,
                        images,
                        address,
                        {
                            dismissModalAnd(scope, state) {
                                listener?.onExploreResourcesClick()
                                safeDismiss()
                            }
                        },
                        {
                            // Unlike the other actions, share only hides the sheet and does not
                            // call safeDismiss, so the fragment stays attached.
                            dismissModalAnd(scope, state) {
                                listener?.onShareClick()
                            }
                        },
                        { message, actionText, route ->
                            dismissModalAnd(scope, state) {
                                listener?.onChecklistCreated(message, actionText, route)
                                safeDismiss()
                            }
                        },
                        { route ->
                            dismissModalAnd(scope, state) {
                                listener?.onNavigateTo(route)
                                safeDismiss()
                            }
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as? BottomSheetDialog)?.behavior?.run {
            // Expanding the dialog and skipping the collapsed state keeps the platform sheet from
            // showing a peek height under the Compose sheet.
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Fires on every dismissal, including the safeDismiss after an action, so the host gets
        // onCelebrationDismiss after callbacks such as onNavigateTo.
        listener?.onCelebrationDismiss()
    }

    companion object {
        fun newInstance(
            images: List<String>,
            address: String,
            type: EnquiriesCelebrationModalType
        ) =
            EnquiriesCelebrationModalFragment().apply {
                arguments = Bundle().apply {
                    // The list is copied into an ArrayList because putStringArrayList accepts only
                    // ArrayList.
                    putStringArrayList(CELEBRATION_MODAL_IMAGES, ArrayList(images))
                    putString(CELEBRATION_MODAL_ADDRESS, address)
                    putSerializable(CELEBRATION_MODAL_TYPE, type)
                }
            }
    }
}

/**
 * These keys link newInstance, which writes the arguments, to onCreateView, which reads them back.
 */
internal const val CELEBRATION_MODAL_IMAGES = "CelebrationModalImages"

internal const val CELEBRATION_MODAL_ADDRESS = "CelebrationModalAddress"

internal const val CELEBRATION_MODAL_TYPE = "CelebrationModalType"

/*
 * Shows the saved-properties modal as Compose content inside a bottom sheet dialog. onCreateView
 * builds the themed UI, and onViewCreated then sets how the sheet behaves.
 */
package com.cytezo.enquiries.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cytezo.ui.theme.RmTheme
import com.cytezo.utility.dpToPx
import com.cytezo.utility.android.safeDismiss
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EnquiriesSavedPropertiesModalFragment : Hilt_EnquiriesSavedPropertiesModalFragment() {
    companion object {
        /**
         * Takes no arguments, so the fragment carries no argument bundle.
         */
        fun newInstance(): EnquiriesSavedPropertiesModalFragment =
            EnquiriesSavedPropertiesModalFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView =
        ComposeView(requireContext()).apply {
            setContent {
                RmTheme {
                    EnquiriesSavedPropertiesModal(
                        onHideModal = { safeDismiss() },
                    )
                }
            }
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.run {
            state = BottomSheetBehavior.STATE_EXPANDED
            // Dragging down hides the sheet instead of stopping at a collapsed height.
            skipCollapsed = true
            // Caps the sheet at 480 dp, converted to pixels, on wide screens.
            maxWidth = 480.dpToPx()
        }
    }
}

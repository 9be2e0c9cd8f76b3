/*
 * Displays a title and the caller's terms text in a scrollable Compose column inside a bottom
 * sheet dialog. The text travels in the fragment arguments set by newInstance, so it outlives
 * recreation of the fragment, and it is read back each time copy is accessed. DeviceInfo is
 * injected by the Hilt base at attach, before onStart uses it to expand the sheet on tablets.
 */
package com.cytezo.android.modules.propertysearch.presentation.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import com.cytezo.android.R
import com.cytezo.ui_compose.theme.KansoTheme
import com.cytezo.utility.android.DeviceInfo
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shows the terms and conditions copy of a search's results (for example of its featured
 * adverts) in a bottom sheet. On tablets the sheet opens fully expanded.
 */
@AndroidEntryPoint
class TermsAndConditionsBottomSheetFragment : Hilt_TermsAndConditionsBottomSheetFragment() {

    @Inject
    lateinit var deviceInfo: DeviceInfo

    /**
     * requireArguments throws when the fragment was made without arguments, so build it through
     * newInstance; a missing string becomes empty text.
     */
    private val copy: String
        get() = requireArguments().getString(ARG_COPY).orEmpty()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the lifecycle of this view's tree is destroyed, so the
        // Compose content is released along with the fragment's view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            KansoTheme {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState())
                        .padding(16.dp),
                ) {
                    Text(
                        text = stringResource(R.string.terms_and_conditions_title),
                        style = KansoTheme.typography.title,
                        color = KansoTheme.colours.textPrimary,
                    )
                    Text(
                        text = copy,
                        style = KansoTheme.typography.copy,
                        color = KansoTheme.colours.textPrimary,
                        modifier = Modifier.padding(top = 8.dp),
                    )
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The dialog exists by onStart; skipping the collapsed state means a drag down closes the
        // sheet instead of stopping half way, and a dialog of another kind is left unchanged.
        if (deviceInfo.isTablet()) {
            (dialog as? BottomSheetDialog)?.behavior?.apply {
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    companion object {
        const val TAG = "TermsAndConditionsBottomSheetFragment"
        private const val ARG_COPY = "copy"

        /**
         * Stores the text under ARG_COPY, the same key the copy property reads.
         */
        fun newInstance(copy: String) = TermsAndConditionsBottomSheetFragment().apply {
            arguments = bundleOf(ARG_COPY to copy)
        }
    }
}

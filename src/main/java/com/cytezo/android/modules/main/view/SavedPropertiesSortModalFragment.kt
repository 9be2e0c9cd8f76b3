/*
 * Shows a bottom sheet for choosing how saved properties are sorted, drawn with Compose inside a
 * Material bottom sheet dialog fragment. newInstance packs the options, the current choice and an
 * optional error into the arguments bundle, and the private getters read them back on every
 * access, so the fragment keeps no other state across recreation. Choices and dismissal are
 * reported to the host activity when it implements Listener. Choosing an option does not close the
 * sheet by itself.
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
import androidx.compose.ui.res.stringResource
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cytezo.android.R
import com.cytezo.android.modules.savedproperty.presentation.model.SortTypeUi
import com.cytezo.ui.SetAppearanceLightStatusBars
import com.cytezo.ui.modal.LazyModalContent
import com.cytezo.ui.modal.ModalState
import com.cytezo.ui.modal.RmModalBottomSheet
import com.cytezo.ui.theme.RmTheme
import com.cytezo.utility.android.safeDismiss
import kotlinx.coroutines.launch

/**
 * Keys shared by newInstance when writing the arguments and by the getters when reading them.
 */
private const val KEY_CURRENT_OPTION = "SavedPropertiesSortModalFragment.CurrentOption"
private const val KEY_OPTIONS = "SavedPropertiesSortModalFragment.Options"
private const val KEY_ERROR = "SavedPropertiesSortModalFragment.Error"

class SavedPropertiesSortModalFragment : BottomSheetDialogFragment() {
    companion object {
        fun newInstance(
            options: List<SortTypeUi>,
            currentOption: SortTypeUi,
            error: String?,
        ) = SavedPropertiesSortModalFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_CURRENT_OPTION, currentOption)
                putParcelableArray(KEY_OPTIONS, options.toTypedArray())
                // A null error is stored as null and read back as null, which means no error is
                // shown.
                putString(KEY_ERROR, error)
            }
        }
    }

    /**
     * The array comes back as Parcelable elements, so each one is cast. If the arguments lack the
     * array, requireNotNull throws, so the fragment must be built through newInstance.
     */
    @Suppress("UNCHECKED_CAST")
    private val options: List<SortTypeUi>
        get() = requireNotNull(arguments?.getParcelableArray(KEY_OPTIONS))
            .let { array ->
                array.map { it as SortTypeUi }
            }

    private val currentOption: SortTypeUi
        get() = requireNotNull(arguments?.getParcelable<SortTypeUi>(KEY_CURRENT_OPTION))

    private val error: String?
        get() = arguments?.getString(KEY_ERROR)

    /**
     * This is null when the activity does not implement Listener, and then clicks and dismissal
     * are silently dropped.
     */
    private val listener: Listener?
        get() = activity as? Listener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        setContent {
            RmTheme {
                val scope = rememberCoroutineScope()
                // With skipPartiallyExpanded set, the sheet has no half-open resting state.
                val state = rememberModalBottomSheetState(skipPartiallyExpanded = true)

                RmModalBottomSheet(
                    true,
                    sheetState = state,
                    onDismissRequest = ::safeDismiss,
                ) {
                    SetAppearanceLightStatusBars()
                    LazyModalContent(
                        title = getString(R.string.saved_properties_sort_modal_title),
                        options = options.map { option ->
                            ModalState.Active.Option(
                                name = stringResource(id = option.textRes),
                                checked = option == currentOption,
                                enabled = option.enabled,
                                onClick = { listener?.onSortSelected(option) },
                            )
                        },
                        error = error,
                        hideModal = {
                            scope.launch {
                                // hide runs the closing animation before safeDismiss removes the
                                // dialog. Calling them in the other order would cut the animation
                                // short.
                                state.hide()
                                safeDismiss()
                            }
                        },
                    )
                }
            }
        }
    }

    /**
     * This forces the Material dialog's own sheet to expanded so it does not open at its collapsed
     * peek height.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as? BottomSheetDialog)
            ?.behavior
            ?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * This runs on every dismissal path, including the hideModal and onDismissRequest routes,
     * after the base class has handled it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        listener?.onSortDismissed()
    }

    interface Listener {
        fun onSortSelected(option: SortTypeUi)

        fun onSortDismissed()
    }
}

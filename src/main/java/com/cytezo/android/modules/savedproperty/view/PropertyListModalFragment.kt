/*
 * Shows a bottom sheet that lets the user put a property into one of their saved lists, or create
 * a new list. `newInstance` packs the lists, an error flag and the property id into the fragment's
 * arguments. The getters read them back on each access while the Compose content is built. Option
 * taps and the create button report back through a `Listener`.
 */
package com.cytezo.android.modules.savedproperty.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cytezo.android.R
import com.cytezo.android.modules.savedproperty.presentation.PropertyListUi
import com.cytezo.ui.buttons.ButtonState
import com.cytezo.ui.modal.LazyModalContent
import com.cytezo.ui.modal.ModalState
import com.cytezo.ui_compose.theme.KansoTheme

class PropertyListModalFragment : BottomSheetDialogFragment() {

    // The hosting activity takes precedence over the parent fragment
    private val listener: Listener?
        get() {
            // The listener is looked up again on every access. If neither the activity nor the
            // parent fragment implements it, the safe calls drop clicks silently.
            val activityListener = activity as? Listener
            return activityListener ?: parentFragment as? Listener
        }
    /**
     * Each element of the Parcelable array is cast back to `PropertyListUi`, and elements of any
     * other type are dropped. If the array is missing, this throws when the content is built.
     */
    private val lists: List<PropertyListUi>
        get() = requireNotNull(
            arguments?.getParcelableArray(KEY_LISTS)?.mapNotNull { it as? PropertyListUi }
        )

    /**
     * `getLong` gives 0 for an absent key, so 0 is treated as missing and `requireNotNull` throws.
     * A real id of 0 would fail the same way.
     */
    private val propertyId: Long
        get() = requireNotNull(arguments?.getLong(KEY_PROPERTY_ID)?.takeIf { it != 0L })

    /**
     * With no arguments at all, there is no error.
     */
    private val isError: Boolean
        get() = arguments?.getBoolean(KEY_ERROR) ?: false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            KansoTheme {
                // Every option is shown unselected. Tapping one does not dismiss the sheet here;
                // only the create button and the final lambda call `dismiss`.
                LazyModalContent(
                    stringResource(id = R.string.saved_properties_add_to_list_title),
                    lists.map { list ->
                        ModalState.Active.Option(
                            text = list.name,
                            subText = list.description,
                            selected = false,
                            enabled = list.enabled,
                            onClick = {
                                listener?.onListSelected(
                                    propertyId = propertyId,
                                    listId = list.id,
                                    listName = list.name
                                )
                            }
                        )
                    },
                    ButtonState(
                        icon = R.drawable.ic_circle_plus_medium,
                        text = stringResource(R.string.saved_properties_create_list_button_text),
                        enabled = !isError
                    ) {
                        // The sheet is dismissed before the listener is told, so it is already
                        // closing when `onCreateListClicked` runs.
                        dismiss()
                        listener?.onCreateListClicked(propertyId)
                    },
                    stringResource(R.string.saved_properties_create_list_error_limit).takeIf { isError },
                    { dismiss() }
                )
            }
        }
        return composeView
    }

    interface Listener {

        fun onCreateListClicked(propertyId: Long)

        fun onListSelected(propertyId: Long, listId: String, listName: String)
    }

    companion object {

        const val TAG = "PropertyListModalFragment"
        private const val KEY_LISTS = "KEY_LISTS"
        private const val KEY_ERROR = "KEY_ERROR"
        private const val KEY_PROPERTY_ID = "KEY_PROPERTY_ID"

        fun newInstance(
            lists: List<PropertyListUi>,
            isError: Boolean,
            propertyId: Long
        ): PropertyListModalFragment = PropertyListModalFragment().apply {
            // The lists become an array so that the `lists` getter can read them back with
            // `getParcelableArray`.
            arguments = bundleOf(
                KEY_LISTS to lists.toTypedArray(),
                KEY_ERROR to isError,
                KEY_PROPERTY_ID to propertyId
            )
        }
    }
}

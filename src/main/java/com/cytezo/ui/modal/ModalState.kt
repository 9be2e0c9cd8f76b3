/*
 * Models what the modal shows: Loading has only a title, Active has options and an optional error,
 * and Inactive has an empty title. Options default to empty and error to null.
 */
package com.cytezo.ui.modal

sealed interface ModalState {
    val title: String
    val options: List<Active.Option>
        get() = emptyList()
    val error: String?
        get() = null

    data class Loading(override val title: String) : ModalState

    data class Active(
        override val title: String,
        override val options: List<Option>,
        override val error: String? = null,
    ) : ModalState {
        /**
         * An option is unchecked, enabled and without a subname unless set.
         */
        data class Option(
            val name: String,
            val subname: String? = null,
            val checked: Boolean = false,
            val enabled: Boolean = true,
            val onClick: () -> Unit,
        )
    }

    data object Inactive : ModalState {
        override val title = ""
    }
}

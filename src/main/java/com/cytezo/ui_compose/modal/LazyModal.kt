/*
 * Renders design-time previews of the lazy modal in three configurations: a loading state, an
 * active state with five plain options, and a fully populated content layout. The first two go
 * through LazyModal with a ModalState, while the third calls LazyModalContent directly with its
 * title, options, action button and error text. Every callback is an empty lambda, so taps and
 * dismissal do nothing in the preview.
 */
package com.cytezo.ui_compose.modal

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.cytezo.ui.buttons.ButtonState
import kotlin.collections.listOf

@Preview(showBackground = true)
@Composable
private fun LoadingStatePreview() {
    // Only a title is passed to the loading state, so this preview shows the modal before any
    // options exist.
    LazyModal(
        state = ModalState.Loading(title = "Title"),
        onDismiss = {},
    )
}

@Preview(showBackground = true)
@Composable
private fun ActiveStatePreview() {
    // These five options set only a title and tap handler, leaving description and isEnabled at
    // their defaults for comparison with the variants below.
    LazyModal(
        state = ModalState.Active(
            title = "Title",
            options = listOf(
                ModalState.Active.Option(
                    title = "Option 1",
                    onTap = {},
                ),
                ModalState.Active.Option(
                    title = "Option 2",
                    onTap = {},
                ),
                ModalState.Active.Option(
                    title = "Option 3",
                    onTap = {},
                ),
                ModalState.Active.Option(
                    title = "Option 4",
                    onTap = {},
                ),
                ModalState.Active.Option(
                    title = "Option 5",
                    onTap = {},
                ),
            )
        ),
        onDismiss = {},
    )
}

@Preview(showBackground = true)
@Composable
private fun ActiveStateWithDescriptionsPreview() {
    // The five options cover all four pairings of description present or absent and isEnabled true
    // or false; options 1 and 2 use neither, 3 has a description, 4 has both, 5 is only disabled.
    LazyModalContent(
        title = "Title",
        options = listOf(
            ModalState.Active.Option(
                title = "Option 1",
                onTap = {},
            ),
            ModalState.Active.Option(
                title = "Option 2",
                onTap = {},
            ),
            ModalState.Active.Option(
                title = "Option 3",
                description = "This is another text for option",
                onTap = {},
            ),
            ModalState.Active.Option(
                title = "Option 4",
                description = "This is another text for option",
                isEnabled = false,
                onTap = {},
            ),
            ModalState.Active.Option(
                title = "Option 5",
                isEnabled = false,
                onTap = {},
            ),
        ),
        actionButtonState = ButtonState(
            title = "Some action",
            onTap = {},
        ),
        errorText = "This is a long text which says that there is an error and you probably can't do some actions in this bottom sheet",
        onDismiss = {},
    )
}

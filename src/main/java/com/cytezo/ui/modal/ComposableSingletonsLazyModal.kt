/*
 * Defines preview composables for the modal. Three lambdas each build a modal: loading, active,
 * and one with subnames, disabled options and an error. Three more lambdas wrap each of these in
 * RmPreviewColumn with the primaryFixed background and zero padding. Object properties initialize
 * top to bottom, so each content lambda is declared before the column that reads it; otherwise the
 * column would capture null.
 */
package com.cytezo.ui.modal

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import com.cytezo.ui.preview.RmPreviewColumn

internal object ComposableSingletonsLazyModal {
    val loadingModalPreview: @Composable () -> Unit =
        @Composable {
            // Loading supplies only the title, so the interface defaults apply: no options and no
            // error.
            val modalState = ModalState.Loading(title = "Title")

            // The no-op hideModal is wrapped in remember, so the same lambda instance is kept
            // across recompositions.
            LazyModal(
                state = modalState,
                hideModal = remember { { } },
            )
        }

    val loadingPreviewColumn: @Composable () -> Unit =
        @Composable {
            // Passes the lambda itself rather than invoking it, so RmPreviewColumn decides where
            // the modal is composed.
            RmPreviewColumn(
                backgroundColor = MaterialTheme.colorScheme.primaryFixed,
                contentPadding = PaddingValues(all = 0.dp),
                content = loadingModalPreview,
            )
        }

    val activeModalPreview: @Composable () -> Unit =
        @Composable {
            // All five options rely on the Option defaults: no subname, unchecked and enabled.
            val modalState =
                ModalState.Active(
                    title = "Title",
                    options =
                        listOf(
                            ModalState.Active.Option(name = "Option 1", onClick = remember { { } }),
                            ModalState.Active.Option(name = "Option 2", onClick = remember { { } }),
                            ModalState.Active.Option(name = "Option 3", onClick = remember { { } }),
                            ModalState.Active.Option(name = "Option 4", onClick = remember { { } }),
                            ModalState.Active.Option(name = "Option 5", onClick = remember { { } }),
                        ),
                )

            LazyModal(
                state = modalState,
                hideModal = remember { { } },
            )
        }

    val activePreviewColumn: @Composable () -> Unit =
        @Composable {
            RmPreviewColumn(
                backgroundColor = MaterialTheme.colorScheme.primaryFixed,
                contentPadding = PaddingValues(all = 0.dp),
                content = activeModalPreview,
            )
        }

    val longTextModalPreview: @Composable () -> Unit =
        @Composable {
            // Calls LazyModalContent directly with title, options and error as separate arguments,
            // so no ModalState is involved. This covers the cases the active preview lacks:
            // options 3 and 4 have a subname, options 4 and 5 are disabled, and a long error
            // string is present.
            LazyModalContent(
                title = "Title",
                options =
                    listOf(
                        ModalState.Active.Option(name = "Option 1", onClick = remember { { } }),
                        ModalState.Active.Option(name = "Option 2", onClick = remember { { } }),
                        ModalState.Active.Option(
                            name = "Option 3",
                            subname = "This is another text for option",
                            onClick = remember { { } },
                        ),
                        ModalState.Active.Option(
                            name = "Option 4",
                            subname = "This is another text for option",
                            enabled = false,
                            onClick = remember { { } },
                        ),
                        ModalState.Active.Option(
                            name = "Option 5",
                            enabled = false,
                            onClick = remember { { } },
                        ),
                    ),
                error = "This is a long text which says that there is an error and you probably can't do some actions in this bottom sheet",
                hideModal = remember { { } },
            )
        }

    /**
     * Same wrapper as the other columns, here around the content-only preview.
     */
    val longTextPreviewColumn: @Composable () -> Unit =
        @Composable {
            RmPreviewColumn(
                backgroundColor = MaterialTheme.colorScheme.primaryFixed,
                contentPadding = PaddingValues(all = 0.dp),
                content = longTextModalPreview,
            )
        }
}

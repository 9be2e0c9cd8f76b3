/*
 * Holds one composable lambda that renders KeywordsScreenContent with fixed sample data. The data
 * is a Cluster state of eight keyword chips, a partly typed search term, chip removal enabled and
 * an event handler that ignores every event. The lambda lives in a private var and is exposed only
 * through a getter. Callers can therefore render it but cannot replace it.
 */
package com.cytezo.filter.keyword.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import com.cytezo.filter.filter.presentation.KeywordUi
import com.cytezo.filter.keyword.presentation.KeywordUiEvent
import com.cytezo.filter.keyword.presentation.KeywordsUiState

@Suppress("UnusedReceiverParameter", "ClassName")
internal object ComposableSingletonsKeywordsScreen {
    /**
     * Sample keywords screen content with a partially typed search term.
     */
    private var _keywordsScreenContent: @Composable () -> Unit = {
        KeywordsScreenContent(
            uiState = KeywordsUiState.Cluster(
                keywords = setOf(
                    KeywordUi(
                        label = "Garage",
                        isSelected = false
                    ),
                    KeywordUi(
                        label = "Garden",
                        isSelected = true
                    ),
                    KeywordUi(
                        label = "Swimming Pool",
                        isSelected = false
                    ),
                    KeywordUi(
                        label = "Parking",
                        isSelected = false
                    ),
                    KeywordUi(
                        label = "New Build",
                        isSelected = true
                    ),
                    KeywordUi(
                        label = "Conservatory",
                        isSelected = false
                    ),
                    KeywordUi(
                        label = "Sea View",
                        isSelected = false
                    ),
                    KeywordUi(
                        label = "Balcony",
                        isSelected = false
                    ),
                ),
            ),
            searchTerm = TextFieldValue("Gar"),
            isRemoveChipsEnabled = true,
            focusRequester = remember { FocusRequester() },
            onEvent = remember {
                @Suppress("UNUSED_PARAMETER")
                { event: KeywordUiEvent -> }
            }
        )
    }

    /**
     * Read-only access to _keywordsScreenContent, whose backing var stays private to this object.
     */
    internal val keywordsScreenContent: @Composable () -> Unit
        get() = _keywordsScreenContent
}

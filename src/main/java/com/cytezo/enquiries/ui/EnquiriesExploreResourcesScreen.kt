/*
 * Shows the enquiries "what's next" resources screen: a top bar with back navigation, a header
 * band with an icon and title, a divider, and then a product list driven by view-model state. The
 * screen composable collects the view model's state and sends each user action to onUiEvent as an
 * EnquiriesExploreResourcesUiEvent. The content composable takes only state and an event callback,
 * so the preview can render it without a view model. A Resumed event is also sent through a
 * lifecycle callback, which tells the view model when the screen resumes.
 */
package com.cytezo.enquiries.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.cytezo.enquiries.R
import com.cytezo.enquiries.presentation.EnquiriesCategoryWhatsNextProductUi
import com.cytezo.enquiries.presentation.EnquiriesCategoryWhatsNextUiState
import com.cytezo.enquiries.presentation.EnquiriesExploreResourcesUiEvent
import com.cytezo.enquiries.presentation.EnquiriesExploreResourcesViewModel
import com.cytezo.ui.LifecycleComposable
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.RMTopAppBar
import com.cytezo.ui.toolbars.TopAppBarNavigation

@Composable
fun EnquiriesExploreResourcesScreen(model: EnquiriesExploreResourcesViewModel) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, which is
    // its default, and the by delegate reads the latest value on each recomposition.
    val state by model.state.collectAsStateWithLifecycle()
    val lifecycleOwner = LocalLifecycleOwner.current

    // The onResume callback passed to LifecycleComposable with the current owner sends Resumed,
    // and the view model decides what a resume should trigger.
    LifecycleComposable(lifecycleOwner = lifecycleOwner, onResume = {
        model.onUiEvent(EnquiriesExploreResourcesUiEvent.Resumed)
    })

    // With testTagsAsResourceId set on the Scaffold, test tags in this subtree are exposed as
    // resource ids to UI automation tools.
    Scaffold(
        modifier = Modifier.semantics { testTagsAsResourceId = true },
        topBar = {
            RMTopAppBar(
                title = stringResource(R.string.enquiries),
                navigation = TopAppBarNavigation.Back {
                    // The back press goes to the view model instead of popping navigation here, so
                    // that choice is made there.
                    model.onUiEvent(EnquiriesExploreResourcesUiEvent.BackPressed)
                }
            )
        },
        containerColor = RmTheme.componentColours.surfaces.dim.primary,
        content = { padding ->
            Box(modifier = Modifier.padding(padding), contentAlignment = Alignment.TopStart) {
                // The Box applies the Scaffold padding so the content is not drawn under the top
                // bar, and model::onUiEvent passes events through unchanged.
                EnquiriesExploreResourcesContent(
                    state,
                    model::onUiEvent
                )
            }
        }
    )
}

/**
 * This composable holds no state of its own, and all of its behaviour reaches the caller through
 * uiEvent.
 */
@Composable
fun EnquiriesExploreResourcesContent(
    state: EnquiriesCategoryWhatsNextUiState,
    uiEvent: (EnquiriesExploreResourcesUiEvent) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header is a full-width band on the secondary dim surface, with its icon and title
        // centred and spaced by x0_5.
        Column(
            modifier = Modifier
                .background(color = RmTheme.componentColours.surfaces.dim.secondary)
                .fillMaxWidth()
                .padding(vertical = RmTheme.dimensions.x1_5),
            verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x0_5),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription marks the icon as decorative, because the title text below
            // it carries the meaning.
            Icon(
                painter = painterResource(id = R.drawable.graduationcapregular),
                contentDescription = null,
                modifier = Modifier.size(RmTheme.dimensions.x2),
                tint = MaterialTheme.colorScheme.onSurface,
            )
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(space = RmTheme.dimensions.x1)
            ) {
                Text(
                    text = stringResource(id = R.string.whats_next),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = RmTheme.typography.copy,
                )
            }
        }
        HorizontalDivider()
        // The list callbacks map onto events: retry sends Refresh, the checklist action sends
        // StartChecklistClicked, and a product tap sends WhatsNextProductClicked with the item's
        // url and title, so the view model gets both directly.
        WhatsNextProductList(
            state = state,
            onRetry = { uiEvent.invoke(EnquiriesExploreResourcesUiEvent.Refresh) },
            onStartChecklist = { uiEvent.invoke(EnquiriesExploreResourcesUiEvent.StartChecklistClicked) },
            onProductClick = { item ->
                uiEvent.invoke(EnquiriesExploreResourcesUiEvent.WhatsNextProductClicked(item.url, item.title))
            }
        )
    }
}

/**
 * The preview renders the Data state with sample content. Its event callback does nothing, so
 * taps have no effect.
 */
@RmScreenPreview
@Composable
private fun EnquiriesExploreResourcesScreenPreview() {
    // RmTheme wraps the preview so that theme values read inside the content resolve as they do on
    // the real screen.
    RmTheme {
        // The sample Data state has two Other products with no sponsor and canCreateChecklist set
        // to true, and its urls are sample values.
        EnquiriesExploreResourcesContent(
            state = EnquiriesCategoryWhatsNextUiState.Data(
                products = listOf(
                    EnquiriesCategoryWhatsNextProductUi.Other(
                        title = "How to start your first conversation with an agent",
                        description = "Once you have made an enquiry you may be contacted by an agent at any time.",
                        url = "https://help.property-portal.example/articles/how-do-i-make-an-enquiry",
                        icon = R.drawable.graduationcapregular,
                        keyFeatures = listOf("On-demand"),
                        sponsored = null,
                    ),
                    EnquiriesCategoryWhatsNextProductUi.Other(
                        title = "Free way to navigate the conveyancing process",
                        description = "Prepare for the sales journey",
                        url = "https://www.property-portal.example/what-next",
                        icon = R.drawable.graduationcapregular,
                        keyFeatures = listOf("More resources"),
                        sponsored = null,
                    ),
                ),
                canCreateChecklist = true,
            ),
            uiEvent = {}
        )
    }
}

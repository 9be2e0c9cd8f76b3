/*
 * Renders the tenancy information screen. The public entry point collects state from the view
 * model and passes it, with the view model's back handler, to a stateless internal composable.
 * That composable draws a scaffold with a back-navigating top bar and a column of two
 * HTML-formatted texts. State flows down into the texts, and the back press flows up through the
 * callback, so the internal composable can be called with a plain state value and lambda instead
 * of a view model.
 */
package com.cytezo.android.modules.property.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.buildAnnotatedString
import androidx.core.text.HtmlCompat

import com.cytezo.android.R
import com.cytezo.android.modules.property.presentation.tenancyinfo.TenancyFullInfoStateUi
import com.cytezo.android.modules.property.presentation.tenancyinfo.TenancyFullInfoViewModel
import com.cytezo.ui.AdaptiveLayout
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.RMTopAppBar
import com.cytezo.ui.toolbars.TopAppBarNavigation

@Composable
fun TenancyFullInfoScreen(model: TenancyFullInfoViewModel) {
    // Each new value emitted by the state flow triggers recomposition with the latest text and
    // disclaimer.
    val ui by model.state.collectAsState()
    // A bound method reference hands the view model's handler to the top bar without an extra
    // wrapping lambda.
    val onBackPressed = model::onBackPressed
    TenancyFullInfoScreenInternal(ui, onBackPressed)
}

@Composable
fun TenancyFullInfoScreenInternal(
    ui: TenancyFullInfoStateUi,
    onBackPressed: () -> Unit,
) {
    // Exposing test tags as resource IDs lets UI automation tools find elements inside this screen
    // by ID.
    Scaffold(
        modifier = Modifier.semantics { testTagsAsResourceId = true },
        topBar = {
            RMTopAppBar(
                title = stringResource(R.string.property_details_tenancy_information),
                navigation = TopAppBarNavigation.Back(onBackPressed)
            )
        }, containerColor = RmTheme.componentColours.surfaces.default.primary
    ) { paddingValues ->
        AdaptiveLayout(modifier = Modifier.padding(paddingValues), phonePadding = PaddingValues(top = RmTheme.dimensions.x3), content = { _ ->
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The main body is parsed as HTML in compact mode, where block elements are
                // separated by single line breaks, and the parsed text is appended to an annotated
                // string for Compose.
                Text(
                    text = buildAnnotatedString { append(HtmlCompat.fromHtml(ui.text, HtmlCompat.FROM_HTML_MODE_COMPACT)) },
                    style = RmTheme.typography.copy,
                    color = MaterialTheme.colorScheme.onSurface
                )
                // The disclaimer is parsed the same way but drawn in the smaller style and variant
                // colour so it reads as secondary to the main text.
                Text(
                    text = buildAnnotatedString { append(
                        HtmlCompat.fromHtml(ui.disclaimer, HtmlCompat.FROM_HTML_MODE_COMPACT)) },
                    style = RmTheme.typography.smallCopy,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        })
    }
}

@RmScreenPreview
@Composable
fun TenancyFullInfoScreenPreview() {
    RmTheme {
    }
}

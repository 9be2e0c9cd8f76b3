/*
 * Builds an option-picker modal in Compose. LazyModal lays a full-width background that calls
 * hideModal on any tap, and places a rounded container on top that swallows its own taps. The
 * container shows an optional title, then five shimmer placeholder rows while the state is
 * ModalState.Loading, or otherwise a lazy list of option rows with an optional error line. Tapping
 * an enabled option runs that option's onClick and then hideModal, so every choice closes the
 * modal. LazyModalContent gives the same container and list without the dismissing background or
 * the loading branch.
 */
package com.cytezo.ui.modal

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.cytezo.ui.R
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.shimmer
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.contentTertiary

@Composable
fun LazyModal(
    state: ModalState,
    hideModal: () -> Unit
) {
    // Remembered so the same interaction source survives recomposition; with indication = null,
    // background taps dismiss without a ripple.
    val source = remember { MutableInteractionSource() }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(interactionSource = source, indication = null, onClick = { hideModal() }),
        contentAlignment = Alignment.TopCenter
    ) {
        LazyModalContainer(state.title, Modifier.fillMaxWidth()) {
            // After a negative is-check Kotlin gives no smart cast, so options and error here are
            // read from ModalState itself.
            if(state is ModalState.Loading) {
                LazyModalLoading()
            } else {
                LazyModalList(state.options, state.error, hideModal)
            }
        }
    }
}

/**
 * Passes no modifier, so the container keeps its natural width instead of fillMaxWidth; hideModal
 * still runs after every option tap.
 */
@Composable
fun LazyModalContent(
    title: String,
    options: List<ModalState.Active.Option>,
    error: String? = null,
    hideModal: () -> Unit
) {
    LazyModalContainer(title) {
        LazyModalList(options, error, hideModal)
    }

}

/**
 * Clips to the theme's top-large shape before painting the elevated surface, so the background
 * follows the rounded top corners.
 */
@Composable
fun LazyModalContainer(
    title: String?,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    val source = remember { MutableInteractionSource() }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .clip(RmTheme.shapes.topLarge)
            .background(RmTheme.componentColours.surfaces.default.primaryElevated)
            // Swallows clicks so they don't reach the dismissing background
            .clickable(interactionSource = source, indication = null, onClick = {})
    ) {

        // With a null title neither the header nor its x1 spacer is drawn, and content starts at
        // the container's top edge.
        if (title != null) {
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(RmTheme.componentColours.surfaces.default.primaryElevated)
            ) {
                Text(
                    text = title,
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Center,
                    style = RmTheme.typography.copyMedium,
                )
            }
            Spacer(Modifier.height(RmTheme.dimensions.x1))
        }
        // Content runs in this Column's scope below the optional title, so it must lay itself out
        // vertically.
        content()
    }
}

@Composable
private fun LazyModalLoading() {
    // Five fixed rows with the same horizontal padding and minimum height as ModalButton, so the
    // loading layout roughly matches the list that replaces it. They sit directly in the Column,
    // without LazyColumn spacing.
    repeat(5) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = RmTheme.dimensions.x2)
                .heightIn(RmTheme.dimensions.minAccessibleHeight)
        ) {
            // An empty Text still takes one line of the copy style's height, giving the shimmer a
            // text-sized block at 30% of the row width.
            Text(
                text = "", style = RmTheme.typography.copy,
                modifier = Modifier
                    .fillMaxWidth(.3f)
                    .shimmer()
            )
        }
    }
}

@Composable
internal fun ModalButton(
    name: String,
    subname: String?,
    checked: Boolean,
    enabled: Boolean,
    onClick: () -> Unit
) {

    // The whole row is toggleable and ignores the new value, just calling onClick. When enabled is
    // false, taps do nothing. Padding comes after toggleable, so the padded edges are also
    // tappable.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .toggleable(
                value = checked,
                enabled = enabled,
                role = null,
                onValueChange = { onClick() })
            .padding(horizontal = RmTheme.dimensions.x2)
            .heightIn(RmTheme.dimensions.minAccessibleHeight)
    ) {

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = name,
                color = if (!enabled) {
                    // Disabled names are dimmed to 40% alpha of onSurface rather than switching
                    // colour.
                    MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f)
                } else {
                    MaterialTheme.colorScheme.onSurface
                },
                style = if (checked) {
                    RmTheme.typography.copyMedium
                } else {
                    RmTheme.typography.copy
                }
            )
            // Only null hides the subname line; an empty string, as in the previews, still draws
            // an empty one-line Text.
            if (subname != null) {
                Text(
                    text = subname,
                    color = if (!enabled) {
                        // A disabled option shows its subname in the error colour, e.g. Option 3
                        // in the last preview.
                        MaterialTheme.colorScheme.error
                    } else {
                        MaterialTheme.colorScheme.contentTertiary
                    },
                    style = if (checked) {
                        RmTheme.typography.smallCopyMedium
                    } else {
                        RmTheme.typography.smallCopy
                    },
                    maxLines = 1,
                )
            }
        }

        // The tick is drawn only for checked rows and has no content description; the toggleable
        // state carries the checked value for accessibility.
        if (checked) {
            Icon(
                painterResource(R.drawable.ic_tick),
                contentDescription = null,
                modifier = Modifier.size(RmTheme.dimensions.defaultIconSize),
                tint = MaterialTheme.colorScheme.onSurface
            )
        }
    }
}

@Composable
private fun LazyModalList(
    list: List<ModalState.Active.Option>,
    error: String? = null,
    hideModal: () -> Unit
) {

    LazyColumn(
        modifier = Modifier
            .nestedScroll(rememberNestedScrollInteropConnection())
            .testTag("LazyModalList"),
        contentPadding = PaddingValues(
            top = RmTheme.dimensions.x0_5,
            bottom = RmTheme.dimensions.x2
        ),
        verticalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x1)
    ) {
        // Rows are keyed by position since no key is given.
        items(list) { item ->
            ModalButton(
                item.name,
                item.subname,
                item.checked,
                item.enabled
            ) {
                // The option's handler runs before hideModal, so it sees the modal still shown.
                // Tapping an already-checked option also closes the modal.
                item.onClick()
                hideModal()
            }
        }

        // The error is added as the last lazy item, so it scrolls with the options and sits below
        // them with the same x1 spacing.
        if (error != null) {
            item {
                Text(
                    text = error,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = RmTheme.dimensions.x2),
                    color = MaterialTheme.colorScheme.error,
                    style = RmTheme.typography.smallCopy,
                )
            }
        }
    }
}

@RmScreenPreview
@Composable
fun LoadingLazyModalPreview() {
    RmTheme {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp),
            contentAlignment = Alignment.Center
        ) {
            // Calls the container and loading rows directly, because LazyModal needs a ModalState.
            LazyModalContainer("Loading content", Modifier.fillMaxWidth()) {
                LazyModalLoading()
            }
        }
    }
}

@RmScreenPreview
@Composable
fun ListLazyModalPreview() {
    RmTheme {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp),
            contentAlignment = Alignment.Center
        ) {
            // Passes a no-op hideModal, so taps in the preview change nothing.
            LazyModalContent(
                title = "Modal title",
                options = listOf(
                    ModalState.Active.Option("Option 1", subname = "", checked = false, onClick = {}),
                    ModalState.Active.Option("Option 2", subname = "", checked = true, onClick = {}),
                    ModalState.Active.Option("Option 3", subname = "", checked = true, onClick = {}),
                    ModalState.Active.Option("Option 4", subname = "", checked = false, onClick = {}),
                    ModalState.Active.Option("Option 5", subname = "", checked = false, onClick = {}),
                )
            ) { }
        }
    }
}

@RmPreview
@Composable
fun ListLazyModalWithErrorAndDisabledOptionsPreview() {
    RmTheme {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp),
            contentAlignment = Alignment.Center
        ) {
            // Shows a disabled option that is still checked: it keeps the tick and medium style,
            // with a dimmed name, an error-coloured subname, and the error line under the list.
            LazyModalContent(
                title = "Option 2",
                options = listOf(
                    ModalState.Active.Option("Option 1", subname = "", checked = false, onClick = {}),
                    ModalState.Active.Option("Option 2", subname = "Subname", checked = true, onClick = {}),
                    ModalState.Active.Option("Option 3", subname = "Subname", checked = true, enabled = false, onClick = {}),
                ),
                error = "Error",
            ) { }
        }
    }
}

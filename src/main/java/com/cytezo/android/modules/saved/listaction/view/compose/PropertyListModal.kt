/*
 * Shows a modal for one saved property: a header with its image, address and unsave button, then a
 * section for adding the property to the user's lists or removing it from them. PropertyListModal
 * collects the view model's state and passes that snapshot, plus view-model methods, to the
 * stateless PropertyListModalContent. That function picks one of four list sections from
 * state.lists. Every section ends with CreateListCta, so creating a list is offered whether lists
 * have loaded, are loading, are empty or failed. User actions leave only through callbacks that
 * carry a list's id and name, and the previews feed fixed states through the same content
 * function.
 */
package com.cytezo.android.modules.saved.listaction.view.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.cytezo.android.R
import com.cytezo.android.modules.saved.listmodal.presentation.ListModalListsUiState
import com.cytezo.android.modules.saved.listmodal.presentation.ListModalUiState
import com.cytezo.android.modules.saved.listmodal.presentation.ListModalViewModel
import com.cytezo.android.modules.saved.listmodal.presentation.PropertyListState
import com.cytezo.android.modules.saved.listmodal.presentation.PropertyListUi
import com.cytezo.ui.buttons.ButtonState
import com.cytezo.ui.buttons.TertiaryButton
import com.cytezo.ui.image.CustomImage
import com.cytezo.ui.shimmer as shimmerPlaceholder
import com.cytezo.ui_compose.theme.KansoTheme

@Composable
fun PropertyListModal(viewModel: ListModalViewModel) {
    // collectAsState subscribes to the view model's state and recomposes on each new value; the
    // `by` delegate unwraps it, so state is always the latest ListModalUiState.
    val state by viewModel.state.collectAsState()

    // Passing method references keeps PropertyListModalContent free of the view model, which lets
    // the previews call it with empty lambdas; note that the unsave method is bound to the
    // parameter named onSave.
    PropertyListModalContent(
        state = state,
        onSave = viewModel::onUnsave,
        createList = viewModel::createList,
        addToList = viewModel::onAddPropertyToList,
        removeFromList = viewModel::onRemovePropertyFromList,
    )
}

/**
 * Nothing here holds state. What is drawn comes only from state, and every interaction is reported
 * through the four callbacks; the two-String callbacks receive a list's id, then its name.
 */
@Composable
fun PropertyListModalContent(
    state: ListModalUiState,
    onSave: () -> Unit,
    createList: () -> Unit,
    addToList: (String, String) -> Unit,
    removeFromList: (String, String) -> Unit,
) {
    // clip comes before background so the pale fill takes the large rounded shape. widthIn caps
    // the width on wide screens, and wrapContentHeight keeps the modal only as tall as its
    // content.
    Column(
        modifier =
            Modifier
                .widthIn(max = KansoTheme.dimensions.maxItemWidthForBigMarginDesign)
                .clip(KansoTheme.shapes.large)
                .background(KansoTheme.colours.backgroundPale)
                .wrapContentHeight(),
    ) {
        // height(IntrinsicSize.Min) sizes the row to its children's minimum intrinsic height,
        // which gives the image's fillMaxHeight a bounded height to match rather than an unbounded
        // one.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(KansoTheme.colours.backgroundWhite)
                    .height(IntrinsicSize.Min)
                    .padding(
                        all = KansoTheme.dimensions.x2,
                    ),
            horizontalArrangement =
                Arrangement.spacedBy(
                    space = KansoTheme.dimensions.x1_5,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The image fills the row's height and aspectRatio(1f) makes it square, with the
            // minimum accessible height as a floor. Crop fills that square without stretching, and
            // Coil's painter loads state.propertyImage asynchronously.
            CustomImage(
                painter = rememberAsyncImagePainter(state.propertyImage),
                contentDescription = null,
                modifier =
                    Modifier
                        .clip(KansoTheme.shapes.medium)
                        .defaultMinSize(minHeight = KansoTheme.dimensions.minAccessibleHeight)
                        .fillMaxHeight()
                        .aspectRatio(1f),
                contentScale = ContentScale.Crop,
            )

            // weight(1f) gives this column all the width the image and button leave, so a long
            // address is cut to one ellipsised line instead of pushing the button off the row.
            Column(
                modifier = Modifier.weight(1f),
            ) {
                Text(
                    text = stringResource(id = R.string.list_modal_property_title),
                    style = KansoTheme.typography.copyMedium,
                    color = KansoTheme.colours.textPrimary,
                )

                Text(
                    text = state.propertyAddress,
                    style = KansoTheme.typography.copy,
                    color = KansoTheme.colours.textTertiary,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }

            // The button sends the onSave callback; the trailing Modifier and false are passed
            // positionally to TertiaryButton.
            TertiaryButton(
                buttonState =
                    ButtonState(
                        text = stringResource(id = R.string.list_modal_unsave_cta),
                        onClick = onSave,
                    ),
                Modifier,
                false,
            )
        }

        // A 1dp full-width Spacer with a background draws the divider between the header and the
        // list section.
        Spacer(
            modifier =
                Modifier
                    .height(1.dp)
                    .fillMaxWidth()
                    .background(KansoTheme.colours.dividerLight),
        )

        // animateContentSize animates the height change when the section below switches, for
        // example from the loading shimmer to loaded rows. There is no bottom padding because
        // every branch ends in CreateListCta, which adds its own bottom spacer.
        Column(
            modifier =
                Modifier
                    .padding(
                        top = KansoTheme.dimensions.x2,
                        start = KansoTheme.dimensions.x2,
                        end = KansoTheme.dimensions.x2,
                    ).animateContentSize(),
        ) {
            // Binding state.lists to listState lets the Lists branch be smart-cast and hand over
            // its items; the other three branches are compared as single objects.
            when (val listState = state.lists) {
                is ListModalListsUiState.Lists -> ListsLoadedContent(listState, state.maxListsReached, createList, addToList, removeFromList)
                ListModalListsUiState.Loading -> ListsLoadingContent(state.maxListsReached, createList)
                ListModalListsUiState.NoLists -> ListsEmptyContent(state.maxListsReached, createList)
                ListModalListsUiState.Error -> ListsErrorContent(state.maxListsReached, createList)
            }
        }
    }
}

/**
 * Loaded section: a title, one row per list, then the create-list button as the last lazy item, so
 * it scrolls together with the rows.
 */
@Suppress("LongMethod")
@Composable
private fun ColumnScope.ListsLoadedContent(
    listState: ListModalListsUiState.Lists,
    maxListsReached: Boolean,
    createList: () -> Unit,
    addProperty: (String, String) -> Unit,
    removeProperty: (String, String) -> Unit,
) {
    Text(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(id = R.string.saved_properties_add_to_list_title),
        style = KansoTheme.typography.copyMedium,
        color = KansoTheme.colours.textPrimary,
    )

    // The interop connection lets this LazyColumn take part in nested scrolling with a View-based
    // scrolling parent that hosts the composable, so scrolls the column does not consume can pass
    // to that parent.
    LazyColumn(
        modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection()),
        contentPadding =
            PaddingValues(
                top = KansoTheme.dimensions.x2,
            ),
        verticalArrangement = Arrangement.Absolute.spacedBy(KansoTheme.dimensions.x1),
    ) {
        items(
            items = listState.items,
        ) { list ->
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .heightIn(min = KansoTheme.dimensions.minAccessibleHeight),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Only a list in AddPropertyToList state is clickable, and a click sends its id
                // and name to addProperty. Lists that already hold the property use the trailing
                // Remove button instead, and ListFull rows offer no action. In the other states
                // then() receives the bare Modifier, which adds nothing.
                Column(
                    modifier =
                        Modifier
                            .weight(1f)
                            .then(
                                if (list.state == PropertyListState.AddPropertyToList) {
                                    Modifier.clickable {
                                        addProperty(list.id, list.name)
                                    }
                                } else {
                                    Modifier
                                },
                            ),
                ) {
                    // The list name uses the primary colour only when the property can be added;
                    // in the other two states it is dimmed to tertiary.
                    Text(
                        text = list.name,
                        style = KansoTheme.typography.copy,
                        color =
                            if (list.state == PropertyListState.AddPropertyToList) {
                                KansoTheme.colours.textPrimary
                            } else {
                                KansoTheme.colours.textTertiary
                            },
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )

                    // takeIf keeps the error string only for ListFull. In the other states it
                    // yields null, and the elvis falls back to list.description. For example, a
                    // full list shows the limit error, while an addable list shows its
                    // description.
                    Text(
                        text =
                            stringResource(id = R.string.saved_properties_count_text_error)
                                .takeIf { list.state == PropertyListState.ListFull }
                                ?: list.description,
                        style = KansoTheme.typography.smallCopy,
                        color =
                            when (list.state) {
                                PropertyListState.AddPropertyToList -> KansoTheme.colours.textSecondary
                                PropertyListState.RemovePropertyFromList -> KansoTheme.colours.textTertiary
                                PropertyListState.ListFull -> KansoTheme.colours.systemError
                            },
                        maxLines = 1,
                    )
                }
                // Only lists that already contain the property show Remove, and it sends that
                // list's id and name to removeProperty.
                if (list.state == PropertyListState.RemovePropertyFromList) {
                    TertiaryButton(
                        ButtonState(
                            text = stringResource(id = R.string.list_modal_remove_cta),
                            onClick = { removeProperty(list.id, list.name) },
                        ),
                        Modifier,
                        false,
                    )
                }
            }
        }

        // The CTA is a separate item after all rows, so it also appears when listState.items is
        // empty.
        item {
            CreateListCta(maxListsReached, createList)
        }
    }
}

/**
 * Placeholder for the loading state: a shimmering title, two empty shimmering lines shaped like
 * one list row, then the real create-list button. That button still follows maxListsReached while
 * lists load.
 */
@Composable
private fun ColumnScope.ListsLoadingContent(
    maxListsReached: Boolean,
    createList: () -> Unit,
) {
    // The real title string is used under the shimmer so the placeholder is as wide as the loaded
    // title will be.
    Text(
        modifier = Modifier.shimmerPlaceholder(),
        text = stringResource(id = R.string.saved_properties_add_to_list_title),
        style = KansoTheme.typography.copyMedium,
    )
    Spacer(modifier = Modifier.height(KansoTheme.dimensions.x2))

    // An empty, full-width Text takes its height from the style, giving a one-line bar the size of
    // a list name; the next line stands in for the smallCopy description.
    Text(
        modifier = Modifier.fillMaxWidth().shimmerPlaceholder(),
        text = "",
        style = KansoTheme.typography.copy,
    )
    Text(
        modifier = Modifier.fillMaxWidth().shimmerPlaceholder(),
        text = "",
        style = KansoTheme.typography.smallCopy,
    )
    Spacer(modifier = Modifier.height(KansoTheme.dimensions.x1))

    CreateListCta(maxListsReached, createList)
}

/**
 * The empty state shares its layout with the error state through ListsStaticContent and differs
 * only in the resources it passes.
 */
@Composable
private fun ColumnScope.ListsEmptyContent(
    maxListsReached: Boolean,
    createList: () -> Unit,
) {
    ListsStaticContent(
        title = R.string.saved_properties_empty_list_title,
        text = R.string.saved_properties_empty_list_text,
        illustration = R.drawable.illustartion_papers_house,
        maxListsReached = maxListsReached,
        createList = createList,
    )
}

/**
 * Its title, text and illustration come from the shared UI module's R class, not the app's R.
 */
@Composable
private fun ColumnScope.ListsErrorContent(
    maxListsReached: Boolean,
    createList: () -> Unit,
) {
    ListsStaticContent(
        title = com.cytezo.ui.R.string.something_gone_wrong_title,
        text = com.cytezo.ui.R.string.modal_something_gone_wrong_text,
        illustration = com.cytezo.ui.R.drawable.illustration_something_gone_wrong,
        maxListsReached = maxListsReached,
        createList = createList,
    )
}

/**
 * Lays out a title, body text, an illustration and the create-list button. The resource
 * annotations let lint flag an id of the wrong kind passed to these Int parameters.
 */
@Composable
private fun ColumnScope.ListsStaticContent(
    @StringRes
    title: Int,
    @StringRes
    text: Int,
    @DrawableRes
    illustration: Int,
    maxListsReached: Boolean,
    createList: () -> Unit,
) {
    Text(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(id = title),
        style = KansoTheme.typography.copyMedium,
        color = KansoTheme.colours.textPrimary,
    )
    Spacer(modifier = Modifier.height(KansoTheme.dimensions.x1))

    Text(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(id = text),
        style = KansoTheme.typography.copy,
        color = KansoTheme.colours.textSecondary,
    )
    Spacer(modifier = Modifier.height(KansoTheme.dimensions.x2))

    // The illustration has a fixed height and full width; Image's default Fit scaling keeps the
    // whole drawing inside that box.
    Image(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(KansoTheme.dimensions.modalIllustrationSize),
        painter = painterResource(id = illustration),
        contentDescription = null,
    )
    Spacer(modifier = Modifier.height(KansoTheme.dimensions.x1))

    CreateListCta(maxListsReached, createList)
}

/**
 * Declared internal, so it can be called anywhere in the module, not just in this file. Like the
 * other helpers here, it extends ColumnScope, so it can only be called from inside a Column.
 */
@Composable
internal fun ColumnScope.CreateListCta(
    maxListsReached: Boolean,
    createList: () -> Unit,
) {
    // The label is read before ButtonState is built because stringResource must run in the
    // composable.
    val buttonText = stringResource(id = R.string.saved_properties_create_list_button_text)
    // The fourth positional argument is !maxListsReached, so it turns false once the list limit is
    // reached; the Text below then explains why.
    TertiaryButton(
        ButtonState(
            com.cytezo.ui.R.drawable.ic_circle_plus_medium,
            true,
            buttonText,
            !maxListsReached,
            onClick = createList,
        ),
        Modifier,
        false,
    )
    // The limit message shows only when maxListsReached is true and stays hidden otherwise.
    if (maxListsReached) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.saved_properties_create_list_error_limit),
            style = KansoTheme.typography.smallCopy,
            color = KansoTheme.colours.systemError,
        )
    }
    // This trailing spacer is the bottom padding for every list section, since the enclosing
    // Column pads only its top and sides.
    Spacer(modifier = Modifier.height(KansoTheme.dimensions.x2))
}

/**
 * Preview of the loaded state: two lists that can take the property and one that already holds it,
 * covering the clickable-row and Remove-button paths; no list is ListFull.
 */
@Preview
@Composable
fun PropertyListModalContentPreview() {
    KansoTheme {
        // Items are wrapped in mutableStateListOf, an observable snapshot list, as
        // ListModalListsUiState.Lists receives them here.
        PropertyListModalContent(
            state =
                ListModalUiState(
                    date = ListModalUiState.SavedDate("date"),
                    propertyAddress = "Flat 1, 2 The Street, Mini Village, LO13 2DT",
                    propertyImage = "https://picsum.photos/100",
                    lists =
                        ListModalListsUiState.Lists(
                            mutableStateListOf(
                                PropertyListUi(
                                    id = "1",
                                    name = "Do Not Remove",
                                    items = listOf("1", "2", "3"),
                                    state = PropertyListState.AddPropertyToList,
                                ),
                                PropertyListUi(
                                    id = "2",
                                    name = "Houses",
                                    items = listOf("1"),
                                    state = PropertyListState.AddPropertyToList,
                                ),
                                PropertyListUi(
                                    id = "3",
                                    name = "List",
                                    items = listOf(),
                                    state = PropertyListState.RemovePropertyFromList,
                                ),
                            ),
                        ),
                    maxListsReached = false,
                ),
            onSave = { },
            createList = { },
            addToList = { _, _ -> },
            removeFromList = { _, _ -> },
        )
    }
}

/**
 * Preview of the shimmer placeholder, with the create-list button enabled because maxListsReached
 * is false.
 */
@Preview
@Composable
fun PropertyListModalLoadingPreview() {
    KansoTheme {
        PropertyListModalContent(
            state =
                ListModalUiState(
                    date = ListModalUiState.SavedDate("12/10/2012"),
                    propertyAddress = "Flat 1, 2 The Street, Mini Village, LO13 2DT",
                    propertyImage = "https://picsum.photos/100",
                    lists = ListModalListsUiState.Loading,
                    maxListsReached = false,
                ),
            onSave = { },
            createList = { },
            addToList = { _, _ -> },
            removeFromList = { _, _ -> },
        )
    }
}

/**
 * Preview of the empty state's illustration and copy above the create-list button.
 */
@Preview
@Composable
fun PropertyListModalEmptyPreview() {
    KansoTheme {
        PropertyListModalContent(
            state =
                ListModalUiState(
                    date = ListModalUiState.SavedDate("12/10/2012"),
                    propertyAddress = "Flat 1, 2 The Street, Mini Village, LO13 2DT",
                    propertyImage = "https://picsum.photos/100",
                    lists = ListModalListsUiState.NoLists,
                    maxListsReached = false,
                ),
            onSave = { },
            createList = { },
            addToList = { _, _ -> },
            removeFromList = { _, _ -> },
        )
    }
}

/**
 * Preview of the error state, which uses the shared UI module's error resources.
 */
@Preview
@Composable
fun PropertyListModalErrorPreview() {
    KansoTheme {
        PropertyListModalContent(
            state =
                ListModalUiState(
                    date = ListModalUiState.SavedDate("12/10/2012"),
                    propertyAddress = "Flat 1, 2 The Street, Mini Village, LO13 2DT",
                    propertyImage = "https://picsum.photos/100",
                    lists = ListModalListsUiState.Error,
                    maxListsReached = false,
                ),
            onSave = { },
            createList = { },
            addToList = { _, _ -> },
            removeFromList = { _, _ -> },
        )
    }
}

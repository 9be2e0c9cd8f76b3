/*
 * Builds the keyword filter UI: a titled input box where chosen keywords sit as removable chips
 * before the typing cursor, a hint or error line under it, and a suggestions area with an optional
 * loading chip. In KeywordsField, one MutableInteractionSource drives the focus state, the border
 * thickness, the indicator colour and the error label colour. Focus is requested on first
 * composition, cleared whenever an error hint appears and requested again when it goes, and every
 * focus transition is reported to the caller. Input and suggestion chips both render through
 * SelectableChip, and LoaderChip shows three dots whose scales DotsPulsing staggers on one shared
 * transition.
 */
package com.cytezo.filter.keyword.compose

import androidx.annotation.StringRes
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.cytezo.domain.propertysearch.Keyword
import com.cytezo.filter.R
import com.cytezo.filter.keyword.presentation.KeywordLoader
import com.cytezo.ui_compose.theme.KansoTheme

import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Holds no keyword or text state of its own, so the caller owns chips and text and updates them
 * through the callbacks. A non-null hintRes puts the field in error state, and its string replaces
 * the default hint.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun KeywordsField(
    modifier: Modifier = Modifier,
    isEnhanced: Boolean,
    chips: Set<Keyword>,
    text: String,
    @StringRes hintRes: Int?,
    onChipRemove: (Keyword) -> Unit,
    onTextValueChange: (String) -> Unit,
    onDone: () -> Unit,
    onFocusChange: (Boolean) -> Unit,
) {
    // The text field, the border indicator colour and the error label colour all read this one
    // source, so they react to the same focus and press events.
    val interaction = remember { MutableInteractionSource() }
    val isFocused by interaction.collectIsFocusedAsState()

    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    // Error state comes only from whether hintRes is set. No separate error flag is passed in.
    val hasError = hintRes != null

    // Runs once on first composition, so the field takes focus and the keyboard can open as soon
    // as it is shown.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    // Runs on first composition and again whenever hasError flips. A new error clears focus, so
    // the border drops to unfocused and the error colour stands out. When the error goes away, the
    // field takes focus again.
    LaunchedEffect(hasError) {
        if (hasError) focusManager.clearFocus() else focusRequester.requestFocus()
    }

    // Keyed on Unit, so the collector starts once. snapshotFlow emits the current isFocused first,
    // usually false, and distinctUntilChanged then passes only real transitions, so onFocusChange
    // never gets the same value twice in a row.
    LaunchedEffect(Unit) {
        snapshotFlow { isFocused }.distinctUntilChanged().collect { onFocusChange(it) }
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Weight 1 takes the spare width, which pushes the enhanced badge to the end of the
            // row.
            Text(
                text = stringResource(id = R.string.filter_keywords_field_title),
                modifier = Modifier.weight(1F),
                color = KansoTheme.colours.textPrimary,
                style = KansoTheme.typography.copy,
            )

            if (isEnhanced) {
                val gradient = KansoTheme.colours.enhancedGradient
                Icon(
                    modifier = Modifier
                        // Alpha below 1 forces an offscreen layer so the gradient only tints the drawn content
                        .graphicsLayer(alpha = 0.99f)
                        .drawWithCache {
                            // SrcAtop draws the gradient only over pixels the icon has already
                            // drawn in the offscreen layer, so the sparkles shape takes the
                            // gradient and its background stays clear.
                            onDrawWithContent {
                                drawContent()
                                drawRect(gradient, blendMode = BlendMode.SrcAtop)
                            }
                        },
                    imageVector = ImageVector.vectorResource(R.drawable.ic_sparkles),
                    contentDescription = null,
                )

                Spacer(Modifier.width(KansoTheme.dimensions.x1_5))

                // Uses the same layer and SrcAtop trick as the icon, so the gradient fills only
                // the glyphs of the label.
                Text(
                    modifier = Modifier
                        .graphicsLayer(alpha = 0.99f)
                        .drawWithCache {
                            onDrawWithContent {
                                drawContent()
                                drawRect(gradient, blendMode = BlendMode.SrcAtop)
                            }
                        },
                    text = stringResource(id = R.string.filter_keywords_enhanced),
                    style = KansoTheme.typography.copyMedium,
                )
            }
        }

        Spacer(Modifier.height(KansoTheme.dimensions.x1))

        // The caller's modifier goes on this bordered box only, so the title row and the hint line
        // stay outside any size or padding it sets.
        FlowRow(
            modifier = modifier
                .heightIn(min = KansoTheme.dimensions.minAccessibleHeight)
                .clip(KansoTheme.shapes.medium)
                .border(
                    width = if (isFocused) {
                        // Thickness follows isFocused here. The colour below is resolved from the
                        // same interaction source plus hasError.
                        TextFieldDefaults.FocusedBorderThickness
                    } else {
                        TextFieldDefaults.UnfocusedBorderThickness
                    },
                    color = KansoTheme.componentColours.textField.indicatorColor(
                        enabled = true,
                        isError = hasError,
                        interactionSource = interaction,
                    ).value,
                    shape = KansoTheme.shapes.medium,
                )
                .padding(horizontal = KansoTheme.dimensions.x1),
            horizontalArrangement = Arrangement.spacedBy(KansoTheme.dimensions.x1),
            verticalArrangement = Arrangement.Center,
        ) {
            // Min and max are both the accessible height, which fixes the field height;
            // wrapContentHeight then centres the single text line inside it.
            BasicTextField(
                modifier = Modifier
                    .heightIn(
                        min = KansoTheme.dimensions.minAccessibleHeight,
                        max = KansoTheme.dimensions.minAccessibleHeight,
                    )
                    .wrapContentHeight(Alignment.CenterVertically)
                    .focusRequester(focusRequester)
                    .onKeyEvent {
                        // Enter is consumed on both key down and key up so it goes no further, but
                        // onDone fires only on down, so one hardware press makes one call. Other
                        // keys return false and pass through.
                        if (it.key == Key.Enter) {
                            // The soft keyboard's Done action reaches onDone through
                            // keyboardActions instead of this handler.
                            if (it.type == KeyEventType.KeyDown) onDone()
                            true
                        } else {
                            false
                        }
                    },
                value = text,
                onValueChange = onTextValueChange,
                textStyle = KansoTheme.typography.smallCopy.copy(
                    color = KansoTheme.colours.textPrimary,
                ),
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Words,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(
                    onDone = { onDone() },
                ),
                singleLine = true,
                maxLines = 1,
                interactionSource = interaction,
                decorationBox = { innerTextField ->
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(KansoTheme.dimensions.x1),
                    ) {
                        // Chips are drawn inside the decoration box, before innerTextField, so
                        // they share one Row with the cursor and appear in the set's iteration
                        // order. A chip tap calls onChipRemove for that keyword.
                        chips.forEach { chip ->
                            KeywordChip(
                                chip = chip,
                                onClick = { onChipRemove(chip) },
                            )
                        }

                        innerTextField()
                    }
                },
            )
        }

        Spacer(Modifier.height(KansoTheme.dimensions.x1))

        // With no error this shows the default hint in the primary colour. With an error it shows
        // the caller's string in the theme's error label colour.
        Text(
            text = stringResource(id = hintRes ?: R.string.filter_keywords_hint),
            color = if (hasError) {
                KansoTheme.componentColours.textField.labelColor(
                    enabled = true,
                    error = true,
                    interactionSource = interaction,
                ).value
            } else {
                KansoTheme.colours.textPrimary
            },
            style = KansoTheme.typography.smallCopy,
        )
    }
}

/**
 * Shows either an empty message or a flow of chips, chosen from whether there are suggestions and
 * whether loader is Inactive.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun Suggestions(
    loader: KeywordLoader,
    suggestions: Set<Keyword>,
    onClick: (Keyword) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.filter_keywords_suggestions),
            color = KansoTheme.colours.textPrimary,
            style = KansoTheme.typography.copy,
        )

        // The empty message appears only when nothing is loading. For example, an empty set with
        // loader Enhanced skips this branch and shows a row holding just the loader chip.
        if (suggestions.isEmpty() && loader == KeywordLoader.Inactive) {
            Text(
                modifier = Modifier.padding(
                    top = KansoTheme.dimensions.x1,
                ),
                text = stringResource(id = R.string.filter_keywords_suggestions_empty),
                color = KansoTheme.colours.textTertiary,
                style = KansoTheme.typography.smallCopy,
            )
        } else {
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(KansoTheme.dimensions.x1),
            ) {
                // While loading, the loader chip comes first, ahead of any suggestions already
                // present. It takes the gradient style only for KeywordLoader.Enhanced.
                if (loader != KeywordLoader.Inactive) {
                    LoaderChip(isEnhanced = loader == KeywordLoader.Enhanced)
                }

                suggestions.forEach { keyword ->
                    SuggestionChip(
                        chip = keyword,
                        onClick = { onClick(keyword) },
                    )
                }
            }
        }
    }
}

/**
 * Suggestion chips never show the dismiss cross. The only difference between the two branches is
 * the isEnhanced flag.
 */
@Composable
fun SuggestionChip(
    chip: Keyword,
    onClick: () -> Unit,
) {
    when (chip) {
        is Keyword.Enhanced -> {
            SelectableChip(text = chip.value, isEnhanced = true, isDismissIconVisible = false, onClick = onClick)
        }

        is Keyword.Standard -> {
            SelectableChip(text = chip.value, isEnhanced = false, isDismissIconVisible = false, onClick = onClick)
        }
    }
}

/**
 * Input chips always show the dismiss cross, and a tap anywhere on the chip calls onClick.
 */
@Composable
fun KeywordChip(
    chip: Keyword,
    onClick: () -> Unit,
) {
    SelectableChip(
        text = chip.value,
        isEnhanced = chip is Keyword.Enhanced,
        isDismissIconVisible = true,
        onClick = onClick,
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SelectableChip(
    text: String,
    isEnhanced: Boolean,
    isDismissIconVisible: Boolean,
    onClick: () -> Unit,
) {
    // The outer Box and the Chip share this source, so the Box sends its presses into the same
    // source the Chip reads.
    val interaction = remember { MutableInteractionSource() }

    // The Box is at least the accessible height and clickable with no indication. Taps in the area
    // around the smaller chip still call onClick without drawing a second ripple.
    Box(
        modifier = Modifier
            .heightIn(min = KansoTheme.dimensions.minAccessibleHeight)
            .clickable(
                interactionSource = interaction,
                indication = null,
            ) { onClick() },
    ) {
        Chip(
            onClick = { onClick() },
            modifier = Modifier.heightIn(min = KansoTheme.dimensions.filterChipHeight),
            interactionSource = interaction,
            border = if (isEnhanced) {
                BorderStroke(
                    width = ChipDefaults.OutlinedBorderSize,
                    brush = KansoTheme.colours.enhancedGradient,
                )
            } else {
                null
            },
            colors = KansoTheme.componentColours.selectableChip,
            leadingIcon = {
                if (isEnhanced) {
                    // Tints the leading sparkles icon with the same offscreen-layer and SrcAtop
                    // gradient trick used in the field header.
                    val gradient = KansoTheme.colours.enhancedGradient
                    Icon(
                        modifier = Modifier
                            .graphicsLayer(alpha = 0.99f)
                            .drawWithCache {
                                onDrawWithContent {
                                    drawContent()
                                    drawRect(gradient, blendMode = BlendMode.SrcAtop)
                                }
                            },
                        imageVector = ImageVector.vectorResource(R.drawable.ic_sparkles),
                        contentDescription = null,
                    )
                }
            },
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Weight with fill set to false lets a long keyword shrink and end in an ellipsis,
                // which keeps the dismiss cross visible. A short keyword keeps its natural width
                // instead of stretching.
                Text(
                    modifier = Modifier.weight(1F, fill = false),
                    text = text,
                    style = KansoTheme.typography.smallCopy,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )

                if (isDismissIconVisible) {
                    Icon(
                        modifier = Modifier.padding(start = KansoTheme.dimensions.x1),
                        painter = painterResource(id = com.cytezo.ui.R.drawable.ic_cross_regular),
                        contentDescription = null,
                    )
                }
            }
        }
    }
}

/**
 * Uses the same outer accessible-height Box and inner chip height as SelectableChip, so it lines
 * up with the suggestion chips. Its click does nothing.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LoaderChip(isEnhanced: Boolean) {
    Box(
        modifier = Modifier.heightIn(min = KansoTheme.dimensions.minAccessibleHeight),
    ) {
        Chip(
            modifier = Modifier.heightIn(min = KansoTheme.dimensions.filterChipHeight),
            interactionSource = remember { MutableInteractionSource() },
            onClick = {},
            colors = KansoTheme.componentColours.selectableChip,
        ) {
            DotsPulsing(isEnhanced)
        }
    }
}

/**
 * Three dots pulse one after another on one infinite transition. Enhanced dots are filled with the
 * gradient; the others use the primary text colour.
 */
@Composable
private fun DotsPulsing(isEnhanced: Boolean) {
    @Composable
    fun Dot(isEnhanced: Boolean, scale: Float) {
        Spacer(
            modifier = Modifier
                .size(KansoTheme.dimensions.x0_75)
                .scale(scale)
                .then(
                    if (isEnhanced) {
                        Modifier.background(
                            brush = KansoTheme.colours.enhancedGradient,
                            shape = KansoTheme.shapes.medium,
                        )
                    } else {
                        Modifier.background(
                            color = KansoTheme.colours.textPrimary,
                            shape = KansoTheme.shapes.medium,
                        )
                    },
                ),
        )
    }

    @Composable
    fun animateScaleWithDelay(
        infiniteTransition: InfiniteTransition,
        durationMillis: Int,
        delayMillis: Int,
    ): State<Float> {
        // The spec is remembered per delayMillis only. durationMillis is not a key, so a changed
        // duration would keep the old spec.
        val spec = remember(delayMillis) {
            keyframes {
                // With durationMillis 300 one cycle lasts 1200 ms. At delay 0 the scale goes 0 to
                // 1 over 0–300 ms, back to 0 by 600 ms, then stays 0 until 1200 ms.
                this.durationMillis = durationMillis * 4
                0f at delayMillis using LinearEasing
                1f at delayMillis + durationMillis using LinearEasing
                // At delay 600 the scale falls back to 0 exactly at 1200 ms, the end of the cycle,
                // so the three pulses fill the cycle with no overlap.
                0f at delayMillis + durationMillis * 2
            }
        }

        // The initial and target values are both 0 because the keyframes alone shape the motion.
        // infiniteRepeatable starts the cycle again each time it ends.
        return infiniteTransition.animateFloat(
            initialValue = 0f,
            targetValue = 0f,
            animationSpec = infiniteRepeatable(animation = spec),
            label = "loading animation",
        )
    }

    // All three scales run on this one transition, so the staggered delays stay in step with each
    // other across cycles.
    val infiniteTransition = rememberInfiniteTransition(label = "loading animation")
    val durationMillis = 300
    val scale by animateScaleWithDelay(
        infiniteTransition = infiniteTransition,
        durationMillis = durationMillis,
        delayMillis = 0,
    )

    // A delay of one durationMillis makes the second dot peak at 600 ms, just as the first dot has
    // returned to 0.
    val scale2 by animateScaleWithDelay(
        infiniteTransition = infiniteTransition,
        durationMillis = durationMillis,
        delayMillis = durationMillis,
    )

    val scale3 by animateScaleWithDelay(
        infiniteTransition = infiniteTransition,
        durationMillis = durationMillis,
        delayMillis = durationMillis * 2,
    )

    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Dot(isEnhanced, scale)
        Spacer(Modifier.width(KansoTheme.dimensions.x0_25))
        Dot(isEnhanced, scale2)
        Spacer(Modifier.width(KansoTheme.dimensions.x0_25))
        Dot(isEnhanced, scale3)
    }
}

/**
 * Renders only the theme wrapper with no content inside, on the default device and on the pixel_c
 * device.
 */
@Composable
@Preview
@Preview(device = "id:pixel_c")
private fun Preview() {
    KansoTheme {
    }
}

/*
 * Renders an onboarding sheet inside RmModalBottomSheet. The public composable handles visibility,
 * the container colour, insets and dismissal, then passes the resource ids to an internal
 * composable that draws the scrolling content. That content stacks an icon header, a title with
 * rows of optional icon plus text, a primary button and an optional footer, followed by a spacer
 * as tall as the navigation bar. The navigation bar inset is removed from the sheet's window
 * insets and added back inside the column instead, so the column's background extends behind the
 * bar while its last content stays above it. The preview renders only the internal part, using
 * sample resources.
 */
package com.cytezo.ui.modal.onboarding

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.cytezo.ui.R
import com.cytezo.ui.SetAppearanceLightStatusBars
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.modal.RmModalBottomSheet
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.theme.RmTheme

/**
 * RmOnboardingModalBottomSheet displays a modal bottom sheet that can serve as an
 * onboarding or introduction.
 *
 * @param isVisible Whether the modal is visible.
 * @param iconRes The image to be shown at the top.
 * @param titleRes The title text to be shown under the image.
 * @param items The list of [OnboardingItemUi] to be shown under the title.
 * @param ctaTextRes The button text.
 * @param modifier The modifier to be applied to the modal.
 * @param footerRes An optional footer text to be shown under the button.
 * @param onCtaClick The callback to be invoked when the button is clicked.
 * @param onDismiss The callback to be invoked when the modal is dismissed.
 */
@Composable
fun RmOnboardingModalBottomSheet(
    isVisible: Boolean,
    @DrawableRes iconRes: Int,
    @StringRes titleRes: Int,
    items: List<OnboardingItemUi>,
    @StringRes ctaTextRes: Int,
    modifier: Modifier = Modifier,
    @StringRes footerRes: Int? = null,
    onCtaClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Navigation bars are excluded from the default sheet insets because the internal column adds
    // its own spacer of that height, and keeping both would add the bar height twice at the
    // bottom.
    RmModalBottomSheet(
        isShown = isVisible,
        modifier = modifier,
        containerColor = RmTheme.componentColours.bottomSheet.backgroundAccentColor,
        windowInsets = {
            BottomSheetDefaults.windowInsets.exclude(WindowInsets.navigationBars)
        },
        onDismissRequest = onDismiss,
    ) {
        SetAppearanceLightStatusBars()

        // Receives everything except isVisible, modifier and onDismiss, which only the sheet
        // wrapper uses, so the preview can draw this content without a sheet.
        RmOnboardingModalBottomSheetInternal(
            iconRes = iconRes,
            titleRes = titleRes,
            items = items,
            ctaTextRes = ctaTextRes,
            footerRes = footerRes,
            onCtaClick = onCtaClick,
        )
    }
}

/**
 * Builds the sheet body as one vertically scrolling column, kept internal and separate from the
 * modal so previews can call it directly.
 */
@Composable
internal fun RmOnboardingModalBottomSheetInternal(
    @DrawableRes iconRes: Int,
    @StringRes titleRes: Int,
    items: List<OnboardingItemUi>,
    @StringRes ctaTextRes: Int,
    @StringRes footerRes: Int?,
    onCtaClick: () -> Unit,
) {
    // nestedScroll comes before verticalScroll so scroll deltas the column does not consume are
    // handed through the interop connection to the hosting view system, and wrapContentHeight lets
    // the column size to its content, scrolling only when that content is taller than the space
    // available.
    Column(
        modifier = Modifier
            .background(RmTheme.componentColours.surfaces.dim.primaryElevated)
            .wrapContentHeight()
            .nestedScroll(rememberNestedScrollInteropConnection())
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        IconArea(iconRes)

        ContentArea(titleRes, items)

        // With a footer the button gets 0 dp bottom padding and the footer supplies x4 below
        // itself, and without one the button takes the x4, so the gap above the navigation spacer
        // is x4 in both cases.
        Cta(
            textRes = ctaTextRes,
            modifier = Modifier
                .padding(
                    start = RmTheme.dimensions.x4,
                    top = RmTheme.dimensions.x2,
                    end = RmTheme.dimensions.x4,
                    bottom = if (footerRes != null) 0.dp else RmTheme.dimensions.x4,
                )
                .fillMaxWidth(),
            onClick = onCtaClick,
        )

        if (footerRes != null) {
            Footer(
                textRes = footerRes,
                modifier = Modifier.padding(
                    top = RmTheme.dimensions.x1,
                    bottom = RmTheme.dimensions.x4,
                ),
            )
        }

        // Adds back the navigation bar height removed from the sheet insets, so a 48 dp bar gives
        // a 48 dp spacer and no bottom inset gives a zero-height spacer.
        Spacer(
            modifier = Modifier.height(
                height = WindowInsets.navigationBars.asPaddingValues()
                    .calculateBottomPadding(),
            ),
        )
    }
}

/**
 * Draws the header strip in the same accent colour as the sheet container, setting it apart from
 * the column's own background below.
 */
@Composable
private fun IconArea(
    @DrawableRes iconRes: Int,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(RmTheme.componentColours.bottomSheet.backgroundAccentColor)
            .padding(
                top = 12.dp,
                bottom = 24.dp,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // Color.Unspecified keeps the drawable's own colours instead of tinting it, the 4 dp
        // padding inside the 64 dp size leaves a 56 dp image, and the null contentDescription
        // marks it as decorative.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier
                .size(64.dp)
                .padding(4.dp),
            tint = Color.Unspecified,
        )
    }
}

/**
 * Lays out the title and then every item in a left-aligned column with x3 between each child,
 * including between the title and the first item.
 */
@Composable
private fun ContentArea(
    @StringRes titleRes: Int,
    items: List<OnboardingItemUi>,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = RmTheme.dimensions.x4, vertical = RmTheme.dimensions.x2),
        verticalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x3),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(titleRes),
            modifier = Modifier.semantics {
                heading()
            },
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.title,
        )

        // Each item's text resource is resolved here, so ContentItem takes a plain String, and an
        // empty list leaves only the title.
        items.forEach {
            ContentItem(icon = it.icon, text = stringResource(it.text))
        }
    }
}

/**
 * Draws one row, and when icon is null the row holds only the text, starting at the column's left
 * edge rather than after an icon.
 */
@Composable
private fun ContentItem(
    icon: Int?,
    text: String,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        icon?.let {
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = MaterialTheme.colorScheme.onSurface,
            )

            // The x2 gap is emitted only together with an icon, so icon-less rows get no leading
            // space.
            Spacer(Modifier.width(RmTheme.dimensions.x2))
        }

        Text(
            text = text,
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.copy,
        )
    }
}

/**
 * Wraps PrimaryButton, resolving the label resource into text content, with size and padding
 * coming from the caller's modifier.
 */
@Composable
private fun Cta(
    @StringRes textRes: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    PrimaryButton(
        modifier = modifier,
        content = ButtonContent.Text(stringResource(textRes)),
        onClick = onClick,
    )
}

/**
 * Draws secondary-coloured small text under the button, with its spacing coming from the caller's
 * modifier.
 */
@Composable
private fun Footer(
    @StringRes textRes: Int,
    modifier: Modifier = Modifier,
) {
    Text(
        text = stringResource(textRes),
        modifier = modifier,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = RmTheme.typography.smallCopy,
    )
}

/**
 * Previews only the internal content, so no sheet, visibility state or inset exclusion is
 * involved, while one iconed and two icon-less items plus a footer show both row forms and the
 * footer padding case.
 */
@RmScreenPreview
@Composable
fun RmOnboardingModalBottomSheetPreview() {
    RmTheme {
        RmOnboardingModalBottomSheetInternal(
            iconRes = R.drawable.ic_explore_asset,
            titleRes = R.string.discover_homes_like_no_other,
            items = listOf(
                OnboardingItemUi(
                    icon = R.drawable.ic_magnifying_glass_asset,
                    text = R.string.redesigned_search_functionality,
                ),
                OnboardingItemUi(
                    icon = null,
                    text = R.string.android_auto_interesting_places,
                ),
                OnboardingItemUi(
                    icon = null,
                    text = R.string.android_auto_expanded_page,
                ),
            ),
            ctaTextRes = R.string.continue_to_rightmove,
            footerRes = R.string.rightmove_is_committed_to_improving_your_experience,
            onCtaClick = {},
        )
    }
}

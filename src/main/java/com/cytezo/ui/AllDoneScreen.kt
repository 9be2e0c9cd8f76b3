/*
 * Builds a full-screen completion page with a top bar that has a close action, a fixed heading,
 * body content from the caller, an illustration and one primary button. The caller passes resource
 * ids for the bar title, image and button label, plus callbacks. The screen keeps no state of its
 * own. The column inside AdaptiveLayout is at least the height that AdaptiveLayout hands it, so a
 * weighted spacer can push the button toward the bottom. A preview shows it inside RmTheme with
 * sample content.
 */
package com.cytezo.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.text.BodyParagraph
import com.cytezo.ui.text.Heading
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.RMTopAppBar
import com.cytezo.ui.toolbars.TopAppBarNavigation

/**
 * titleRes only sets the top bar title, and the heading in the body always comes from a fixed
 * string resource. onButtonClick and onClose are separate callbacks, so the close icon and the
 * button can lead to different places.
 */
@Composable
public fun AllDoneScreen(
    @StringRes titleRes: Int,
    content: @Composable () -> Unit,
    @DrawableRes imageRes: Int,
    @StringRes buttonTextRes: Int,
    onButtonClick: () -> Unit,
    onClose: () -> Unit,
    onLifecycleEvent: () -> Unit = {},
) {
    // onLifecycleEvent is passed as the resume handler, so the caller's hook is tied to the
    // current lifecycle owner rather than to recomposition. It defaults to a no-op.
    LifecycleComposable(
        lifecycleOwner = LocalLifecycleOwner.current,
        onResume = onLifecycleEvent
    )

    // The scaffold fills the window and paints the primary surface colour behind both the bar and
    // the body.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            // Exposes test tags as resource ids for UI automation
            .semantics {
                testTagsAsResourceId = true
            },
        topBar = {
            RMTopAppBar(
                title = stringResource(id = titleRes),
                navigation = TopAppBarNavigation.Close(onClick = onClose),
            )
        },
        containerColor = RmTheme.componentColours.surfaces.default.primary
    ) { paddingValues ->
        Box(
            modifier = Modifier.padding(paddingValues = paddingValues),
            contentAlignment = Alignment.TopStart
        ) {
            // On phones only vertical padding of x3 is given here. The lambda receives the minimum
            // height that the column must fill.
            AdaptiveLayout(
                shape = RmTheme.shapes.medium,
                phonePadding = PaddingValues(vertical = RmTheme.dimensions.x3)
            ) { minHeight ->
                Column(
                    modifier = Modifier
                        .heightIn(min = minHeight),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Heading(
                        text = stringResource(id = R.string.all_done_title)
                    )

                    Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))

                    // Caller content sits between the heading and the image and takes whatever
                    // height it needs.
                    content()

                    // Small devices get the larger x4 gap above the image, while other devices get
                    // x2.
                    Spacer(
                        modifier = Modifier.height(
                            height = if (RmTheme.isSmallDevice()) {
                                RmTheme.dimensions.x4
                            } else {
                                RmTheme.dimensions.x2
                            }
                        )
                    )

                    // A null contentDescription marks the image as decorative for accessibility.
                    // requiredHeight keeps it at 143dp even if the parent constraints are tighter.
                    Image(
                        painter = painterResource(id = imageRes),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .requiredHeight(143.dp),
                        alignment = Alignment.Center
                    )

                    // Takes the leftover height in the column, so when the content is shorter than
                    // minHeight the button drops toward the bottom.
                    Spacer(
                        modifier = Modifier.weight(1f)
                    )

                    // This gap works the other way round: small devices get x4, while other
                    // devices get the larger x6.
                    Spacer(
                        modifier = Modifier.height(
                            height = if (RmTheme.isSmallDevice()) {
                                RmTheme.dimensions.x4
                            } else {
                                RmTheme.dimensions.x6
                            }
                        )
                    )

                    // On tablets the button spans half the width, so an 800dp column gives a 400dp
                    // button. On other devices it spans the full width.
                    PrimaryButton(
                        modifier = Modifier.fillMaxWidth(
                            fraction = if (RmTheme.isTablet()) 0.5f else 1f
                        ),
                        content = ButtonContent.Text(stringResource(id = buttonTextRes)),
                        onClick = onButtonClick,
                    )
                }
            }
        }
    }
}

@RmScreenPreview
@Composable
internal fun AllDoneScreenPreview() {
    RmTheme {
        AllDoneScreen(
            titleRes = R.string.all_done_application_for_sale_title,
            content = {
                BodyParagraph(
                    modifier = Modifier.semantics(mergeDescendants = true) {},
                    text = "We’ll let you know as soon as we have fast-tracked your application"
                )
            },
            imageRes = R.drawable.all_done_checkmark,
            buttonTextRes = R.string.text_close,
            onButtonClick = {},
            onClose = {},
        )
    }
}

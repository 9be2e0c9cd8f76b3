/*
 * Shows a celebration sheet that closes on taps outside it, reveals its parts one by one with
 * fades, slides and a confetti burst, and routes its button through a view model.
 * EnquiriesCelebrationModal wraps the content in a tap-to-dismiss box and calls onDismiss after
 * each outward callback. The public EnquiriesCelebrationModalContent builds the view model through
 * a Hilt entry point, collects its state and turns its commands into those callbacks. The private
 * overload owns the reveal flags and the coroutine that sets them, and EnquiriesCelebrationContent
 * lays out stateless pieces that each animate from their own flag.
 */
package com.cytezo.enquiries.ui

import android.app.Activity
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.cytezo.enquiries.R
import com.cytezo.enquiries.presentation.EnquiriesCelebrationModalCommand
import com.cytezo.enquiries.presentation.EnquiriesCelebrationModalType
import com.cytezo.routes.Route
import com.cytezo.ui.toDp
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.image.CustomImage
import com.cytezo.ui.layout.CommandHandler
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.contentTertiary
import com.cytezo.utility.toSingleLine

import dagger.hilt.android.EntryPointAccessors

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.delay

import nl.dionsegijn.konfetti.compose.KonfettiView
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter

/**
 * Timings in milliseconds. With these values the reveal runs home at 300, confetti at 800, share
 * at 1100, top text at 1400, collage at 1700, bottom text at 2000 and CTA at 2300, and each fade
 * or slide lasts DURATION, so the CTA settles at 2800.
 */
private const val CONFETTI_DELAY: Long = 500
private const val DELAY: Long = 300
private const val INITIAL_DELAY: Long = DELAY
private const val DURATION: Int = 500

@Composable
fun EnquiriesCelebrationModal(
    modalType: EnquiriesCelebrationModalType,
    images: List<String>,
    caption: String,
    onDismiss: () -> Unit,
    onExploreMore: () -> Unit,
    onShareClick: () -> Unit,
    onChecklistCreated: (String, String, Route) -> Unit,
    onNavigate: (Route) -> Unit,
) {

    // The full-width box catches taps on the dimmed area and dismisses; indication is null so no
    // ripple shows. The top padding keeps the sheet below the toolbar height.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onDismiss
            )
            .padding(top = RmTheme.dimensions.toolbarHeight),
        contentAlignment = Alignment.TopCenter
    ) {
        // Each outward action is followed by onDismiss, so the modal closes after exploring more,
        // after a checklist is created, and after navigation. The share action is the only one
        // passed through without dismissing.
        EnquiriesCelebrationModalContent(
            modalType = modalType,
            images = images,
            caption = caption,
            onCtaClick = { onExploreMore(); onDismiss() },
            onShareClick = onShareClick,
            onChecklistCreated = { title, message, route ->
                onChecklistCreated(title, message, route)
                onDismiss()
            },
            onNavigate = { route ->
                onNavigate(route)
                onDismiss()
            },
        )
    }
}

/**
 * Takes no view model parameter; it builds its own from modalType. The CTA button never calls
 * onCtaClick directly: taps go to the view model, and onCtaClick runs only when the view model
 * emits ExploreMoreResources.
 */
@Composable
fun EnquiriesCelebrationModalContent(
    modalType: EnquiriesCelebrationModalType,
    images: List<String>,
    caption: String,
    onCtaClick: () -> Unit,
    onShareClick: () -> Unit,
    onChecklistCreated: (String, String, Route) -> Unit,
    onNavigate: (Route) -> Unit,
) {
    // The cast throws if no Activity is provided, so this composable must be hosted inside an
    // Activity.
    val activity = LocalActivity.current as Activity

    // remember has no key, so the view model is created once while this composable stays in
    // composition; a new modalType passed later does not rebuild it.
    val viewModel = remember {
        EntryPointAccessors.fromActivity(
            activity, CelebrationViewModelEntryPoint::class.java
        )
            .viewModelFactory().create(modalType)
    }

    // State drives the bottom text, CTA label, loading spinner and inline error; the reveal timing
    // below does not depend on it.
    val modalState by viewModel.state.collectAsState()

    CommandHandler(
        commands = viewModel.commands,
        onCommand = { command ->
            when (command) {
                // Each command maps to exactly one callback; the when has no else branch, so it
                // covers each subtype the sealed command type declares.
                EnquiriesCelebrationModalCommand.ExploreMoreResources -> onCtaClick()
                is EnquiriesCelebrationModalCommand.ChecklistCreated -> {
                    // The command's message and actionText fill the first two String parameters of
                    // onChecklistCreated, in that order.
                    onChecklistCreated(command.message, command.actionText, command.route)
                }
                is EnquiriesCelebrationModalCommand.NavigateTo -> {
                    onNavigate(command.route)
                }
            }
        }
    )

    // Resolves to the private overload below by its parameter set, passing the view model's
    // current state values down.
    EnquiriesCelebrationModalContent(
        images = images,
        caption = caption,
        bottomText = modalState.bottomText,
        ctaText = modalState.ctaText,
        isCtaLoading = modalState.isCtaLoading,
        showInlineError = modalState.showInlineError,
        onCtaClick = { viewModel.onCtaClick() },
        onShareClick = onShareClick
    )
}

@Composable
private fun EnquiriesCelebrationModalContent(
    images: List<String>,
    caption: String,
    bottomText: String,
    ctaText: String,
    isCtaLoading: Boolean,
    showInlineError: Boolean,
    onCtaClick: () -> Unit,
    onShareClick: () -> Unit,
) {
    // All seven flags start false, so the first frame draws every animated piece at alpha 0; the
    // flags only ever move to true.
    var showHome by remember { mutableStateOf(false) }
    var showConfetti by remember { mutableStateOf(false) }
    var showShare by remember { mutableStateOf(false) }
    var showTopText by remember { mutableStateOf(false) }
    var showCollage by remember { mutableStateOf(false) }
    var showBottomText by remember { mutableStateOf(false) }
    var showCta by remember { mutableStateOf(false) }

    // Reveal the elements one after another.
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) starts once when this composable enters composition; leaving and
        // re-entering starts the sequence again from all-hidden. Each delay is measured from the
        // previous flag, so changing one constant shifts every later step.
        delay(INITIAL_DELAY)
        showHome = true
        delay(CONFETTI_DELAY)
        showConfetti = true
        delay(DELAY)
        showShare = true
        delay(DELAY)
        showTopText = true
        delay(DELAY)
        showCollage = true
        delay(DELAY)
        showBottomText = true
        delay(DELAY)
        showCta = true
    }

    EnquiriesCelebrationContent(
        images = images,
        caption = caption,
        showHome = showHome,
        showShare = showShare,
        showTopText = showTopText,
        showConfetti = showConfetti,
        showCollage = showCollage,
        showBottomText = showBottomText,
        showCta = showCta,
        bottomText = bottomText,
        ctaText = ctaText,
        isCtaLoading = isCtaLoading,
        showInlineError = showInlineError,
        onShareClick = onShareClick,
        onCtaClick = onCtaClick
    )
}

/**
 * This function composes the main content of the celebration modal.
 * It is used by [EnquiriesCelebrationModalContent].
 *
 * @param images list of image URLs to display in the collage.
 * @param caption caption for the image collage.
 * @param showHome whether to show the home icon.
 * @param showShare whether to show the share icon.
 * @param showTopText whether to show the top congratulations text.
 * @param showConfetti whether to show the confetti animation.
 * @param showCollage whether to show the image collage.
 * @param showBottomText whether to show the bottom descriptive text.
 * @param showCta whether to show the call-to-action button.
 * @param bottomText the text to display at the bottom of the modal.
 * @param ctaText the text for the call-to-action button.
 * @param isCtaLoading whether the call-to-action button is in a loading state.
 * @param showInlineError whether to show the inline error message.
 * @param onShareClick callback for when the share icon is clicked.
 * @param onCtaClick callback for when the call-to-action button is clicked.
 */
@Composable
fun EnquiriesCelebrationContent(
    images: List<String>,
    caption: String,
    showHome: Boolean,
    showShare: Boolean,
    showTopText: Boolean,
    showConfetti: Boolean,
    showCollage: Boolean,
    showBottomText: Boolean,
    showCta: Boolean,
    bottomText: String,
    ctaText: String,
    isCtaLoading: Boolean,
    showInlineError: Boolean,
    onShareClick: () -> Unit,
    onCtaClick: () -> Unit,
) {
    // The empty clickable consumes taps on the sheet so they do not reach the outer box and
    // dismiss it. Content scrolls vertically when it is taller than the space left below the
    // toolbar.
    Column(
        modifier = Modifier
            .clip(RmTheme.shapes.topLarge)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {}
            )
            .verticalScroll(rememberScrollState())
            .padding(RmTheme.dimensions.x2),
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x4),
        horizontalAlignment = Alignment.Start,
    ) {
        // Pieces are laid out top to bottom in reveal order; hidden ones still take their space
        // because only alpha and translation change, so nothing shifts as they appear.
        TopContent(
            showHome = showHome,
            showShare = showShare,
            showTopText = showTopText,
            showConfetti = showConfetti,
            onShareClick = onShareClick
        )
        ImageCollage(showCollage, images, caption)
        BottomContent(bottomText, showBottomText)
        CTA(
            text = ctaText,
            visible = showCta,
            isLoading = isCtaLoading,
            showInlineError = showInlineError,
            onClick = onCtaClick
        )
    }
}

@Composable
private fun TopContent(
    showHome: Boolean,
    showShare: Boolean,
    showTopText: Boolean,
    showConfetti: Boolean,
    onShareClick: () -> Unit,
) {
    // Each animation goes from its hidden value to its shown value over DURATION once its flag
    // turns true. The house only fades, while share and top text also slide up 50 pixels as they
    // fade in.
    val houseAlpha by animateFloatAsState(
        if (showHome) 1f else 0f, animationSpec = tween(DURATION), label = "alpha"
    )
    val houseShadow by animateFloatAsState(
        if (showHome) 6f else 0f, animationSpec = tween(DURATION), label = "shadow"
    )
    val shareAlpha by animateFloatAsState(
        if (showShare) 1f else 0f, animationSpec = tween(DURATION), label = "alpha"
    )
    val shareTranslationY by animateFloatAsState(
        if (showShare) 0f else 50f, animationSpec = tween(DURATION), label = "translationY"
    )
    val topTextAlpha by animateFloatAsState(
        if (showTopText) 1f else 0f, animationSpec = tween(DURATION), label = "alpha"
    )
    val topTextTranslationY by animateFloatAsState(
        if (showTopText) 0f else 50f, animationSpec = tween(DURATION), label = "translationY"
    )

    // The confetti view fills this box and is drawn first, so particles burst behind the icons and
    // text.
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Once showConfetti is true the view stays composed; the burst itself ends when its
        // emitter finishes.
        if (showConfetti) {
            KonfettiView(
                modifier = Modifier.matchParentSize(),
                parties = createParties()
            )
        }

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
        ) {

            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Setting the minimum interactive size to zero stops the icon button from being
                // padded out to the Material minimum touch target, so it takes only the icon's
                // size.
                CompositionLocalProvider(
                    LocalMinimumInteractiveComponentSize provides 0.dp
                ) {
                    // Aligned to the end of a centred column, so the share button sits at the top
                    // right above the centred house tile.
                    IconButton(
                        onClick = onShareClick,
                        modifier = Modifier
                            .align(Alignment.End)
                            .semantics {
                                contentDescription = "Share property link"
                            }
                            .graphicsLayer {
                                alpha = shareAlpha
                                translationY = shareTranslationY
                            }
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.share_icon),
                            contentDescription = "share"
                        )
                    }
                }

                // The 80 dp rounded tile with its border and background shows from the start; only
                // the 36 dp house image inside it fades in.
                Box(
                    modifier = Modifier
                        .border(
                            1.dp,
                            MaterialTheme.colorScheme.contentTertiary,
                            RmTheme.shapes.rounded
                        )
                        .clip(RmTheme.shapes.rounded)
                        .background(RmTheme.componentColours.surfaces.dim.primaryElevated)
                        .size(80.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.house),
                        contentDescription = null,
                        modifier = Modifier
                            .size(36.dp)
                            .graphicsLayer {
                                alpha = houseAlpha
                            }
                    )
                }
            }

            // Both texts share one graphics layer, so the title and the line beneath it fade and
            // slide together.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .graphicsLayer {
                        alpha = topTextAlpha
                        translationY = topTextTranslationY
                    },
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1)
            ) {
                Text(
                    text = stringResource(R.string.congratulations),
                    style = RmTheme.typography.title,
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth()
                )
                Text(
                    text = stringResource(R.string.congratulations_top_content),
                    style = RmTheme.typography.copy,
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}

@Composable
private fun ImageCollage(visible: Boolean, images: List<String>, caption: String) {
    // The whole collage, caption included, fades and slides as one layer.
    val alpha by animateFloatAsState(
        if (visible) 1f else 0f, animationSpec = tween(DURATION), label = "alpha"
    )
    val translationY by animateFloatAsState(
        if (visible) 0f else 50f, animationSpec = tween(DURATION), label = "translationY"
    )
    // Width of one bottom-row image; the top-row images are sized from it.
    val rootContainerWidth = remember { mutableIntStateOf(0) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .graphicsLayer {
                this.alpha = alpha
                this.translationY = translationY
            },
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1)
    ) {
        // Top row: the first image is two bottom cells plus one gap wide and the second is one
        // cell wide, so with one more gap between them the row lines up with the three-cell bottom
        // row. For a cell of 300 px the widths are 600 px plus x1 and 300 px.
        Row(
            modifier = Modifier
                .height(99.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
        ) {
            // Missing slots are passed as a null model, so fewer than five images still lay out
            // the same grid; images past index 4 are never shown.
            CustomImage(
                modifier = Modifier
                    .width((rootContainerWidth.intValue * 2).toDp() + RmTheme.dimensions.x1)
                    .fillMaxHeight(),
                model = images.getOrNull(0),
                contentScale = ContentScale.Crop,
                shape = RmTheme.shapes.medium
            )

            CustomImage(
                modifier = Modifier
                    .width(rootContainerWidth.intValue.toDp())
                    .fillMaxHeight(),
                model = images.getOrNull(1),
                contentScale = ContentScale.Crop,
                shape = RmTheme.shapes.medium
            )
        }

        // The three bottom images have equal weight, so each reports the same width and any one of
        // them may write rootContainerWidth.
        Row(
            modifier = Modifier
                .height(99.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1)
        ) {
            (2..4).forEach { index ->
                CustomImage(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .onSizeChanged { size -> rootContainerWidth.intValue = size.width },
                    model = images.getOrNull(index),
                    contentScale = ContentScale.Crop,
                    shape = RmTheme.shapes.medium
                )
            }
        }

        // The caption is forced onto a single line through toSingleLine before display.
        Text(
            caption.toSingleLine(),
            style = RmTheme.typography.extraSmallCopy,
            color = MaterialTheme.colorScheme.contentTertiary
        )
    }
}

/**
 * Fades and slides like the other sections; the text itself comes from the view model state.
 */
@Composable
private fun BottomContent(text: String, visible: Boolean) {
    val alpha by animateFloatAsState(
        if (visible) 1f else 0f, animationSpec = tween(DURATION), label = "alpha"
    )
    val translationY by animateFloatAsState(
        if (visible) 0f else 50f, animationSpec = tween(DURATION), label = "translationY"
    )
    Text(
        text = text,
        style = RmTheme.typography.smallCopy,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        modifier = Modifier
            .fillMaxWidth()
            .graphicsLayer {
                this.alpha = alpha
                this.translationY = translationY
            },
        textAlign = TextAlign.Center,
    )
}

/**
 * Only the button is animated. The inline error row is not tied to visible, so if showInlineError
 * is true it shows at full opacity even while the button is still hidden.
 */
@Composable
private fun CTA(
    text: String,
    visible: Boolean,
    isLoading: Boolean,
    showInlineError: Boolean,
    onClick: () -> Unit
) {
    val alpha by animateFloatAsState(
        if (visible) 1f else 0f, animationSpec = tween(DURATION), label = "alpha"
    )
    val translationY by animateFloatAsState(
        if (visible) 0f else 50f, animationSpec = tween(DURATION), label = "translationY"
    )
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The error row and its spacer sit above the button and push it down when shown.
        if (showInlineError) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.circleexclamationregular),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.error
                )
                Text(
                    text = stringResource(R.string.we_were_unable_to_create_your_checklist),
                    style = RmTheme.typography.copy,
                    color = MaterialTheme.colorScheme.error
                )
            }
            Spacer(modifier = Modifier.height(RmTheme.dimensions.x1))
        }

        // While loading, the label is replaced with a loading indicator and onClick stays
        // attached.
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .graphicsLayer {
                    this.alpha = alpha
                    this.translationY = translationY
                },
            content = if (isLoading) {
                ButtonContent.Loading
            } else {
                ButtonContent.Text(text)
            },
            onClick = onClick
        )
    }
}

/**
 * One burst from 30% down the confetti view's height, centred across it, spread in all directions.
 * The emitter runs 100 ms at 600 per second, so about 60 particles, each living 250 ms and fading
 * out.
 */
private fun createParties(): List<Party> {
    val colors = listOf(
        0xFCE18A.toInt(),
        0xFF726D.toInt(),
        0xF4306D.toInt(),
        0xB48DEF.toInt()
    )

    return listOf(
        Party(
            spread = 360,
            speed = 30f,
            maxSpeed = 0f,
            damping = 0.85f,
            timeToLive = 250L,
            fadeOutEnabled = true,
            colors = colors,
            position = Position.Relative(0.5, 0.3),
            emitter = Emitter(duration = 100, TimeUnit.MILLISECONDS).perSecond(600)
        )
    )
}

/**
 * Renders the final, fully revealed state with every flag true and no loading or error.
 */
@RmPreview
@Composable
private fun Preview() {
    RmTheme {
        EnquiriesCelebrationContent(
            images = listOf(
                "https://via.placeholder.com/150",
                "https://via.placeholder.com/150",
                "https://via.placeholder.com/150",
                "https://via.placeholder.com/150",
                "https://via.placeholder.com/150"
            ),
            caption = "This is a caption for the image collage",
            showHome = true,
            showShare = true,
            showTopText = true,
            showConfetti = true,
            showCollage = true,
            showBottomText = true,
            showCta = true,
            bottomText = "The agent will gather the information for you!",
            ctaText = "Continue",
            isCtaLoading = false,
            showInlineError = false,
            onShareClick = {},
            onCtaClick = {}
        )
    }
}

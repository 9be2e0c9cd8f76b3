/*
 * Renders a broker referral screen with Jetpack Compose. BrokerScreen connects a Hilt-provided
 * BrokerViewModel to the stateless BrokerContent. It collects the model's state, passes button
 * clicks back to the model, and handles one-off commands by opening a URL through an ACTION_VIEW
 * intent or by calling the navigation callback. BrokerContent draws the layout: a close button, a
 * scrolling body built from resource ids in the state, an optional bullet list and an info banner,
 * with two buttons held below the body. Previews render BrokerContent with several fixture states.
 */
package com.cytezo.mortgage.presentation.mipscreening.broker

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cytezo.mortgage.R
import com.cytezo.ui.R.drawable as drawables
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.buttons.TertiaryButton
import com.cytezo.ui.layout.CommandHandler
import com.cytezo.ui.notification.Notification
import com.cytezo.ui.notification.NotificationStyle
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.theme.RmTheme

@Composable
fun BrokerScreen(
    onBackClick: () -> Unit,
    onNavigateToAttestation: () -> Unit,
    model: BrokerViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, so state changes only recompose the
    // screen while it is at least started.
    val state by model.state.collectAsStateWithLifecycle()
    // The context is read during composition so the command handler lambda can call startActivity
    // later.
    val context = LocalContext.current

    // OpenBrowser carries a url, so it is matched by type; NavigateToAttestation carries no data
    // and is matched as a single value.
    CommandHandler(model.commands) { command ->
        when (command) {
            is BrokerCommand.OpenBrowser -> context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(command.url))
            )

            BrokerCommand.NavigateToAttestation -> onNavigateToAttestation()
        }
    }

    // Clicks go to the model as method references, so BrokerContent needs no view model and
    // previews can call it with fixtures alone.
    BrokerContent(
        state = state,
        onBackClick = onBackClick,
        onGetAdviceClick = model::onGetAdviceClicked,
        onStartAgainClick = model::onStartAgainClicked
    )
}

@Composable
fun BrokerContent(
    state: BrokerState,
    onBackClick: () -> Unit,
    onGetAdviceClick: () -> Unit,
    onStartAgainClick: () -> Unit
) {
    // Three stacked children: the close button, a weighted scrolling body and a bottom button
    // column.
    Column(
        Modifier
            .fillMaxSize()
            .background(RmTheme.componentColours.surfaces.default.primary)
    ) {
        // onBackClick is fired by a cross icon placed at the end edge of the screen.
        IconButton(
            onBackClick,
            modifier = Modifier.align(Alignment.End)
        ) {
            Icon(
                painter = painterResource(drawables.ic_cross_medium),
                contentDescription = stringResource(R.string.broker_back_cta)
            )
        }

        // weight(1f) gives the body all the height left by the close button and button column, so
        // only the body scrolls and the buttons stay visible. Padding comes after verticalScroll,
        // so it scrolls with the content. The bottom padding is 0 because the button column adds
        // its own top padding.
        Column(
            Modifier
                .weight(1f)
                .align(Alignment.CenterHorizontally)
                .widthIn(max = RmTheme.dimensions.maxItemWidthForBigMarginDesign)
                .verticalScroll(rememberScrollState())
                .padding(
                    start = RmTheme.dimensions.x2,
                    top = RmTheme.dimensions.x2_5,
                    end = RmTheme.dimensions.x2,
                    bottom = 0.dp
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // brokerIcon, title and description in the state are resource ids resolved here; the
            // image is decorative, so it has no content description.
            Image(painter = painterResource(state.brokerIcon), contentDescription = null)
            Spacer(Modifier.height(RmTheme.dimensions.x3))
            Text(
                text = stringResource(state.title),
                style = RmTheme.typography.title,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Start,
                color = MaterialTheme.colorScheme.onSurface
            )
            Spacer(Modifier.height(RmTheme.dimensions.x2))
            Text(
                text = stringResource(state.description),
                style = RmTheme.typography.copy,
                textAlign = TextAlign.Start,
                color = MaterialTheme.colorScheme.onSurface,
            )

            // The == true check treats a null value the same as false, which hides the bullet
            // list.
            if (state.showBulletPoints == true) {
                Spacer(Modifier.height(RmTheme.dimensions.x4))

                BrokerBulletPoints()
            }

            Spacer(Modifier.height(RmTheme.dimensions.x3))

            // The banner string resource holds HTML that is parsed into an AnnotatedString, so
            // markup in the resource keeps its styling.
            Notification(
                title = null,
                message = AnnotatedString.fromHtml(stringResource(R.string.broker_info_banner)),
                style = NotificationStyle.Info,
                modifier = Modifier.fillMaxWidth()
            )
        }

        // This column sits outside the scrolling body and is capped to the same maximum width, so
        // the buttons line up with the body on wide screens.
        Column(
            Modifier
                .align(Alignment.CenterHorizontally)
                .widthIn(max = RmTheme.dimensions.maxItemWidthForBigMarginDesign)
                .padding(
                    start = RmTheme.dimensions.x2,
                    top = RmTheme.dimensions.x3,
                    end = RmTheme.dimensions.x2,
                    bottom = RmTheme.dimensions.x2,
                ),
            verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
            horizontalAlignment = Alignment.Start
        ) {
            // The trailing external-window icon marks this action as one that opens outside the
            // app; the click is routed to the model's onGetAdviceClicked.
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                content = ButtonContent.TrailingIcon(
                    icon = drawables.ic_external_window_medium,
                    text = stringResource(R.string.broker_primary_cta)
                ),
                onClick = onGetAdviceClick
            )

            // Start again is routed to the model's onStartAgainClicked without any local state
            // change.
            TertiaryButton(
                modifier = Modifier.fillMaxWidth(),
                content = ButtonContent.Text(stringResource(R.string.broker_start_again)),
                onClick = onStartAgainClick
            )
        }
    }
}

/**
 * Draws one row with a tick icon, a fixed gap and the text, centred vertically against each other.
 */
@Composable
private fun BrokerBulletPoint(text: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(
            painter = painterResource(drawables.ic_circle_tick_medium),
            contentDescription = null,
            modifier = Modifier
                .size(RmTheme.dimensions.x2_5),
            tint = MaterialTheme.colorScheme.onSurface
        )
        Spacer(modifier = Modifier.width(RmTheme.dimensions.x2))
        Text(
            text = text,
            style = RmTheme.typography.copy,
            color = MaterialTheme.colorScheme.onSurface
        )
    }
}

/**
 * The three bullets come from fixed string resources, not from the state; the state only decides
 * whether the list is shown.
 */
@Composable
private fun BrokerBulletPoints() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = RmTheme.dimensions.x1_5),
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
        horizontalAlignment = Alignment.Start
    ) {
        BrokerBulletPoint(text = stringResource(R.string.broker_bullet_lenders))
        BrokerBulletPoint(text = stringResource(R.string.broker_bullet_recommendation))
        BrokerBulletPoint(text = stringResource(R.string.broker_bullet_guidance))
    }
}

/**
 * Previews use no-op callbacks, so they show layout only; this one uses the fixture builder's
 * default state.
 */
@RmScreenPreview
@Composable
fun BrokerScreenPreview() {
    RmTheme {
        BrokerContent(
            state = BrokerStateFixtureBuilder().build(),
            onBackClick = {},
            onGetAdviceClick = {},
            onStartAgainClick = {}
        )
    }
}

/**
 * Renders the joint-application fixture so its state-driven title, description and bullet choice
 * can be compared with the default.
 */
@RmScreenPreview
@Composable
fun BrokerScreenJointApplicationPreview() {
    RmTheme {
        BrokerContent(
            state = BrokerStateFixtureBuilder().buildForJointApplication(),
            onBackClick = {},
            onGetAdviceClick = {},
            onStartAgainClick = {}
        )
    }
}

/**
 * Renders the remortgage fixture variant of the state.
 */
@RmScreenPreview
@Composable
fun BrokerScreenRemortgagingPreview() {
    RmTheme {
        BrokerContent(
            state = BrokerStateFixtureBuilder().buildForRemortgage(),
            onBackClick = {},
            onGetAdviceClick = {},
            onStartAgainClick = {}
        )
    }
}

/**
 * Renders the fixture for multiple ineligible answers, the last of the state variants previewed
 * here.
 */
@RmScreenPreview
@Composable
fun BrokerScreenMultipleIneligibleAnswersPreview() {
    RmTheme {
        BrokerContent(
            state = BrokerStateFixtureBuilder().buildForMultipleIneligibleAnswers(),
            onBackClick = {},
            onGetAdviceClick = {},
            onStartAgainClick = {}
        )
    }
}

/*
 * Keeps composable lambdas for the accept invitation screen as fields of a singleton object, so
 * each lambda is created once and the same instance is returned on every access. The header lambda
 * extends ColumnScope, so it can only be invoked from inside a Column. The remaining lambdas each
 * render one AcceptInvitationUiState through AcceptInvitationErrorContent or
 * AcceptInvitationContent, passing empty lambdas for both function arguments.
 */
package com.cytezo.android.modules.saved.collaboration.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign

import com.cytezo.android.R
import com.cytezo.android.modules.saved.collaboration.presentation.AcceptInvitationUiState
import com.cytezo.ui.theme.RmTheme

internal object ComposableSingletonsAcceptInvitationScreen {
    // Invitation image, heading and body shown at the top of the accept invitation screen.
    internal val invitationHeader: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = RmTheme.dimensions.x2).padding(top = RmTheme.dimensions.x4),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The inner column caps its width at maxItemWidthForSmallMarginDesign and is centred
            // by the outer column, so the content stays centred on wide screens. Its padding adds
            // to the outer padding, giving x2 twice on each side and x4 twice on top.
            Column(
                modifier = Modifier.widthIn(max = RmTheme.dimensions.maxItemWidthForSmallMarginDesign).padding(horizontal = RmTheme.dimensions.x2).padding(top = RmTheme.dimensions.x4),
                verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A null content description leaves the image out of what accessibility services
                // announce. Fit keeps its aspect ratio within the cardPreviewWidth cap.
                Image(painter = painterResource(R.drawable.img_list_invitation), contentDescription = null, modifier = Modifier.widthIn(max = RmTheme.dimensions.cardPreviewWidth), contentScale = ContentScale.Fit)
                // The heading semantics let screen reader users jump to this text as a heading.
                Text(text = stringResource(R.string.accept_invitation_heading), modifier = Modifier.semantics { heading() }, color = MaterialTheme.colorScheme.onSurface, textAlign = TextAlign.Center, style = RmTheme.typography.largeTitle)
                Text(text = stringResource(R.string.accept_invitation_body), color = MaterialTheme.colorScheme.onSurface, textAlign = TextAlign.Center, style = RmTheme.typography.copy)
            }
        }
    }

    /**
     * Each of the four error variants gets its own preview through the shared error content.
     */
    internal val genericErrorPreview: @Composable () -> Unit = {
        AcceptInvitationErrorContent(AcceptInvitationUiState.Error.Generic, {}, {})
    }

    internal val listNotFoundPreview: @Composable () -> Unit = {
        AcceptInvitationErrorContent(AcceptInvitationUiState.Error.ListNotFound, {}, {})
    }

    internal val listFullPreview: @Composable () -> Unit = {
        AcceptInvitationErrorContent(AcceptInvitationUiState.Error.ListFull, {}, {})
    }

    internal val linkExpiredPreview: @Composable () -> Unit = {
        AcceptInvitationErrorContent(AcceptInvitationUiState.Error.LinkExpired, {}, {})
    }

    /**
     * Joining and Content are rendered by AcceptInvitationContent rather than by the error
     * content.
     */
    internal val joiningPreview: @Composable () -> Unit = {
        AcceptInvitationContent(AcceptInvitationUiState.Joining, {}, {})
    }

    internal val contentPreview: @Composable () -> Unit = {
        AcceptInvitationContent(AcceptInvitationUiState.Content, {}, {})
    }
}

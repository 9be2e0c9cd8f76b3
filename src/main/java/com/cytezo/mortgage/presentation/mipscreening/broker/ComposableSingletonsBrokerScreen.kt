/*
 * Holds composable lambdas that render BrokerContent for fixed broker scenarios, plus a close
 * icon. Each scenario lambda maps its BrokerScenario to a state through toState. Each passes empty
 * handlers, so the content renders without a view model and its clicks do nothing.
 */
package com.cytezo.mortgage.presentation.mipscreening.broker

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.cytezo.ui.R

/**
 * ComposableSingletonsBrokerScreen
 * Container holding composable lambda references for the broker screen
 */

@Suppress("MatchingDeclarationName")
internal val jointApplicationLambda: @Composable () -> Unit = {

    val scenario = BrokerScenario.JOINT_APPLICATION
    val state = scenario.toState()

    BrokerContent(
        state = state,
        onGetAdviceClicked = {},
        onStartAgainClicked = {},
        onCloseClicked = {},
    )
}

/**
 * Differs from the joint application lambda only in its scenario, so the attestation copy and icon
 * come from toState.
 */
@Suppress("MatchingDeclarationName")
internal val criteriaAttestationLambda: @Composable () -> Unit = {

    val scenario = BrokerScenario.CRITERIA_ATTESTATION
    val state = scenario.toState()

    BrokerContent(
        state = state,
        onGetAdviceClicked = {},
        onStartAgainClicked = {},
        onCloseClicked = {},
    )
}

@Suppress("MatchingDeclarationName")
internal val remortgagingLambda: @Composable () -> Unit = {

    val scenario = BrokerScenario.REMORTGAGING
    val state = scenario.toState()

    BrokerContent(
        state = state,
        onGetAdviceClicked = {},
        onStartAgainClicked = {},
        onCloseClicked = {},
    )
}

/**
 * Renders the multiple ineligible answers scenario, whose copy and bullet-points flag come from
 * toState.
 */
@Suppress("MatchingDeclarationName")
internal val multipleIneligibleAnswersLambda: @Composable () -> Unit = {

    val scenario = BrokerScenario.MULTIPLE_INELIGIBLE_ANSWERS
    val state = scenario.toState()

    BrokerContent(
        state = state,
        onGetAdviceClicked = {},
        onStartAgainClicked = {},
        onCloseClicked = {},
    )
}

/**
 * The close icon takes its drawable and accessibility label from the shared UI resources and its
 * tint from the current MaterialTheme colour scheme.
 */
@Suppress("MatchingDeclarationName")
internal val closeIconLambda: @Composable () -> Unit = {

    Icon(
        painter = painterResource(id = R.drawable.ic_close),
        contentDescription = stringResource(id = R.string.accessibility_close),
        tint = MaterialTheme.colorScheme.onSurface,
    )
}

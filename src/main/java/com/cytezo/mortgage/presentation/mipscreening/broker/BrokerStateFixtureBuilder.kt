package com.cytezo.mortgage.presentation.mipscreening.broker

/**
 * The broker states that the screen's previews render, one a scenario.
 */
internal class BrokerStateFixtureBuilder {
    fun build(): BrokerState = BrokerScenario.CRITERIA_ATTESTATION.toState()

    fun buildForJointApplication(): BrokerState = BrokerScenario.JOINT_APPLICATION.toState()

    fun buildForRemortgage(): BrokerState = BrokerScenario.REMORTGAGING.toState()

    fun buildForMultipleIneligibleAnswers(): BrokerState = BrokerScenario.MULTIPLE_INELIGIBLE_ANSWERS.toState()
}

package com.cytezo.mortgage.presentation.mipscreening.broker

import com.cytezo.mortgage.R
import kotlinx.serialization.Serializable

/**
 * Why the screening sends the user to a broker; the broker route carries it.
 */
@Serializable
enum class BrokerScenario {
    CRITERIA_ATTESTATION,
    JOINT_APPLICATION,
    REMORTGAGING,
    MULTIPLE_INELIGIBLE_ANSWERS,
}

/**
 * Each scenario has its own description; joint applications have their own title, and the bullet
 * points about what a broker does go with the criteria scenario.
 */
fun BrokerScenario.toState(): BrokerState = when (this) {
    BrokerScenario.CRITERIA_ATTESTATION -> BrokerState(
        brokerIcon = R.drawable.broker_illustration,
        title = R.string.broker_title_default,
        description = R.string.broker_description_criteria_attestation,
        showBulletPoints = true,
    )
    BrokerScenario.JOINT_APPLICATION -> BrokerState(
        brokerIcon = R.drawable.broker_illustration,
        title = R.string.broker_title_joint_application,
        description = R.string.broker_description_joint_application,
    )
    BrokerScenario.REMORTGAGING -> BrokerState(
        brokerIcon = R.drawable.broker_illustration,
        title = R.string.broker_title_default,
        description = R.string.broker_description_remortgaging,
    )
    BrokerScenario.MULTIPLE_INELIGIBLE_ANSWERS -> BrokerState(
        brokerIcon = R.drawable.broker_illustration,
        title = R.string.broker_title_default,
        description = R.string.broker_description_multiple_ineligible_answers,
    )
}

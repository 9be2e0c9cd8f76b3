package com.cytezo.property.broadband.presentation

/**
 * One-off commands from the broadband speed view model to its activity.
 */
internal sealed interface BroadbandSpeedCommand {
    data object Finish : BroadbandSpeedCommand

    data class OpenUrl(val url: String) : BroadbandSpeedCommand
}

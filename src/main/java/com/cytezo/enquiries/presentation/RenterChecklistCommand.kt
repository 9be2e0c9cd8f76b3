/*
 * Closed set of commands for the renter checklist screen. A `when` over it must cover all five
 * variants. Variants with a callback run it when the user taps the labelled action.
 */
package com.cytezo.enquiries.presentation

sealed interface RenterChecklistCommand {
  data class ShowSnackbar(
    val message: String,
    val actionLabel: String,
    val onActionClick: () -> Unit,
  ) : RenterChecklistCommand

  data object Finish : RenterChecklistCommand

  data class ShowDialog(
    val title: String,
    val message: String,
    val actionLabel: String,
    val onActionClick: () -> Unit,
  ) : RenterChecklistCommand

  /**
   * Carries the alias, postcode, title and step number needed to open a progression screen.
   */
  data class NavigateToProgression(
    val userProgressionAlias: String,
    val postcode: String,
    val screenTitle: String,
    val step: Int,
  ) : RenterChecklistCommand

  data class NavigateToPropertyDetails(
    val propertyId: Long,
  ) : RenterChecklistCommand
}

/*
 * Sealed hierarchy of commands, so a `when` over EnquiriesCategoryCommand is exhaustive across its
 * four cases.
 */
package com.cytezo.enquiries.presentation

import com.cytezo.routes.Route

sealed interface EnquiriesCategoryCommand {

  object Finish : EnquiriesCategoryCommand

  data class OpenUrl(val url: String) : EnquiriesCategoryCommand

  data class NavigateTo(val route: Route) : EnquiriesCategoryCommand

  /**
   * Carries an address alongside the property URL.
   */
  data class Share(val address: String, val propertyUrl: String) : EnquiriesCategoryCommand
}

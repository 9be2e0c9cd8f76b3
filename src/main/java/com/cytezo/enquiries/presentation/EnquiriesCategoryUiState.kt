/*
 * Defines the states a category screen can be in: loading, no connection, generic failure, empty,
 * or a page of property cards.
 */
package com.cytezo.enquiries.presentation

sealed interface EnquiriesCategoryUiState {

  /**
   * Loading and both error states use an empty title, because they carry no category data.
   */
  val title: String

  data object Loading : EnquiriesCategoryUiState {
    override val title = ""
  }

  data object NoConnection : EnquiriesCategoryUiState {
    override val title = ""
  }

  data object SomethingWentWrong : EnquiriesCategoryUiState {
    override val title = ""
  }

  data class Empty(override val title: String) : EnquiriesCategoryUiState

  data class Data(
      override val title: String,
      val total: Int,
      val properties: List<EnquiriesCategoryPropertyCardUi>,
      val showPaginationLoader: Boolean,
  ) : EnquiriesCategoryUiState
}

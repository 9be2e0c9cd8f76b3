/*
 * Immutable display model for one property card: preformatted text, nullable details, and the
 * events to dispatch when the card or its optional button is clicked.
 */
package com.cytezo.enquiries.presentation

import androidx.annotation.DrawableRes

data class EnquiriesCategoryPropertyCardUi(
  val id: Long,
  val price: String,
  val priceQualifier: String?,
  val type: String,
  val bedrooms: Int?,
  val bathrooms: Int?,
  val address: String,
  val images: List<String>,
  val isExternal: Boolean,
  @DrawableRes val footerIcon: Int,
  val footerText: String,
  val status: String?,
  val showImageWithTransparency: Boolean,
  val cardClicked: EnquiriesCategoryUiEvent,
  val button: Button?,
) {

  /**
   * The button's click can only be a MoveToNextCategoryClicked event.
   */
  data class Button(val text: String, val clicked: EnquiriesCategoryUiEvent.MoveToNextCategoryClicked)
}

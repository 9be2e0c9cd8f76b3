/*
 * Turns enquiries domain results into the screen states, property cards, "what's next" product
 * cards and snackbars that a category screen renders. Category data becomes an
 * `EnquiriesCategoryUiState`, and each property becomes a card whose click and button events carry
 * the ids they need. Errors reduce to either a no-connection state or a generic failure.
 * Status-update and update-error snackbars are delegated to the shared `EnquiriesUiMapper`, while
 * the pagination-error snackbar is built here from resolved strings.
 */
package com.cytezo.enquiries.presentation

import com.cytezo.enquiries.domain.EnquiriesCategory
import com.cytezo.enquiries.domain.EnquiriesError
import com.cytezo.enquiries.domain.EnquiriesProperty
import com.cytezo.enquiries.domain.EnquiriesWhatsNext
import com.cytezo.enquiries.domain.EnquiriesWhatsNextProduct
import com.cytezo.ui.R
import com.cytezo.ui.section.MortgageInPrincipleLogoUrlUi
import com.cytezo.ui.section.MortgageInPrinciplePartnerUi
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.utility.android.StringResolver

class EnquiriesCategoryUiMapper(
    private val mapper: EnquiriesUiMapper,
    private val stringResolver: StringResolver,
) {

  /**
   * An empty property list yields `Empty` even if `total` is above zero or `hasNext` is true, so
   * no pagination loader shows. Otherwise `hasNext` directly drives `showPaginationLoader`, and
   * every card receives this category's id and title.
   */
  fun toUi(domain: EnquiriesCategory): EnquiriesCategoryUiState =
      if (domain.properties.isEmpty()) {
        EnquiriesCategoryUiState.Empty(title = domain.title)
      } else {
        EnquiriesCategoryUiState.Data(
            title = domain.title,
            total = domain.total,
            properties =
                domain.properties.map { property ->
                  property.toUi(categoryId = domain.id, categoryTitle = domain.title)
                },
            showPaginationLoader = domain.hasNext)
      }

  /**
   * Only `NoConnection` gets its own state; every other `EnquiriesError` maps to
   * `SomethingWentWrong`.
   */
  fun toUi(error: EnquiriesError): EnquiriesCategoryUiState =
      when (error) {
        EnquiriesError.NoConnection -> EnquiriesCategoryUiState.NoConnection
        else -> EnquiriesCategoryUiState.SomethingWentWrong
      }

  /**
   * Kept as a pass-through so the screen depends on this one mapper rather than also on
   * `EnquiriesUiMapper`.
   */
  fun updatedStatusSnackbar(
      address: String,
      updatedStatusTitle: String,
      showUndo: Boolean,
      onActionClick: () -> Unit
  ): SnackbarUi.Active =
      mapper.updatedStatusSnackbar(
          address = address,
          updatedStatusTitle = updatedStatusTitle,
          showUndo = showUndo,
          onActionClick = onActionClick)

  fun errorUpdatingSnackbar(onActionClick: () -> Unit): SnackbarUi.Active =
      mapper.errorUpdatingSnackbar(onActionClick = onActionClick)

  /**
   * Products keep their order. `canCreateChecklist` is copied unchanged, and there is no separate
   * empty state when `products` is empty.
   */
  fun toWhatsNextUi(whatsNext: EnquiriesWhatsNext): EnquiriesCategoryWhatsNextUiState =
      EnquiriesCategoryWhatsNextUiState.Data(
          products = whatsNext.products.map { it.toUi() },
          canCreateChecklist = whatsNext.canCreateChecklist)

  /**
   * Broadband and Other carry the same fields and differ only in the fixed drawable each is given.
   * MortgageInPrinciple has no icon; a null partner or null logo stays null rather than being
   * replaced by a default.
   */
  private fun EnquiriesWhatsNextProduct.toUi(): EnquiriesCategoryWhatsNextProductUi =
      when (this) {
        is EnquiriesWhatsNextProduct.Broadband ->
            EnquiriesCategoryWhatsNextProductUi.Broadband(
                title = title,
                description = description,
                url = url,
                icon = R.drawable.signal_lined_regular,
                keyFeatures = keyFeatures,
                sponsored = sponsored)
        is EnquiriesWhatsNextProduct.MortgageInPrinciple ->
            EnquiriesCategoryWhatsNextProductUi.MortgageInPrinciple(
                title = title,
                bullets = bullets,
                url = url,
                cta = cta,
                description = description,
                partner =
                    partner?.let { partner ->
                      MortgageInPrinciplePartnerUi(
                          name = partner.name,
                          brandingText = partner.brandingText,
                          logoUrl =
                              partner.logoUrl?.let { logo ->
                                MortgageInPrincipleLogoUrlUi(light = logo.light, dark = logo.dark)
                              })
                    })
        is EnquiriesWhatsNextProduct.Other ->
            EnquiriesCategoryWhatsNextProductUi.Other(
                title = title,
                description = description,
                url = url,
                icon = R.drawable.papersregular,
                keyFeatures = keyFeatures,
                sponsored = sponsored)
      }

  fun toWhatsNextUi(error: EnquiriesError): EnquiriesCategoryWhatsNextUiState =
      when (error) {
        EnquiriesError.NoConnection -> EnquiriesCategoryWhatsNextUiState.NoConnection
        else -> EnquiriesCategoryWhatsNextUiState.SomethingWentWrong
      }

  /**
   * Unlike the other snackbars, this one is assembled locally from the "something went wrong" and
   * "try again" strings, with the retry callback as its action.
   */
  fun errorPaginatingSnackbar(
      onActionClick: () -> Unit,
  ): SnackbarUi.Active =
      SnackbarUi.Active(
          message = stringResolver.resolve(R.string.something_went_wrong),
          actionText = stringResolver.resolve(R.string.try_again),
          actionClicked = onActionClick,
      )

  /**
   * Bedroom and bathroom counts of zero or less become null, so a value of 0 is treated like a
   * missing count. An unavailable property is drawn with a transparent image. External properties
   * open `propertyUrl` on their `channel`, while internal ones raise `PropertyClicked` with the
   * category id. A card has a button only when `action` is non-null.
   */
  private fun EnquiriesProperty.toUi(
      categoryId: String,
      categoryTitle: String
  ): EnquiriesCategoryPropertyCardUi =
      EnquiriesCategoryPropertyCardUi(
          id = id,
          price = displayPrice,
          priceQualifier = priceQualifier,
          type = propertyType,
          bedrooms = bedrooms?.takeIf { it > 0 },
          bathrooms = bathrooms?.takeIf { it > 0 },
          address = address,
          images = imageUrls,
          isExternal = isExternal,
          footerIcon = mapper.iconForTimestampReason(timestampReason),
          footerText = timestampRelativeText,
          status = propertyStatus,
          showImageWithTransparency = !isAvailable,
          cardClicked =
              if (isExternal)
                  EnquiriesCategoryUiEvent.ExternalPropertyClicked(
                      url = propertyUrl,
                      channel = channel,
                  )
              else
                  EnquiriesCategoryUiEvent.PropertyClicked(id = id, category = categoryId),
          button =
              action?.let {
                // The event carries both ends of the move: `currentStatus` is this category's id
                // with its title, and `updatedStatus` is the action's next status with its title.
                // The handler can therefore move the property and describe the change without
                // looking anything up.
                EnquiriesCategoryPropertyCardUi.Button(
                    text = it.actionText,
                    clicked =
                        EnquiriesCategoryUiEvent.MoveToNextCategoryClicked(
                            id = id,
                            images = imageUrls,
                            address = address,
                            propertyUrl = propertyUrl,
                            transactionType = transactionType,
                            currentStatus = categoryId,
                            currentCategoryTitle = categoryTitle,
                            updatedStatus = it.nextStatus,
                            updateCategoryTitle = it.nextStatusTitle,
                            ctaText = it.actionText,
                        ))
              },
      )
}

package com.cytezo.sold.details.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import com.rightmovd.sold.R.string as TextRes
import com.cytezo.sold.details.presentation.CarouselType
import com.cytezo.sold.details.presentation.FixedTermMortgage
import com.cytezo.sold.details.presentation.Floorplan
import com.cytezo.sold.details.presentation.MediaGallery
import com.cytezo.sold.details.presentation.NavigateToPropertyById
import com.cytezo.sold.details.presentation.NavigateToPropertyByUuid
import com.cytezo.sold.details.presentation.SeeWhatItIsWorth
import com.cytezo.sold.details.presentation.SoldPriceDetailsUiEvent
import com.cytezo.sold.details.presentation.SoldPropertyUiItem
import com.cytezo.ui.R as UiR
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.carousel.PropertiesCarousel
import com.cytezo.ui.datawidget.DataWidget
import com.cytezo.ui.modifier.cardWidth
import com.cytezo.ui.section.MortgageInPrinciple
import com.cytezo.ui.theme.RmTheme

// Draws the widget that matches the kind of the given list item.
@Composable
private fun UiItem(
    item: SoldPropertyUiItem,
    state: PagerState,
    trackingId: String,
    onEvent: (SoldPriceDetailsUiEvent) -> Unit,
) {
    when (item) {
        is SoldPropertyUiItem.TrackedPropertyCard -> TrackedDetails(item = item)
        is SoldPropertyUiItem.TrackedPropertyEstimateCard -> TrackedEstimate(item = item, onEvent = onEvent)
        is SoldPropertyUiItem.ListDate -> ListDate(state = item.state)
        is SoldPropertyUiItem.PropertyCard -> SoldPropertyCard(
            modifier = Modifier.cardWidth(),
            item = item,
            state = state,
            onEvent = onEvent,
        )
        is SoldPropertyUiItem.PropertyCardWithSeeWhatItIsWorthNow -> SoldPropertyCardWithSeeWhatItIsWorthNow(
            modifier = Modifier.cardWidth(),
            item = item,
            state = state,
            onSeeWhatItIsWorth = { onEvent(SeeWhatItIsWorth) },
            onEvent = onEvent,
        )
        is SoldPropertyUiItem.TrackedPropertyImagesCard -> TrackedPropertyImagesCard(
            modifier = Modifier.cardWidth(),
            item = item,
            state = state,
            onEvent = onEvent,
        )
        is SoldPropertyUiItem.Map -> MapSection(
            item = item,
            modifier = Modifier
                .height(RmTheme.dimensions.mapPreviewHeightDefault)
                .cardWidth()
                .clip(RmTheme.shapes.medium),
            onEvent = onEvent,
        )
        is SoldPropertyUiItem.MapPropertyCardCombo -> MapPropertyCardCombo(
            item = item,
            state = state,
            onEvent = onEvent,
        )
        is SoldPropertyUiItem.MapPropertyCardComboWithSeeWhatItIsWorthNow -> MapPropertyCardComboWithSeeWhatItIsWorthNow(
            item = item,
            onSeeWhatItIsWorth = { onEvent(SeeWhatItIsWorth) },
            onEvent = onEvent,
        )
        is SoldPropertyUiItem.History -> History(transactions = item.transactions, onEvent = onEvent)
        // WebsiteLink, Report and FixedTermMortgage match without "is", so they are compared by
        // equality as single values with no fields to pass on.
        SoldPropertyUiItem.WebsiteLink -> WebsiteLink(onEvent = onEvent)
        is SoldPropertyUiItem.Mip -> MortgageInPrinciple(
            modifier = Modifier.cardWidth(),
            title = item.title,
            details = item.bullets,
            cta = item.cta,
            partnerUi = item.partner,
            onClick = { uiItemMipCta(onEvent, item) },
            isLoading = false,
        )
        SoldPropertyUiItem.Report -> Report(onEvent = onEvent)
        is SoldPropertyUiItem.AverageDays -> {
            val days = item as SoldPropertyUiItem.AverageDays
            DataWidget(
                title = stringResource(id = TextRes.sold_prices_average_days_on_market_postcode, days.outcode),
                trailingText = stringResource(id = TextRes.sold_prices_average_days_on_market_days, days.noOfDays),
                leadingContent = averageDaysSingletonLambda,
                subtitle = days.soldByMonth?.let {
                    stringResource(id = TextRes.sold_prices_average_days_on_market_sold_by_month, it)
                },
                trailingIcon = days.addressId?.let {
                    ButtonContent.TrailingIcon(
                        drawableRes = UiR.drawable.ic_external_window_medium,
                        contentDescription = stringResource(id = TextRes.sold_prices_average_days_online_agent_cta),
                    )
                },
                onClick = { uiItemAverageDaysClick(item = days, onEvent = onEvent, trackingId = trackingId) },
            )
        }
        is SoldPropertyUiItem.AverageAskingPrice -> {
            // The label, icon style and icon all come from estimateChange, so they keep the text
            // and arrow in agreement. The PreviousYearPrice and Peak cases repeat the same three
            // steps.
            val averageAskingPriceAmountValue = dataAmountLabel(item.estimateChange, item.changeInPercentage)
            val iconContainerStyle = iconContainerStyle(estimateChange = item.estimateChange)
            val amountMovement = iconRes(estimateChange = item.estimateChange)

            DataWidget(
                title = stringResource(id = TextRes.sold_prices_average_asking_price),
                subtitle = stringResource(id = TextRes.sold_prices_since, item.subtitleLabel),
                trailingContent = {
                    priceIconContent(amountMovement, iconContainerStyle, this)
                },
                trailingText = averageAskingPriceAmountValue,
            )
        }
        is SoldPropertyUiItem.PreviousYearPrice -> {
            // Same derivation as the asking-price case, shown with the previous-year title and
            // subtitle.
            val priceInPreviousYearAmountValue = dataAmountLabel(item.estimateChange, item.changeInPercentage)
            val iconContainerStyle = iconContainerStyle(estimateChange = item.estimateChange)
            val amountMovement = iconRes(estimateChange = item.estimateChange)

            DataWidget(
                title = stringResource(id = TextRes.sold_prices_sold_price_last_year_title),
                subtitle = stringResource(id = TextRes.sold_prices_sold_price_last_year_subtitle),
                trailingContent = {
                    previousYearIconContent(amountMovement, iconContainerStyle, this)
                },
                trailingText = priceInPreviousYearAmountValue,
            )
        }
        is SoldPropertyUiItem.Peak -> {
            // Same derivation again. The subtitle is filled with both peakYear and peakValue, in
            // that order.
            val peakAmountValue = dataAmountLabel(item.estimateChange, item.changeInPercentage)
            val iconContainerStyle = iconContainerStyle(estimateChange = item.estimateChange)
            val amountMovement = iconRes(estimateChange = item.estimateChange)

            DataWidget(
                title = stringResource(id = TextRes.sold_prices_peak_title),
                subtitle = stringResource(id = TextRes.sold_prices_peak_subtitle, item.peakYear, item.peakValue),
                trailingContent = {
                    peakIconContent(amountMovement, iconContainerStyle, this)
                },
                trailingText = peakAmountValue,
            )
        }
        is SoldPropertyUiItem.SimilarProperties -> {
            DataWidget(
                title = stringResource(id = TextRes.sold_prices_similar_properties_title),
                trailingText = item.medianValue,
                trailingContent = similarPropertiesSingletonLambda,
                subtitle = stringResource(
                    TextRes.sold_prices_similar_properties_subtitle,
                    item.lowerValue,
                    item.upperValue,
                ),
            )
        }
        is SoldPropertyUiItem.AveragePrices -> AveragePrices(item = item)
        // The bare FixedTermMortgage inside onClick is the imported presentation event, not this
        // SoldPropertyUiItem.FixedTermMortgage case.
        SoldPropertyUiItem.FixedTermMortgage -> FixedTermMortgageComponent(
            onClick = { onEvent(FixedTermMortgage) },
        )
        is SoldPropertyUiItem.OnlineAgentValuation -> OnlineAgentValuation(
            onClick = { uiItemValuationClick(onEvent, item, trackingId) },
        )
        is SoldPropertyUiItem.PropertiesCarousel -> {
            Column(
                modifier = Modifier.cardWidth(),
            ) {
                // The spacer puts x1_5 of space above the carousel, inside the card-width column.
                Spacer(Modifier.height(RmTheme.dimensions.x1_5))
                PropertiesCarousel(
                    modifier = Modifier.fillMaxWidth(),
                    title = stringResource(id = item.title),
                    cardsData = item.properties,
                    onClick = { propertyId, propertyUniqueId ->
                        when {
                            // A sold-nearby card navigates by its unique id. A tap is dropped when
                            // that id is null, or when the carousel type matches neither branch.
                            item.type == CarouselType.SoldNearby && propertyUniqueId != null -> {
                                onEvent(
                                    NavigateToPropertyByUuid(
                                        propertyId = propertyUniqueId,
                                    ),
                                )
                            }
                            // A for-sale-nearby card navigates by its numeric property id instead.
                            // A null id means the tap sends no event.
                            item.type == CarouselType.ForSaleNearby && propertyId != null -> {
                                onEvent(
                                    NavigateToPropertyById(
                                        propertyId = propertyId,
                                    ),
                                )
                            }
                        }
                    },
                ) {
                    // The trailing lambda receives the carousel's visibility flag, which is
                    // forwarded for each change.
                    uiItemCarouselVisibility(onEvent = onEvent, item = item, isVisible = it)
                }
            }
        }
        is SoldPropertyUiItem.GalleryAndFloorplan -> {
            Row(
                modifier = Modifier.cardWidth(),
                horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1_5),
                verticalAlignment = Alignment.Top,
            ) {
                // Each button is optional. With weight(1f), two buttons split the width equally
                // and a single one takes the whole row. If neither is available the row is still
                // placed, but empty.
                if (item.galleryAvailable) {
                    SoldPropertyButton(
                        modifier = Modifier.weight(1f),
                        title = TextRes.sold_prices_gallery,
                        icon = UiR.drawable.ic_four_boxes_medium,
                        onClick = {
                            onEvent(MediaGallery)
                        },
                    )
                }
                if (item.floorplanAvailable) {
                    SoldPropertyButton(
                        modifier = Modifier.weight(1f),
                        title = TextRes.sold_prices_floorplan,
                        icon = UiR.drawable.ic_floorplan_medium,
                        onClick = {
                            onEvent(Floorplan)
                        },
                    )
                }
            }
        }
    }
}

/*
 * Renders a renter-checklist insurance product as Compose UI. When the product carries provider
 * data, it shows a title block with a provider logo grid, a swipeable carousel of deal cards, a
 * disclaimer, a rating logo and an optional powered-by logo. The contents-insurance panel follows
 * in every case. Each deal card is built from a price header, a list of cover rows, a
 * more-information link and a call-to-action button. The card's click callbacks carry only what
 * the card knows, and the top-level lambdas add the deal's base package type or category type
 * before passing the event out.
 */
package com.cytezo.enquiries.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.cytezo.enquiries.domain.RenterChecklistUserProgressionProduct
import com.cytezo.ui.R
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.SecondaryButton
import com.cytezo.ui.image.ImageOnWhiteBg
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.text.RichText
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.contentTertiary

/**
 * Component showing insurance products.
 *
 * @param insurance The insurance product to be shown.
 * @param modifier The modifier to be applied to the component.
 * @param onDealClick The callback to be invoked when a deal is clicked.
 * @param onCarouselStateChange The callback to be invoked when the carousel state changes.
 * @param onMoreInfoClick The callback to be invoked when the more information text is clicked.
 */
@Composable
fun RenterChecklistInsuranceProduct(
    insurance: RenterChecklistUserProgressionProduct.Insurance,
    modifier: Modifier = Modifier,
    onDealClick: (url: String, basePackageType: String) -> Unit,
    onCarouselStateChange: (isDragged: Boolean) -> Unit,
    onMoreInfoClick: (
        title: String,
        description: String?,
        content: List<RichText>,
        category: RenterChecklistUserProgressionProduct.Category.Type
    ) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x3),
        horizontalAlignment = Alignment.Start,
    ) {
        // When data is null, the whole provider block is skipped and the column holds only the
        // contents-insurance panel.
        val data = insurance.data
        if (data != null) {
            Column(
                verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x3),
                horizontalAlignment = Alignment.Start,
            ) {
                // This inner column groups the title and logo grid with a tighter x1 gap, while
                // the surrounding column spaces its other blocks by x3.
                Column(
                    verticalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x1),
                    horizontalAlignment = Alignment.Start,
                ) {
                    RenterChecklistProductTitle(data.message.title, data.message.content)

                    ProviderLogoGrid(data.message.providers)
                }

                // The trailing lambda receives each deal as `it`. The wrappers below close over
                // that deal so the caller also learns which deal fired the event.
                RenterChecklistProductCarousel(
                    items = data.deals,
                    onSwipe = onCarouselStateChange,
                ) {
                    // DealCard calls onDealClick both from the rating-provider link in its header
                    // and from its call-to-action button. Both URLs are therefore reported with
                    // the same basePackageType.
                    DealCard(
                        it,
                        onDealClick = { url ->
                            onDealClick(url, it.basePackageType)
                        },
                        onMoreInfoClick = { title, description, content ->
                            onMoreInfoClick(title, description, content, it.category.type)
                        }
                    )
                }

                Disclaimer(data.disclaimer)

                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x2),
                ) {
                    ImageOnWhiteBg(
                        data.ratingLogoUrl,
                        imageModifier = Modifier
                            .height(32.dp)
                            .width(128.dp),
                    )

                    // The rating logo above is always drawn, but the powered-by row appears only
                    // when the provider has a non-null logo URL.
                    data.provider.logoUrl?.let {
                        RenterChecklistPoweredBy(it)
                    }
                }
            }
        }
        // This call sits outside the null check on data, so contents insurance is shown whether or
        // not provider data exists.
        ContentsInsurance(insurance.contentsInsurance)
    }
}

@Composable
private fun ProviderLogoGrid(list: List<RenterChecklistUserProgressionProduct.Insurance.Provider>) {
    // Returning early keeps an empty list from emitting a padded column into the title group.
    if (list.isEmpty()) return

    Column(
        verticalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x1),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(horizontal = RmTheme.dimensions.x2),
    ) {
        // Providers are laid out four per row, so 6 providers give a row of 4 and a row of 2.
        // Weights are relative to the row's total, so each logo in a full row takes a quarter of
        // the width. In the final row of 2, the 0.25 weights sum to 0.5 and each logo takes half.
        list.chunked(4).forEach { providerRow ->
            Row(
                horizontalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x2),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                providerRow.forEach { provider ->
                    ImageOnWhiteBg(
                        provider.logoUrl,
                        modifier = Modifier
                            .weight(0.25f)
                            .background(
                                color = Color.White,
                                shape = RmTheme.shapes.small,
                            ),
                        imageModifier = Modifier
                            .fillMaxWidth()
                            .padding(RmTheme.dimensions.x0_5)
                            .height(36.dp)
                    )
                }
            }
        }
    }
}

@Composable
private fun ContentsInsurance(
    insurance: RenterChecklistUserProgressionProduct.Insurance.ContentsInsurance,
) {
    // Modifier order matters here. The first horizontal padding insets the panel from the screen
    // edge, clip and background then paint the rounded surface, and the last padding insets the
    // text inside that surface.
    Column(
        verticalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x3),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = RmTheme.dimensions.x2)
            .clip(RmTheme.shapes.medium)
            .background(MaterialTheme.colorScheme.surface)
            .padding(RmTheme.dimensions.x3)
    ) {
        Text(
            text = insurance.title,
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.subTitle,
        )

        RichText(
            list = insurance.content,
            style = RmTheme.typography.copy,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}

@Composable
private fun DealCard(
    deal: RenterChecklistUserProgressionProduct.Insurance.Deal,
    onDealClick: (url: String) -> Unit,
    onMoreInfoClick: (
        title: String,
        description: String?,
        content: List<RichText>,
    ) -> Unit,
) {
    // The card's sections run top to bottom: category label, price header with rating provider,
    // cover rows, more-information link, then the call-to-action. Each section applies its own
    // padding because the column itself has none.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RmTheme.shapes.medium,
        colors = CardDefaults.cardColors(
            containerColor = RmTheme.componentColours.surfaces.dim.primaryElevated,
        ),
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
            horizontalAlignment = Alignment.Start,
        ) {
            RenterChecklistDealLabel(deal.category.type, deal.category.title)

            DealHeader(deal.subscription, deal.ratingProvider, onDealClick)

            DealBody(deal.insuranceCover)

            // Only the more-information fields go back up through this callback. The category type
            // is attached by the caller's wrapper in RenterChecklistInsuranceProduct.
            RenterChecklistProductInformation(
                deal.moreInformation.title,
                modifier = Modifier.padding(vertical = RmTheme.dimensions.x2)
            ) {
                onMoreInfoClick(
                    deal.moreInformation.title,
                    deal.moreInformation.description,
                    deal.moreInformation.content,
                )
            }

            // The call-to-action reports its own URL through the same onDealClick used by the
            // header's provider link.
            DealCta(deal.callToAction.text) {
                onDealClick(deal.callToAction.url)
            }
        }
    }
}

@Composable
private fun DealHeader(
    subscription: RenterChecklistUserProgressionProduct.Insurance.Subscription,
    provider: RenterChecklistUserProgressionProduct.Insurance.RatingProvider?,
    onProviderClick: (String) -> Unit,
) {
    // The left column holds the average cost with its frequency underneath. The right column, when
    // present, holds the rating provider's logo and underlined text.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.padding(RmTheme.dimensions.x2),
        horizontalArrangement = Arrangement.Start
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = subscription.averageCost,
                color = MaterialTheme.colorScheme.onSurface,
                style = RmTheme.typography.largeTitle,
            )
            Text(
                text = subscription.frequency,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = RmTheme.typography.smallCopy,
            )
        }

        // A weighted spacer takes up all leftover row width, pushing the rating-provider column to
        // the right edge.
        Spacer(modifier = Modifier.weight(1F))

        // With no rating provider, the header shows only the price. Otherwise, tapping anywhere in
        // the provider column passes provider.url to onProviderClick.
        if (provider != null) {
            Column(
                verticalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x0_5),
                horizontalAlignment = Alignment.End,
                modifier = Modifier.clickable { onProviderClick(provider.url) }
            ) {
                ImageOnWhiteBg(
                    url = provider.logoUrl,
                    imageModifier = Modifier
                        .height(24.dp)
                        .width(168.dp),
                )
                Text(
                    text = provider.text,
                    color = MaterialTheme.colorScheme.contentTertiary,
                    style = RmTheme.typography.smallCopy,
                    textDecoration = TextDecoration.Underline,
                )
            }
        }
    }
}

@Composable
private fun DealBody(
    covers: List<RenterChecklistUserProgressionProduct.Insurance.InsuranceCover>
) {
    Column(
        modifier = Modifier.padding(horizontal = RmTheme.dimensions.x2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each cover becomes one full-width row, with its description on the left and its value on
        // the right.
        covers.forEachIndexed { index, cover ->
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(
                    text = cover.description,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = RmTheme.typography.smallCopy,
                )
                Spacer(Modifier.width(RmTheme.dimensions.x1))
                // The two cover kinds render differently. A Bool cover shows a tick for true and a
                // cross for false, while a Text cover shows its string right-aligned.
                when (cover) {
                    is RenterChecklistUserProgressionProduct.Insurance.InsuranceCover.Bool -> {
                        Icon(
                            painter = painterResource(
                                id = if (cover.value) R.drawable.ic_tick else R.drawable.ic_cross_regular
                            ),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                        )
                    }

                    is RenterChecklistUserProgressionProduct.Insurance.InsuranceCover.Text -> {
                        Text(
                            text = cover.value,
                            color = MaterialTheme.colorScheme.onSurface,
                            style = RmTheme.typography.smallCopyMedium,
                            textAlign = TextAlign.End,
                        )
                    }
                }
            }
            // A divider is drawn only between rows. For 3 covers, dividers follow indexes 0 and 1
            // but not 2, and an empty list draws nothing.
            if (index != covers.lastIndex) {
                HorizontalDivider(
                    modifier = Modifier.padding(vertical = RmTheme.dimensions.x1_5),
                    color = MaterialTheme.colorScheme.outlineVariant,
                )
            }
        }
    }
}

@Composable
private fun DealCta(
    text: String,
    onCtaClick: () -> Unit,
) {
    // The two padding calls give the button horizontal and bottom insets but no top inset. The
    // spacing above comes from the vertical padding on the more-information link.
    SecondaryButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = RmTheme.dimensions.x2)
            .padding(bottom = RmTheme.dimensions.x2),
        content = ButtonContent.TrailingIcon(
            icon = R.drawable.ic_external_window_medium,
            text = text,
        ),
        onClick = onCtaClick,
    )
}

@Composable
private fun Disclaimer(
    list: List<RichText>,
) {
    // The disclaimer spans the full width minus the horizontal inset, with its text centered in
    // the tertiary content colour.
    RichText(
        list = list,
        style = RmTheme.typography.smallCopy,
        color = MaterialTheme.colorScheme.contentTertiary,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = RmTheme.dimensions.x2),
        align = TextAlign.Center,
    )
}

@RmPreview
@Composable
private fun Preview() {
    RmTheme {
    }
}

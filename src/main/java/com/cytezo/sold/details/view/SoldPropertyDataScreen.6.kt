package com.cytezo.sold.details.view

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import coil.compose.rememberAsyncImagePainter
import com.rightmovd.sold.R
import com.cytezo.sold.details.presentation.SoldPropertyHeaderUI
import com.cytezo.ui.icon.IconContainer
import com.cytezo.ui.icon.IconContainerIconSize
import com.cytezo.ui.icon.IconContainerSize
import com.cytezo.ui.icon.IconContainerStyle
import com.cytezo.ui.image.CustomImage
import com.cytezo.ui.modifier.cardWidth
import com.cytezo.ui.propertycard.BedRoomBathRoomFloorPlan
import com.cytezo.ui.theme.RmTheme

// Header card of the sold property details screen: the optional image or fallback icon,
// the address, the property type and the year built, followed by the bedroom, bathroom
// and floor plan summary.
@Composable
private fun PropertyHeader(modifier: Modifier = Modifier, ui: SoldPropertyHeaderUI) {

    Column(
        modifier = modifier.then(Modifier.background(RmTheme.componentColours.surfaces.dim.primaryElevated).cardWidth()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Tablets get no horizontal padding here, while phones get x2 on both sides. Vertical
        // padding is x2 on every device.
        Column(
            modifier = Modifier.padding(
                horizontal = if (RmTheme.isTablet) RmTheme.dimensions.x0 else RmTheme.dimensions.x2,
                vertical = RmTheme.dimensions.x2
            ), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {

            // The x9 minimum height keeps the row the same size whether the address wraps to two
            // lines or fits on one.
            Row(
                modifier = Modifier.heightIn(RmTheme.dimensions.x9),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                // The elvis fallback runs only when there is no image, because let returns the
                // CustomImage result rather than null. A failed load shows no error content
                // instead.
                ui.image?.let {
                    // While loading, a grey placeholder pulses in alpha between 0.4 and 0.9. Each
                    // 1000 ms pass reverses direction, so one full pulse takes 2 seconds.
                    CustomImage(
                        painter = rememberAsyncImagePainter(it),
                        modifier = Modifier
                            .size(
                                RmTheme.dimensions.trackPropertyHeaderImageSize
                            )
                            .align(Alignment.CenterVertically),
                        contentScale = ContentScale.Crop,
                        shape = RmTheme.shapes.extraLarge,
                        placeHolder = {
                            val infiniteTransition = rememberInfiniteTransition(label = "shimmer")
                            val alpha by infiniteTransition.animateFloat(
                                initialValue = 0.4f,
                                targetValue = 0.9f,
                                animationSpec = infiniteRepeatable(
                                    tween(1000), RepeatMode.Reverse
                                ),
                                label = "shimmer"
                            )
                            Spacer(
                                Modifier
                                    .fillMaxWidth()
                                    .background(Color.Gray.copy(alpha = alpha))
                            )
                        },
                        error = null
                    )

                } ?: IconContainer(
                    icon = com.cytezo.ui.R.drawable.ic_house_with_tick_in_circle,
                    style = IconContainerStyle.Neutral,
                    size = IconContainerSize.Large,
                    iconSize = IconContainerIconSize.Large,
                    border = false
                )

                // This gap applies to both the image and the fallback icon.
                Spacer(Modifier.width(RmTheme.dimensions.x1_5))

                Column(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // The address is limited to two lines and ends with an ellipsis, so long
                    // addresses cannot push the type and year line down further.
                    Text(
                        text = ui.address,
                        color = MaterialTheme.colorScheme.onSurface,
                        style = RmTheme.typography.copyMedium,
                        overflow = TextOverflow.Ellipsis, maxLines = 2
                    )

                    Spacer(modifier = Modifier.height(RmTheme.dimensions.x0_5))

                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {

                        // propertyType holds a string resource id, which is resolved here. When it
                        // is null, the text and the separator are both left out.
                        ui.propertyType?.let {
                            Text(
                                text = stringResource(it),
                                style = RmTheme.typography.smallCopy,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                maxLines = 1
                            )
                        }

                        // The bullet and its spacing appear only when both a property type and a
                        // year are shown, so a lone year never starts with a stray separator.
                        ui.yearBuilt?.let { year ->
                            if (ui.propertyType != null) {
                                Spacer(modifier = Modifier.width(RmTheme.dimensions.x0_5))

                                Text(
                                    text = "•",
                                    style = RmTheme.typography.smallCopy,
                                    color = MaterialTheme.colorScheme.onSurfaceVariant
                                )
                                Spacer(modifier = Modifier.width(RmTheme.dimensions.x0_5))
                            }

                            // The year is placed into a localised "built in" string rather than
                            // being shown as a bare number.
                            Text(
                                text = stringResource(R.string.sold_prices_property_built_in, year),
                                style = RmTheme.typography.smallCopy,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                maxLines = 1
                            )
                        }
                    }
                }
            }

            Spacer(modifier = Modifier.height(RmTheme.dimensions.x1_5))

            BedRoomBathRoomFloorPlan(
                bedrooms = ui.bedrooms,
                bathrooms = ui.bathrooms,
                floorArea = ui.floorArea,
                tenure = ui.tenure
            )
        }
    }
}

/*
 * Renders a property image carousel from a model's observed state. ImageCarouselSection collects
 * the model's state, builds a pager state and passes both to ImageCarouselContent.
 * ImageCarouselContent draws the carousel with an indicator overlay, an optional enquiry label,
 * and either a media gallery or a spacer. Item clicks go back to model.onPhotosLaunched, and an
 * effect keyed on model.index scrolls the pager when the model asks for ScrollTo.
 */
package com.cytezo.android.modules.property.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.constraintlayout.compose.ConstraintLayout
import com.cytezo.android.activity.user.myrightmove.compose.PropertyCardIndicators
import com.cytezo.android.modules.property.presentation.uimodel.imagecarousel.GallerySection
import com.cytezo.android.modules.property.presentation.uimodel.imagecarousel.ImageCarouselIndexState
import com.cytezo.android.modules.property.presentation.uimodel.imagecarousel.ImageCarouselUiModel
import com.cytezo.android.modules.property.presentation.uimodel.imagecarousel.ImageCarouselUiState
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.propertycard.PropertyImageCarouselItem
import com.cytezo.ui.propertycard.PropertyImageCarouselWithBlurredImages
import com.cytezo.ui.propertycard.currentImageCarouselIndex
import com.cytezo.ui.propertycard.imageCarouselModifier
import com.cytezo.ui.propertycard.pageCount
import com.cytezo.ui.theme.RmTheme

@Composable
public fun ImageCarouselSection(model: ImageCarouselUiModel) {
    // collectAsState recomposes this function on every emission, so the content and the page count
    // lambda always read the latest images.
    val state = model.state.collectAsState()

    // The start page comes from numberOfCarouselElements with index 0, not from the collected
    // images. rememberPagerState keeps it across recompositions, so later changes to that count do
    // not move the pager.
    val initialIndex = model.numberOfCarouselElements.currentImageCarouselIndex(index = 0)

    // pageCount is a lambda that the pager reads on demand, so a change in the number of images
    // changes the pages without recreating the pager state.
    val pagerState = rememberPagerState(
        initialPage = initialIndex,
        pageCount = { state.value.images.size.pageCount(true) },
    )

    ImageCarouselContent(
        state = state.value,
        pagerState = pagerState,
        onClick = { model.onPhotosLaunched(it) },
    )

    // Jump the pager whenever the model asks for a specific image
    LaunchedEffect(model.index) {
        (model.index as? ImageCarouselIndexState.ScrollTo)?.let { scrollTo ->
            pagerState.scrollToPage(
                model.state.value.images.size.currentImageCarouselIndex(index = scrollTo.value)
            )
        }
    }
}

@Composable
public fun ImageCarouselContent(
    state: ImageCarouselUiState,
    pagerState: PagerState,
    onClick: (PropertyImageCarouselItem) -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ConstraintLayout {
            // Only the indicators get a reference. The carousel is left unconstrained, so it sits
            // at the parent's top-start, and the indicators linked to that same corner overlay it.
            val (container) = createRefs()
            // The "ImageCarousel" test tag lets UI tests find this composable.
            PropertyImageCarouselWithBlurredImages(
                modifier = Modifier
                    .imageCarouselModifier()
                    .testTag("ImageCarousel"),
                items = state.images,
                carouselEnabled = true,
                onSwipe = state.onSwipe,
                pagerState = pagerState,
                onItemClick = onClick,
            )
            PropertyCardIndicators(
                hasVideo = state.hasVideo,
                hasFloorplan = state.hasFloorplan,
                imageText = state.imageText,
                modifier = Modifier
                    .constrainAs(container) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    }.padding(RmTheme.dimensions.x1)
            )
        }
        // The enquiry label is drawn only when the state carries an enquiry.
        state.enquiry?.let {
            EnquiryLabel(it)
        }
        // Any gallerySection other than Enabled falls to the else branch and leaves only a small
        // gap below the carousel.
        when (val gallerySection = state.gallerySection) {
            is GallerySection.Enabled -> {
                MediaGallerySection(list = gallerySection.items)
            }

            else -> {
                Spacer(modifier = Modifier.height(RmTheme.dimensions.x0_5))
            }
        }
    }
}

@RmPreview
@Composable
public fun ImageCarouselPreviewTest() {
    RmTheme {
        // The preview passes no images but a fixed page count of 10, plus an enabled gallery with
        // no items, so the indicators and gallery branch render without real data.
        ImageCarouselContent(
            state = ImageCarouselUiState(
                images = emptyList(),
                hasFloorplan = true,
                hasVideo = true,
                imageText = "Under offer",
                enquiry = null,
                onSwipe = { },
                gallerySection = GallerySection.Enabled(
                    items = emptyList(),
                ),
            ),
            pagerState = rememberPagerState(
                initialPage = 0,
                pageCount = { 10 },
            ),
            onClick = { }
        )
    }
}

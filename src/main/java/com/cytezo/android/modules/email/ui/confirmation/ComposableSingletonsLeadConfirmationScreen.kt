/*
 * Supplies fixed sample content for the lead confirmation items and preview wrappers around them.
 * Each private lambda is created once when the object initialises, and its getter returns that
 * same instance. Each preview lambda places its item lambda inside RmPreviewColumn at card width.
 * The two loading previews also set a surface content colour from RmTheme. Two lambdas have a
 * ColumnScope receiver, so they can only run inside a Column. No mutable state is shared, and the
 * getters can be called in any order.
 */
package com.cytezo.android.modules.email.ui.confirmation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cytezo.android.modules.property.ui.compose.AgentInfoLoading
import com.cytezo.domain.property.PropertyPhoto
import com.cytezo.ui.modifier.cardWidth
import com.cytezo.ui.preview.RmPreviewColumn
import com.cytezo.ui.propertycard.PropertyInfoWithPhotosLoading
import com.cytezo.ui.section.MortgageInPrincipleLogoUrlUi
import com.cytezo.ui.section.MortgageInPrinciplePartnerUi
import com.cytezo.ui.theme.RmTheme

// Shared composable content used by the LeadConfirmationScreen previews.
internal object ComposableSingletonsLeadConfirmationScreen {
    /**
     * Renders EnquiryDetailsItem with fixed sample values and a no-op onEvent handler, so any
     * event it raises does nothing in previews.
     */
    private val enquiryDetailsItem: @Composable () -> Unit = {
        EnquiryDetailsItem(
            item = LeadConfirmationUiItem.EnquiryDetailsItem(
                branchName = "Example Lettings, Springfield",
                branchAddress = "1 Example Road Springfield AB1 2CD",
                branchLogoUrl = "https://media.example/partner-logo/00000-LOGO-0000000000000.png",
                photos = List(4) {
                    // The List(4) builder ignores its index, so the gallery gets four identical
                    // photos that share the same three URLs and title.
                    PropertyPhoto.Photo(
                        thumbnailUrl = "https://media.example/dir/property/IMG_00_0000.jpg",
                        croppedUrl = "https://media.example/dir/property/IMG_00_0000.jpg",
                        largeUrl = "https://media.example/dir/property/IMG_00_0000.jpg",
                        title = "Front of property",
                    )
                },
                price = "£500,000",
                address = "123 Fake Street, London, SW1A 1AA",
                propertyType = "Detached House",
                bedrooms = 3,
                bathrooms = 2,
            ),
            onEvent = {},
        )
    }

    /**
     * Passes the enquiryDetailsItem lambda by reference as content, so this preview shows exactly
     * what getEnquiryDetailsItem returns, just sized by cardWidth.
     */
    private val enquiryDetailsItemPreview: @Composable () -> Unit = {
        RmPreviewColumn(
            modifier = Modifier.cardWidth(),
            content = enquiryDetailsItem,
        )
    }

    private val lvaItem: @Composable () -> Unit = {
        LvaItem()
    }

    private val lvaItemPreview: @Composable () -> Unit = {
        RmPreviewColumn(
            modifier = Modifier.cardWidth(),
            content = lvaItem,
        )
    }

    /**
     * Shows the mortgage-in-principle card with four benefit strings and a partner logo that has
     * separate light and dark URLs. The item renders whichever one it chooses.
     */
    private val mipItem: @Composable () -> Unit = {
        MipItem(
            item = LeadConfirmationUiItem.MortgageInPrinciple(
                title = "Check how much you can borrow",
                benefits = listOf(
                    "Get an instant, personalised result",
                    "Show sellers you’re serious",
                    "Secure viewings faster with agents",
                    "No impact on your credit score",
                ),
                learnMoreUrl = "https://www.example/mortgage-in-principle",
                ctaLabel = "Get a Mortgage in Principle",
                partnerUi = MortgageInPrinciplePartnerUi(
                    partnerName = "Example Bank",
                    partnerLabel = "Powered by",
                    logoUrl = MortgageInPrincipleLogoUrlUi(
                        light = "https://media.example/assets/bank-logo-light.png",
                        dark = "https://media.example/assets/bank-logo-dark.png",
                    ),
                ),
            ),
        )
    }

    private val mipItemPreview: @Composable () -> Unit = {
        RmPreviewColumn(
            modifier = Modifier.cardWidth(),
            content = mipItem,
        )
    }

    private val enquireLoadingItem: @Composable () -> Unit = {
        EnquireLoadingItem()
    }

    /**
     * Unlike the non-loading previews, this one sets contentColor from RmTheme.componentColours.
     * The colour is read inside the composable, so it comes from whatever theme is active when the
     * preview composes.
     */
    private val enquireLoadingItemPreview: @Composable () -> Unit = {
        RmPreviewColumn(
            modifier = Modifier.cardWidth(),
            contentColor = RmTheme.componentColours.surfaces.default.primary,
            content = enquireLoadingItem,
        )
    }

    private val mipLoadingItem: @Composable () -> Unit = {
        MipLoadingItem()
    }

    private val mipLoadingItemPreview: @Composable () -> Unit = {
        RmPreviewColumn(
            modifier = Modifier.cardWidth(),
            contentColor = RmTheme.componentColours.surfaces.default.primary,
            content = mipLoadingItem,
        )
    }

    /**
     * The ColumnScope receiver means this lambda can only be invoked from inside a Column's
     * content block.
     */
    private val propertyInfoWithPhotosLoading: @Composable ColumnScope.() -> Unit = {
        PropertyInfoWithPhotosLoading()
    }

    private val agentInfoLoading: @Composable ColumnScope.() -> Unit = {
        AgentInfoLoading()
    }

    /**
     * Each getter returns the stored field itself rather than building a new lambda. Repeated
     * calls therefore give the same reference.
     */
    fun getLvaItemPreview(): @Composable () -> Unit {
        return lvaItemPreview
    }

    fun getMipLoadingItem(): @Composable () -> Unit {
        return mipLoadingItem
    }

    fun getMipItemPreview(): @Composable () -> Unit {
        return mipItemPreview
    }

    fun getEnquireLoadingItemPreview(): @Composable () -> Unit {
        return enquireLoadingItemPreview
    }

    fun getMipLoadingItemPreview(): @Composable () -> Unit {
        return mipLoadingItemPreview
    }

    fun getEnquireLoadingItem(): @Composable () -> Unit {
        return enquireLoadingItem
    }

    fun getMipItem(): @Composable () -> Unit {
        return mipItem
    }

    fun getEnquiryDetailsItemPreview(): @Composable () -> Unit {
        return enquiryDetailsItemPreview
    }

    /**
     * The return type keeps the ColumnScope receiver, so callers must invoke the result within a
     * Column.
     */
    fun getPropertyInfoWithPhotosLoading(): @Composable ColumnScope.() -> Unit {
        return propertyInfoWithPhotosLoading
    }

    fun getLvaItem(): @Composable () -> Unit {
        return lvaItem
    }

    fun getEnquiryDetailsItem(): @Composable () -> Unit {
        return enquiryDetailsItem
    }

    fun getAgentInfoLoading(): @Composable ColumnScope.() -> Unit {
        return agentInfoLoading
    }
}

/*
 * Builds a broadband product card from hard-coded sample data and wraps it for preview.
 * broadbandProduct assembles a Broadband value with one deal, a compare-deals link, a message and
 * an information heading. It then renders RenterChecklistBroadbandProduct with callbacks that do
 * nothing. broadbandProductPreview places that lambda inside an RmPreviewColumn with vertical
 * padding. Both lambdas live in an object, so each is created once and reused.
 */
package com.cytezo.enquiries.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.cytezo.enquiries.domain.RenterChecklistUserProgressionProduct.Broadband
import com.cytezo.enquiries.domain.RenterChecklistUserProgressionProduct.Broadband.CompareDeals
import com.cytezo.enquiries.domain.RenterChecklistUserProgressionProduct.Broadband.ContractLength
import com.cytezo.enquiries.domain.RenterChecklistUserProgressionProduct.Broadband.Deal
import com.cytezo.enquiries.domain.RenterChecklistUserProgressionProduct.Broadband.Information
import com.cytezo.enquiries.domain.RenterChecklistUserProgressionProduct.Broadband.Message
import com.cytezo.enquiries.domain.RenterChecklistUserProgressionProduct.Broadband.Provider
import com.cytezo.enquiries.domain.RenterChecklistUserProgressionProduct.Broadband.Subscription
import com.cytezo.enquiries.domain.RenterChecklistUserProgressionProduct.Category
import com.cytezo.ui.preview.RmPreviewColumn
import com.cytezo.ui.text.RichText
import com.cytezo.ui.theme.RmTheme

object ComposableSingletonsRenterChecklistBroadbandProduct {

    // Broadband product card filled with sample data and no-op callbacks.
    internal val broadbandProduct: @Composable () -> Unit =
        composableLambdaInstance(-2052714318, false, @Composable {
            // widthIn caps the width at maxItemWidthForBigMarginDesign before fillMaxWidth
            // applies. The card therefore stretches to the available width only up to that cap,
            // and stops at the cap on wide screens.
            val modifier: Modifier = Modifier
                .widthIn(max = RmTheme.dimensions.maxItemWidthForBigMarginDesign)
                .fillMaxWidth()
            // The sample holds exactly one deal, in the Premium category with a 12-month contract.
            // The message carries one rich-text paragraph, and Information gets an empty list as
            // its second argument.
            val broadband: Broadband = Broadband(
                deals = listOf(
                    Deal(
                        name = "Deal name",
                        provider = Provider(url = "", image = ""),
                        offerMessages = listOf("Offer 1", "Other offer"),
                        subscription = Subscription(
                            price = "£26",
                            conditionMessage = "per month",
                            mayHaveHiddenFees = "Mid contract price rises and setup costs may apply",
                            contractLength = ContractLength(contractType = "Month contract", value = "12 months"),
                            mainSpeed = "67Mb",
                            speedLabel = "Average speed"
                        ),
                        url = "",
                        category = Category(type = Category.Type.Premium, label = "Premium")
                    )
                ),
                compareDeals = CompareDeals(label = "Compare broadband deals", url = ""),
                provider = Provider(url = "", image = ""),
                message = Message("Take a look at available broadband deals for TN13", listOf(RichText.Text("We found 126 deals starting at £17.90 per month with speeds up to 500Mb.", emptyList()))),
                information = Information("What speed do I need?", emptyList())
            )
            // The arguments are positional: the Broadband value, the modifier, and then four no-op
            // lambdas. The first and last lambdas take two parameters, and the middle two take
            // one.
            RenterChecklistBroadbandProduct(broadband, modifier, { _, _ -> }, { _ -> }, { _ -> }, { _, _ -> })
        }) as @Composable () -> Unit

    // Preview wrapper around the broadband product card.
    internal val broadbandProductPreview: @Composable () -> Unit =
        composableLambdaInstance(-2097955649, false, @Composable {
            // Vertical padding of x2 keeps the card off the column's top and bottom edges. The
            // content is the broadbandProduct lambda, so the preview shows the same sample card.
            RmPreviewColumn(
                contentPadding = PaddingValues(vertical = RmTheme.dimensions.x2),
                content = broadbandProduct,
            )
        }) as @Composable () -> Unit
}

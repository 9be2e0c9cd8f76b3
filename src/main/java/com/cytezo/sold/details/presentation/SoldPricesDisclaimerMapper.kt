/*
 * Builds display items for the disclaimer modal from a set of sold property disclaimers, filling
 * text through the injected StringResolver. The disclaimer's type picks which acknowledgement,
 * disclaimer and permitted-use resources are used. The acknowledgement is formatted from the
 * disclaimer's load date and its earliest and most recent transactions, and for one type also the
 * current year.
 */
package com.cytezo.sold.details.presentation

import com.rightmovd.sold.R
import com.cytezo.sold.results.domain.SoldInformationDisclaimerType
import com.cytezo.sold.results.domain.SoldPropertyDisclaimer
import com.cytezo.sold.results.presentation.SoldDataDisclaimerUiItem
import com.cytezo.utility.android.StringResolver
import com.cytezo.utility.time.CurrentYear

/**
 * getString formats a resource with arguments, while resolve is used for resources that take none.
 */
class SoldPricesDisclaimerMapper(
    private val stringRes: StringResolver,
    private val currentYear: CurrentYear
) {

    /**
     * Produces one item per disclaimer, in the set's iteration order, so an empty set gives an
     * empty list. The when is the lambda's result, so it must cover every disclaimer type.
     */
    fun disclaimerModalItems(disclaimers: Set<SoldPropertyDisclaimer>): List<SoldDataDisclaimerUiItem> =
        disclaimers.map { disclaimer ->
            when (disclaimer.type) {
                // This acknowledgement takes four format arguments, and the fourth is the current
                // year read from currentYear.
                SoldInformationDisclaimerType.LandRegistry ->
                    SoldDataDisclaimerUiItem(
                        acknowledgement = stringRes.getString(
                            R.string.sold_prices_disclaimer_lr_acknowledgement,
                            disclaimer.lastLoadDate,
                            disclaimer.earliestTransaction,
                            disclaimer.mostRecentTransaction,
                            currentYear.value
                        ),
                        disclaimer = stringRes.resolve(R.string.sold_prices_disclaimer_lr_disclaimer),
                        permittedUse = stringRes.resolve(R.string.sold_prices_disclaimer_lr_permitted_use)
                    )

                // The same shape as the case above, but the acknowledgement gets only three
                // arguments and no year.
                SoldInformationDisclaimerType.RegistersOfScotland ->
                    SoldDataDisclaimerUiItem(
                        acknowledgement = stringRes.getString(
                            R.string.sold_prices_disclaimer_ros_acknowledgement,
                            disclaimer.lastLoadDate,
                            disclaimer.earliestTransaction,
                            disclaimer.mostRecentTransaction
                        ),
                        disclaimer = stringRes.resolve(R.string.sold_prices_disclaimer_ros_disclaimer),
                        permittedUse = stringRes.resolve(R.string.sold_prices_disclaimer_ros_permitted_use)
                    )
            }
        }
}

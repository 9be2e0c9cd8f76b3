/*
 * Turns a property's tenure details into fact boxes, with the shape chosen by the SalesInfo
 * subtype. Leasehold and share-of-freehold produce a link box. Its click hands the caller's
 * handler a prebuilt route to a details screen listing ground rent, service charge and lease
 * length, plus shared-ownership rows for leasehold. Freehold and other tenures produce plain
 * boxes, and a missing SalesInfo produces none. Titles come from the StringResolver, and two of
 * them are resolved once at construction.
 */
package com.cytezo.android.modules.property.presentation.uimodel.propertyinfo

import com.cytezo.android.R
import com.cytezo.android.modules.property.presentation.FactBoxModel
import com.cytezo.android.modules.property.presentation.PropertyInfoBlockUi
import com.cytezo.android.modules.property.presentation.PropertyInfoUi
import com.cytezo.android.modules.property.presentation.PropertyValueUi
import com.cytezo.android.modules.property.ui.PropertyDetailsInfoActivity
import com.cytezo.android.modules.propertysearch.domain.toAnalyticsChannel
import com.cytezo.domain.property.Property
import com.cytezo.domain.property.SalesInfo
import com.cytezo.domain.property.SharedOwnership
import com.cytezo.routes.Route
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.utility.android.StringResolver

class SalesInfoUiMapper(
    private val stringResolver: StringResolver,
) {

    /**
     * Resolved once when the mapper is built and reused for both the shared-ownership fact box and
     * the first row of its sub-screen.
     */
    private val sharedOwnershipTitle = stringResolver.resolve(R.string.shared_ownership_title)
    /**
     * Used for every tenure box title and as the toolbar title of the details screen route.
     */
    private val tenureTitle = stringResolver.resolve(R.string.tenure_title)

    fun mapToFactBoxes(
        property: Property,
        onLeaseholdClicked: (Route) -> Unit,
        onShareOfFreehold: (Route) -> Unit,
    ): List<FactBoxModel> {
        val propertyId = property.identifier
        // Computed once per call and passed into the details route by whichever link branch runs.
        val screenChannel = property.transactionType.toAnalyticsChannel(property.isDevelopment)
        // The when covers each handled SalesInfo subtype plus null with no else branch. Freehold
        // adds an estate charge box only when estateCharge is non-null.
        return when (val salesInfo = property.salesInfo) {
            is SalesInfo.Leasehold -> leaseholdBlocks(
                propertyId = propertyId,
                screenChannel = screenChannel,
                salesInfo = salesInfo,
                onLeaseholdClicked = onLeaseholdClicked,
            )

            is SalesInfo.ShareOfFreehold ->
                listOf(
                    shareOfFreeholdBlock(
                        propertyId = propertyId,
                        screenChannel = screenChannel,
                        info = salesInfo,
                        onClicked = onShareOfFreehold,
                    ),
                )

            is SalesInfo.Freehold ->
                listOfNotNull(
                    FactBoxModel.Regular(tenureTitle, salesInfo.tenureDisplayType),
                    salesInfo.estateCharge?.let { estateCharge ->
                        FactBoxModel.Regular(
                            title = stringResolver.resolve(R.string.estate_charge_title),
                            value = estateCharge,
                        )
                    },
                )

            is SalesInfo.Other ->
                listOf(
                    FactBoxModel.Regular(tenureTitle, salesInfo.tenureDisplayType),
                )

            // No sales info means no tenure boxes, so the caller's spec list ends at size.
            null -> listOf()
        }
    }

    /**
     * Always returns exactly one link box. The route is built eagerly here, so the sub-screen data
     * exists even if the box is never clicked.
     */
    private fun shareOfFreeholdBlock(
        propertyId: Long,
        screenChannel: ScreenChannel,
        info: SalesInfo.ShareOfFreehold,
        onClicked: (Route) -> Unit,
    ): FactBoxModel.Link {
        // Only the three lease rows appear, under a block titled with the tenure display type.
        val universalLeasehold =
            PropertyInfoBlockUi(
                title = info.tenureDisplayType,
                data =
                    mapUniversalSubScreenData(
                        info.groundRent,
                        info.annualServiceCharge,
                        info.lengthOfLease,
                    ),
            )

        val route =
            PropertyDetailsInfoActivity.getRoute(
                toolbarTitle = tenureTitle,
                propertyInfoUi = PropertyInfoUi(listOf(universalLeasehold)),
                screenChannel = screenChannel,
                propertyId = propertyId,
            )

        // The lambda captures the route built above, so the handler receives that same route on
        // every click.
        return FactBoxModel.Link(
            title = tenureTitle,
            value = info.tenureDisplayType,
            onClick = { onClicked.invoke(route) },
        )
    }

    /**
     * Returns one or two boxes: the tenure link always, then a shared-ownership percentage box
     * when sharedOwnership is non-null.
     */
    private fun leaseholdBlocks(
        propertyId: Long,
        screenChannel: ScreenChannel,
        salesInfo: SalesInfo.Leasehold,
        onLeaseholdClicked: (Route) -> Unit,
    ): List<FactBoxModel> {
        val universalLeasehold =
            PropertyInfoBlockUi(
                title = salesInfo.tenureDisplayType,
                data =
                    mapUniversalSubScreenData(
                        salesInfo.groundRent,
                        salesInfo.annualServiceCharge,
                        salesInfo.lengthOfLease,
                    ),
            )

        // Null when there is no shared ownership, which listOfNotNull then drops from the
        // sub-screen blocks.
        val sharedOwnership =
            salesInfo.sharedOwnership?.let { sharedOwnership ->
                PropertyInfoBlockUi(
                    title = sharedOwnershipTitle,
                    data = mapSharedOwnershipSubScreenData(sharedOwnership),
                )
            }

        // With shared ownership the details screen gets two blocks, lease first and shared
        // ownership second; without it, one block.
        val route =
            PropertyDetailsInfoActivity.getRoute(
                toolbarTitle = tenureTitle,
                propertyInfoUi = PropertyInfoUi(listOfNotNull(universalLeasehold, sharedOwnership)),
                screenChannel = screenChannel,
                propertyId = propertyId,
            )

        return listOfNotNull(
            FactBoxModel.Link(
                title = tenureTitle,
                value = salesInfo.tenureDisplayType,
                onClick = { onLeaseholdClicked.invoke(route) },
            ),

            salesInfo.sharedOwnership?.let {
                // Shows only the percentage here; the rent appears only on the details screen.
                FactBoxModel.Regular(
                    title = sharedOwnershipTitle,
                    value = it.sharedOwnershipPercentage,
                )
            },
        )
    }

    /**
     * Details screen rows: the percentage under the same title as the fact box, then the rent.
     */
    private fun mapSharedOwnershipSubScreenData(info: SharedOwnership): List<PropertyValueUi> =
        listOf(
            PropertyValueUi(
                sharedOwnershipTitle,
                info.sharedOwnershipPercentage,
            ),
            PropertyValueUi(
                stringResolver.resolve(R.string.property_details_shared_ownership_rent),
                info.sharedOwnershipRent,
            ),
        )

    /**
     * Three fixed rows in the order ground rent, service charge, lease length, with the values
     * passed through exactly as given.
     */
    private fun mapUniversalSubScreenData(
        groundRent: String,
        annualServiceCharge: String,
        lengthOfLease: String,
    ): List<PropertyValueUi> =
        listOf(
            PropertyValueUi(
                stringResolver.resolve(R.string.property_details_leasehold_ground_rent),
                groundRent,
            ),
            PropertyValueUi(
                stringResolver.resolve(R.string.property_details_leasehold_service_charge),
                annualServiceCharge,
            ),
            PropertyValueUi(
                stringResolver.resolve(R.string.property_details_leasehold_length_of_lease),
                lengthOfLease,
            ),
        )
}

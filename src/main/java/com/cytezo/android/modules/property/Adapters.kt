/*
 * Maps a Property onto the details-description view model, copying its description, tenure,
 * letting, feature and station fields and taking the agent branch and brand names from its branch.
 */
package com.cytezo.android.modules.property

import com.cytezo.android.modules.property.domain.Property
import com.cytezo.android.modules.property.presentation.PropertyDetailsDescriptionInfo
import com.cytezo.android.modules.propertysearch.domain.entity.Channel

fun Property.toPropertyDetailsDescriptionInfo(): PropertyDetailsDescriptionInfo {
    // Channel is found by matching transactionType's display name; a null result from Channel.from
    // throws at the !! operator.
    return PropertyDetailsDescriptionInfo(
        fullDescription = fullDescription,
        tenureType = tenureType,
        customAgentRef = agentRef,
        agentBranchName = branch.name,
        brandName = branch.brandName,
        letDateAvailable = letDateAvailable,
        letDeposit = letDeposit,
        propertyDisclaimer = propertyDisclaimer,
        transactionType = transactionType,
        channel = Channel.from(transactionType.displayName)!!,
        letFurnishType = letFurnishType,
        letType = letType,
        features = features,
        stations = stations
    )
}

/*
 * Converts a branch summary into AgentUi, flattening the address to a single line and using an
 * empty image URL when logo is null.
 */
package com.cytezo.android.modules.property.presentation.uimodel.description

import com.cytezo.domain.property.PropertyBranchSummary
import com.cytezo.utility.toSingleLine

class BranchUiMapper {
    fun toAgentUi(branch: PropertyBranchSummary): AgentUi {
        return AgentUi(
            displayName = branch.displayName,
            address = branch.address.toSingleLine(),
            imageUrl = branch.logo.orEmpty(),
        )
    }
}

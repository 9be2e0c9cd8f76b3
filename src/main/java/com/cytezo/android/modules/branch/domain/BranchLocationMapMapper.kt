/*
 * Converts branch details into a map pin that marks where that branch is.
 */
package com.cytezo.android.modules.branch.domain

import com.cytezo.android.modules.map.domain.MapProperty
import com.cytezo.domain.branch.BranchDetails

class BranchLocationMapMapper {

    fun toMapProperty(branch: BranchDetails): MapProperty.Pin {
        return MapProperty.Pin(
            identifier = branch.identifier,
            location = MapProperty.Location.Available(
                latitude = branch.latitude.value,
                longitude = branch.longitude.value
            )
        )
    }

}

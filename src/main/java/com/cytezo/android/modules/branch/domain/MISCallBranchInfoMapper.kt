/*
 * Reduces loaded BranchDetails to the identifier and the Brand Plus flag that a logged phone call
 * records.
 */
package com.cytezo.android.modules.branch.domain

import com.cytezo.domain.branch.BranchDetails
import com.cytezo.domain.branch.hasBrandPlus

class MISCallBranchInfoMapper {

    fun toMISCallBranchInfo(branch: BranchDetails): MISCallBranchInfo =
        MISCallBranchInfo(branchId = branch.identifier, hasBrandPlus = branch.hasBrandPlus())
}

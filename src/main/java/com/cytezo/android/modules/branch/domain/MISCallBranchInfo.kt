package com.cytezo.android.modules.branch.domain

/**
 * The branch a logged phone call went to: its identifier and whether it has Brand Plus (resale or
 * lettings), as the call log records them.
 */
data class MISCallBranchInfo(
    val branchId: Long,
    val hasBrandPlus: Boolean,
)

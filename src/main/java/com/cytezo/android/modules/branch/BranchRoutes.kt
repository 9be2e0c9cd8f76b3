package com.cytezo.android.modules.branch

import com.cytezo.android.modules.branch.presentation.ui.BranchDetailsActivity
import com.cytezo.routes.Route

/**
 * The details screen of one branch, by its id.
 */
fun createBranchDetailsRoute(branchId: Long): Route = Route
    .to(BranchDetailsActivity::class.java)
    .param(BranchDetailsActivity.BRANCH_ID_EXTRA, branchId)
    .create()

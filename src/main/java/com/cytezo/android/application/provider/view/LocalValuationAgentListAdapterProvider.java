/*
 * Fixes the shared adapter provider to LocalValuationAlertAgentSummary, so its get() returns an
 * empty BranchSummaryAdapter for that type, built from the four collaborators that the constructor
 * forwards unchanged to the parent.
 */
package com.cytezo.android.application.provider.view;

import android.content.Context;

import com.cytezo.android.activity.adapter.CheckableListAdapterViewHelper;
import com.cytezo.android.activity.branch.BranchSummaryFormatter;
import com.cytezo.android.modules.branch.domain.LocalValuationAlertAgentSummary;
import com.cytezo.android.utils.helper.view.GeneralImageHandler;

public class LocalValuationAgentListAdapterProvider extends BranchSummaryAdapterProvider<LocalValuationAlertAgentSummary> {

    public LocalValuationAgentListAdapterProvider(Context context, CheckableListAdapterViewHelper<LocalValuationAlertAgentSummary> checkableListAdapterViewHelper, BranchSummaryFormatter branchSummaryFormatter, GeneralImageHandler generalImageHandler) {
        super(context, checkableListAdapterViewHelper, branchSummaryFormatter, generalImageHandler);
    }
}

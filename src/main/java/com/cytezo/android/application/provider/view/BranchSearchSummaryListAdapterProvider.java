/*
 * Fixes the shared adapter provider's element type to BranchSearchSummary, so each get() yields an
 * empty BranchSummaryAdapter for that type; it adds no behaviour of its own and passes every
 * dependency unchanged to the parent constructor.
 */
package com.cytezo.android.application.provider.view;

import android.content.Context;

import com.cytezo.android.activity.adapter.CheckableListAdapterViewHelper;
import com.cytezo.android.activity.branch.BranchSummaryFormatter;
import com.cytezo.android.modules.branch.domain.BranchSearchSummary;
import com.cytezo.android.utils.helper.view.GeneralImageHandler;

public class BranchSearchSummaryListAdapterProvider extends BranchSummaryAdapterProvider<BranchSearchSummary> {

    public BranchSearchSummaryListAdapterProvider(Context context, CheckableListAdapterViewHelper<BranchSearchSummary> checkableListAdapterViewHelper, BranchSummaryFormatter branchSummaryFormatter,
                                                  GeneralImageHandler generalImageHandler) {
        super(context, checkableListAdapterViewHelper, branchSummaryFormatter, generalImageHandler);
    }
}

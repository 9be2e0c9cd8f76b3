/*
 * Supplies a new BranchSummaryAdapter each time get() is called, built from four collaborators
 * captured at construction. Subclasses only fix the element type T. The context, checkable-list
 * helper, formatter and image handler are shared by every adapter this provider creates, while
 * each adapter gets its own new list.
 */
package com.cytezo.android.application.provider.view;

import android.content.Context;

import com.cytezo.android.activity.adapter.CheckableListAdapterViewHelper;
import com.cytezo.android.activity.adapter.branch.BranchSummaryAdapter;
import com.cytezo.android.activity.branch.BranchSummaryFormatter;
import com.cytezo.android.modules.branch.domain.BranchSummary;
import com.cytezo.android.utils.helper.view.GeneralImageHandler;

import java.util.ArrayList;

import javax.inject.Provider;

public abstract class BranchSummaryAdapterProvider<T extends BranchSummary> implements Provider<BranchSummaryAdapter<T>> {

    private Context context;
    private BranchSummaryFormatter formatter;
    private final GeneralImageHandler generalImageHandler;
    private CheckableListAdapterViewHelper<T> checkableListAdapterViewHelper;

    public BranchSummaryAdapterProvider(Context context, CheckableListAdapterViewHelper<T> checkableListAdapterViewHelper, BranchSummaryFormatter formatter, GeneralImageHandler generalImageHandler) {

        this.context = context;
        this.formatter = formatter;
        this.checkableListAdapterViewHelper = checkableListAdapterViewHelper;
        this.generalImageHandler = generalImageHandler;
    }

    @Override
    public BranchSummaryAdapter<T> get() {
        // A new ArrayList on every call keeps adapters from sharing backing data, so each adapter
        // starts with no items.
        return new BranchSummaryAdapter<T>(context, checkableListAdapterViewHelper, new ArrayList<T>(), formatter, generalImageHandler);
    }
}

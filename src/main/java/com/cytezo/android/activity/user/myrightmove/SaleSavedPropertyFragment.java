/*
 * Supplies the sale-specific pieces of a saved property list page: its layout, RecyclerView,
 * progress bar id and the SALES transaction type. Of the two totals handed to it, it keeps only
 * the sale total.
 */
package com.cytezo.android.activity.user.myrightmove;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cytezo.android.R;
import com.cytezo.android.activity.base.BaseFragmentActivity;
import com.cytezo.android.application.RightmoveApplication;
import com.cytezo.android.modules.search.domain.TransactionType;

public class SaleSavedPropertyFragment extends SavedPropertyFragment {

    @BindView(R.id.sale_saved_property_recycler_view)
    RecyclerView recyclerView;

    @Override
    protected void inject() {
        // Works only while attached to a BaseFragmentActivity; a null or other activity makes this
        // line throw.
        BaseFragmentActivity baseActivity = (BaseFragmentActivity) getActivity();
        ((RightmoveApplication) baseActivity.getApplication()).getActivityComponent(baseActivity).inject(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflated without attaching, since the container's owner adds the view itself.
        return inflater.inflate(R.layout.sale_saved_properties_page_layout, container, false);
    }

    @Override
    protected TransactionType getTransactionType() {
        return TransactionType.SALES;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    protected int getProgressBarId() {
        return R.id.sale_saved_property_progress_bar;
    }

    @Override
    protected void setChannelTotal(Integer saleTotal, Integer rentTotal) {
        // rentTotal is ignored; with 4 for sale and 9 to rent, savedPropertiesTotal becomes 4.
        this.savedPropertiesTotal = saleTotal;
    }
}

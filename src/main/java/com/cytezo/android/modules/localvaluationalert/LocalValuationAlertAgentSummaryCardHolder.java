/*
 * Holds the views of one checkable agent row and turns taps into bus events. The binder fills the
 * views and passes the summary through setAgentSummary. A tap on the row or on the checkbox posts
 * an OnPropertyValuationAgentSelectedEvent on the inherited bus, carrying that summary and the
 * checkbox's state after the tap.
 */
package com.cytezo.android.modules.localvaluationalert;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytezo.android.R;
import com.cytezo.android.activity.base.BaseViewHolder;
import com.cytezo.android.activity.event.OnPropertyValuationAgentSelectedEvent;
import com.cytezo.android.modules.branch.domain.LocalValuationAlertAgentSummary;

public class LocalValuationAlertAgentSummaryCardHolder extends BaseViewHolder {

    @BindView(R.id.lva_agent_photo)
    ImageView logoImageView;

    @BindView(R.id.lva_agent_brand_name)
    TextView brandName;

    @BindView(R.id.itemCheckBox)
    CheckBox itemCheckBox;

    @BindView(R.id.lva_agent_address)
    TextView address;

    @BindView(R.id.checkable_lva_agent_row_layout)
    View rowView;

    public LocalValuationAlertAgentSummaryCardHolder(View itemView) {
        super(itemView);
    }

    public TextView getBrandName() {
        return brandName;
    }

    public CheckBox getItemCheckBox() {
        return itemCheckBox;
    }

    public ImageView getLogoImageView() {
        return logoImageView;
    }

    public TextView getAddress() {
        return address;
    }

    public View getRowView() {
        return rowView;
    }

    /**
     * Replaced on every bind; before the first bind it is null and any event would carry null.
     */
    private LocalValuationAlertAgentSummary agentSummary;

    @OnClick(R.id.checkable_lva_agent_row_layout)
    public void clickRow() {
        // Toggles the checkbox first so isChecked below reads the new state.
        itemCheckBox.performClick();
        bus.post(new OnPropertyValuationAgentSelectedEvent(agentSummary, itemCheckBox.isChecked()));
    }

    @OnClick(R.id.itemCheckBox)
    public void clickCheckBox() {
        // CheckBox toggles itself before its click listener runs, so isChecked already holds the
        // new state.
        bus.post(new OnPropertyValuationAgentSelectedEvent(agentSummary, itemCheckBox.isChecked()));
    }

    void setAgentSummary(LocalValuationAlertAgentSummary agentSummary) {
        this.agentSummary = agentSummary;
    }
}

/*
 * Holds the child views of one checkable branch row, looked up once from the inflated row and kept
 * in its tag, so that the adapter can rebind recycled rows without searching again.
 */
package com.cytezo.android.activity.adapter.branch;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytezo.android.R;

public class BranchSummaryRowModel {

    private final CheckBox itemCheckBox;
    private final View rowView;
    private final ImageView logoImageView;
    private final TextView brandName;
    private final TextView address;
    private final TextView agentType;

    /**
     * Each id is expected in the inflated layout; a missing id leaves the field null, and the
     * adapter then fails when it uses that view.
     */
    public BranchSummaryRowModel(View row)
    {
        itemCheckBox = (CheckBox) row.findViewById(R.id.itemCheckBox);
        // This is a view found inside the row, not the row itself; the adapter sets its click and
        // focus handling.
        rowView = row.findViewById(R.id.checkable_lva_agent_row_layout);
        logoImageView = (ImageView) row.findViewById(R.id.lva_agent_photo);
        brandName =(TextView) row.findViewById(R.id.lva_agent_brand_name);
        address = (TextView)row.findViewById(R.id.lva_agent_address);
        agentType = row.findViewById(R.id.agent_type);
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

    public TextView getAgentType() {
        return agentType;
    }
}

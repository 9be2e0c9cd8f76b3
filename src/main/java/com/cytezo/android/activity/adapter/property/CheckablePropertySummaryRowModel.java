/*
 * Adds a row layout and a checkbox to the summary row model, both looked up once in the parent
 * view at construction and then served by getters.
 */
package com.cytezo.android.activity.adapter.property;

import android.view.View;
import android.widget.CheckBox;

import com.cytezo.android.R;

public class CheckablePropertySummaryRowModel extends PropertySummaryRowModel {

    private final View rowLayout;
    private final CheckBox itemCheckBox;

    public CheckablePropertySummaryRowModel(View parent) {
        super(parent);
        // findViewById gives null when the parent holds no view with this id.
        rowLayout = parent.findViewById(R.id.checkable_property_row_layout);
        itemCheckBox = (CheckBox) parent.findViewById(R.id.itemCheckBox);
    }

    public View getRowLayout() {
        return rowLayout;
    }

    public CheckBox getItemCheckBox() {
        return itemCheckBox;
    }
}

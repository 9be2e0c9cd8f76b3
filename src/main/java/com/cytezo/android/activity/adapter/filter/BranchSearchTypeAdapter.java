/*
 * Spinner adapter that shows each BranchSearchType by its display name in a spinner_row TextView,
 * and maps a type back to its index in the list.
 */
package com.cytezo.android.activity.adapter.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.cytezo.android.R;
import com.cytezo.android.modules.branch.domain.BranchSearchType;

import java.util.List;

public class BranchSearchTypeAdapter extends ArrayAdapter<BranchSearchType> {
    private LayoutInflater layoutInflater;
    /**
     * This is the same list given to the superclass. getView and the position lookup read it
     * directly, so it must stay in step with the adapter's contents.
     */
    private List<BranchSearchType> branchSearchTypes;

    public BranchSearchTypeAdapter(Context context, LayoutInflater layoutInflater, List<BranchSearchType> branchSearchTypes) {
        super(context, R.layout.spinner_row,branchSearchTypes);
        this.layoutInflater = layoutInflater;
        this.branchSearchTypes = branchSearchTypes;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The code assumes the root of spinner_row is a TextView, because both recycled and newly
        // inflated views are cast to it.
        TextView textView=(TextView)convertView;
        if (textView == null) {
            textView = (TextView)layoutInflater.inflate(R.layout.spinner_row, null);
        }
        textView.setText(branchSearchTypes.get(position).getDisplayName());
        return textView;
    }

    /**
     * indexOf compares by equals. It returns -1 when the type is absent, and the first index when
     * duplicates exist.
     */
    public int getBranchSearchTypePosition(BranchSearchType branchSearchType) {
        return branchSearchTypes.indexOf(branchSearchType);
    }
}

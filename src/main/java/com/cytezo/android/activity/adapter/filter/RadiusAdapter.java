/*
 * Spinner adapter for Radius values that shows each radius through the string resource RadiusModel
 * maps it to. The closed view and the drop-down view share one private binder, which differs only
 * in the layout it inflates. getRadiusPosition maps a radius back to its index.
 */
package com.cytezo.android.activity.adapter.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytezo.android.R;
import com.cytezo.domain.propertysearch.Radius;
import com.cytezo.android.modules.propertysearch.presentation.ui.models.RadiusModel;

import java.util.List;

public class RadiusAdapter extends ArrayAdapter<Radius> {
    private LayoutInflater layoutInflater;
    private List<Radius> radii;

    public RadiusAdapter(Context context, LayoutInflater layoutInflater, List<Radius> radii) {
        super(context, R.layout.spinner_row, radii);
        this.layoutInflater = layoutInflater;
        this.radii = radii;
    }

    /**
     * Ignores the requested resource and always sets dropdown_spinner_row instead.
     */
    @Override
    public void setDropDownViewResource(int resource) {
        super.setDropDownViewResource(R.layout.dropdown_spinner_row);
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A recycled drop-down view must be a TextView, because it is cast before any binding
        // happens.
        return getView(R.layout.dropdown_spinner_row, position, (TextView) convertView);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return getView(R.layout.spinner_row, position, (TextView) convertView);
    }

    /**
     * Inflates layoutId only when no view is recycled. It then sets the text from the resource id
     * RadiusModel gives for the radius at that position.
     */
    private View getView(int layoutId, int position, TextView textView) {
        if (textView == null) {
            textView = (TextView)layoutInflater.inflate(layoutId, null);
        }
        textView.setText(RadiusModel.from(radii.get(position)).getTextResId());
        return textView;
    }

    /**
     * Compares by equals and returns -1 when the radius is not in the list.
     */
    public int getRadiusPosition(Radius radius) {
        return radii.indexOf(radius);
    }
}

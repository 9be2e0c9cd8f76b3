/*
 * List adapter that shows each DeliveryPoint's display name in a location_row layout, inflating a
 * row only when no recycled view is passed in.
 */
package com.cytezo.android.activity.adapter.location;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.cytezo.android.R;
import com.cytezo.android.modules.localvaluationalert.domain.DeliveryPoint;

import java.util.ArrayList;

public class DeliveryPointListAdapter extends ArrayAdapter<DeliveryPoint> {


    public DeliveryPointListAdapter(Context context) {
        // Starts with an empty list, so getCount is zero until items are added through
        // ArrayAdapter's mutators.
        super(context, R.layout.location_row, new ArrayList<DeliveryPoint>());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.location_row, null);
        }

        TextView textView = (TextView) convertView.findViewById(R.id.location_name);
        DeliveryPoint deliveryPoint = getItem(position);

        // If the layout lacks location_name, the row is left unbound instead of throwing.
        if (textView != null) {
            textView.setText(deliveryPoint.getDisplayName());
        }
        return convertView;
    }
}

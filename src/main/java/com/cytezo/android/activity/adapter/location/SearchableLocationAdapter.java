/*
 * Base list adapter that shows each SearchableLocation's name in a row layout and text view chosen
 * by its subclass. Rows are inflated with the held inflater only when no recycled view arrives.
 * The backing list starts empty, so getCount is zero until items are added.
 */
package com.cytezo.android.activity.adapter.location;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cytezo.android.modules.locationsearch.data.dto.SearchableLocation;

import java.util.ArrayList;

public abstract class SearchableLocationAdapter extends ArrayAdapter<SearchableLocation> {

  private int locationRowLayout;
  private final LayoutInflater layoutInflater;
  /**
   * Id of the TextView inside locationRowLayout that receives the location name.
   */
  private int locationNameView;

  public SearchableLocationAdapter(
      @NonNull Context context,
      @NonNull LayoutInflater layoutInflater,
      int locationRowLayout,
      int locationNameView) {
    super(context, locationRowLayout, new ArrayList<SearchableLocation>());
    this.locationRowLayout = locationRowLayout;
    this.layoutInflater = layoutInflater;
    this.locationNameView = locationNameView;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    if (convertView == null) {
      convertView = layoutInflater.inflate(locationRowLayout, null);
    }

    final TextView textView = (TextView) convertView.findViewById(locationNameView);
    SearchableLocation searchableLocation = getItem(position);

    // textView is null when the row has no view with locationNameView. In that case no text is
    // set, and a recycled row keeps whatever it showed before.
    if (textView != null) {
      textView.setText(searchableLocation.getName());
    }

    return convertView;
  }
}

/*
 * Location adapter that binds names into location_name within recent_location_row, using the
 * LayoutInflater supplied by the caller.
 */
package com.cytezo.android.activity.adapter.location;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.cytezo.android.R;

public class RecentSearchableLocationAdapter extends SearchableLocationAdapter {

  public RecentSearchableLocationAdapter(@NonNull Context context, LayoutInflater layoutInflater) {
    super(context, layoutInflater, R.layout.recent_location_row, R.id.location_name);
  }
}

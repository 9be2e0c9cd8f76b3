/*
 * Location adapter that uses location_row with location_name, taking its inflater from the given
 * context.
 */
package com.cytezo.android.activity.adapter.location;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.cytezo.android.R;

public class TypeaheadSearchableLocationAdapter extends SearchableLocationAdapter {

  public TypeaheadSearchableLocationAdapter(@NonNull Context context) {
    super(context, LayoutInflater.from(context), R.layout.location_row, R.id.location_name);
  }
}

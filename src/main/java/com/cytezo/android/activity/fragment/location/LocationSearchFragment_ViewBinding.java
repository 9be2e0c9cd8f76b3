/*
 * Binds a LocationSearchFragment's views and strings from its inflated layout. The constructor
 * looks up six views by id, each of which must exist with the expected type, and reads two strings
 * from the view's resources. unbind clears only the view fields and may run once.
 */
package com.cytezo.android.activity.fragment.location;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytezo.android.R;

public class LocationSearchFragment_ViewBinding implements Unbinder {
  private LocationSearchFragment target;

  @UiThread
  public LocationSearchFragment_ViewBinding(LocationSearchFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent, naming the field in the message.
    target.locationResultsView = Utils.findRequiredView(source, R.id.search_location_results, "field 'locationResultsView'");
    target.locationResultText = Utils.findRequiredViewAsType(source, R.id.search_location_results_text, "field 'locationResultText'", TextView.class);
    target.locationList = Utils.findRequiredViewAsType(source, R.id.search_location_result_list, "field 'locationList'", ListView.class);
    target.searchButton = Utils.findRequiredViewAsType(source, R.id.location_search_button, "field 'searchButton'", ImageButton.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.location_search_text, "field 'searchText'", EditText.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.location_cancel_button, "field 'cancelButton'", ImageButton.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // The strings are resolved once here and are left in place by unbind.
    target.locationNotFoundHeader = res.getString(R.string.location_not_found_header);
    target.noLocationResultsMsg = res.getString(R.string.no_location_results_msg);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationSearchFragment target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.locationResultsView = null;
    target.locationResultText = null;
    target.locationList = null;
    target.searchButton = null;
    target.searchText = null;
    target.cancelButton = null;
  }
}

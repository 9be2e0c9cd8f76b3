/*
 * Binds the property_details_info layout, a ScrollView root containing one LinearLayout with the
 * id content. inflate builds the tree and calls bind. bind locates content under the root and
 * returns the binding, or throws with the id's resource name if it is absent.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

public final class PropertyDetailsInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout content;

  private PropertyDetailsInfoBinding(@NonNull ScrollView rootView, @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly. The root is added to parent afterwards only when
   * attachToParent is true, so a null parent is allowed only with false.
   */
  @NonNull
  public static PropertyDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.property_details_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyDetailsInfoBinding bind(@NonNull View rootView) {
    // Finds each required child view; on a miss, reports the id that was not found.
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root must be a ScrollView, otherwise this cast throws ClassCastException.
      return new PropertyDetailsInfoBinding((ScrollView) rootView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the root ConstraintLayout of the property_details_hide_content layout along with its house
 * image, body text and title views. inflate builds the tree and hands it to bind. bind checks the
 * image, text and title in that order and throws a NullPointerException naming the first id that
 * is absent. If every view is found, it returns a binding whose fields stay fixed for its
 * lifetime.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

public final class PropertyDetailsHideContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView propertyDetailsHideContentHouseImage;

  /**
   * This is the same object as rootView, because bind assigns it by casting the root rather than
   * by searching for a child.
   */
  @NonNull
  public final ConstraintLayout propertyDetailsHideContentLayout;

  @NonNull
  public final TextView propertyDetailsHideContentText;

  @NonNull
  public final TextView propertyDetailsHideContentTitle;

  private PropertyDetailsHideContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView propertyDetailsHideContentHouseImage,
      @NonNull ConstraintLayout propertyDetailsHideContentLayout,
      @NonNull TextView propertyDetailsHideContentText,
      @NonNull TextView propertyDetailsHideContentTitle) {
    this.rootView = rootView;
    this.propertyDetailsHideContentHouseImage = propertyDetailsHideContentHouseImage;
    this.propertyDetailsHideContentLayout = propertyDetailsHideContentLayout;
    this.propertyDetailsHideContentText = propertyDetailsHideContentText;
    this.propertyDetailsHideContentTitle = propertyDetailsHideContentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyDetailsHideContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while attachToRoot is false lets the root pick up parent's layout parameters
   * without being attached. Attaching is then done explicitly, so attachToParent true with a null
   * parent fails in addView.
   */
  @NonNull
  public static PropertyDetailsHideContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.property_details_hide_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyDetailsHideContentBinding bind(@NonNull View rootView) {
    // Finds each required child view; on a miss, reports the id that was not found.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the reported id is the first
      // one tried. For example, a tree missing both the image and the title reports the house
      // image id.
      id = R.id.property_details_hide_content_house_image;
      ImageView propertyDetailsHideContentHouseImage = ViewBindings.findChildViewById(rootView, id);
      if (propertyDetailsHideContentHouseImage == null) {
        break missingId;
      }

      // No search is made here, since findChildViewById only looks beneath the root and would not
      // match the root itself. The root is used directly, and a root that is not a
      // ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout propertyDetailsHideContentLayout = (ConstraintLayout) rootView;

      id = R.id.property_details_hide_content_text;
      TextView propertyDetailsHideContentText = ViewBindings.findChildViewById(rootView, id);
      if (propertyDetailsHideContentText == null) {
        break missingId;
      }

      id = R.id.property_details_hide_content_title;
      TextView propertyDetailsHideContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (propertyDetailsHideContentTitle == null) {
        break missingId;
      }

      return new PropertyDetailsHideContentBinding((ConstraintLayout) rootView,
          propertyDetailsHideContentHouseImage, propertyDetailsHideContentLayout,
          propertyDetailsHideContentText, propertyDetailsHideContentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

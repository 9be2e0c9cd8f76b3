/*
 * Binds the brochure component layout, a LinearLayout root holding a description text, a title
 * text and a ComposeView button. bind takes the root by a cast as brochureComponentView, then
 * looks up the three children by ID in order. The first child that is missing makes it throw with
 * that ID's resource name.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

public final class BrochureComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, the same object as rootView, since bind assigns the cast root to
   * both.
   */
  @NonNull
  public final LinearLayout brochureComponentView;

  @NonNull
  public final TextView brochureDescription;

  @NonNull
  public final TextView brochureTitle;

  /**
   * A ComposeView hosts Compose content within the view hierarchy; this binding only finds it and
   * sets no content.
   */
  @NonNull
  public final ComposeView brochureViewButton;

  private BrochureComponentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout brochureComponentView, @NonNull TextView brochureDescription,
      @NonNull TextView brochureTitle, @NonNull ComposeView brochureViewButton) {
    this.rootView = rootView;
    this.brochureComponentView = brochureComponentView;
    this.brochureDescription = brochureDescription;
    this.brochureTitle = brochureTitle;
    this.brochureViewButton = brochureViewButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrochureComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrochureComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. With attachToParent true the
    // view is added afterwards, so the parent must not be null then.
    View root = inflater.inflate(R.layout.brochure_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrochureComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws a ClassCastException
      // before any child is searched for.
      LinearLayout brochureComponentView = (LinearLayout) rootView;

      // Lookups run description, title, button. If the title and button were both missing, the
      // error would name brochureTitle.
      id = R.id.brochureDescription;
      TextView brochureDescription = ViewBindings.findChildViewById(rootView, id);
      if (brochureDescription == null) {
        break missingId;
      }

      id = R.id.brochureTitle;
      TextView brochureTitle = ViewBindings.findChildViewById(rootView, id);
      if (brochureTitle == null) {
        break missingId;
      }

      id = R.id.brochureViewButton;
      // Returns null rather than throwing when no such view exists, so a missing button is handled
      // by the break below.
      ComposeView brochureViewButton = ViewBindings.findChildViewById(rootView, id);
      if (brochureViewButton == null) {
        break missingId;
      }

      return new BrochureComponentBinding((LinearLayout) rootView, brochureComponentView,
          brochureDescription, brochureTitle, brochureViewButton);
    }
    // id holds the lookup that failed. getResourceName turns it into the full resource name, or
    // throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

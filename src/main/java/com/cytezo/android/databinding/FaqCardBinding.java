/*
 * Gives typed access to a layout made of a LinearLayout root and one required Button. inflate
 * builds the layout and hands the root to bind. bind finds the button by id and either returns the
 * binding or throws with the button's resource name.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

@SuppressWarnings("all")
public final class FaqCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button questionButton;

  /**
   * Private, so a binding exists only after bind has confirmed the button is present.
   */
  private FaqCardBinding(@NonNull LinearLayout rootView, @NonNull Button questionButton) {
    this.rootView = rootView;
    this.questionButton = questionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so root is the LinearLayout itself. When attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.faq_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqCardBinding bind(@NonNull View rootView) {
    int id = R.id.questionButton;
    Button questionButton = ViewBindings.findChildViewById(rootView, id);
    if (questionButton == null) {
      // Resolves the id to its resource name, so the message shows which view is missing.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Throws ClassCastException if rootView is not a LinearLayout, for example when a child of the
    // layout is passed in.
    return new FaqCardBinding((LinearLayout) rootView, questionButton);
  }
}

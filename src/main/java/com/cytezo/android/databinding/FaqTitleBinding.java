/*
 * Gives typed access to a layout made of a LinearLayout root and one required TextView. inflate
 * builds the layout and passes the root to bind. bind finds the text view by id and returns the
 * binding, or throws naming the missing id.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

@SuppressWarnings("all")
public final class FaqTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView faqTitleText;

  /**
   * Private, so instances come only from bind, after the text view has been found.
   */
  private FaqTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView faqTitleText) {
    this.rootView = rootView;
    this.faqTitleText = faqTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so root is the LinearLayout bind needs. When attaching, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.faq_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqTitleBinding bind(@NonNull View rootView) {
    int id = R.id.faqTitleText;
    TextView faqTitleText = ViewBindings.findChildViewById(rootView, id);
    if (faqTitleText == null) {
      // Looks up the resource name of the missing id, so the exception identifies the absent view.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The cast throws ClassCastException when rootView is not a LinearLayout.
    return new FaqTitleBinding((LinearLayout) rootView, faqTitleText);
  }
}

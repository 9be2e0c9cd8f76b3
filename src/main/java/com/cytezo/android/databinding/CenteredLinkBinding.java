/*
 * Gives typed access to the centered_link layout: its LinearLayout root and the url_link TextView.
 * The inflate overloads inflate the layout and hand the root to bind, which finds the child by id
 * and builds the instance, or throws if the child is absent.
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

public final class CenteredLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView urlLink;

  private CenteredLinkBinding(@NonNull LinearLayout rootView, @NonNull TextView urlLink) {
    this.rootView = rootView;
    this.urlLink = urlLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenteredLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenteredLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters. The view is
    // added below only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.centered_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenteredLinkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.url_link;
      TextView urlLink = ViewBindings.findChildViewById(rootView, id);
      if (urlLink == null) {
        break missingId;
      }

      return new CenteredLinkBinding((LinearLayout) rootView, urlLink);
    }
    // Reached only via break, when the lookup for id returned null; the id is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

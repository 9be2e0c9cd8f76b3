/*
 * Gives typed access to a layout whose LinearLayout root contains a RelativeLayout, a CardView and
 * a WebView, all three required. inflate creates the layout and passes its root to bind. bind
 * resolves the three ids in order and returns a binding only when every view is found. Otherwise
 * it throws with the resource name of the first id it could not find.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

@SuppressWarnings("all")
public final class FeaturedCustomerCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout featuredAgentLayout;

  @NonNull
  public final CardView featuredCustomerCard;

  @NonNull
  public final WebView featuredCustomerWebView;

  /**
   * Private, so every instance has passed bind's three null checks.
   */
  private FeaturedCustomerCardBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout featuredAgentLayout, @NonNull CardView featuredCustomerCard,
      @NonNull WebView featuredCustomerWebView) {
    this.rootView = rootView;
    this.featuredAgentLayout = featuredAgentLayout;
    this.featuredCustomerCard = featuredCustomerCard;
    this.featuredCustomerWebView = featuredCustomerWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturedCustomerCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturedCustomerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so root is the LinearLayout itself. Attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.featured_customer_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturedCustomerCardBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup breaks to the exception after this block. For example, if the card and the web
    // view are both absent, the loop stops at featured_customer_card and only that id is reported.
    missingId: {
      id = R.id.featured_agent_layout;
      RelativeLayout featuredAgentLayout = ViewBindings.findChildViewById(rootView, id);
      if (featuredAgentLayout == null) {
        break missingId;
      }

      id = R.id.featured_customer_card;
      CardView featuredCustomerCard = ViewBindings.findChildViewById(rootView, id);
      if (featuredCustomerCard == null) {
        break missingId;
      }

      id = R.id.featured_customer_web_view;
      WebView featuredCustomerWebView = ViewBindings.findChildViewById(rootView, id);
      if (featuredCustomerWebView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new FeaturedCustomerCardBinding((LinearLayout) rootView, featuredAgentLayout,
          featuredCustomerCard, featuredCustomerWebView);
    }
    // Maps the failing numeric id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

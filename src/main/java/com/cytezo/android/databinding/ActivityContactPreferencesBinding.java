/*
 * Binds the seven views of the contact preferences layout: a button, a ScrollView content area, a
 * LinearLayout footer, a DropdownRow for contact methods, a privacy policy text, a progress bar
 * and a RecyclerView. The inflate overloads create the tree from the layout resource and give its
 * root to bind. bind looks up each view by id and either throws on the first absent one or returns
 * a binding whose root is a FrameLayout. Callers then use the public final fields and getRoot.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;
import com.cytezo.android.utils.view.DropdownRow;

public final class ActivityContactPreferencesBinding implements ViewBinding {
  /**
   * Holds the view passed to bind after a cast to FrameLayout; a root of another type fails with
   * ClassCastException in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button contactPreferencesButton;

  @NonNull
  public final ScrollView contactPreferencesContent;

  @NonNull
  public final LinearLayout contactPreferencesFooter;

  /**
   * DropdownRow is a view class from com.cytezo.android.utils.view. The layout element with this
   * id must be that class or a subclass, or bind throws ClassCastException on assignment.
   */
  @NonNull
  public final DropdownRow contactPreferencesMethodsDropdown;

  @NonNull
  public final TextView contactPreferencesPrivacyPolicyInfo;

  @NonNull
  public final ProgressBar contactPreferencesProgress;

  @NonNull
  public final RecyclerView contactPreferencesRecyclerView;

  private ActivityContactPreferencesBinding(@NonNull FrameLayout rootView,
      @NonNull Button contactPreferencesButton, @NonNull ScrollView contactPreferencesContent,
      @NonNull LinearLayout contactPreferencesFooter,
      @NonNull DropdownRow contactPreferencesMethodsDropdown,
      @NonNull TextView contactPreferencesPrivacyPolicyInfo,
      @NonNull ProgressBar contactPreferencesProgress,
      @NonNull RecyclerView contactPreferencesRecyclerView) {
    this.rootView = rootView;
    this.contactPreferencesButton = contactPreferencesButton;
    this.contactPreferencesContent = contactPreferencesContent;
    this.contactPreferencesFooter = contactPreferencesFooter;
    this.contactPreferencesMethodsDropdown = contactPreferencesMethodsDropdown;
    this.contactPreferencesPrivacyPolicyInfo = contactPreferencesPrivacyPolicyInfo;
    this.contactPreferencesProgress = contactPreferencesProgress;
    this.contactPreferencesRecyclerView = contactPreferencesRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root stands alone until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachment is asked for, addView below does it after
    // inflation, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_contact_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactPreferencesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Setting id before each lookup means a break carries the id of the missing view out of the
    // block. Lookups run in field order, so the first absent view is the one reported.
    missingId: {
      id = R.id.contactPreferencesButton;
      Button contactPreferencesButton = ViewBindings.findChildViewById(rootView, id);
      if (contactPreferencesButton == null) {
        break missingId;
      }

      id = R.id.contactPreferencesContent;
      ScrollView contactPreferencesContent = ViewBindings.findChildViewById(rootView, id);
      if (contactPreferencesContent == null) {
        break missingId;
      }

      id = R.id.contactPreferencesFooter;
      LinearLayout contactPreferencesFooter = ViewBindings.findChildViewById(rootView, id);
      if (contactPreferencesFooter == null) {
        break missingId;
      }

      id = R.id.contactPreferencesMethodsDropdown;
      DropdownRow contactPreferencesMethodsDropdown = ViewBindings.findChildViewById(rootView, id);
      if (contactPreferencesMethodsDropdown == null) {
        break missingId;
      }

      id = R.id.contactPreferencesPrivacyPolicyInfo;
      TextView contactPreferencesPrivacyPolicyInfo = ViewBindings.findChildViewById(rootView, id);
      if (contactPreferencesPrivacyPolicyInfo == null) {
        break missingId;
      }

      id = R.id.contactPreferencesProgress;
      ProgressBar contactPreferencesProgress = ViewBindings.findChildViewById(rootView, id);
      if (contactPreferencesProgress == null) {
        break missingId;
      }

      id = R.id.contactPreferencesRecyclerView;
      RecyclerView contactPreferencesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contactPreferencesRecyclerView == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new ActivityContactPreferencesBinding((FrameLayout) rootView,
          contactPreferencesButton, contactPreferencesContent, contactPreferencesFooter,
          contactPreferencesMethodsDropdown, contactPreferencesPrivacyPolicyInfo,
          contactPreferencesProgress, contactPreferencesRecyclerView);
    }
    // Example: with the RecyclerView absent, the first six lookups pass, id keeps
    // R.id.contactPreferencesRecyclerView, and getResourceName turns it into the
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

/**
 * Binding for the branch enquiry screen: the branch header and the contact form in a scroll view,
 * with a progress bar over them.
 */
public final class BranchContactAgentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ContactAgentFormBinding branchContactForm;

  @NonNull
  public final BranchTitleBinding branchTitle;

  @NonNull
  public final ProgressBar progressBar;

  private BranchContactAgentBinding(@NonNull FrameLayout rootView,
      @NonNull ContactAgentFormBinding branchContactForm,
      @NonNull BranchTitleBinding branchTitle,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.branchContactForm = branchContactForm;
    this.branchTitle = branchTitle;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BranchContactAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so that the layout root comes back, then attaches it by hand; parent must
   * be non-null when attachToParent is true.
   */
  @NonNull
  public static BranchContactAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.branch_contact_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BranchContactAgentBinding bind(@NonNull View rootView) {
    // The id is set before each lookup, so a break leaves it naming the first missing view.
    int id;
    missingId: {
      id = R.id.branch_contact_form;
      View branchContactForm = ViewBindings.findChildViewById(rootView, id);
      if (branchContactForm == null) {
        break missingId;
      }
      ContactAgentFormBinding binding_branchContactForm = ContactAgentFormBinding.bind(branchContactForm);

      id = R.id.branch_title;
      View branchTitle = ViewBindings.findChildViewById(rootView, id);
      if (branchTitle == null) {
        break missingId;
      }
      BranchTitleBinding binding_branchTitle = BranchTitleBinding.bind(branchTitle);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new BranchContactAgentBinding((FrameLayout) rootView, binding_branchContactForm, binding_branchTitle, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

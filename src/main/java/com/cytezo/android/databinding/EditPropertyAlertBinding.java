/*
 * Binds the edit_property_alert layout, rooted in a FrameLayout, to typed fields: the delete and
 * edit buttons, the frequency slider and settings layout, the progress bar and two included
 * sub-layouts. inflate creates the tree and passes it to bind, which looks up the ids in a fixed
 * order and wraps the included views in their own bindings. It calls the private constructor only
 * when every id was found. Unlike the create-alert binding it has no save-search-only button, but
 * it shares that binding's progress_bar and sub-layout ids.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

/**
 * View binding for edit_property_alert: the search criteria with its alerts switch, the alert frequency text and slider, the save-changes and delete-search buttons, and the progress bar.
 */
public final class EditPropertyAlertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button deleteSearchButton;

  @NonNull
  public final Button editAlertButton;

  @NonNull
  public final SeekBar editAlertFrequencySeekBar;

  @NonNull
  public final LinearLayout editAlertFrequencySettingsLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The same nested binding types as in the create-alert binding; each is built by its own bind
   * from the included view found below the root.
   */
  @NonNull
  public final PropertyAlertSearchCriteriaBinding propertyAlertCriteria;

  @NonNull
  public final PropertyAlertFrequencyBinding propertyAlertFrequency;

  private EditPropertyAlertBinding(@NonNull FrameLayout rootView, @NonNull Button deleteSearchButton, @NonNull Button editAlertButton, @NonNull SeekBar editAlertFrequencySeekBar, @NonNull LinearLayout editAlertFrequencySettingsLayout, @NonNull ProgressBar progressBar, @NonNull PropertyAlertSearchCriteriaBinding propertyAlertCriteria, @NonNull PropertyAlertFrequencyBinding propertyAlertFrequency) {
    this.rootView = rootView;
    this.deleteSearchButton = deleteSearchButton;
    this.editAlertButton = editAlertButton;
    this.editAlertFrequencySeekBar = editAlertFrequencySeekBar;
    this.editAlertFrequencySettingsLayout = editAlertFrequencySettingsLayout;
    this.progressBar = progressBar;
    this.propertyAlertCriteria = propertyAlertCriteria;
    this.propertyAlertFrequency = propertyAlertFrequency;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPropertyAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPropertyAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; attachToParent then calls
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.edit_property_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPropertyAlertBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so the error path can name the id that failed.
    int id;
    missingId: {
      // The order here sets which id is reported: with both delete_search_button and
      // edit_alert_button missing, bind stops at this lookup and names delete_search_button.
      id = R.id.delete_search_button;
      Button deleteSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteSearchButton == null) {
        break missingId;
      }

      id = R.id.edit_alert_button;
      Button editAlertButton = ViewBindings.findChildViewById(rootView, id);
      if (editAlertButton == null) {
        break missingId;
      }

      id = R.id.edit_alert_frequency_seek_bar;
      SeekBar editAlertFrequencySeekBar = ViewBindings.findChildViewById(rootView, id);
      if (editAlertFrequencySeekBar == null) {
        break missingId;
      }

      id = R.id.edit_alert_frequency_settings_layout;
      LinearLayout editAlertFrequencySettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (editAlertFrequencySettingsLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.property_alert_criteria;
      View propertyAlertCriteria = ViewBindings.findChildViewById(rootView, id);
      if (propertyAlertCriteria == null) {
        break missingId;
      }
      // Any exception from this nested bind leaves this method at once, before the
      // property_alert_frequency lookup runs.
      PropertyAlertSearchCriteriaBinding binding_propertyAlertCriteria = PropertyAlertSearchCriteriaBinding.bind(propertyAlertCriteria);

      id = R.id.property_alert_frequency;
      View propertyAlertFrequency = ViewBindings.findChildViewById(rootView, id);
      if (propertyAlertFrequency == null) {
        break missingId;
      }
      PropertyAlertFrequencyBinding binding_propertyAlertFrequency = PropertyAlertFrequencyBinding.bind(propertyAlertFrequency);

      // Reached only after all seven lookups succeed; the FrameLayout cast throws
      // ClassCastException if the root is another type.
      return new EditPropertyAlertBinding((FrameLayout) rootView, deleteSearchButton, editAlertButton, editAlertFrequencySeekBar, editAlertFrequencySettingsLayout, progressBar, binding_propertyAlertCriteria, binding_propertyAlertFrequency);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

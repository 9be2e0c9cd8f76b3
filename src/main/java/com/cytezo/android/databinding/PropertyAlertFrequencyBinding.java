/*
 * Gives typed access to the property_alert_frequency layout: a LinearLayout root holding two
 * TextViews, alertFrequencyText and propertyAlertSendMePropertyAlertsText. inflate builds the tree
 * and calls bind, which finds both by id in that order. The binding is constructed only when both
 * exist; otherwise bind throws naming the first absent id.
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

public final class PropertyAlertFrequencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertFrequencyText;

  @NonNull
  public final TextView propertyAlertSendMePropertyAlertsText;

  /**
   * The fields hold exactly the views bind found; the constructor only assigns them.
   */
  private PropertyAlertFrequencyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alertFrequencyText,
      @NonNull TextView propertyAlertSendMePropertyAlertsText) {
    this.rootView = rootView;
    this.alertFrequencyText = alertFrequencyText;
    this.propertyAlertSendMePropertyAlertsText = propertyAlertSendMePropertyAlertsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyAlertFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyAlertFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding manually means the returned root is always the
    // layout's own root view, not parent, which is what bind expects.
    View root = inflater.inflate(R.layout.property_alert_frequency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyAlertFrequencyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.alertFrequencyText;
      TextView alertFrequencyText = ViewBindings.findChildViewById(rootView, id);
      if (alertFrequencyText == null) {
        break missingId;
      }

      // Reached only after alertFrequencyText was found, so a failure here reports this id, not
      // the previous one.
      id = R.id.property_alert_send_me_property_alerts_text;
      TextView propertyAlertSendMePropertyAlertsText = ViewBindings.findChildViewById(rootView, id);
      if (propertyAlertSendMePropertyAlertsText == null) {
        break missingId;
      }

      return new PropertyAlertFrequencyBinding((LinearLayout) rootView, alertFrequencyText,
          propertyAlertSendMePropertyAlertsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

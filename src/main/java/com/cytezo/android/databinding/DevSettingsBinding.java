/*
 * Gives typed access to the developer-settings layout: its root ScrollView and eleven required
 * child views, so callers need no repeated lookups. A caller either inflates the layout with an
 * inflate overload, which ends in bind, or calls bind on a tree that is already inflated. bind
 * finds each child by id in a fixed order. It either returns a binding with every field set, all
 * final, or throws an exception that names the first id it could not find.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;
import com.cytezo.android.utils.view.SingleTapSpinner;

@SuppressWarnings("all")
public final class DevSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type stays ScrollView, so callers
   * get the narrow type without casting.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SingleTapSpinner apiVersionSpinner;

  @NonNull
  public final TextView appVersionData;

  @NonNull
  public final TextView chunkSizeLabel;

  @NonNull
  public final SingleTapSpinner chunkSizeSpinner;

  @NonNull
  public final TextView devSettingsApiLabel;

  @NonNull
  public final RelativeLayout enablePicassoSnapshotLogging;

  @NonNull
  public final TextView enablePicassoSnapshotLoggingText;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final CheckBox picassoSnapshotLoggingCheckbox;

  @NonNull
  public final TextView productApiLabel;

  @NonNull
  public final SingleTapSpinner productApiSpinner;

  /**
   * Private, so instances come only from bind, which passes an argument here only after a non-null
   * lookup.
   */
  private DevSettingsBinding(@NonNull ScrollView rootView,
      @NonNull SingleTapSpinner apiVersionSpinner, @NonNull TextView appVersionData,
      @NonNull TextView chunkSizeLabel, @NonNull SingleTapSpinner chunkSizeSpinner,
      @NonNull TextView devSettingsApiLabel,
      @NonNull RelativeLayout enablePicassoSnapshotLogging,
      @NonNull TextView enablePicassoSnapshotLoggingText, @NonNull LinearLayout linearLayout2,
      @NonNull CheckBox picassoSnapshotLoggingCheckbox, @NonNull TextView productApiLabel,
      @NonNull SingleTapSpinner productApiSpinner) {
    this.rootView = rootView;
    this.apiVersionSpinner = apiVersionSpinner;
    this.appVersionData = appVersionData;
    this.chunkSizeLabel = chunkSizeLabel;
    this.chunkSizeSpinner = chunkSizeSpinner;
    this.devSettingsApiLabel = devSettingsApiLabel;
    this.enablePicassoSnapshotLogging = enablePicassoSnapshotLogging;
    this.enablePicassoSnapshotLoggingText = enablePicassoSnapshotLoggingText;
    this.linearLayout2 = linearLayout2;
    this.picassoSnapshotLoggingCheckbox = picassoSnapshotLoggingCheckbox;
    this.productApiLabel = productApiLabel;
    this.productApiSpinner = productApiSpinner;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DevSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout's own root and
    // not the parent; that root is what bind must receive. Passing parent still lets the parent's
    // layout params apply to the root.
    View root = inflater.inflate(R.layout.dev_settings, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call below throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevSettingsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup breaks out of this block to the error path after it, so reaching the return
    // means all eleven views were found. Lookups run top to bottom. For example, if both
    // chunkSizeSpinner and productApiSpinner are absent, the loop stops at chunkSizeSpinner and
    // only that id is reported.
    missingId: {
      id = R.id.apiVersionSpinner;
      SingleTapSpinner apiVersionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (apiVersionSpinner == null) {
        break missingId;
      }

      id = R.id.appVersionData;
      TextView appVersionData = ViewBindings.findChildViewById(rootView, id);
      if (appVersionData == null) {
        break missingId;
      }

      id = R.id.chunk_size_label;
      TextView chunkSizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (chunkSizeLabel == null) {
        break missingId;
      }

      id = R.id.chunkSizeSpinner;
      SingleTapSpinner chunkSizeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (chunkSizeSpinner == null) {
        break missingId;
      }

      id = R.id.dev_settings_api_label;
      TextView devSettingsApiLabel = ViewBindings.findChildViewById(rootView, id);
      if (devSettingsApiLabel == null) {
        break missingId;
      }

      id = R.id.enable_picasso_snapshot_logging;
      RelativeLayout enablePicassoSnapshotLogging = ViewBindings.findChildViewById(rootView, id);
      if (enablePicassoSnapshotLogging == null) {
        break missingId;
      }

      id = R.id.enable_picasso_snapshot_logging_text;
      TextView enablePicassoSnapshotLoggingText = ViewBindings.findChildViewById(rootView, id);
      if (enablePicassoSnapshotLoggingText == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.picassoSnapshotLoggingCheckbox;
      CheckBox picassoSnapshotLoggingCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (picassoSnapshotLoggingCheckbox == null) {
        break missingId;
      }

      id = R.id.product_api_label;
      TextView productApiLabel = ViewBindings.findChildViewById(rootView, id);
      if (productApiLabel == null) {
        break missingId;
      }

      id = R.id.productApiSpinner;
      SingleTapSpinner productApiSpinner = ViewBindings.findChildViewById(rootView, id);
      if (productApiSpinner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ScrollView, for example when bind
      // is handed a child view instead of the layout root.
      return new DevSettingsBinding((ScrollView) rootView, apiVersionSpinner, appVersionData,
          chunkSizeLabel, chunkSizeSpinner, devSettingsApiLabel, enablePicassoSnapshotLogging,
          enablePicassoSnapshotLoggingText, linearLayout2, picassoSnapshotLoggingCheckbox,
          productApiLabel, productApiSpinner);
    }
    // Turns the numeric id back into its full resource name, so the exception message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

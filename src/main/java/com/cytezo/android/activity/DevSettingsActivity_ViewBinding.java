/*
 * Binds the dev settings activity to its layout. The constructor finds each required view by id
 * under a root view and stores the spinners, the checkbox and a text view in the activity's
 * fields. It attaches click listeners that call the activity's action methods and copies a string
 * resource into the activity. unbind() reverses this by nulling the activity's fields and
 * detaching every listener, and it may succeed only once per binding.
 */
package com.cytezo.android.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytezo.android.R;
import com.cytezo.android.utils.view.SingleTapSpinner;

public class DevSettingsActivity_ViewBinding implements Unbinder {
  /**
   * unbind() clears this, and a null value marks the binding as already released.
   */
  private DevSettingsActivity target;

  /**
   * This is kept only so unbind() can detach the listener; the button views below are held for the
   * same reason, since the activity has no field for them.
   */
  private View picassoSnapshotLoggingCheckboxView;

  private View clearDatabaseButtonView;

  private View clearLocalStoreButtonView;

  private View crashApplicationButtonView;

  private View backupDatabaseButtonView;

  @UiThread
  public DevSettingsActivity_ViewBinding(DevSettingsActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevSettingsActivity_ViewBinding(final DevSettingsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, and the quoted
    // text names the field in that error.
    target.apiVersionSpinner = Utils.findRequiredViewAsType(source, R.id.dev_settings_api_prompt, "field 'apiVersionSpinner'", SingleTapSpinner.class);
    target.productApiSpinner = Utils.findRequiredViewAsType(source, R.id.product_api_spinner, "field 'productApiSpinner'", SingleTapSpinner.class);
    target.chunkSizeSpinner = Utils.findRequiredViewAsType(source, R.id.chunk_size_spinner, "field 'chunkSizeSpinner'", SingleTapSpinner.class);
    // The view is found once and reused for both the field and the click handler, so the checkbox
    // and its listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.picasso_snapshot_logging_checkbox, "field 'picassoSnapshotLoggingCheckbox' and method 'setDebugPicassoLogging'");
    target.picassoSnapshotLoggingCheckbox = Utils.castView(view, R.id.picasso_snapshot_logging_checkbox, "field 'picassoSnapshotLoggingCheckbox'", CheckBox.class);
    picassoSnapshotLoggingCheckboxView = view;
    // The debouncing listener ignores a click that arrives while another such click is still
    // pending, so rapid taps don't run a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setDebugPicassoLogging();
      }
    });
    target.appVersionData = Utils.findRequiredViewAsType(source, R.id.app_version_data, "field 'appVersionData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clear_database_button, "method 'clearDatabase'");
    clearDatabaseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearDatabase();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_local_store_button, "method 'clearLocalStore'");
    clearLocalStoreButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearLocalStore();
      }
    });
    view = Utils.findRequiredView(source, R.id.crash_application_button, "method 'crashApp'");
    crashApplicationButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.crashApp();
      }
    });
    view = Utils.findRequiredView(source, R.id.backup_database_button, "method 'backupDatabase'");
    backupDatabaseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backupDatabase();
      }
    });
    // The label is read once at bind time from the source view's context and stored as a plain
    // string copy.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.appVersionLabel = res.getString(R.string.app_version_label);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevSettingsActivity target = this.target;
    // A second call fails fast instead of touching fields that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.apiVersionSpinner = null;
    target.productApiSpinner = null;
    target.chunkSizeSpinner = null;
    target.picassoSnapshotLoggingCheckbox = null;
    target.appVersionData = null;

    // Removing the listeners drops the anonymous handlers that capture the activity, so these
    // views stop holding a reference to it.
    picassoSnapshotLoggingCheckboxView.setOnClickListener(null);
    picassoSnapshotLoggingCheckboxView = null;
    clearDatabaseButtonView.setOnClickListener(null);
    clearDatabaseButtonView = null;
    clearLocalStoreButtonView.setOnClickListener(null);
    clearLocalStoreButtonView = null;
    crashApplicationButtonView.setOnClickListener(null);
    crashApplicationButtonView = null;
    backupDatabaseButtonView.setOnClickListener(null);
    backupDatabaseButtonView = null;
  }
}

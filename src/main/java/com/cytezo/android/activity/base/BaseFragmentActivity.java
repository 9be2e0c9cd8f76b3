/*
 * Base for fragment activities that forwards each lifecycle callback and each activity-start
 * variant to the injected BaseActivityDelegate, and adds typed helpers for reading intent extras.
 * The delegate must be injected before onCreate runs, because onCreate calls it right after super.
 * Subclasses choose phone rotation through isRotationAllowedForPhones. The start methods let the
 * delegate add the parent-activity extra before the intent reaches the framework.
 */
package com.cytezo.android.activity.base;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.cytezo.utility.android.DeviceInfo;

import javax.inject.Inject;

public abstract class BaseFragmentActivity extends AppCompatActivity {
  @Inject
  protected DeviceInfo deviceInfo;
  @Inject
  protected BaseActivityDelegate delegate;

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    delegate.handleOnCreate(this, isRotationAllowedForPhones());
  }

  @Override
  public void onConfigurationChanged(Configuration configuration) {
    super.onConfigurationChanged(configuration);
    // The incoming configuration is forced to UK as well, so the locale rule still holds after
    // changes the activity handles itself.
    delegate.configureLocale(configuration);
  }

  @Override
  public void onStart() {
    delegate.handleOnStart(this);
    super.onStart();
  }

  @Override
  public void onResume() {
    delegate.handleOnResume(this);
    super.onResume();
  }

  @Override
  public void onStop() {
    delegate.handleOnStop(this);
    super.onStop();
  }

  @Override
  public void onBackPressed() {
    delegate.handleOnBackPressed(this);
    // If super.onBackPressed throws IllegalStateException, the activity finishes instead, running
    // any shared-element return transition.
    try {
      super.onBackPressed();
    } catch (IllegalStateException e) {
      supportFinishAfterTransition();
    }
  }

  @Override
  public void onPause() {
    // Unlike the other callbacks, pause logs after the super call, so the framework's pause work
    // runs first.
    super.onPause();
    delegate.handleOnPause(this);
  }

  @Override
  public void onDestroy() {
    delegate.handleOnDestroy(this);
    super.onDestroy();
  }

  @Override
  public void startActivityForResult(Intent intent, int requestCode) {
    // Each start path tags the intent before calling super, since the extra must already be
    // present when super hands the intent on.
    delegate.onStartActivity(intent, this);
    super.startActivityForResult(intent, requestCode);
  }

  @Override
  public void startActivity(Intent intent) {
    delegate.onStartActivity(intent, this);
    super.startActivity(intent);
  }

  @Override
  public boolean startActivityIfNeeded(Intent intent, int requestCode) {
    delegate.onStartActivity(intent, this);
    return super.startActivityIfNeeded(intent, requestCode);
  }

  @Override
  public void startActivityFromChild(Activity child, Intent intent, int requestCode) {
    delegate.onStartActivity(intent, this);
    super.startActivityFromChild(child, intent, requestCode);
  }

  @Override
  public boolean startNextMatchingActivity(Intent intent) {
    delegate.onStartActivity(intent, this);
    return super.startNextMatchingActivity(intent);
  }

  @Override
  public void startActivities(Intent[] intents) {
    // Every intent in the batch is tagged before any of them is started, and a null array throws
    // here.
    for (Intent intent : intents) {
      delegate.onStartActivity(intent, this);
    }

    super.startActivities(intents);
  }

  public abstract boolean isRotationAllowedForPhones();

  public Fragment findFragmentById(int id) {
    return getSupportFragmentManager().findFragmentById(id);
  }

  /**
   * Any exception while reading the extras is swallowed and treated as no extras, so the getters
   * below fall back to their defaults.
   */
  private Bundle getExtras() {
    Bundle extras;
    try {
      extras = this.getIntent().getExtras();
    } catch (Exception e) {
      extras = null;
    }
    return extras;
  }

  public String getStringExtra(String name) {
    Bundle extras = getExtras();
    if (extras != null) {
      if (extras.containsKey(name)) {
        return extras.getString(name);
      }
    }
    return null;
  }

  public boolean getBooleanExtra(String name) {
    Bundle extras = getExtras();
    if (extras != null) {
      if (extras.containsKey(name)) {
        return extras.getBoolean(name);
      }
    }
    return false;
  }

  public String[] getStringArrayExtra(String name) {
    Bundle extras = getExtras();
    if (extras != null) {
      if (extras.containsKey(name)) {
        return extras.getStringArray(name);
      }
    }
    // A missing key or absent extras gives an empty array rather than null, unlike getStringExtra.
    return new String[]{};
  }

  public Object getExtra(String name) {
    Bundle bundle = getExtras();
    if (bundle != null && bundle.containsKey(name)) {
      return bundle.get(name);
    }
    return null;
  }

  public Long getLongExtra(String name) {
    Bundle bundle = getExtras();
    if (bundle != null && bundle.containsKey(name)) {
      // The boxed return lets callers tell a missing key, which returns null, from a stored zero.
      return bundle.getLong(name);
    }
    return null;
  }

  public Integer getIntegerExtra(String name) {
    Bundle bundle = getExtras();
    if (bundle != null && bundle.containsKey(name)) {
      return bundle.getInt(name);
    }
    return null;
  }
}

/*
 * Binds the activity's views and click handlers and later undoes that binding. The constructor
 * looks up each required view in the source view, stores the container and two buttons in the
 * activity's fields, and attaches a debouncing click listener that calls the matching activity
 * method. Each clicked view is also kept in a field so unbind can detach its listener. unbind may
 * run only once: it clears the activity's fields and every listener, and a second call throws.
 */
package com.cytezo.android.activity.user.myrightmove;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytezo.android.R;

public class MyRightmoveActivity_ViewBinding implements Unbinder {
  private MyRightmoveActivity target;

  /**
   * Holds the contact_preferences_button view so unbind can remove its listener.
   */
  private View view2131362056;

  /**
   * Holds the change_password_button view for the same cleanup.
   */
  private View view2131361971;

  /**
   * Holds the sign_out_button view for the same cleanup.
   */
  private View view2131363095;

  /**
   * Holds the saved properties button view for the same cleanup.
   */
  private View view2131362670;

  /**
   * Holds the saved searches button view for the same cleanup.
   */
  private View view2131362671;

  @UiThread
  public MyRightmoveActivity_ViewBinding(MyRightmoveActivity target) {
    // With no source given, the window's decor view is searched, so the content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRightmoveActivity_ViewBinding(final MyRightmoveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source; the quoted text names the field
    // or method in that error.
    target.myRightmoveView = Utils.findRequiredView(source, R.id.my_rightmove_view, "field 'myRightmoveView'");
    view = Utils.findRequiredView(source, R.id.my_rightmove_saved_properties_button, "field 'savedPropertiesButton' and method 'startSavedPropertiesActivity'");
    // castView checks that the found view is a Button before it is assigned to the typed field.
    target.savedPropertiesButton = Utils.castView(view, R.id.my_rightmove_saved_properties_button, "field 'savedPropertiesButton'", Button.class);
    view2131362670 = view;
    // The debouncing listener ignores further clicks in quick succession, so a double tap starts
    // one screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startSavedPropertiesActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_rightmove_saved_searches_button, "field 'savedSearchesButton' and method 'startSavedSearchesActivity'");
    target.savedSearchesButton = Utils.castView(view, R.id.my_rightmove_saved_searches_button, "field 'savedSearchesButton'", Button.class);
    view2131362671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startSavedSearchesActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.change_password_button, "method 'changePassword'");
    view2131361971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_preferences_button, "method 'visitContactPreferencesSite'");
    view2131362056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.visitContactPreferencesSite();
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_out_button, "method 'signOut'");
    view2131363095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signOut();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRightmoveActivity target = this.target;
    // Nulling target before the cleanup makes a second unbind fail here instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myRightmoveView = null;
    target.savedPropertiesButton = null;
    target.savedSearchesButton = null;

    // Removing each listener drops the anonymous listener's reference to the activity.
    view2131362670.setOnClickListener(null);
    view2131362670 = null;
    view2131362671.setOnClickListener(null);
    view2131362671 = null;
    view2131361971.setOnClickListener(null);
    view2131361971 = null;
    view2131362056.setOnClickListener(null);
    view2131362056 = null;
    view2131363095.setOnClickListener(null);
    view2131363095 = null;
  }
}

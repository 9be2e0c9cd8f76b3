/*
 * Declares the one method through which a PersonalDetailsActivity receives its injected fields.
 */
package com.cytezo.android.modules.user.ui.activity;

public interface PersonalDetailsActivity_GeneratedInjector {
  void injectPersonalDetailsActivity(PersonalDetailsActivity personalDetailsActivity);
}

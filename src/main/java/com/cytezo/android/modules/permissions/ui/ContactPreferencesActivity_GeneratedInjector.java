/*
 * Declares one method through which a ContactPreferencesActivity receives its injected
 * dependencies.
 */
package com.cytezo.android.modules.permissions.ui;

public interface ContactPreferencesActivity_GeneratedInjector {
  void injectContactPreferencesActivity(ContactPreferencesActivity contactPreferencesActivity);
}

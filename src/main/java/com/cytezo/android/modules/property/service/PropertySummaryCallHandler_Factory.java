/*
 * Supplies PropertySummaryCallHandler instances through dagger.internal.Factory. It holds
 * providers for the details controller, the progress dialog helper and the activity. Each get()
 * resolves all three and constructs a new handler, so whether handlers or controllers are shared
 * depends on the providers and the scope around them.
 */
package com.cytezo.android.modules.property.service;

import android.app.Activity;

import com.cytezo.android.utils.helper.view.ProgressDialogHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertySummaryCallHandler_Factory implements Factory<PropertySummaryCallHandler> {
  private final Provider<PropertyDetailsController> propertyDetailsControllerProvider;

  private final Provider<ProgressDialogHelper> progressDialogHelperProvider;

  private final Provider<Activity> activityProvider;

  public PropertySummaryCallHandler_Factory(
      Provider<PropertyDetailsController> propertyDetailsControllerProvider,
      Provider<ProgressDialogHelper> progressDialogHelperProvider,
      Provider<Activity> activityProvider) {
    this.propertyDetailsControllerProvider = propertyDetailsControllerProvider;
    this.progressDialogHelperProvider = progressDialogHelperProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public PropertySummaryCallHandler get() {
    // Arguments follow the handler constructor's order: controller, dialog helper, activity.
    return new PropertySummaryCallHandler(
        propertyDetailsControllerProvider.get(),
        progressDialogHelperProvider.get(),
        activityProvider.get());
  }

  /**
   * Static equivalent of the constructor; the providers are stored unresolved.
   */
  public static PropertySummaryCallHandler_Factory create(
      Provider<PropertyDetailsController> propertyDetailsControllerProvider,
      Provider<ProgressDialogHelper> progressDialogHelperProvider,
      Provider<Activity> activityProvider) {
    return new PropertySummaryCallHandler_Factory(
        propertyDetailsControllerProvider, progressDialogHelperProvider, activityProvider);
  }
}

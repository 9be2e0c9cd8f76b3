/*
 * Fills the deviceInfo field of an already created TermsAndConditionsBottomSheetFragment.
 * injectMembers takes a DeviceInfo from the stored provider and passes it to the static
 * injectDeviceInfo, which writes the field directly.
 */
package com.cytezo.android.modules.propertysearch.presentation.ui.fragments;

import com.cytezo.utility.android.DeviceInfo;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class TermsAndConditionsBottomSheetFragment_MembersInjector implements MembersInjector<TermsAndConditionsBottomSheetFragment> {
  private final Provider<DeviceInfo> deviceInfoProvider;

  private TermsAndConditionsBottomSheetFragment_MembersInjector(
      Provider<DeviceInfo> deviceInfoProvider) {
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public void injectMembers(TermsAndConditionsBottomSheetFragment instance) {
    // The provider is resolved on each injection, so injecting the same fragment twice replaces
    // the field, possibly with a different DeviceInfo.
    injectDeviceInfo(instance, deviceInfoProvider.get());
  }

  public static MembersInjector<TermsAndConditionsBottomSheetFragment> create(
      Provider<DeviceInfo> deviceInfoProvider) {
    return new TermsAndConditionsBottomSheetFragment_MembersInjector(deviceInfoProvider);
  }

  public static void injectDeviceInfo(TermsAndConditionsBottomSheetFragment instance,
      DeviceInfo deviceInfo) {
    // This is a direct field write from another class, so the fragment's deviceInfo field cannot
    // be private.
    instance.deviceInfo = deviceInfo;
  }
}

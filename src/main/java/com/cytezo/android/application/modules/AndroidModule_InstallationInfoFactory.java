/*
 * Supplies an InstallationInfo by calling the module's installationInfo method anew on every get,
 * with no caching in this factory.
 */
package com.cytezo.android.application.modules;

import com.cytezo.android.application.InstallationInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AndroidModule_InstallationInfoFactory implements Factory<InstallationInfo> {
  private final AndroidModule module;

  public AndroidModule_InstallationInfoFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public InstallationInfo get() {
    return installationInfo(module);
  }

  public static AndroidModule_InstallationInfoFactory create(AndroidModule module) {
    return new AndroidModule_InstallationInfoFactory(module);
  }

  public static InstallationInfo installationInfo(AndroidModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so null is never handed on as an injected value.
    return Preconditions.checkNotNullFromProvides(instance.installationInfo());
  }
}

/*
 * Supplies a CheckableListAdapterViewHelper typed for LegacySavedSearchDto items by calling
 * ViewModule.checkableListAdapterViewHelper, which needs no inputs.
 */
package com.cytezo.android.application.modules;

import com.cytezo.android.activity.adapter.CheckableListAdapterViewHelper;
import com.cytezo.android.modules.user.domain.LegacySavedSearchDto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewModule_CheckableListAdapterViewHelperFactory implements Factory<CheckableListAdapterViewHelper<LegacySavedSearchDto>> {
  private final ViewModule module;

  public ViewModule_CheckableListAdapterViewHelperFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public CheckableListAdapterViewHelper<LegacySavedSearchDto> get() {
    return Preconditions.checkNotNull(module.checkableListAdapterViewHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ViewModule_CheckableListAdapterViewHelperFactory create(ViewModule module) {
    return new ViewModule_CheckableListAdapterViewHelperFactory(module);
  }

  public static CheckableListAdapterViewHelper<LegacySavedSearchDto> proxyCheckableListAdapterViewHelper(
      ViewModule instance) {
    return Preconditions.checkNotNull(instance.checkableListAdapterViewHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

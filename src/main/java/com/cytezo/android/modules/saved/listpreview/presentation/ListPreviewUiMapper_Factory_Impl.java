/*
 * Adapts ListPreviewUiMapper_Factory to the ListPreviewUiMapper.Factory interface, so callers
 * create mappers by passing only the actions. The two static methods wrap one adapter in an
 * InstanceFactory and differ only in which Provider type they return.
 */
package com.cytezo.android.modules.saved.listpreview.presentation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ListPreviewUiMapper_Factory_Impl implements ListPreviewUiMapper.Factory {
  private final ListPreviewUiMapper_Factory delegateFactory;

  public ListPreviewUiMapper_Factory_Impl(ListPreviewUiMapper_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ListPreviewUiMapper create(ListPreviewActions actions) {
    return delegateFactory.get(actions);
  }

  public static Provider<ListPreviewUiMapper.Factory> create(
      ListPreviewUiMapper_Factory delegateFactory) {
    // InstanceFactory returns this same adapter on every get, so a single delegate backs all
    // mappers.
    return InstanceFactory.create(new ListPreviewUiMapper_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ListPreviewUiMapper.Factory> createFactoryProvider(
      ListPreviewUiMapper_Factory delegateFactory) {
    return InstanceFactory.create(new ListPreviewUiMapper_Factory_Impl(delegateFactory));
  }
}

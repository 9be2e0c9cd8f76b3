/*
 * Adapts FloorplanUiModel_Factory to the FloorplanUiModel.Factory interface: create hands its four
 * arguments straight to the delegate's get, which adds the mapper. The static create and
 * createFactoryProvider differ only in return type, javax.inject.Provider versus
 * dagger.internal.Provider. Each wraps one new Impl in an InstanceFactory whose get returns that
 * Impl, so the delegate is shared while every create call still produces a separate
 * FloorplanUiModel.
 */
package com.cytezo.android.modules.property.presentation.uimodel.floorplan;

import com.cytezo.android.modules.property.domain.track.FloorplanTracker;
import com.cytezo.domain.property.Property;
import com.cytezo.property.photoviewer.PhotoViewerContract;
import com.cytezo.utility.coroutine.UiModelCoroutineScope;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloorplanUiModel_Factory_Impl implements FloorplanUiModel.Factory {
  private final FloorplanUiModel_Factory delegateFactory;

  public FloorplanUiModel_Factory_Impl(FloorplanUiModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FloorplanUiModel create(Property property, UiModelCoroutineScope coroutineScope,
      FloorplanTracker tracker,
      Function1<? super PhotoViewerContract.Input, Unit> onPhotoViewerSelected) {
    return delegateFactory.get(property, coroutineScope, tracker, onPhotoViewerSelected);
  }

  public static Provider<FloorplanUiModel.Factory> create(
      FloorplanUiModel_Factory delegateFactory) {
    return InstanceFactory.create(new FloorplanUiModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<FloorplanUiModel.Factory> createFactoryProvider(
      FloorplanUiModel_Factory delegateFactory) {
    return InstanceFactory.create(new FloorplanUiModel_Factory_Impl(delegateFactory));
  }
}

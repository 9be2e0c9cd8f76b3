/*
 * Builds FloorplanUiModel objects from a property, a coroutine scope, a tracker and a photo-viewer
 * callback given per call, plus a FloorplanUiMapper from the injected provider. get resolves the
 * mapper on each call and forwards everything to newInstance, which passes the mapper last to the
 * constructor. There is no argument-free get, so the class is reached through
 * FloorplanUiModel_Factory_Impl.
 */
package com.cytezo.android.modules.property.presentation.uimodel.floorplan;

import com.cytezo.android.modules.property.domain.track.FloorplanTracker;
import com.cytezo.domain.property.Property;
import com.cytezo.property.photoviewer.PhotoViewerContract;
import com.cytezo.utility.coroutine.UiModelCoroutineScope;

import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloorplanUiModel_Factory {
  private final Provider<FloorplanUiMapper> mapperProvider;

  private FloorplanUiModel_Factory(Provider<FloorplanUiMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  public FloorplanUiModel get(Property property, UiModelCoroutineScope coroutineScope,
      FloorplanTracker tracker,
      Function1<? super PhotoViewerContract.Input, Unit> onPhotoViewerSelected) {
    return newInstance(property, coroutineScope, tracker, onPhotoViewerSelected, mapperProvider.get());
  }

  public static FloorplanUiModel_Factory create(Provider<FloorplanUiMapper> mapperProvider) {
    return new FloorplanUiModel_Factory(mapperProvider);
  }

  /**
   * Can be called directly with a mapper the caller already holds, bypassing the provider.
   */
  public static FloorplanUiModel newInstance(Property property,
      UiModelCoroutineScope coroutineScope, FloorplanTracker tracker,
      Function1<? super PhotoViewerContract.Input, Unit> onPhotoViewerSelected,
      FloorplanUiMapper mapper) {
    return new FloorplanUiModel(property, coroutineScope, tracker, onPhotoViewerSelected, mapper);
  }
}

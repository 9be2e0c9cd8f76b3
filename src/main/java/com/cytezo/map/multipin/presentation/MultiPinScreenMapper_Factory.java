/*
 * Builds MultiPinScreenMapper from four section mappers covering the map, the carousel, the
 * toolbar and draw search. create stores one provider per section, get resolves all four on every
 * call, and newInstance passes them to the constructor in the order map, carousel, toolbar, draw.
 */
package com.cytezo.map.multipin.presentation;

import com.cytezo.map.multipin.presentation.carousel.MultiPinCarouselSectionUiMapper;
import com.cytezo.map.multipin.presentation.drawsearch.DrawSearchSectionUiMapper;
import com.cytezo.map.multipin.presentation.map.MultiPinMapSectionUiMapper;
import com.cytezo.map.multipin.presentation.toolbar.MultiPinToolbarSectionUiMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MultiPinScreenMapper_Factory implements Factory<MultiPinScreenMapper> {
  private final Provider<MultiPinMapSectionUiMapper> mapMapperProvider;

  private final Provider<MultiPinCarouselSectionUiMapper> carouselMapperProvider;

  private final Provider<MultiPinToolbarSectionUiMapper> toolbarMapperProvider;

  private final Provider<DrawSearchSectionUiMapper> drawMapperProvider;

  // Private, so factories come only from create; none of the four providers is checked for null at
  // this point.
  private MultiPinScreenMapper_Factory(Provider<MultiPinMapSectionUiMapper> mapMapperProvider,
      Provider<MultiPinCarouselSectionUiMapper> carouselMapperProvider,
      Provider<MultiPinToolbarSectionUiMapper> toolbarMapperProvider,
      Provider<DrawSearchSectionUiMapper> drawMapperProvider) {
    this.mapMapperProvider = mapMapperProvider;
    this.carouselMapperProvider = carouselMapperProvider;
    this.toolbarMapperProvider = toolbarMapperProvider;
    this.drawMapperProvider = drawMapperProvider;
  }

  // Returns a new screen mapper on each call. Whether the section mappers inside are shared
  // between calls depends on how their providers are bound, since this method simply calls get on
  // each one.
  @Override
  public MultiPinScreenMapper get() {
    return newInstance(mapMapperProvider.get(), carouselMapperProvider.get(), toolbarMapperProvider.get(), drawMapperProvider.get());
  }

  public static MultiPinScreenMapper_Factory create(
      Provider<MultiPinMapSectionUiMapper> mapMapperProvider,
      Provider<MultiPinCarouselSectionUiMapper> carouselMapperProvider,
      Provider<MultiPinToolbarSectionUiMapper> toolbarMapperProvider,
      Provider<DrawSearchSectionUiMapper> drawMapperProvider) {
    return new MultiPinScreenMapper_Factory(mapMapperProvider, carouselMapperProvider, toolbarMapperProvider, drawMapperProvider);
  }

  // Parameter order must track the MultiPinScreenMapper constructor. The four types are all
  // distinct, so a mismatch fails to compile instead of silently swapping sections.
  public static MultiPinScreenMapper newInstance(MultiPinMapSectionUiMapper mapMapper,
      MultiPinCarouselSectionUiMapper carouselMapper, MultiPinToolbarSectionUiMapper toolbarMapper,
      DrawSearchSectionUiMapper drawMapper) {
    return new MultiPinScreenMapper(mapMapper, carouselMapper, toolbarMapper, drawMapper);
  }
}

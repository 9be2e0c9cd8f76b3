/*
 * Assembles a MapUseCaseFactory from twelve dependencies covering search results, saved
 * properties, property lists, single-pin maps, property details, sold properties and branch
 * locations, plus a map title source. create captures one provider per dependency, and get
 * resolves them all and forwards the values to newInstance, which calls MapUseCaseFactory's
 * constructor with them in the same order. Seven of the dependencies are nested Factory types, and
 * the other five are tracker, mapper and title objects passed as instances. No state is shared
 * between calls beyond the stored providers.
 */
package com.cytezo.android.modules.map.domain;

import com.cytezo.android.modules.branch.domain.BranchLocationMapMapper;
import com.cytezo.android.modules.branch.domain.track.BranchLocationTracker;
import com.cytezo.android.modules.property.domain.PropertyDetailsMapMapper;
import com.cytezo.android.modules.property.domain.track.PropertyDetailsMapTracker;
import com.cytezo.android.modules.property.domain.track.SoldPropertyMapTracker;
import com.cytezo.android.modules.propertysearch.domain.track.SearchResultsMapTracker;
import com.cytezo.android.modules.propertysearch.domain.usecase.SearchResultsMapUseCase;
import com.cytezo.android.modules.saved.map.PropertyListMapUseCase;
import com.cytezo.android.modules.savedproperty.domain.map.SavedPropertiesMapUseCase;
import com.cytezo.android.modules.savedproperty.domain.track.SavedPropertiesMapTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MapUseCaseFactory_Factory implements Factory<MapUseCaseFactory> {
  /**
   * The twelve provider fields are final and set once in the constructor; they are only read in
   * get.
   */
  private final Provider<SearchResultsMapUseCase.Factory> searchResultsMapUseCaseFactoryProvider;

  private final Provider<SearchResultsMapTracker.Factory> searchResultsMapTrackerFactoryProvider;

  private final Provider<SavedPropertiesMapUseCase.Factory> savedPropertiesMapUseCaseFactoryProvider;

  private final Provider<SavedPropertiesMapTracker.Factory> savedPropertiesMapTrackerFactoryProvider;

  private final Provider<PropertyListMapUseCase.Factory> propertyListMapUseCaseFactoryProvider;

  /**
   * SinglePinMapUseCase and MapTitleProvider are not imported, so they resolve to this same
   * package.
   */
  private final Provider<SinglePinMapUseCase.Factory> singlePinMapUseCaseFactoryProvider;

  private final Provider<PropertyDetailsMapTracker.Factory> propertyDetailsMapTrackerFactoryProvider;

  /**
   * The name solPropertyMapTrackerProvider is also used for the matching parameters of the
   * constructor, create and newInstance, so renaming it means changing all four.
   */
  private final Provider<SoldPropertyMapTracker> solPropertyMapTrackerProvider;

  private final Provider<PropertyDetailsMapMapper> propertyDetailsMapMapperProvider;

  private final Provider<BranchLocationMapMapper> branchLocationMapMapperProvider;

  private final Provider<BranchLocationTracker> branchLocationTrackerProvider;

  /**
   * Unlike the other fields, this name drops the Provider suffix from its wrapped type: it holds a
   * Provider of MapTitleProvider, not a MapTitleProvider itself.
   */
  private final Provider<MapTitleProvider> mapTitleProvider;

  /**
   * The constructor is private, so instances come only from create; it just stores the providers
   * and calls none of them, so building the factory triggers no dependency creation.
   */
  private MapUseCaseFactory_Factory(
      Provider<SearchResultsMapUseCase.Factory> searchResultsMapUseCaseFactoryProvider,
      Provider<SearchResultsMapTracker.Factory> searchResultsMapTrackerFactoryProvider,
      Provider<SavedPropertiesMapUseCase.Factory> savedPropertiesMapUseCaseFactoryProvider,
      Provider<SavedPropertiesMapTracker.Factory> savedPropertiesMapTrackerFactoryProvider,
      Provider<PropertyListMapUseCase.Factory> propertyListMapUseCaseFactoryProvider,
      Provider<SinglePinMapUseCase.Factory> singlePinMapUseCaseFactoryProvider,
      Provider<PropertyDetailsMapTracker.Factory> propertyDetailsMapTrackerFactoryProvider,
      Provider<SoldPropertyMapTracker> solPropertyMapTrackerProvider,
      Provider<PropertyDetailsMapMapper> propertyDetailsMapMapperProvider,
      Provider<BranchLocationMapMapper> branchLocationMapMapperProvider,
      Provider<BranchLocationTracker> branchLocationTrackerProvider,
      Provider<MapTitleProvider> mapTitleProvider) {
    this.searchResultsMapUseCaseFactoryProvider = searchResultsMapUseCaseFactoryProvider;
    this.searchResultsMapTrackerFactoryProvider = searchResultsMapTrackerFactoryProvider;
    this.savedPropertiesMapUseCaseFactoryProvider = savedPropertiesMapUseCaseFactoryProvider;
    this.savedPropertiesMapTrackerFactoryProvider = savedPropertiesMapTrackerFactoryProvider;
    this.propertyListMapUseCaseFactoryProvider = propertyListMapUseCaseFactoryProvider;
    this.singlePinMapUseCaseFactoryProvider = singlePinMapUseCaseFactoryProvider;
    this.propertyDetailsMapTrackerFactoryProvider = propertyDetailsMapTrackerFactoryProvider;
    this.solPropertyMapTrackerProvider = solPropertyMapTrackerProvider;
    this.propertyDetailsMapMapperProvider = propertyDetailsMapMapperProvider;
    this.branchLocationMapMapperProvider = branchLocationMapMapperProvider;
    this.branchLocationTrackerProvider = branchLocationTrackerProvider;
    this.mapTitleProvider = mapTitleProvider;
  }

  @Override
  public MapUseCaseFactory get() {
    // Each provider's get runs exactly once per call, left to right in parameter order, and every
    // call builds a new MapUseCaseFactory; if any provider throws, later providers are not queried
    // and nothing is built.
    return newInstance(searchResultsMapUseCaseFactoryProvider.get(), searchResultsMapTrackerFactoryProvider.get(), savedPropertiesMapUseCaseFactoryProvider.get(), savedPropertiesMapTrackerFactoryProvider.get(), propertyListMapUseCaseFactoryProvider.get(), singlePinMapUseCaseFactoryProvider.get(), propertyDetailsMapTrackerFactoryProvider.get(), solPropertyMapTrackerProvider.get(), propertyDetailsMapMapperProvider.get(), branchLocationMapMapperProvider.get(), branchLocationTrackerProvider.get(), mapTitleProvider.get());
  }

  /**
   * Takes the providers in the same order as the private constructor and stores each unchanged; a
   * null provider fails only when get is later called.
   */
  public static MapUseCaseFactory_Factory create(
      Provider<SearchResultsMapUseCase.Factory> searchResultsMapUseCaseFactoryProvider,
      Provider<SearchResultsMapTracker.Factory> searchResultsMapTrackerFactoryProvider,
      Provider<SavedPropertiesMapUseCase.Factory> savedPropertiesMapUseCaseFactoryProvider,
      Provider<SavedPropertiesMapTracker.Factory> savedPropertiesMapTrackerFactoryProvider,
      Provider<PropertyListMapUseCase.Factory> propertyListMapUseCaseFactoryProvider,
      Provider<SinglePinMapUseCase.Factory> singlePinMapUseCaseFactoryProvider,
      Provider<PropertyDetailsMapTracker.Factory> propertyDetailsMapTrackerFactoryProvider,
      Provider<SoldPropertyMapTracker> solPropertyMapTrackerProvider,
      Provider<PropertyDetailsMapMapper> propertyDetailsMapMapperProvider,
      Provider<BranchLocationMapMapper> branchLocationMapMapperProvider,
      Provider<BranchLocationTracker> branchLocationTrackerProvider,
      Provider<MapTitleProvider> mapTitleProvider) {
    return new MapUseCaseFactory_Factory(searchResultsMapUseCaseFactoryProvider, searchResultsMapTrackerFactoryProvider, savedPropertiesMapUseCaseFactoryProvider, savedPropertiesMapTrackerFactoryProvider, propertyListMapUseCaseFactoryProvider, singlePinMapUseCaseFactoryProvider, propertyDetailsMapTrackerFactoryProvider, solPropertyMapTrackerProvider, propertyDetailsMapMapperProvider, branchLocationMapMapperProvider, branchLocationTrackerProvider, mapTitleProvider);
  }

  /**
   * Builds the use case factory directly from already resolved objects, bypassing the providers;
   * this is the only place here that calls MapUseCaseFactory's constructor, so a change to that
   * constructor's parameter list must be mirrored here, in get, in create and in the fields.
   */
  public static MapUseCaseFactory newInstance(
      SearchResultsMapUseCase.Factory searchResultsMapUseCaseFactory,
      SearchResultsMapTracker.Factory searchResultsMapTrackerFactory,
      SavedPropertiesMapUseCase.Factory savedPropertiesMapUseCaseFactory,
      SavedPropertiesMapTracker.Factory savedPropertiesMapTrackerFactory,
      PropertyListMapUseCase.Factory propertyListMapUseCaseFactory,
      SinglePinMapUseCase.Factory singlePinMapUseCaseFactory,
      PropertyDetailsMapTracker.Factory propertyDetailsMapTrackerFactory,
      SoldPropertyMapTracker solPropertyMapTracker,
      PropertyDetailsMapMapper propertyDetailsMapMapper,
      BranchLocationMapMapper branchLocationMapMapper,
      BranchLocationTracker branchLocationTracker, MapTitleProvider mapTitleProvider) {
    // Arguments are passed by position, so their order here must match the order that
    // MapUseCaseFactory's constructor declares.
    return new MapUseCaseFactory(searchResultsMapUseCaseFactory, searchResultsMapTrackerFactory, savedPropertiesMapUseCaseFactory, savedPropertiesMapTrackerFactory, propertyListMapUseCaseFactory, singlePinMapUseCaseFactory, propertyDetailsMapTrackerFactory, solPropertyMapTracker, propertyDetailsMapMapper, branchLocationMapMapper, branchLocationTracker, mapTitleProvider);
  }
}

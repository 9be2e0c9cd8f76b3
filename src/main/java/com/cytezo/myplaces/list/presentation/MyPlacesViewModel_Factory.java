/*
 * Dagger factory for MyPlacesViewModel. It keeps five providers, and each get call pulls one value
 * from each. It passes those values to newInstance, which calls the view model constructor.
 * Because every get asks the providers again, each view model receives whatever the providers
 * return at that moment, fresh or shared. The private constructor makes create the only way to
 * build the factory.
 */
package com.cytezo.myplaces.list.presentation;

import com.cytezo.myplaces.common.domain.usecase.MyPlacesUseCase;
import com.cytezo.myplaces.property.presentation.MyPlacesListTracker;
import com.cytezo.utility.android.StringResolver;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyPlacesViewModel_Factory implements Factory<MyPlacesViewModel> {
  private final Provider<MyPlacesUseCase> getAllMyPlacesUseCaseProvider;

  private final Provider<MyPlacesUiMapper> mapperProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<MyPlacesListTracker.Factory> trackerFactoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private MyPlacesViewModel_Factory(Provider<MyPlacesUseCase> getAllMyPlacesUseCaseProvider,
      Provider<MyPlacesUiMapper> mapperProvider, Provider<StringResolver> stringResolverProvider,
      Provider<MyPlacesListTracker.Factory> trackerFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.getAllMyPlacesUseCaseProvider = getAllMyPlacesUseCaseProvider;
    this.mapperProvider = mapperProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.trackerFactoryProvider = trackerFactoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public MyPlacesViewModel get() {
    // Argument order mirrors the MyPlacesViewModel constructor; the use case comes first and the
    // dispatchers last.
    return newInstance(getAllMyPlacesUseCaseProvider.get(), mapperProvider.get(), stringResolverProvider.get(), trackerFactoryProvider.get(), dispatchersProvider.get());
  }

  public static MyPlacesViewModel_Factory create(
      Provider<MyPlacesUseCase> getAllMyPlacesUseCaseProvider,
      Provider<MyPlacesUiMapper> mapperProvider, Provider<StringResolver> stringResolverProvider,
      Provider<MyPlacesListTracker.Factory> trackerFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new MyPlacesViewModel_Factory(getAllMyPlacesUseCaseProvider, mapperProvider, stringResolverProvider, trackerFactoryProvider, dispatchersProvider);
  }

  // Builds the view model straight from ready values, skipping the providers entirely.
  public static MyPlacesViewModel newInstance(MyPlacesUseCase getAllMyPlacesUseCase,
      MyPlacesUiMapper mapper, StringResolver stringResolver,
      MyPlacesListTracker.Factory trackerFactory, CoroutineDispatchers dispatchers) {
    return new MyPlacesViewModel(getAllMyPlacesUseCase, mapper, stringResolver, trackerFactory, dispatchers);
  }
}

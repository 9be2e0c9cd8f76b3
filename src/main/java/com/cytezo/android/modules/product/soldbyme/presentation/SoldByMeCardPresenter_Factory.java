/*
 * Creates SoldByMeCardPresenter objects. The caller supplies the SoldByMeCardView at get() time,
 * while CurrentTime and CoroutineDispatchers come from stored providers. Unlike the neighbouring
 * factories, this one implements no Factory interface, and its get() takes an argument.
 */
package com.cytezo.android.modules.product.soldbyme.presentation;

import com.cytezo.utility.coroutine.CoroutineDispatchers;
import com.cytezo.utility.time.CurrentTime;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SoldByMeCardPresenter_Factory {
  private final Provider<CurrentTime> currentTimeProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private SoldByMeCardPresenter_Factory(Provider<CurrentTime> currentTimeProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.currentTimeProvider = currentTimeProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  public SoldByMeCardPresenter get(SoldByMeCardView output) {
    // The caller's view is placed between the two provided values to match the presenter
    // constructor's parameter order: time, view, dispatchers.
    return newInstance(currentTimeProvider.get(), output, dispatchersProvider.get());
  }

  public static SoldByMeCardPresenter_Factory create(Provider<CurrentTime> currentTimeProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new SoldByMeCardPresenter_Factory(currentTimeProvider, dispatchersProvider);
  }

  public static SoldByMeCardPresenter newInstance(CurrentTime currentTime, SoldByMeCardView output,
      CoroutineDispatchers dispatchers) {
    return new SoldByMeCardPresenter(currentTime, output, dispatchers);
  }
}

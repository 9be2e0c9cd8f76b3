/*
 * Builds WhatsNewPresenter objects from injected dependencies plus a description string supplied
 * at call time. get(description) resolves the status use case and the dispatchers from their
 * providers, then passes all three to newInstance. It does not implement Dagger's Factory, because
 * get needs an argument. WhatsNewPresenter_Factory_Impl exposes it through the presenter's own
 * Factory interface.
 */
package com.cytezo.android.modules.whatsnew.presentation;

import com.cytezo.android.modules.whatsnew.domain.usecase.SetWhatsNewStatusUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import javax.inject.Provider;

public final class WhatsNewPresenter_Factory {
  private final Provider<SetWhatsNewStatusUseCase> setWhatsNewStatusProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public WhatsNewPresenter_Factory(Provider<SetWhatsNewStatusUseCase> setWhatsNewStatusProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.setWhatsNewStatusProvider = setWhatsNewStatusProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Both providers are resolved afresh for each presenter. whatsNewDescription is forwarded
   * unchanged, null included, because this method performs no check on it.
   */
  public WhatsNewPresenter get(String whatsNewDescription) {
    return newInstance(setWhatsNewStatusProvider.get(), dispatchersProvider.get(), whatsNewDescription);
  }

  public static WhatsNewPresenter_Factory create(
      Provider<SetWhatsNewStatusUseCase> setWhatsNewStatusProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new WhatsNewPresenter_Factory(setWhatsNewStatusProvider, dispatchersProvider);
  }

  public static WhatsNewPresenter newInstance(SetWhatsNewStatusUseCase setWhatsNewStatus,
      CoroutineDispatchers dispatchers, String whatsNewDescription) {
    return new WhatsNewPresenter(setWhatsNewStatus, dispatchers, whatsNewDescription);
  }
}

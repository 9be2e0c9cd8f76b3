/*
 * Adapts WhatsNewModule.presenter to Dagger's Factory interface, yielding a
 * WhatsNewPresenter.Factory. get fetches a SetWhatsNewStatusUseCase and CoroutineDispatchers from
 * two providers, passes them to the module and throws if the module returns null. create only
 * stores the module and providers, and proxyPresenter applies the same call and null check to
 * values the caller supplies.
 */
package com.cytezo.android.modules.whatsnew.di;

import com.cytezo.android.modules.whatsnew.domain.usecase.SetWhatsNewStatusUseCase;
import com.cytezo.android.modules.whatsnew.presentation.WhatsNewPresenter;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WhatsNewModule_PresenterFactory implements Factory<WhatsNewPresenter.Factory> {
  private final WhatsNewModule module;

  private final Provider<SetWhatsNewStatusUseCase> setWhatsNewStatusProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public WhatsNewModule_PresenterFactory(WhatsNewModule module,
      Provider<SetWhatsNewStatusUseCase> setWhatsNewStatusProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.module = module;
    this.setWhatsNewStatusProvider = setWhatsNewStatusProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public WhatsNewPresenter.Factory get() {
    // The use-case provider is asked first and the dispatchers provider second; since the module
    // constructs a new WhatsNewPresenter.Factory on each call, every get yields a distinct
    // instance.
    return Preconditions.checkNotNull(module.presenter(setWhatsNewStatusProvider.get(),dispatchersProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WhatsNewModule_PresenterFactory create(WhatsNewModule module,
      Provider<SetWhatsNewStatusUseCase> setWhatsNewStatusProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new WhatsNewModule_PresenterFactory(module, setWhatsNewStatusProvider, dispatchersProvider);
  }

  public static WhatsNewPresenter.Factory proxyPresenter(WhatsNewModule instance,
      SetWhatsNewStatusUseCase setWhatsNewStatusUseCase, CoroutineDispatchers dispatchers) {
    return Preconditions.checkNotNull(instance.presenter(setWhatsNewStatusUseCase,dispatchers), "Cannot return null from a non-@Nullable @Provides method");
  }
}

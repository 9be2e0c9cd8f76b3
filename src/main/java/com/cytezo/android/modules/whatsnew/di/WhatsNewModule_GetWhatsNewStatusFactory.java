/*
 * Adapts WhatsNewModule.getWhatsNewStatus to Dagger's Factory interface: get pulls a repository
 * from its provider, calls the module method and rejects a null result. create only stores a
 * module and provider, while proxyGetWhatsNewStatus calls the module method directly with a
 * repository the caller already has, under the same null check.
 */
package com.cytezo.android.modules.whatsnew.di;

import com.cytezo.android.modules.whatsnew.domain.repository.WhatsNewRepository;
import com.cytezo.android.modules.whatsnew.domain.usecase.GetWhatsNewStatusUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WhatsNewModule_GetWhatsNewStatusFactory implements Factory<GetWhatsNewStatusUseCase> {
  private final WhatsNewModule module;

  private final Provider<WhatsNewRepository> repositoryProvider;

  public WhatsNewModule_GetWhatsNewStatusFactory(WhatsNewModule module,
      Provider<WhatsNewRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetWhatsNewStatusUseCase get() {
    // checkNotNull throws a NullPointerException with this message if the module returns null,
    // since the binding is not marked @Nullable.
    return Preconditions.checkNotNull(module.getWhatsNewStatus(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WhatsNewModule_GetWhatsNewStatusFactory create(WhatsNewModule module,
      Provider<WhatsNewRepository> repositoryProvider) {
    return new WhatsNewModule_GetWhatsNewStatusFactory(module, repositoryProvider);
  }

  public static GetWhatsNewStatusUseCase proxyGetWhatsNewStatus(WhatsNewModule instance,
      WhatsNewRepository repository) {
    return Preconditions.checkNotNull(instance.getWhatsNewStatus(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

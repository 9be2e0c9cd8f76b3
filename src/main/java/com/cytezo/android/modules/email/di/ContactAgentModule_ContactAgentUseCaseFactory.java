/*
 * Builds the ContactAgentUseCase for Dagger from five collaborators: a LocalStore, a
 * UserRepository, an EnquiryCountRepository, a ContactAgentService and an
 * EnquiryDetailsRepository. get takes one instance from each provider and passes them, in that
 * order, to the static proxy. The proxy calls ContactAgentModule.contactAgentUseCase and throws if
 * it returns null. The instance fields are set once in the constructor and never change, so one
 * factory can serve repeated get calls.
 */
package com.cytezo.android.modules.email.di;

import com.cytezo.android.arch.LocalStore;
import com.cytezo.android.modules.email.domain.repository.EnquiryCountRepository;
import com.cytezo.android.modules.email.domain.repository.EnquiryDetailsRepository;
import com.cytezo.android.modules.email.domain.repository.coroutines.ContactAgentService;
import com.cytezo.android.modules.email.domain.usecase.ContactAgentUseCase;
import com.cytezo.android.modules.user.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactAgentModule_ContactAgentUseCaseFactory implements Factory<ContactAgentUseCase> {
  private final ContactAgentModule module;

  private final Provider<LocalStore> localStoreProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<EnquiryCountRepository> enquiryCountRepositoryProvider;

  private final Provider<ContactAgentService> contactAgentServiceProvider;

  private final Provider<EnquiryDetailsRepository> enquiryDetailsRepositoryProvider;

  /**
   * Stores the module and providers without calling them, so building the factory creates no
   * dependencies.
   */
  public ContactAgentModule_ContactAgentUseCaseFactory(ContactAgentModule module,
      Provider<LocalStore> localStoreProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<EnquiryCountRepository> enquiryCountRepositoryProvider,
      Provider<ContactAgentService> contactAgentServiceProvider,
      Provider<EnquiryDetailsRepository> enquiryDetailsRepositoryProvider) {
    this.module = module;
    this.localStoreProvider = localStoreProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.enquiryCountRepositoryProvider = enquiryCountRepositoryProvider;
    this.contactAgentServiceProvider = contactAgentServiceProvider;
    this.enquiryDetailsRepositoryProvider = enquiryDetailsRepositoryProvider;
  }

  @Override
  public ContactAgentUseCase get() {
    // Each get resolves all five providers again. Whether the use case or its dependencies are
    // shared across calls depends on how those providers are scoped.
    return proxyContactAgentUseCase(module, localStoreProvider.get(), userRepositoryProvider.get(), enquiryCountRepositoryProvider.get(), contactAgentServiceProvider.get(), enquiryDetailsRepositoryProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor and takes the providers in the same
   * order.
   */
  public static ContactAgentModule_ContactAgentUseCaseFactory create(ContactAgentModule module,
      Provider<LocalStore> localStoreProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<EnquiryCountRepository> enquiryCountRepositoryProvider,
      Provider<ContactAgentService> contactAgentServiceProvider,
      Provider<EnquiryDetailsRepository> enquiryDetailsRepositoryProvider) {
    return new ContactAgentModule_ContactAgentUseCaseFactory(module, localStoreProvider, userRepositoryProvider, enquiryCountRepositoryProvider, contactAgentServiceProvider, enquiryDetailsRepositoryProvider);
  }

  public static ContactAgentUseCase proxyContactAgentUseCase(ContactAgentModule instance,
      LocalStore localStore, UserRepository userRepository,
      EnquiryCountRepository enquiryCountRepository, ContactAgentService contactAgentService,
      EnquiryDetailsRepository enquiryDetailsRepository) {
    // Argument order matches the module method's parameters. A null return becomes a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.contactAgentUseCase(localStore, userRepository, enquiryCountRepository, contactAgentService, enquiryDetailsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds LoadUserEnquiryInfoUseCase from a UserRepository and an EnquiryDetailsRepository through
 * ContactAgentModule.loadUserEnquiryInfoUseCase. The ContactAgentUseCase factory also takes both
 * of these inputs, so the two use cases see the same user and stored enquiry data when the
 * providers are shared. get resolves both providers and passes them to the static proxy, which
 * forbids null.
 */
package com.cytezo.android.modules.email.di;

import com.cytezo.android.modules.email.domain.repository.EnquiryDetailsRepository;
import com.cytezo.android.modules.email.domain.usecase.LoadUserEnquiryInfoUseCase;
import com.cytezo.android.modules.user.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactAgentModule_LoadUserEnquiryInfoUseCaseFactory implements Factory<LoadUserEnquiryInfoUseCase> {
  private final ContactAgentModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<EnquiryDetailsRepository> enquiryDetailsRepositoryProvider;

  public ContactAgentModule_LoadUserEnquiryInfoUseCaseFactory(ContactAgentModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<EnquiryDetailsRepository> enquiryDetailsRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.enquiryDetailsRepositoryProvider = enquiryDetailsRepositoryProvider;
  }

  @Override
  public LoadUserEnquiryInfoUseCase get() {
    // The user repository is resolved before the enquiry details repository. Order matters only
    // for which provider runs first.
    return proxyLoadUserEnquiryInfoUseCase(module, userRepositoryProvider.get(), enquiryDetailsRepositoryProvider.get());
  }

  /**
   * Static creation path that mirrors the constructor. It neither checks nor resolves the
   * providers.
   */
  public static ContactAgentModule_LoadUserEnquiryInfoUseCaseFactory create(
      ContactAgentModule module, Provider<UserRepository> userRepositoryProvider,
      Provider<EnquiryDetailsRepository> enquiryDetailsRepositoryProvider) {
    return new ContactAgentModule_LoadUserEnquiryInfoUseCaseFactory(module, userRepositoryProvider, enquiryDetailsRepositoryProvider);
  }

  public static LoadUserEnquiryInfoUseCase proxyLoadUserEnquiryInfoUseCase(ContactAgentModule instance,
      UserRepository userRepository, EnquiryDetailsRepository enquiryDetailsRepository) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.loadUserEnquiryInfoUseCase(userRepository, enquiryDetailsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

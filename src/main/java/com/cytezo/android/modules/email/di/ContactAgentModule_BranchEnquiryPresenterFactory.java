/*
 * Supplies BranchEnquiryPresenter.Factory to Dagger by taking a ContactAgentUseCase and
 * CoroutineDispatchers from their providers and handing them to
 * ContactAgentModule.branchEnquiryPresenter. create and the constructor only store references, and
 * get delegates to the static proxy, which makes the module call and rejects a null result.
 */
package com.cytezo.android.modules.email.di;

import com.cytezo.android.modules.email.domain.usecase.ContactAgentUseCase;
import com.cytezo.android.modules.email.presentation.BranchEnquiryPresenter;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactAgentModule_BranchEnquiryPresenterFactory implements Factory<BranchEnquiryPresenter.Factory> {
  private final ContactAgentModule module;

  private final Provider<ContactAgentUseCase> contactAgentUseCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public ContactAgentModule_BranchEnquiryPresenterFactory(ContactAgentModule module,
      Provider<ContactAgentUseCase> contactAgentUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.module = module;
    this.contactAgentUseCaseProvider = contactAgentUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public BranchEnquiryPresenter.Factory get() {
    // Both providers are queried in argument order on every call, so any sharing of the use case
    // or dispatchers depends only on how those providers are scoped.
    return proxyBranchEnquiryPresenter(module, contactAgentUseCaseProvider.get(), dispatchersProvider.get());
  }

  public static ContactAgentModule_BranchEnquiryPresenterFactory create(
      ContactAgentModule module, Provider<ContactAgentUseCase> contactAgentUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ContactAgentModule_BranchEnquiryPresenterFactory(module, contactAgentUseCaseProvider, dispatchersProvider);
  }

  public static BranchEnquiryPresenter.Factory proxyBranchEnquiryPresenter(ContactAgentModule instance,
      ContactAgentUseCase contactAgentUseCase, CoroutineDispatchers dispatchers) {
    // A null from the module method becomes a NullPointerException with this message instead of a
    // null entering the graph.
    return Preconditions.checkNotNull(instance.branchEnquiryPresenter(contactAgentUseCase, dispatchers), "Cannot return null from a non-@Nullable @Provides method");
  }
}

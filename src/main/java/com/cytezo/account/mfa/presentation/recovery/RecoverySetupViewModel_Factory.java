/*
 * Supplies RecoverySetupViewModel instances to Dagger from six providers: an account email use
 * case, a form, a recovery setup use case, a validator reason mapper, a string resolver and
 * coroutine dispatchers. create stores the providers without checking them, get pulls one value
 * from each in constructor order and passes them to newInstance, and newInstance calls the
 * constructor. Nothing is cached here, so each get builds a separate view model.
 */
package com.cytezo.account.mfa.presentation.recovery;

import com.cytezo.account.mfa.domain.recovery.AccountEmailUseCase;
import com.cytezo.account.mfa.domain.recovery.RecoverySetupUseCase;
import com.cytezo.utility.android.StringResolver;
import com.cytezo.utility.coroutine.CoroutineDispatchers;
import com.cytezo.validator.ValidatorReasonMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RecoverySetupViewModel_Factory implements Factory<RecoverySetupViewModel> {
  private final Provider<AccountEmailUseCase> accountProvider;

  private final Provider<RecoverySetupForm> formProvider;

  private final Provider<RecoverySetupUseCase> useCaseProvider;

  private final Provider<ValidatorReasonMapper> reasonMapperProvider;

  private final Provider<StringResolver> stringResProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Private so that instances come only from create; the stored providers are not checked for
   * null, so a null one surfaces later as a NullPointerException in get.
   */
  private RecoverySetupViewModel_Factory(Provider<AccountEmailUseCase> accountProvider,
      Provider<RecoverySetupForm> formProvider, Provider<RecoverySetupUseCase> useCaseProvider,
      Provider<ValidatorReasonMapper> reasonMapperProvider,
      Provider<StringResolver> stringResProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.accountProvider = accountProvider;
    this.formProvider = formProvider;
    this.useCaseProvider = useCaseProvider;
    this.reasonMapperProvider = reasonMapperProvider;
    this.stringResProvider = stringResProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public RecoverySetupViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in this order; if one
    // throws, the ones after it are never called and no view model is made.
    return newInstance(accountProvider.get(), formProvider.get(), useCaseProvider.get(), reasonMapperProvider.get(), stringResProvider.get(), dispatchersProvider.get());
  }

  public static RecoverySetupViewModel_Factory create(
      Provider<AccountEmailUseCase> accountProvider, Provider<RecoverySetupForm> formProvider,
      Provider<RecoverySetupUseCase> useCaseProvider,
      Provider<ValidatorReasonMapper> reasonMapperProvider,
      Provider<StringResolver> stringResProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new RecoverySetupViewModel_Factory(accountProvider, formProvider, useCaseProvider, reasonMapperProvider, stringResProvider, dispatchersProvider);
  }

  public static RecoverySetupViewModel newInstance(AccountEmailUseCase accountUseCase,
      RecoverySetupForm form, RecoverySetupUseCase useCase,
      ValidatorReasonMapper reasonMapper, StringResolver stringResolver,
      CoroutineDispatchers dispatchers) {
    return new RecoverySetupViewModel(accountUseCase, form, useCase, reasonMapper, stringResolver, dispatchers);
  }
}

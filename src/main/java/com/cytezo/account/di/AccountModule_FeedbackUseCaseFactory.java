/*
 * Supplies FeedbackUseCase by delegating to the feedbackUseCase method of the AccountModule passed
 * to create. Both get() and the static feedbackUseCase go through that method.
 */
package com.cytezo.account.di;

import com.cytezo.account.faq.domain.FeedbackUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountModule_FeedbackUseCaseFactory implements Factory<FeedbackUseCase> {
  private final AccountModule module;

  private AccountModule_FeedbackUseCaseFactory(AccountModule module) {
    this.module = module;
  }

  @Override
  public FeedbackUseCase get() {
    return feedbackUseCase(module);
  }

  public static AccountModule_FeedbackUseCaseFactory create(AccountModule module) {
    return new AccountModule_FeedbackUseCaseFactory(module);
  }

  public static FeedbackUseCase feedbackUseCase(AccountModule instance) {
    // Throws a NullPointerException if the module method returns null, so dependents never receive
    // a null use case.
    return Preconditions.checkNotNullFromProvides(instance.feedbackUseCase());
  }
}

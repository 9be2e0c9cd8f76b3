/*
 * Builds NewHomesAboutMoveUiMapper objects for Dagger from two providers, one for the new-homes
 * state use case and one for the string resolver. create stores the providers. Each get asks both
 * for a value and passes them to newInstance, which calls the mapper constructor directly.
 */
package com.cytezo.android.modules.email.newhomes.presentation.aboutmove;

import com.cytezo.android.modules.email.newhomes.domain.usecase.NewHomesStateUseCase;
import com.cytezo.utility.android.StringResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NewHomesAboutMoveUiMapper_Factory implements Factory<NewHomesAboutMoveUiMapper> {
  private final Provider<NewHomesStateUseCase> stateUseCaseProvider;

  private final Provider<StringResolver> stringResProvider;

  private NewHomesAboutMoveUiMapper_Factory(Provider<NewHomesStateUseCase> stateUseCaseProvider,
      Provider<StringResolver> stringResProvider) {
    this.stateUseCaseProvider = stateUseCaseProvider;
    this.stringResProvider = stringResProvider;
  }

  @Override
  public NewHomesAboutMoveUiMapper get() {
    // Both providers are read on every call, so whether the use case or resolver is shared depends
    // on how each provider was bound.
    return newInstance(stateUseCaseProvider.get(), stringResProvider.get());
  }

  public static NewHomesAboutMoveUiMapper_Factory create(
      Provider<NewHomesStateUseCase> stateUseCaseProvider,
      Provider<StringResolver> stringResProvider) {
    return new NewHomesAboutMoveUiMapper_Factory(stateUseCaseProvider, stringResProvider);
  }

  public static NewHomesAboutMoveUiMapper newInstance(NewHomesStateUseCase stateUseCase,
      StringResolver stringRes) {
    return new NewHomesAboutMoveUiMapper(stateUseCase, stringRes);
  }
}

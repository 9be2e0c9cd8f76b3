/*
 * Builds a SignInForm by asking two providers for an email evaluator and a password evaluator,
 * then passing both to FormFieldModule.signInForm(). Each get() pulls fresh values from the
 * providers, so whether the evaluators are shared depends on how those providers are scoped. The
 * static signInForm method holds the actual call and the null check, while get() only resolves the
 * dependencies first.
 */
package com.cytezo.android.kanso.formfields.observable;

import com.cytezo.android.kanso.formfields.observable.evaluator.EmailFieldEvaluator;
import com.cytezo.android.kanso.formfields.observable.evaluator.PasswordFieldEvaluator;
import com.cytezo.android.kanso.formfields.observable.form.SignInForm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FormFieldModule_SignInFormFactory implements Factory<SignInForm> {
  private final FormFieldModule module;

  private final Provider<EmailFieldEvaluator> emailProvider;

  private final Provider<PasswordFieldEvaluator> passwordProvider;

  public FormFieldModule_SignInFormFactory(FormFieldModule module,
      Provider<EmailFieldEvaluator> emailProvider,
      Provider<PasswordFieldEvaluator> passwordProvider) {
    this.module = module;
    this.emailProvider = emailProvider;
    this.passwordProvider = passwordProvider;
  }

  @Override
  public SignInForm get() {
    // The email provider is queried before the password provider, so a failure in the first means
    // the second never runs.
    return signInForm(module, emailProvider.get(), passwordProvider.get());
  }

  public static FormFieldModule_SignInFormFactory create(FormFieldModule module,
      Provider<EmailFieldEvaluator> emailProvider, Provider<PasswordFieldEvaluator> passwordProvider) {
    return new FormFieldModule_SignInFormFactory(module, emailProvider, passwordProvider);
  }

  public static SignInForm signInForm(FormFieldModule instance, EmailFieldEvaluator email,
      PasswordFieldEvaluator password) {
    // Null from the module is turned into an exception.
    return Preconditions.checkNotNullFromProvides(instance.signInForm(email, password));
  }
}

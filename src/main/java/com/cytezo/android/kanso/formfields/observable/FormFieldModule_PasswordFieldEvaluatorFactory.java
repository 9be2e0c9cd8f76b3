/*
 * Supplies a PasswordFieldEvaluator to Dagger by delegating to the held FormFieldModule on every
 * get() call, keeping no evaluator instance of its own.
 */
package com.cytezo.android.kanso.formfields.observable;

import com.cytezo.android.kanso.formfields.observable.evaluator.PasswordFieldEvaluator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FormFieldModule_PasswordFieldEvaluatorFactory implements Factory<PasswordFieldEvaluator> {
  private final FormFieldModule module;

  public FormFieldModule_PasswordFieldEvaluatorFactory(FormFieldModule module) {
    this.module = module;
  }

  @Override
  public PasswordFieldEvaluator get() {
    return passwordFieldEvaluator(module);
  }

  public static FormFieldModule_PasswordFieldEvaluatorFactory create(FormFieldModule module) {
    return new FormFieldModule_PasswordFieldEvaluatorFactory(module);
  }

  public static PasswordFieldEvaluator passwordFieldEvaluator(FormFieldModule instance) {
    // The static form lets a caller build the evaluator from any module instance without a
    // factory. A null return from the module fails here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.passwordFieldEvaluator());
  }
}

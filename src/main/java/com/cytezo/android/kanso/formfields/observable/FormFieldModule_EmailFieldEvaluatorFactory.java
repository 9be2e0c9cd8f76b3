/*
 * Supplies an EmailFieldEvaluator to Dagger by calling emailFieldEvaluator() on the held
 * FormFieldModule each time get() runs, so no evaluator is cached here.
 */
package com.cytezo.android.kanso.formfields.observable;

import com.cytezo.android.kanso.formfields.observable.evaluator.EmailFieldEvaluator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FormFieldModule_EmailFieldEvaluatorFactory implements Factory<EmailFieldEvaluator> {
  private final FormFieldModule module;

  public FormFieldModule_EmailFieldEvaluatorFactory(FormFieldModule module) {
    this.module = module;
  }

  @Override
  public EmailFieldEvaluator get() {
    return emailFieldEvaluator(module);
  }

  public static FormFieldModule_EmailFieldEvaluatorFactory create(FormFieldModule module) {
    return new FormFieldModule_EmailFieldEvaluatorFactory(module);
  }

  public static EmailFieldEvaluator emailFieldEvaluator(FormFieldModule instance) {
    // A null result from the module method is rejected with an exception here instead of being
    // handed on to whatever injects the evaluator.
    return Preconditions.checkNotNullFromProvides(instance.emailFieldEvaluator());
  }
}

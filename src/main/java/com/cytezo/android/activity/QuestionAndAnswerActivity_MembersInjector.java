/*
 * Supplies a QuestionAndAnswerActivity with the base-class view helper and delegate, and with the
 * QuestionAndAnswerController its feedback button uses. It holds one Provider per dependency from
 * construction. On each injectMembers call it asks every Provider for a value and assigns it.
 */
package com.cytezo.android.activity;

import com.cytezo.android.activity.base.BaseActivityDelegate;
import com.cytezo.android.activity.base.BaseFragmentActivity_MembersInjector;
import com.cytezo.android.modules.faq.QuestionAndAnswerController;
import com.cytezo.android.utils.helper.view.ViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionAndAnswerActivity_MembersInjector implements MembersInjector<QuestionAndAnswerActivity> {
  private final Provider<ViewHelper> viewHelperProvider;

  private final Provider<BaseActivityDelegate> delegateProvider;

  private final Provider<QuestionAndAnswerController> questionAndAnswerControllerProvider;

  public QuestionAndAnswerActivity_MembersInjector(Provider<ViewHelper> viewHelperProvider,
      Provider<BaseActivityDelegate> delegateProvider,
      Provider<QuestionAndAnswerController> questionAndAnswerControllerProvider) {
    this.viewHelperProvider = viewHelperProvider;
    this.delegateProvider = delegateProvider;
    this.questionAndAnswerControllerProvider = questionAndAnswerControllerProvider;
  }

  /**
   * Same as calling the constructor, but exposes the result only as a MembersInjector.
   */
  public static MembersInjector<QuestionAndAnswerActivity> create(
      Provider<ViewHelper> viewHelperProvider,
      Provider<BaseActivityDelegate> delegateProvider,
      Provider<QuestionAndAnswerController> questionAndAnswerControllerProvider) {
    return new QuestionAndAnswerActivity_MembersInjector(viewHelperProvider, delegateProvider, questionAndAnswerControllerProvider);
  }

  /**
   * The base-class fields are set first, through BaseFragmentActivity_MembersInjector, and the
   * controller follows.
   */
  @Override
  public void injectMembers(QuestionAndAnswerActivity instance) {
    BaseFragmentActivity_MembersInjector.injectViewHelper(instance, viewHelperProvider.get());
    BaseFragmentActivity_MembersInjector.injectDelegate(instance, delegateProvider.get());
    injectQuestionAndAnswerController(instance, questionAndAnswerControllerProvider.get());
  }

  /**
   * Direct field write, so questionAndAnswerController must remain visible to this package.
   */
  public static void injectQuestionAndAnswerController(
      QuestionAndAnswerActivity instance,
      QuestionAndAnswerController questionAndAnswerController) {
    instance.questionAndAnswerController = questionAndAnswerController;
  }
}

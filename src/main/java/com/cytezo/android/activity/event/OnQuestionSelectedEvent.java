/*
 * Immutable message that carries one QuestionAndAnswer for receivers to read through
 * getQuestionAndAnswer. It does not implement the Event marker interface.
 */
package com.cytezo.android.activity.event;

import com.cytezo.android.modules.faq.QuestionAndAnswer;

public class OnQuestionSelectedEvent {

  private final QuestionAndAnswer questionAndAnswer;

  public OnQuestionSelectedEvent(final QuestionAndAnswer questionAndAnswer) {
    this.questionAndAnswer = questionAndAnswer;
  }

  public QuestionAndAnswer getQuestionAndAnswer() {
    return questionAndAnswer;
  }
}

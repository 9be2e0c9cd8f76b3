/*
 * One FAQ section bound from JSON. It holds a title and its list of QuestionAndAnswer entries, and
 * unknown JSON fields are ignored.
 */
package com.cytezo.android.modules.faq;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Topic {

    private final String title;
    private final List<QuestionAndAnswer> questionAndAnswers;

    @JsonCreator
    public Topic(@JsonProperty("title") final String title, @JsonProperty("questionAndAnswer") final List<QuestionAndAnswer> questionAndAnswers) {
        this.title = title;
        this.questionAndAnswers = questionAndAnswers;
    }

    public String getTitle() {
        return title;
    }

    public List<QuestionAndAnswer> getQuestionAndAnswers() {
        return questionAndAnswers;
    }
}

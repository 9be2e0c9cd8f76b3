/*
 * Base fragment for a 0-style score question that shows the question title and any saved score in
 * an NpsView, and turns a score selection into the question's answer plus a callback. newInstance
 * builds an NPSQuestionFragment with the question and a container-height flag in its arguments.
 * onCreate reads the question back, initViews binds the NpsView and registers this fragment as its
 * selection listener, and onViewCreated fills in the text and score. Scores are stored as decimal
 * strings and parsed back to int when shown.
 */
package com.instabug.survey.ui.survey.nps;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.instabug.library.util.AccessibilityUtils;
import com.instabug.survey.R;
import com.instabug.survey.models.Question;
import com.instabug.survey.ui.custom.NpsAbstractView;
import com.instabug.survey.ui.custom.NpsView;
import com.instabug.survey.ui.survey.QuestionFragment;
import com.instabug.survey.ui.survey.SurveyFragmentCallbacks;

public abstract class NPSAbstractQuestionFragment extends QuestionFragment implements NpsAbstractView.OnNpsSelectionListener {

    @Nullable
    protected NpsView npsLayout;

    /**
     * Create NPS Question.
     *
     * @return NPS Question
     */
    public static NPSQuestionFragment newInstance(boolean changeContainerHeight, Question question, SurveyFragmentCallbacks surveyFragmentCallbacks) {
        // The callbacks are set on the instance directly; only the height flag and the question go
        // into the Bundle.
        NPSQuestionFragment fragment = new NPSQuestionFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean("should_change_container_height", changeContainerHeight);
        arguments.putSerializable("question", question);
        fragment.setArguments(arguments);
        fragment.setSurveyFragmentCallbacks(surveyFragmentCallbacks);

        return fragment;
    }

    @Nullable
    @Override
    public String getAnswer() {
        // Returns null when no question is set. Otherwise it returns the stored answer string,
        // which onScoreSelected writes as the score's decimal text.
        if (question == null) {
            return null;
        }
        return question.getAnswer();
    }

    @Override
    protected int getLayout() {
        return R.layout.instabug_dialog_nps_survey;
    }

    @CallSuper
    @Override
    protected void initViews(View view, @Nullable Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);

        npsLayout = view.findViewById(R.id.instabug_survey_nps_layout);

        // With TalkBack on, appends the descriptions of the low and high ends of the scale to the
        // question's existing content description, so the spoken label covers the scale. Nothing
        // changes when the question view has no description.
        if (AccessibilityUtils.isTalkbackEnabled()) {
            if (questionTextView != null && questionTextView.getContentDescription() != null) {
                String newContentDescription = questionTextView.getContentDescription() + " " +
                        getString(R.string.ibg_surveys_nps_less_likely_content_description) +
                        ". " + getString(R.string.ibg_surveys_nps_very_likely_content_description);
                if (questionTextView != null) {
                    questionTextView.setContentDescription(newContentDescription);
                }
            }

        }

        if (npsLayout != null) {
            npsLayout.setOnSelectionListener(this);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment instance across configuration changes, so the question field
        // survives them.
        setRetainInstance(true);
        if (getArguments() != null) {
            question = (Question) getArguments().getSerializable("question");
        }
    }

    @Override
    public void onScoreSelected(int selection) {
        if (question == null) return;
        // Selecting 9, for example, stores "9". With no callback set, the answer is still stored
        // but nothing is told about it.
        question.setAnswer(String.valueOf(selection));
        if (surveyFragmentCallbacks == null) return;
        surveyFragmentCallbacks.onAnswerNPSQuestion(question);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showNPSQuestion(question);
    }

    void showNPSQuestion(@Nullable Question question) {
        if (question == null) {
            return;
        }
        if (questionTextView != null && question.getTitle() != null) {
            questionTextView.setText(getQuestionTitle(question.getTitle()));
        }
        // Restores a saved score only when the answer is non-empty. The answer must be integer
        // text, as onScoreSelected writes, or Integer.parseInt throws NumberFormatException.
        if (npsLayout != null && question.getAnswer() != null && question.getAnswer().length() > 0) {
            npsLayout.setScore(Integer.parseInt(question.getAnswer()));
        }
    }

    /**
     * Hook that lets subclasses change the displayed title; by default the title is returned
     * unchanged.
     */
    protected String getQuestionTitle(String title) {
        return title;
    }
}

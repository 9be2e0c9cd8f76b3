/*
 * Shows a survey's first question as a partial multiple-choice view, where any answer tap or
 * touch-driven scroll hands the whole survey to handleOpenSurveyClicked with false. newInstance
 * packs the survey and its first question into the arguments, and onCreate reads the survey back
 * from them. initViews styles the view with a transparent activity background, the shadow and a
 * fade overlay matched to the theme. onViewCreated then attaches the scroll listener to the answer
 * grid. A tapped answer is written into the first question before the survey is handed on.
 */
package com.instabug.survey.ui.survey.mcq.partial;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;

import androidx.annotation.Nullable;

import com.instabug.library.InstabugColorTheme;
import com.instabug.library.core.InstabugCore;
import com.instabug.survey.R;
import com.instabug.survey.models.Question;
import com.instabug.survey.models.Survey;
import com.instabug.survey.ui.SurveyActivity;
import com.instabug.survey.ui.survey.mcq.MCQQuestionFragment;


public class PartialMCQQuestionFragment extends MCQQuestionFragment {

    @Nullable
    private View fadeView;

    /**
     * Calls get(0) on the question list without a check, so the survey must have at least one
     * question or this fails. The "survey" key is the one onCreate reads back.
     */
    public static PartialMCQQuestionFragment newInstance(Survey survey) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("survey", survey);
        arguments.putSerializable("question", survey.getQuestions().get(0));
        PartialMCQQuestionFragment fragment = new PartialMCQQuestionFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void initViews(View view, @Nullable Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        fadeView = findViewById(R.id.survey_mcq_fade);

        // Returns early when detached. Otherwise the host must be a SurveyActivity for the cast
        // below to succeed.
        if (getActivity() == null) {
            return;
        }

        ((SurveyActivity) getActivity()).setBackgroundTransparent(true);

        if (shadow != null)
            shadow.setVisibility(View.VISIBLE);

        // The grid stays enabled so it can be dragged, which feeds the scroll listener set in
        // onViewCreated. Only the scrollbar is hidden.
        if (optionalAnswersGridView != null) {
            optionalAnswersGridView.setEnabled(true);
            optionalAnswersGridView.setVerticalScrollBarEnabled(false);
        }

        if (fadeView == null) {
            return;
        }

        // Any theme other than the light one gets the dark fade drawable.
        if (InstabugCore.getTheme() == InstabugColorTheme.InstabugColorThemeLight)
            fadeView.setBackgroundResource(R.drawable.ibg_survey_mcq_fade_light);
        else
            fadeView.setBackgroundResource(R.drawable.ibg_survey_mcq_fade_dark);
        fadeView.setVisibility(View.VISIBLE);
        traversCloseBtnAfter(R.id.instabug_survey_mcq_grid_container);
    }

    @Override
    public void onAnswerClicked(View mCQQuestionView, String answer) {
        // This guard matches the get(0) below, so a tap on a survey with a null or empty question
        // list is ignored.
        if (survey == null || survey.getQuestions() == null || survey.getQuestions().size() == 0) {
            return;
        }
        Question question = survey.getQuestions().get(0);
        // The answer goes onto the survey's first question itself, so the survey passed on next
        // carries it.
        question.setAnswer(answer);
        handleOpenSurveyClicked(survey, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the survey field keeps whatever value it already had.
        if (getArguments() != null) {
            survey = (Survey) getArguments().getSerializable("survey");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (optionalAnswersGridView == null) {
            return;
        }
        optionalAnswersGridView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Only SCROLL_STATE_TOUCH_SCROLL, a drag with the finger still down, opens the
                // survey. Flings settling and the idle state are ignored.
                if (survey != null && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    handleOpenSurveyClicked(survey, false);
                }
            }

            // Left empty because only scroll state changes matter here.
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });


    }
}

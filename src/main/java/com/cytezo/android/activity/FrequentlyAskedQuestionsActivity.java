/*
 * Shows the FAQ list and routes taps from it. The injected controller supplies the
 * FrequentlyAskedQuestions, which are handed to the adapter before the adapter is attached to the
 * recycler. The adapter calls back into this activity as both FaqListener and ReportIssueListener.
 * Tapping a question asks the controller to open its detail screen, and the report-issue entry
 * asks it to show the feedback form.
 */
package com.cytezo.android.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cytezo.android.R;
import com.cytezo.android.activity.adapter.faq.FaqListener;
import com.cytezo.android.activity.adapter.faq.FrequentlyAskedQuestionsAdapter;
import com.cytezo.android.activity.adapter.faq.ReportIssueListener;
import com.cytezo.android.activity.base.NavigableFragmentActivity;
import com.cytezo.android.application.RightmoveApplication;
import com.cytezo.android.databinding.ActivityFrequentlyAskedQuestionsBinding;
import com.cytezo.android.modules.faq.FrequentlyAskedQuestions;
import com.cytezo.android.modules.faq.FrequentlyAskedQuestionsController;
import com.cytezo.android.modules.faq.QuestionAndAnswer;

import javax.inject.Inject;

/**
 * FAQ screen which lists the frequently asked questions in a recycler.
 */
public class FrequentlyAskedQuestionsActivity extends NavigableFragmentActivity implements FaqListener, ReportIssueListener {

    /**
     * Extra key that QuestionAndAnswerActivity reads to get the selected QuestionAndAnswer.
     */
    public static final String QUESTION_AND_ANSWER_KEY = "question_and_answer";
    private ActivityFrequentlyAskedQuestionsBinding binding;

    @Inject
    FrequentlyAskedQuestionsController frequentlyAskedQuestionsController;

    /**
     * Built when the activity object is created, with this activity as both listeners; it holds no
     * questions until setupRecycler supplies them.
     */
    @NonNull
    FrequentlyAskedQuestionsAdapter adapter = new FrequentlyAskedQuestionsAdapter(this, this);

    private FrequentlyAskedQuestions frequentlyAskedQuestions;

    @Override
    protected void inject() {
        ((RightmoveApplication) getApplication()).getActivityComponent(this).inject(this);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityFrequentlyAskedQuestionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.faq_header);

        // Order matters: the questions must be loaded before setupRecycler hands them to the
        // adapter, otherwise the adapter receives null.
        setUpFrequentlyAskedQuestions();
        setupRecycler();
    }

    @Override
    public void onFaqSelected(@Nullable QuestionAndAnswer faq) {
        // A null selection is ignored rather than forwarded to the controller.
        if (faq != null) {
            frequentlyAskedQuestionsController.openQuestionAndAnswerActivity(this, faq);
        }
    }

    @Override
    public void onReportIssueRequested() {
        frequentlyAskedQuestionsController.showFeedbackForm();
    }

    private void setupRecycler() {
        adapter.setFrequentlyAskedQuestions(frequentlyAskedQuestions);
        binding.recycler.setAdapter(adapter);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recycler.setLayoutManager(linearLayoutManager);
    }

    private void setUpFrequentlyAskedQuestions() {
        frequentlyAskedQuestions = frequentlyAskedQuestionsController.getFrequentlyAskedQuestions();
    }
}

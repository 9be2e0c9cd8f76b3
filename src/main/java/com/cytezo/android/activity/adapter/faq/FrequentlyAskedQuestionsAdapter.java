/*
 * Lays out FAQ topics as sections of a recycler view through the sectioned adapter base. Each
 * topic gives a header with its title and one card per question and answer, and only the last
 * topic gets a footer holding the feedback button. The base class asks for section and item
 * counts, then creates and binds holders; every one of these methods reads the
 * frequentlyAskedQuestions field directly. One instance is injected per activity scope.
 */
package com.cytezo.android.activity.adapter.faq;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.cytezo.android.R;
import com.cytezo.android.application.component.SingletonPerActivity;
import com.cytezo.android.modules.faq.FrequentlyAskedQuestions;
import com.cytezo.android.modules.faq.QuestionAndAnswer;
import com.cytezo.android.modules.faq.Topic;
import com.truizlop.sectionedrecyclerview.SectionedRecyclerViewAdapter;

import javax.inject.Inject;

@SingletonPerActivity
public class FrequentlyAskedQuestionsAdapter extends SectionedRecyclerViewAdapter<FrequentlyAskedQuestionsHeaderViewHolder, FrequentlyAskedQuestionsViewHolder, FrequentlyAskedQuestionsFooterViewHolder> {

    @Inject
    public FrequentlyAskedQuestionsAdapter()
    {
        super();
    }

    /**
     * Stays null until setFrequentlyAskedQuestions is called; the count and bind methods do not
     * check for null, so the data must be set before the view asks for counts.
     */
    private FrequentlyAskedQuestions frequentlyAskedQuestions;

    /**
     * Only stores the reference; the view redraws with the new data when it next asks the adapter.
     */
    public void setFrequentlyAskedQuestions(FrequentlyAskedQuestions frequentlyAskedQuestions)
    {
        this.frequentlyAskedQuestions = frequentlyAskedQuestions;
    }

    @Override
    protected int getSectionCount() {
        return frequentlyAskedQuestions.getTopics().size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // The section index selects the topic, and its number of question-and-answer entries
        // becomes the item count.
        return frequentlyAskedQuestions.getTopics().get(section).getQuestionAndAnswers().size();
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        // With 3 topics only section 2 matches (3 - 1), so the feedback button appears once, at
        // the end of the list; with 0 topics no section matches.
        return frequentlyAskedQuestions.getTopics().size() - 1 == section;
    }

    @Override
    protected FrequentlyAskedQuestionsHeaderViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        View v = inflateLayout(parent, R.layout.faq_title);
        return new FrequentlyAskedQuestionsHeaderViewHolder(v);
    }

    @Override
    protected FrequentlyAskedQuestionsFooterViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        View v = inflateLayout(parent, R.layout.faq_button);
        return new FrequentlyAskedQuestionsFooterViewHolder(v);
    }

    @Override
    protected FrequentlyAskedQuestionsViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View v = inflateLayout(parent, R.layout.faq_card);
        return new FrequentlyAskedQuestionsViewHolder(v);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(FrequentlyAskedQuestionsHeaderViewHolder holder, int section) {
        holder.render(frequentlyAskedQuestions.getTopics().get(section));
    }

    @Override
    protected void onBindSectionFooterViewHolder(FrequentlyAskedQuestionsFooterViewHolder holder, int section) {

    }

    @Override
    protected void onBindItemViewHolder(FrequentlyAskedQuestionsViewHolder holder, int section, int position) {
        // The section picks the topic and the position picks the entry within that topic's list.
        holder.render(frequentlyAskedQuestions.getTopics().get(section).getQuestionAndAnswers().get(position));
    }

    private View inflateLayout(ViewGroup parent, @LayoutRes int layout) {
        // Passing the parent with attachToRoot false gives the view layout params from the parent
        // while leaving attachment to the recycler view.
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }
}

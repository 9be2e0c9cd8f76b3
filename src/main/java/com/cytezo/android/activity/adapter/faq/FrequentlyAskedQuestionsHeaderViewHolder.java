/*
 * Header row of the FAQ list that shows one topic's title; the text view is bound in the
 * constructor, so render works at any time afterwards.
 */
package com.cytezo.android.activity.adapter.faq;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytezo.android.R;
import com.cytezo.android.modules.faq.Topic;

public class FrequentlyAskedQuestionsHeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.faq_title_text)
    TextView faqTitleText;

    public FrequentlyAskedQuestionsHeaderViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void render(Topic topic) {
        faqTitleText.setText(topic.getTitle());
    }
}

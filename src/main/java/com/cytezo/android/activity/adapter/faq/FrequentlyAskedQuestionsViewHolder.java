/*
 * One question card in the FAQ list. render stores the QuestionAndAnswer and shows its question on
 * the button, and a click posts an OnQuestionSelectedEvent carrying that stored item on the event
 * bus. The constructor binds the button through ButterKnife and then injects the bus from the
 * hosting activity's component.
 */
package com.cytezo.android.activity.adapter.faq;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytezo.android.R;
import com.cytezo.android.activity.base.BaseFragmentActivity;
import com.cytezo.android.activity.event.OnQuestionSelectedEvent;
import com.cytezo.android.application.RightmoveApplication;
import com.cytezo.android.modules.faq.QuestionAndAnswer;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class FrequentlyAskedQuestionsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.question_button)
    Button button;

    @Inject
    protected EventBus bus;

    /**
     * Holds the item last rendered; since holders are reused, a click reports the question
     * currently shown. Before the first render it is null, and a click would post an event
     * carrying null.
     */
    private QuestionAndAnswer questionAndAnswer;

    public FrequentlyAskedQuestionsViewHolder(View view) {
        super(view);

        ButterKnife.bind(this, view);

        // The view's context must be the hosting BaseFragmentActivity itself, or this cast throws.
        BaseFragmentActivity activity = (BaseFragmentActivity) view.getContext();
        RightmoveApplication application = (RightmoveApplication) activity.getApplication();
        application.getActivityComponent(activity).inject(this);
    }

    public void render(QuestionAndAnswer questionAndAnswer) {
        this.questionAndAnswer = questionAndAnswer;

        button.setText(this.questionAndAnswer.getQuestion());
    }

    @OnClick(R.id.question_button)
    public void questionClicked() { bus.post(new OnQuestionSelectedEvent(questionAndAnswer)); }
}

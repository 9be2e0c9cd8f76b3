/*
 * Footer row of the FAQ list whose button posts an OnReportAProblemEvent on the event bus for
 * subscribers to handle. The constructor binds the click through ButterKnife and then injects the
 * bus from the activity's component.
 */
package com.cytezo.android.activity.adapter.faq;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytezo.android.R;
import com.cytezo.android.activity.base.BaseFragmentActivity;
import com.cytezo.android.activity.event.OnReportAProblemEvent;
import com.cytezo.android.application.RightmoveApplication;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class FrequentlyAskedQuestionsFooterViewHolder extends RecyclerView.ViewHolder {

    @Inject
    protected EventBus bus;

    public FrequentlyAskedQuestionsFooterViewHolder(View view) {
        super(view);

        ButterKnife.bind(this, view);

        // The view's context must be the hosting BaseFragmentActivity itself, or this cast throws.
        // Injection finishes inside the constructor, so bus is set before any click can reach
        // reportAProblem.
        final BaseFragmentActivity activity = (BaseFragmentActivity) view.getContext();
        RightmoveApplication application = (RightmoveApplication) activity.getApplication();
        application.getActivityComponent(activity).inject(this);
    }

    @OnClick(R.id.send_us_feedback_button)
    public void reportAProblem() { bus.post(new OnReportAProblemEvent()); }
}

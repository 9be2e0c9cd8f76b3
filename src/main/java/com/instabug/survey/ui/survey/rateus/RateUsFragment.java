/*
 * Concrete rate-us fragment that adds close-button and touch handling. The close button shows only
 * with TalkBack on. For a survey that cannot be dismissed, touches on the container are routed to
 * onTouch, which decides whether they pass through.
 */
package com.instabug.survey.ui.survey.rateus;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.library.util.AccessibilityUtils;
import com.instabug.survey.settings.SurveysSettings;
import com.instabug.survey.ui.SurveyAbstractActivity;
import com.instabug.survey.ui.SurveyActivity;

public class RateUsFragment extends RateUsAbstractFragment {

    private void initCloseBtn(@NonNull ImageView closeImg) {

        // Without TalkBack the button is hidden and its listener cleared. With TalkBack on, it
        // finishes the survey with true, and the host must be a SurveyActivity for the cast to
        // succeed.
        if (!AccessibilityUtils.isTalkbackEnabled()) {
            closeImg.setOnClickListener(null);
            closeImg.setVisibility(View.GONE);
            return;
        }

        closeImg.setOnClickListener(v -> {
            SurveyAbstractActivity activity = (SurveyActivity) getActivity();
            if (activity != null) {
                activity.finishNPSSurvey(true);
            }
        });
        closeImg.setVisibility(View.VISIBLE);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initViews(View view, @Nullable Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);

        if (closeBtn != null) {
            initCloseBtn(closeBtn);

            // Only surveys that are not dismissible take over the container's touches and drop its
            // click listener.
            if (container != null && survey != null) {
                if (!survey.isDismissible()) {
                    container.setOnTouchListener(this);
                    container.setOnClickListener(null);
                }

            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Touches are consumed when there is no survey, when the app is not live, or when
        // app-store rating is off. Only when the app is live and rating is enabled does
        // super.onTouch decide.
        if (survey == null) {
            return true;
        }
        return !SurveysSettings.isAppLive()
                || !survey.isAppStoreRatingEnabled() || super.onTouch(view, motionEvent);

    }
}

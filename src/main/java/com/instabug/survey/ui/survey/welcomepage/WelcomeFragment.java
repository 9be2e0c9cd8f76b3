/*
 * Concrete welcome screen that colors its button with the library's primary color and adds a close
 * button and gesture handling on the survey container. Touches on the container go to
 * GesturesHandler, which reports back through the GestureCallback methods, and both the close
 * button and the close callback end in dismissing the survey through the host activity.
 */
package com.instabug.survey.ui.survey.welcomepage;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.instabug.library.core.InstabugCore;
import com.instabug.survey.R;
import com.instabug.survey.ui.SurveyActivity;
import com.instabug.survey.ui.gestures.GesturesHandler;

public class WelcomeFragment extends WelcomeAbstractFragment implements
        View.OnTouchListener, GesturesHandler.GestureCallback {


    @Override
    protected int getTakeSurveyButtonColor() {
        return InstabugCore.getPrimaryColor();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initViews(View rootView, @Nullable Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        ImageView dismiss = findViewById(R.id.survey_partial_close_btn);
        LinearLayout surveyContainer = findViewById(R.id.instabug_dialog_survey_container);
        if (surveyContainer != null) {
            surveyContainer.setOnTouchListener(this);
        }
        if (dismiss != null) {
            dismiss.setOnClickListener(this);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true for every event keeps the rest of each touch sequence coming to the
        // gesture handler.
        GesturesHandler.handle(v, event, true, true, this);
        return true;
    }

    @Override
    public void onClick(View v) {
        // The parent handles the take-survey button first.
        super.onClick(v);
        if (v.getId() == R.id.survey_partial_close_btn) {
            handleDismissButtonClicked();
        }
    }

    @Override
    public void onClick() {

    }

    @Override
    public void close() {
        // The host must be a SurveyActivity or the cast fails; with no survey, nothing is
        // dismissed.
        if (getActivity() == null || survey == null) return;
        ((SurveyActivity) getActivity()).dismissSurvey(survey);
    }

    public void handleDismissButtonClicked() {
        close();
    }

}

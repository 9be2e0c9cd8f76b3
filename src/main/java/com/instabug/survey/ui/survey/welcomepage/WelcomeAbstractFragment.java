/*
 * Shows the survey welcome screen: a title, a subtitle and a take-survey button, each text taken
 * from a custom placeholder with a localized default. The survey travels as a serializable
 * argument that newInstance stores and onCreate reads back, and onCreate also creates the
 * presenter. initViews binds the views and styles the button with a color each subclass supplies,
 * and onResume fits the title's text size. A button tap clears the survey container and hands the
 * survey to SurveyNavigator.
 */
package com.instabug.survey.ui.survey.welcomepage;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.core.ui.InstabugBaseFragment;
import com.instabug.library.util.DrawableUtils;
import com.instabug.library.util.PlaceHolderUtils;
import com.instabug.survey.R;
import com.instabug.survey.models.Survey;
import com.instabug.survey.ui.SurveyNavigator;
import com.instabug.survey.utils.TextSizeCalculator;

public abstract class WelcomeAbstractFragment extends InstabugBaseFragment<WelcomeFragmentPresenter> implements View.OnClickListener,
        WelcomeFragmentContract.View {

    @Nullable
    protected Survey survey;
    @Nullable
    protected TextView title;
    @Nullable
    private TextView subtitle;
    @Nullable
    private Button takeSurvey;

    /**
     * Always returns a WelcomeFragment; the "survey" key here must match the key onCreate reads
     * back.
     */
    public static WelcomeAbstractFragment newInstance(Survey survey) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("survey", survey);
        WelcomeFragment fragment = new WelcomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.instabug_survey_fragment_welcome_dialog;
    }


    @Override
    public void handlePoweredByFooter() {
        // The footer calls need both a host activity and an inflated root view, so nothing happens
        // when either is missing.
        if (getActivity() == null || rootView == null) return;

        InstabugCore.handlePbiFooter(rootView);
        InstabugCore.handlePbiFooterThemeColor(rootView, R.color.pbi_footer_color_dark, R.color.pbi_footer_color_light);
    }

    public void handleTakeSurveyButtonClicked() {
        // Without an activity or a survey there is nothing to navigate to, so the tap is ignored.
        if (getActivity() == null || survey == null || getActivity().getSupportFragmentManager() == null) {
            return;
        }

        // Whatever fragment occupies the container is removed first, with both animations set to 0
        // so it vanishes at once; only then is the survey opened through the same fragment
        // manager.
        Fragment fragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.instabug_fragment_container);
        if (fragment != null) {
            getActivity().getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(0, 0)
                    .remove(fragment)
                    .commit();
        }

        SurveyNavigator.navigateToSurveyFromWelcomeScreen(getActivity().getSupportFragmentManager(), survey);
    }

    @CallSuper
    @Override
    protected void initViews(View rootView, @Nullable Bundle savedInstanceState) {
        // The views are looked up before the context check, so these fields are set even when the
        // styling below is skipped.
        takeSurvey = findViewById(R.id.ib_welcome_survey_take_survey);
        title = findViewById(R.id.ib_welcome_survey_title);
        subtitle = findViewById(R.id.ib_welcome_survey_text);

        // With no context, neither the click listener nor the placeholder texts are applied.
        if (getContext() == null) {
            return;
        }

        if (takeSurvey != null) {
            takeSurvey.setOnClickListener(this);
            takeSurvey.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.white));
            // The fill color comes from the subclass, while the text stays white.
            DrawableUtils.setColor(takeSurvey, getTakeSurveyButtonColor());
        }

        addCustomPlaceHolders();
    }

    @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
    private void addCustomPlaceHolders() {
        if (title != null) {
            title.setText(PlaceHolderUtils.getPlaceHolder(InstabugCustomTextPlaceHolder.Key.SURVEYS_WELCOME_SCREEN_TITLE,
                    getLocalizedString(R.string.instabug_survey_welcome_feedback)));
        }

        if (subtitle != null) {
            subtitle.setText(PlaceHolderUtils.getPlaceHolder(InstabugCustomTextPlaceHolder.Key.SURVEYS_WELCOME_SCREEN_SUBTITLE,
                    getLocalizedString(R.string.instabug_survey_welcome_feedback_msg)));
        }

        if (takeSurvey != null) {
            takeSurvey.setText(PlaceHolderUtils.getPlaceHolder(InstabugCustomTextPlaceHolder.Key.SURVEYS_WELCOME_SCREEN_BUTTON,
                    getLocalizedString(R.string.instabug_survey_welcome_button)));
        }
    }


    @Override
    public void onClick(View v) {
        // Only the take-survey button is handled here; subclasses send their other buttons through
        // this same listener.
        if (v.getId() == R.id.ib_welcome_survey_take_survey) {
            handleTakeSurveyButtonClicked();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing argument bundle leaves survey null, and the take-survey tap then does nothing.
        if (getArguments() != null) {
            survey = (Survey) getArguments().getSerializable("survey");
        }

        presenter = new WelcomeFragmentPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // calculate the best text-size to fit available space and make the title dynamic
        if (title != null) {
            // This runs on every resume, so the title is resized again each time the screen comes
            // back.
            TextSizeCalculator.resize(title);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (presenter != null) {
            presenter.handlePoweredByFooter();
        }
    }

    /**
     * This method is used for implementation of getting
     * the color of take survey button in welcome screen.
     *
     * @return color value
     * */
    protected abstract int getTakeSurveyButtonColor();
}

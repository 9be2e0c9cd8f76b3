/*
 * Base fragment for a rate-us screen that shows a branding image, a title and a message, and plays
 * a staggered entrance animation. newInstance wraps the survey's first question in a
 * RateUsFragment, and onCreate reads that question back. initViews binds the three views, colours
 * the image and title through overridable hooks, and then schedules the animation.
 * showRateUsQuestion fills the texts from the survey's thank-you title and message, falling back
 * to a default string and to the question title. Subclasses can change the colours through the
 * protected getters.
 */
package com.instabug.survey.ui.survey.rateus;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.instabug.library.core.InstabugCore;
import com.instabug.library.util.AccessibilityUtils;
import com.instabug.library.util.Colorizer;
import com.instabug.survey.R;
import com.instabug.survey.models.Question;
import com.instabug.survey.models.Survey;
import com.instabug.survey.ui.survey.QuestionFragment;
import com.instabug.survey.ui.survey.SurveyFragmentCallbacks;


public abstract class RateUsAbstractFragment extends QuestionFragment {

    @Nullable
    private ImageView brandingImage;
    @Nullable
    private TextView questionTitleTextView;

    /**
     * Create Rate us Fragment.
     *
     * @return Rate us Fragment
     */
    public static RateUsFragment newInstance(Survey survey, SurveyFragmentCallbacks surveyFragmentCallbacks) {
        // get(0) needs a non-empty question list. Only the question goes into the arguments, and
        // this class never assigns the survey field, so showRateUsQuestion does nothing until the
        // survey is set elsewhere.
        RateUsFragment fragment = new RateUsFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("question", survey.getQuestions().get(0));
        fragment.setArguments(arguments);
        fragment.setSurveyFragmentCallbacks(surveyFragmentCallbacks);
        return fragment;
    }

    private void startIntoAnimation() {

        if (getContext() == null) {
            return;
        }

        // Both text animations load the same fly-in resource as separate Animation objects, so
        // each can carry its own start offset.
        final Animation imgAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.ib_srv_anim_fade_in_scale);
        final Animation txtOneAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.ib_srv_anim_fly_in);
        final Animation txtTwoAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.ib_srv_anim_fly_in);
        // Offsets are in milliseconds. The image starts at once, the title 300 ms later and the
        // message 400 ms later, since all three are started in the same layout callback.
        txtOneAnimation.setStartOffset(300);
        txtTwoAnimation.setStartOffset(400);

        if (questionTitleTextView != null) {

            final TextView titleView = questionTitleTextView;
            // Waits for the next global layout so the animations run on laid-out views. The
            // listener removes itself on its first call, so it runs once. If the title view is
            // missing, none of the three views animate.
            titleView.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            titleView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            if (brandingImage != null)
                                brandingImage.startAnimation(imgAnimation);
                            if (questionTitleTextView != null)
                                questionTitleTextView.startAnimation(txtOneAnimation);
                            if (questionTextView != null)
                                questionTextView.startAnimation(txtTwoAnimation);
                        }
                    });
        }
    }

    @Nullable
    @Override
    public String getAnswer() {
        if (question == null) {
            return null;
        }
        return question.getAnswer();
    }

    /**
     * Tints the background with the primary colour by default; subclasses can override this.
     */
    protected Drawable getBrandingImageBackgroundDrawable(Drawable background) {
        return Colorizer.getPrimaryColorTintedDrawable(background);
    }

    protected int getBrandingImageColorFilter() {
        return InstabugCore.getPrimaryColor();
    }

    @Override
    protected int getLayout() {
        return R.layout.survey_rate_us_fragment;
    }

    protected int getQuestionTitleTextColor() {
        return InstabugCore.getPrimaryColor();
    }

    @CallSuper
    @Override
    protected void initViews(View view, @Nullable Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        // Reassigns the inherited questionTextView to the rate-us message view, so the animation
        // and showRateUsQuestion work on this layout's view.
        questionTitleTextView = view.findViewById(R.id.txt_rate_us_title);
        questionTextView = view.findViewById(R.id.txt_rate_us_question);
        brandingImage = view.findViewById(R.id.instabug_img_thanks);

        if (brandingImage != null) {
            brandingImage.setColorFilter(getBrandingImageColorFilter());

            // The tinted background is applied only when a context exists and the drawable loads.
            // Otherwise the image keeps its layout background.
            if (getContext() != null) {
                Drawable brandingBg = ContextCompat.getDrawable(getContext(), R.drawable.ibg_survey_ic_thanks_background);
                if (brandingBg != null) {
                    brandingImage.setBackgroundDrawable(getBrandingImageBackgroundDrawable(brandingBg));
                }
            }
        }

        if (questionTitleTextView != null) {
            questionTitleTextView.setTextColor(getQuestionTitleTextColor());
        }

        // Called last because the layout callback reads the view fields bound and styled above.
        startIntoAnimation();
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
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With TalkBack on, requests focus on the container once the view exists.
        if (AccessibilityUtils.isTalkbackEnabled()) {
            View container = findViewById(R.id.thanks_container_layout);
            if (container != null) {
                container.requestFocus();
            }
        }
    }

    public void showRateUsQuestion() {
        // Needs the survey, the message view and the question; if any is null, no text changes.
        if (survey == null || questionTextView == null || question == null) {
            return;
        }
        // The title uses the survey's thank-you title when it is non-null, otherwise a default
        // string resource. Only null is checked, so an empty title is still shown.
        if (survey.getThankYouTitle() != null) {
            if (questionTitleTextView != null) {
                questionTitleTextView.setText(survey.getThankYouTitle());
            }
        } else {
            if (questionTitleTextView != null) {
                questionTitleTextView.setText(R.string.instabug_custom_survey_thanks_title);
            }
        }
        // The message uses the thank-you message when it is present, otherwise the question title.
        // If both are null, the message view keeps its current text.
        if (survey.getThankYouMessage() != null) {
            questionTextView.setText(survey.getThankYouMessage());
        } else {
            if (question.getTitle() != null) {
                questionTextView.setText(question.getTitle());
            }
        }
    }
}

/*
 * Drives a contact bar with call and email buttons for either a property or an agent branch. The
 * fragment listens on EventBus for an OnFragmentStateChangedEvent that names this instance. It
 * reads a serialized property and/or branch from the event's arguments, or from its own arguments
 * when the event has none. It keeps them in fields, uses them to set up both buttons, then reveals
 * the bar with a pop-up animation. When both are set, the property decides the number, labels and
 * click behaviour. The same two fields are written out in onSaveInstanceState.
 */
package com.cytezo.android.activity.property.fragment;

import static android.content.pm.PackageManager.FEATURE_TELEPHONY;
import static com.cytezo.android.utils.StringUtil.isNullOrEmpty;

import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import butterknife.BindView;

import com.cytezo.android.R;
import com.cytezo.android.activity.base.BaseFragmentActivity;
import com.cytezo.android.activity.branch.BranchSummaryFormatter;
import com.cytezo.android.activity.event.fragment.OnFragmentStateChangedEvent;
import com.cytezo.android.activity.fragment.BaseFragment;
import com.cytezo.android.activity.property.PropertyEnquiryListener;
import com.cytezo.android.application.RightmoveApplication;
import com.cytezo.android.modules.branch.domain.MISCallBranchInfo;
import com.cytezo.domain.branch.BranchDetails;
import com.cytezo.domain.branch.BranchDetailsExtensions;
import com.cytezo.android.modules.email.presentation.PropertyEnquiryInfo;
import com.cytezo.android.modules.property.domain.Property;
import com.cytezo.android.modules.property.domain.entity.PropertyDetailsAdapters;
import com.cytezo.android.modules.property.service.PropertyDetailsController;
import com.cytezo.android.utils.helper.view.ProgressDialogHelper;
import com.cytezo.android.utils.view.OnSingleTapListener;

import org.greenrobot.eventbus.Subscribe;

/**
 * Every button action reads the property and branch fields at tap time, so it uses whatever was
 * loaded most recently rather than what was set when the listener was attached.
 */
public class ContactAgentBarFragment extends BaseFragment {

    /**
     * The four injected fields are package-private so the members injector in this package can
     * assign them when inject() runs.
     */
    @Inject BranchSummaryFormatter branchSummaryFormatter;
    @Inject PropertyDetailsController controller;
    /**
     * Queried only for the telephony feature that decides whether the call button is shown.
     */
    @Inject PackageManager packageManager;
    /**
     * Dismissed in onDestroyView so that no progress dialog stays open once the view is gone.
     */
    @Inject ProgressDialogHelper dialogHelper;

    /**
     * Bound from the layout inflated in onCreateView. The view binding's unbind sets these back to
     * null.
     */
    @BindView(R.id.contact_agent_bar) LinearLayout contactAgentBar;
    @BindView(R.id.call_agent_button) Button callAgentButton;
    @BindView(R.id.email_agent_button) Button emailAgentButton;

    /**
     * Either field may be null. initialiseViews prefers property whenever it is set.
     */
    private Property property;
    private BranchDetails branch;

    /**
     * The same keys are read from argument bundles in initialiseFragment and written in
     * onSaveInstanceState.
     */
    public static final String PROPERTY_KEY = "property";
    public static final String BRANCH_KEY = "branch";

    /**
     * Casts the host to BaseFragmentActivity, so hosting this fragment in any other activity type
     * fails here with a ClassCastException.
     */
    @Override protected void inject() {
        BaseFragmentActivity activity = (BaseFragmentActivity) getActivity();
        ((RightmoveApplication) activity.getApplication()).getActivityComponent(activity).inject(this);
    }

    @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                                 @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.contact_agent_bar, container, false);
    }

    //region Events

    @Subscribe
    public void onEvent(OnFragmentStateChangedEvent event) {
        // The event reaches every subscriber, and this equality check limits handling to the
        // fragment the event names.
        if (this.equals(event.getFragment())) {
            initialise(event.getArguments());
        }
    }

    @Override public void onSaveInstanceState(@NonNull Bundle outState) {
        // Stores whichever of the two fields is currently set, under the keys that
        // initialiseFragment reads.
        outState.putSerializable(PROPERTY_KEY, property);
        outState.putSerializable(BRANCH_KEY, branch);
        super.onSaveInstanceState(outState);
    }

    //endregion

    //region Initialise

    private void initialise(Bundle arguments) {
        // Arguments carried by the event take precedence; the fragment's own arguments are only a
        // fallback.
        if (arguments != null) {
            initialiseFragment(arguments);
        } else {
            initialiseFragment(getArguments());
        }
    }

    private void initialiseFragment(Bundle arguments) {
        // Missing keys leave the earlier value in place. For example, if a first event sets a
        // property and a second carries only a branch, the property remains and still wins in
        // initialiseViews.
        if (arguments.containsKey(PROPERTY_KEY)) {
            property = (Property) arguments.getSerializable(PROPERTY_KEY);
        }
        if (arguments.containsKey(BRANCH_KEY)) {
            branch = (BranchDetails) arguments.getSerializable(BRANCH_KEY);
        }
        // With neither value set, the buttons are not configured and the bar is not made visible.
        if (property != null || branch != null) {
            initialiseViews();
        }
    }

    private void initialiseViews() {
        // These defaults leave the call button hidden and select the agent labels if neither
        // source supplies values.
        String telephoneNumber = null;
        boolean isDevelopment = false;

        if (property != null) {
            telephoneNumber = property.getTelephoneNumber();
            // On the property path, the development flag comes from the property's own branch
            // object.
            isDevelopment = property.getBranch().isDevelopment();
        } else if (branch != null) {
            telephoneNumber = BranchDetailsExtensions.mainTelephone(branch);
            isDevelopment = branch.isDevelopment();
        }

        // Both buttons are configured before the bar is made visible, so it never appears half set
        // up.
        initialiseCallAgentButton(telephoneNumber, isDevelopment);
        initialiseEmailAgentButton(isDevelopment);

        contactAgentBar.setVisibility(View.VISIBLE);
        // The animation is loaded and started again on every matching event, so each
        // re-initialisation replays the pop-up.
        contactAgentBar.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.popup_show));
    }

    private void initialiseEmailAgentButton(boolean isDevelopment) {
        // The development flag chooses between developer and agent wording.
        emailAgentButton.setText(isDevelopment ? getString(R.string.email_developer) : getString(R.string.email_agent));
        emailAgentButton.setOnClickListener(new OnSingleTapListener() {
            @Override public void onSingleTap(View view) {
                if (property != null) {
                    PropertyEnquiryInfo propertyInfo = PropertyDetailsAdapters.toEnquiryInfo(property);
                    ((PropertyEnquiryListener) getActivity()).navigateToLeadForm(propertyInfo);

                } else if (branch != null) {
                    // Branch-only enquiries are handed to the controller along with the current
                    // activity.
                    controller.emailAgent(getActivity(), branch);
                }
            }
        });
    }

    private void initialiseCallAgentButton(final String telephoneNumber, boolean isDevelopment) {
        // The button is removed from layout when there is no number to dial or the device reports
        // no telephony feature.
        if (isNullOrEmpty(telephoneNumber) || !packageManager.hasSystemFeature(FEATURE_TELEPHONY)) {
            callAgentButton.setVisibility(View.GONE);
        } else {
            callAgentButton.setVisibility(View.VISIBLE);

            String label = isDevelopment ? getString(R.string.call_developer) : getString(R.string.call_agent);
            // The text is the label, a newline, then the number. For example, a 10-character label
            // and a 12-character number give 23 characters.
            String textContent = (isDevelopment ? getString(R.string.call_developer) : getString(R.string.call_agent)) + "\n" + telephoneNumber;

            // Label on the first line, the number shrunk on the line below
            Spannable spanText = new SpannableString(textContent);

            if (!isNullOrEmpty(label)) {
                // The normal style covers the label, characters 0–10 in the example above.
                spanText.setSpan(new StyleSpan(Typeface.NORMAL), 0, label.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            if (!isNullOrEmpty(label) && !isNullOrEmpty(textContent)) {
                // Relative size 0.65 covers the newline and number, characters 10–23 in the
                // example. The inclusive end lets text appended later take the smaller size too.
                spanText.setSpan(new RelativeSizeSpan(.65f), label.length(), textContent.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            callAgentButton.setText(spanText);

            // The final telephoneNumber parameter is captured, so the number dialled is the one
            // shown on the button.
            callAgentButton.setOnClickListener(new OnSingleTapListener() {
                @Override public void onSingleTap(View view) {
                    callAgent(telephoneNumber);
                }
            });
        }
    }

    /**
     * Logs the request first, as a property call or a branch call with identifier and brand-plus
     * flag. It then dials the number in either case, even when neither field is set.
     */
    public void callAgent(String telephoneNumber) {
        if (property != null) {
            trackCall(property);
        } else if (branch != null) {
            controller.logCallRequest(new MISCallBranchInfo(branch.getIdentifier(), BranchDetailsExtensions.hasBrandPlus(branch)), telephoneNumber);
        }
        controller.callTelephoneNumber(getActivity(), telephoneNumber);
    }

    //endregion

    private void trackCall(@NonNull Property property) {
        // Records the call with the controller, then sends an analytics event. The category
        // depends on transaction type, the action on the property's outcode, and the label is a
        // fixed unknown-location string.
        controller.logCallRequest(property);

        googleAnalyticsTracker.trackEvent(googleAnalyticsTracker.getTransactionTypeAnalyticsString(property.getTransactionType(), R.string.ga_call_agent_category),
                googleAnalyticsTracker.getPropertyOutcodeAction(property),
                R.string.ga_unknown_location_label);
    }

    @Override public void onDestroyView() {
        // Dismissal happens before the superclass tears the view down.
        dialogHelper.dismissCurrentDialog();
        super.onDestroyView();
    }

}

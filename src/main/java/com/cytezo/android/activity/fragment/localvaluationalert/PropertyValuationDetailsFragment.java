/*
 * Drives the third step of a local valuation request. The user enters contact details and an
 * address here, and the code builds a PropertyValuationForm carrying the IDs of the agents chosen
 * earlier. The controller validates the form, and a valid form goes to the presenter to send.
 * Postcode, delivery point and agent list come from the fragment arguments, from saved state or
 * from an agents-selected bus event. The form being sent is kept in propertyValuationForm so that
 * a send interrupted by recreation is started again. Every success or failure path, whether a bus
 * event or a presenter view callback, ends in handlePropertyValuationRequestSent.
 */
package com.cytezo.android.activity.fragment.localvaluationalert;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.cytezo.android.R;
import com.cytezo.android.activity.base.BaseFragmentActivity;
import com.cytezo.android.activity.branch.BranchSummaryFormatter;
import com.cytezo.android.activity.event.fragment.OnPropertyValuationAgentsSelectedEvent;
import com.cytezo.android.activity.event.fragment.OnPropertyValuationRequestSendEvent;
import com.cytezo.android.activity.event.fragment.OnPropertyValuationSentEvent;
import com.cytezo.android.activity.fragment.BaseFragment;
import com.cytezo.android.application.RightmoveApplication;
import com.cytezo.android.arch.validator.ValidationResult;
import com.cytezo.android.arch.validator.ValidationRules;
import com.cytezo.android.modules.branch.domain.LocalValuationAlertAgentSummary;
import com.cytezo.android.modules.localvaluationalert.domain.DeliveryPoint;
import com.cytezo.android.modules.localvaluationalert.domain.entity.PropertyValuationForm;
import com.cytezo.android.modules.localvaluationalert.events.PropertyValuationEmailFailureEvent;
import com.cytezo.android.modules.localvaluationalert.events.PropertyValuationEmailSuccessEvent;
import com.cytezo.android.modules.localvaluationalert.presentation.presenter.PropertyValuationPresenter;
import com.cytezo.android.modules.localvaluationalert.presentation.view.PropertyValuationView;
import com.cytezo.android.modules.localvaluationalert.service.PropertyValuationController;
import com.cytezo.android.modules.user.domain.User;
import com.cytezo.android.modules.user.domain.entity.ConsentOptions;
import com.cytezo.android.utils.CollectionUtil;
import com.cytezo.android.utils.helper.view.ProgressDialogHelper;
import com.cytezo.android.utils.view.ClearableEditText;
import com.cytezo.android.utils.view.OnSingleTapListener;
import com.cytezo.routes.Route;
import com.cytezo.routes.Routes;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

import static com.cytezo.android.utils.StringUtil.isNullOrEmpty;

public class PropertyValuationDetailsFragment extends BaseFragment implements PropertyValuationView
{
    /**
     * Bundle keys shared by the fragment arguments and the saved state. restoreState reads the
     * postcode, delivery point and agent list keys from either source, but reads the running-form
     * key only from saved state.
     */
    public static final String POSTCODE_KEY = "postcodeKey";
    public static final String PROPERTY_VALUATION_REQUEST_RUNNING_KEY = "propertyValuationRequestRunningKey";
    public static final String DELIVERY_POINT_KEY = "deliveryPointKey";
    public static final String BRANCH_LIST_KEY = "lvaAgentSearchListKey";


    /**
     * The view-binding class assigns these views from the inflated layout, and its unbind sets
     * them back to null.
     */
    @BindView(R.id.property_valuation_step_header)
    TextView propertyValuationHeader;

    @BindView(R.id.lva_form_postcode_text)
    TextView postcodeText;

    @BindView(R.id.lva_form_title)
    ClearableEditText titleText;

    @BindView(R.id.lva_form_firstname_text)
    ClearableEditText firstnameText;

    @BindView(R.id.lva_form_name_text)
    ClearableEditText lastNameText;

    @BindView(R.id.contact_agent_email_text)
    ClearableEditText emailText;

    @BindView(R.id.contact_agent_phone_text)
    ClearableEditText phoneText;

    @BindView(R.id.lva_comments_text)
    ClearableEditText commentsText;

    @BindView(R.id.lva_form_address_text)
    ClearableEditText addressText;

    @BindView(R.id.lva_form_address_label)
    TextView addressLabel;

    @BindView(R.id.lva_send_button)
    Button confirmationButton;

    /**
     * Set through inject(). onActivityCreated needs presenterFactory, and
     * initialiseFieldSavedValues needs controller, so both must be filled first.
     */
    @Inject
    ProgressDialogHelper progressDialogHelper;

    @Inject
    PropertyValuationController controller;

    @Inject
    BranchSummaryFormatter formatter;

    @Inject
    PropertyValuationPresenter.Factory presenterFactory;


    private String postcode;
    /**
     * When null, the user types the address into addressText. Otherwise the delivery point's
     * display name is used as the address.
     */
    private DeliveryPoint selectedDeliveryPoint;
    /**
     * Branches chosen in the previous step. handlePropertyValuationSubmit iterates it without a
     * null check, so it must be restored before any submit.
     */
    private ArrayList<LocalValuationAlertAgentSummary> agentList;
    /**
     * Non-null only while a send is in flight. It is saved in onSaveInstanceState, sent again by
     * restoreState, and cleared in handlePropertyValuationRequestSent.
     */
    private PropertyValuationForm propertyValuationForm;
    /**
     * Created in onActivityCreated and destroyed in onDestroyView.
     */
    private PropertyValuationPresenter presenter;

    @Override
    protected void inject()
    {
        // Assumes the host activity is a BaseFragmentActivity whose application is the app's own
        // application class. Any other host fails with a ClassCastException.
        BaseFragmentActivity baseFragmentActivity = (BaseFragmentActivity) getActivity();
        RightmoveApplication application = (RightmoveApplication) baseFragmentActivity.getApplication();
        application.getActivityComponent(baseFragmentActivity).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.local_valuation_alert_details, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        // The presenter must exist before restoreState, because restoreState may send a saved
        // running form through it straight away.
        presenter = presenterFactory.create(this);
        // With fromEvent false, the arguments take priority over saved values, and a form saved
        // mid-send is sent again.
        restoreState(savedInstanceState, false);
        initialise();

        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView()
    {
        // Releases the presenter together with the view it reports to.
        presenter.destroy();

        super.onDestroyView();
    }

    private void initialise()
    {
        propertyValuationHeader.setText(getString(R.string.property_valuation_step_3));

        postcodeText.setText(postcode);

        // With no delivery point, the free-text address field is cleared, enabled and shown, and
        // the label is hidden. With one, the label shows its display name and the edit field is
        // hidden and disabled. This matches the address source chosen in
        // handlePropertyValuationSubmit.
        if (selectedDeliveryPoint == null)
        {
            addressText.setText(null);
            addressText.setEnabled(true);
            addressText.setVisibility(View.VISIBLE);
            addressLabel.setVisibility(View.GONE);
        }
        else
        {
            addressLabel.setText(selectedDeliveryPoint.getDisplayName());
            addressText.setEnabled(false);
            addressText.setVisibility(View.GONE);
            addressLabel.setVisibility(View.VISIBLE);
        }

        // Tapping the send button and receiving OnPropertyValuationRequestSendEvent both lead to
        // handlePropertyValuationSubmit.
        confirmationButton.setOnClickListener(new OnSingleTapListener()
        {
            @Override
            public void onSingleTap(View view)
            {
                handlePropertyValuationSubmit();
            }
        });

        initialiseFieldSavedValues();
    }

    private void initialiseFieldSavedValues()
    {
        // A null user leaves every field as it is. Each field is only overwritten when the stored
        // value is non-empty, so blank stored values never wipe the layout's text.
        User user = controller.loadUser();

        if (user != null)
        {
            if (!isNullOrEmpty(user.getTitle()))
            {
                titleText.setText(user.getTitle());
            }

            if (!isNullOrEmpty(user.getFirstName()))
            {
                firstnameText.setText(user.getFirstName());
            }

            if (!isNullOrEmpty(user.getLastName()))
            {
                lastNameText.setText(user.getLastName());
            }

            // The secondary email wins over the primary one. If the secondary is empty and the
            // primary is "a@b", the field gets "a@b". If the secondary is "x@y", it gets "x@y"
            // whatever the primary holds.
            if (isNullOrEmpty(user.getSecondaryEmail()))
            {
                if (!isNullOrEmpty(user.getEmail()))
                {
                    emailText.setText(user.getEmail());
                }
            }
            else
            {
                emailText.setText(user.getSecondaryEmail());
            }

            if (!isNullOrEmpty(user.getTelephone()))
            {
                phoneText.setText(user.getTelephone());
            }
        }
    }

    @Subscribe
    public void onEvent(OnPropertyValuationRequestSendEvent event)
    {
        // The filter is by class, not identity, so any instance of this fragment that is
        // registered responds to the event.
        if (event.getFragment() instanceof PropertyValuationDetailsFragment)
        {
            handlePropertyValuationSubmit();
        }
    }

    private void handlePropertyValuationSubmit()
    {
        PropertyValuationForm.Builder formBuilder = new PropertyValuationForm.Builder();

        List<Long> selectedBranchIds = new ArrayList<>();

        // An empty agent list gives an empty ID list, and it is left to validation to accept or
        // reject that.
        for (LocalValuationAlertAgentSummary selectedBranch : agentList)
        {
            selectedBranchIds.add(selectedBranch.getIdentifier());
        }

        // Field values are trimmed by the getters below, so leading and trailing spaces never
        // reach the form.
        formBuilder.title(getTitle());
        formBuilder.firstName(getFirstName());
        formBuilder.lastName(getLastName());
        formBuilder.email(getEmail());
        formBuilder.telephone(getPhoneNumber());

        if (selectedDeliveryPoint == null)
        {
            formBuilder.address(getAddress());
        }
        else
        {
            formBuilder.address(selectedDeliveryPoint.getDisplayName());
        }

        formBuilder.postcode(postcode);
        formBuilder.comments(getComments());
        formBuilder.selectedBranchIds(selectedBranchIds);
        formBuilder.deliveryPoint(selectedDeliveryPoint);

        PropertyValuationForm propertyValuationForm = formBuilder.build();

        // An empty result list means the form passed every rule.
        List<ValidationResult> validationResults = controller.validatePropertyValuationForm(getActivity(), propertyValuationForm);

        if (validationResults.isEmpty())
        {
            submitPropertyValuationForm(propertyValuationForm, agentList);
        }
        else
        {
            // All failed rules are joined into one message shown in a single dialog.
            String errorMessage = ValidationRules.getErrorMessage(validationResults);
            showErrorMessageAlertDialog(errorMessage);
        }
    }

    private void submitPropertyValuationForm(PropertyValuationForm propertyValuationForm, List<LocalValuationAlertAgentSummary> agentList)
    {
        // The send starts before the dialog appears. Disabling the button blocks a second submit
        // until handlePropertyValuationRequestSent re-enables it.
        runPropertyValuationForm(propertyValuationForm);
        confirmationButton.setEnabled(false);

        // Puts each agent on its own line prefixed with "- ". For agents A and B the text is "\n-
        // A\n- B".
        StringBuilder agentNameList = new StringBuilder();
        for (LocalValuationAlertAgentSummary selectedBranch : agentList)
        {
            agentNameList.append("\n");

            if (agentList.size() > 0)
            {
                agentNameList.append("- ");
            }

            agentNameList.append(formatter.getDisplayName(selectedBranch));
        }

        // The agent names are inserted into the sending message. Because the cancel listener does
        // nothing, dismissing the dialog neither stops the send nor re-enables the button.
        progressDialogHelper.showProgressDialog(getActivity(),
                getActivity().getString(R.string.lva_request_sending, agentNameList.toString()),
                new DialogInterface.OnCancelListener()
        {
            @Override
            public void onCancel(DialogInterface dialog)
            {
                // Do nothing!
            }
        });

        googleAnalyticsTracker.trackEvent(
                R.string.ga_property_valuation_category,
                R.string.ga_send_lva_request_action,
                R.string.ga_lva_request_valuation_label);
    }

    private void runPropertyValuationForm(PropertyValuationForm form)
    {
        // Keeping the form here lets onSaveInstanceState store it while the send is in flight.
        propertyValuationForm = form;
        presenter.sendEmail(propertyValuationForm);
    }

    protected void showErrorMessageAlertDialog(String message)
    {
        progressDialogHelper.createAlertDialog(getActivity(), R.string.validation_error_dialog_title, message, R.string.ok).show();
    }

    /**
     * The running form comes only from savedState. Postcode, delivery point and agents come from
     * the fragment arguments when present, unless fromEvent, in which case the given bundle is
     * used. Keys missing from the bundle leave the current field values untouched. Unless fromEvent,
     * any form held afterwards is sent again before the views are rebuilt.
     */
    private void restoreState(Bundle savedState, boolean fromEvent)
    {
        if (savedState != null)
        {
            if (savedState.containsKey(PROPERTY_VALUATION_REQUEST_RUNNING_KEY))
            {
                propertyValuationForm = savedState.getParcelable(PROPERTY_VALUATION_REQUEST_RUNNING_KEY);
            }
        }

        if (getArguments() != null && !fromEvent)
        {
            savedState = getArguments();
        }

        if (savedState != null)
        {
            if (savedState.containsKey(POSTCODE_KEY))
            {
                postcode = savedState.getString(POSTCODE_KEY);
            }

            if (savedState.containsKey(DELIVERY_POINT_KEY))
            {
                selectedDeliveryPoint = (DeliveryPoint) savedState.getSerializable(DELIVERY_POINT_KEY);
            }

            if (savedState.containsKey(BRANCH_LIST_KEY))
            {
                // The cast matches what onSaveInstanceState writes, an ArrayList of agent
                // summaries.
                agentList = (ArrayList<LocalValuationAlertAgentSummary>) savedState.getSerializable(BRANCH_LIST_KEY);
            }
        }

        if (propertyValuationForm != null && !fromEvent)
        {
            runPropertyValuationForm(propertyValuationForm);
        }

        initialise();
    }

    @Subscribe
    public void onEvent(OnPropertyValuationAgentsSelectedEvent event)
    {
        // The controller turns the event into a bundle using the same keys. fromEvent true makes
        // that bundle win over the arguments and skips resending any running form.
        restoreState(controller.getPropertyValuationStep3FragmentArguments(event), true);
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        outState.putString(POSTCODE_KEY, postcode);
        outState.putSerializable(DELIVERY_POINT_KEY, selectedDeliveryPoint);

        // An empty or null list is not written. On restore, a missing key leaves agentList as it
        // was.
        if (!CollectionUtil.isNullOrEmpty(agentList))
        {
            outState.putSerializable(BRANCH_LIST_KEY, agentList);
        }

        // The form may be null here. The key is still written, so restoreState finds it and reads
        // back null, leaving no form to resend.
        outState.putParcelable(PROPERTY_VALUATION_REQUEST_RUNNING_KEY, propertyValuationForm);
    }

    @Subscribe
    public void onPropertyValuationSuccessEmailEvent(PropertyValuationEmailSuccessEvent event)
    {
        ConsentOptions consentOptions = event.getConsentOptions();

        // With no consent permissions (null or empty), only a success toast is shown. Otherwise
        // the email confirmation screen opens with those consent options.
        if (consentOptions.getPermissions() == null || consentOptions.getPermissions().isEmpty())
        {
            Toast.makeText(getActivity(), R.string.lva_request_result_success, Toast.LENGTH_LONG).show();
        }
        else
        {
            controller.openEmailConfirmationActivity(getContext(), consentOptions);
        }

        // Success and failure share the same cleanup.
        handlePropertyValuationRequestSent();
    }

    @Subscribe
    public void onPropertyValuationEmailFailureEvent(PropertyValuationEmailFailureEvent event)
    {
        Toast.makeText(getActivity(), R.string.lva_request_result_error, Toast.LENGTH_LONG).show();

        handlePropertyValuationRequestSent();
    }

    private void handlePropertyValuationRequestSent()
    {
        // Clearing the form stops a later recreation from sending the same request again.
        propertyValuationForm = null;
        progressDialogHelper.dismissCurrentDialog();
        confirmationButton.setEnabled(true);
        // Tells bus listeners that this fragment's request has finished, whatever the outcome.
        bus.post(new OnPropertyValuationSentEvent(this));
    }


    private String getComments()
    {
        // Each getter returns the field's trimmed text. An all-space entry becomes an empty string
        // for validation to judge.
        return commentsText.getText().toString().trim();
    }

    private String getAddress()
    {
        return addressText.getText().toString().trim();
    }

    private String getPhoneNumber()
    {
        return phoneText.getText().toString().trim();
    }

    private String getEmail()
    {
        return emailText.getText().toString().trim();
    }

    private String getLastName()
    {
        return lastNameText.getText().toString().trim();
    }

    private String getFirstName()
    {
        return firstnameText.getText().toString().trim();
    }

    private String getTitle()
    {
        return titleText.getText().toString().trim();
    }

    @Override
    public void showValuationEmailSent()
    {
        // The presenter's view callbacks mirror the bus handlers above, and each one ends with the
        // same cleanup.
        Toast.makeText(getActivity(), R.string.lva_request_result_success, Toast.LENGTH_LONG).show();

        handlePropertyValuationRequestSent();
    }

    @Override
    public void navigateTo(Route route)
    {
        // Starts the activity for the presenter's route before resetting the form state.
        Routes.startActivity(getContext(), route);

        handlePropertyValuationRequestSent();
    }

    @Override
    public void showError()
    {
        Toast.makeText(getActivity(), R.string.lva_request_result_error, Toast.LENGTH_LONG).show();

        handlePropertyValuationRequestSent();
    }
}

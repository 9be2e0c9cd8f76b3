/*
 * Coordinates a three-step property valuation flow. A postcode search is validated first and then
 * resolved by an asynchronous ApiServiceTask, whose outcome reaches the caller's
 * AddressPickerListener through an AddressPickerResultHandler. The only mutable state is the last
 * started task, which each new lookup cancels before replacing it. The remaining methods build
 * argument Bundles and fragments for steps 1 to 3, swap fragments through FragmentHelper, and
 * validate the final details form. They also read the stored user and launch the consent
 * confirmation route.
 */
package com.cytezo.android.modules.localvaluationalert.service;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cytezo.android.R;
import com.cytezo.android.activity.event.fragment.OnPropertyValuationAddressSelectedEvent;
import com.cytezo.android.activity.event.fragment.OnPropertyValuationAgentsSelectedEvent;
import com.cytezo.android.activity.fragment.BaseFragment;
import com.cytezo.android.activity.fragment.localvaluationalert.AddressPickerFragment;
import com.cytezo.android.activity.fragment.localvaluationalert.AgentPickerFragment;
import com.cytezo.android.activity.fragment.localvaluationalert.PropertyValuationDetailsFragment;
import com.cytezo.android.application.component.SingletonPerActivity;
import com.cytezo.android.arch.LocalStore;
import com.cytezo.android.arch.fragment.FragmentHelper;
import com.cytezo.android.arch.service.ApiServiceTask;
import com.cytezo.android.arch.validator.EmailValidator;
import com.cytezo.android.arch.validator.NonEmptyListValidator;
import com.cytezo.android.arch.validator.PostcodeValidator;
import com.cytezo.android.arch.validator.TelephoneValidator;
import com.cytezo.android.arch.validator.TextRequiredValidator;
import com.cytezo.android.arch.validator.ValidationResult;
import com.cytezo.android.arch.validator.ValidationRules;
import com.cytezo.android.modules.localvaluationalert.domain.AddressPickerRequest;
import com.cytezo.android.modules.localvaluationalert.domain.AddressPickerResult;
import com.cytezo.android.modules.localvaluationalert.domain.entity.PropertyValuationForm;
import com.cytezo.android.modules.localvaluationalert.service.task.AddressPickerListener;
import com.cytezo.android.modules.localvaluationalert.service.task.AddressPickerRequestFactory;
import com.cytezo.android.modules.localvaluationalert.service.task.AddressPickerResultHandler;
import com.cytezo.android.modules.permissions.ConsumerConsentRoutes;
import com.cytezo.android.modules.permissions.domain.entity.PathToConsent;
import com.cytezo.android.modules.user.domain.User;
import com.cytezo.android.modules.user.domain.entity.ConsentOptions;
import com.cytezo.android.utils.exception.SerializationException;
import com.cytezo.routes.Routes;

import java.util.List;

@SingletonPerActivity
public class PropertyValuationController {

    private final AddressPickerRequestFactory addressPickerRequestFactory;

    private final LocalStore localStore;
    private final FragmentHelper fragmentHelper;

    /**
     * Holds the most recently started lookup so that it can be cancelled. It is null until the
     * first valid search and stays set after that task finishes.
     */
    private ApiServiceTask<AddressPickerRequest,AddressPickerService,AddressPickerResult> addressPickerTask;

    public PropertyValuationController(AddressPickerRequestFactory addressPickerRequestFactory,
                                       FragmentHelper fragmentHelper, LocalStore localStore) {
        this.addressPickerRequestFactory = addressPickerRequestFactory;
        this.localStore = localStore;
        this.fragmentHelper = fragmentHelper;
    }

    /**
     * A postcode that PostcodeValidator rejects never reaches the network. Instead its message
     * goes straight to onAddressPickerFailure, and any lookup already running is left alone rather
     * than cancelled.
     */
    public void handlePostcodeSearch(Context context, AddressPickerListener addressPickerListener, String postcode) {
        PostcodeValidator postcodeValidator = new PostcodeValidator(context, postcode);
        ValidationResult validationResult = postcodeValidator.validate();
        if (validationResult.isValid()) {
            resolvePostcode(context, addressPickerListener, postcode);
        } else {
            addressPickerListener.onAddressPickerFailure(validationResult.getMessage());
        }
    }

    /**
     * Called only after validation passes, so the postcode here has already been accepted by
     * PostcodeValidator.
     */
    private void resolvePostcode(Context context, AddressPickerListener addressPickerListener, String postcode) {
        // Cancel any outstanding requests to resolve postcodes
        cancelOutstandingRequest();
        // The request carries only the postcode. The task factory pairs it with a handler that
        // forwards results to the listener, and with the class the response is typed as.
        AddressPickerRequest addressPickerRequest = new AddressPickerRequest();
        addressPickerRequest.setFullPostcode(postcode);
        // Replacing the field before execute means a later cancelOutstandingRequest targets this
        // new task, not the one cancelled just above.
        addressPickerTask = addressPickerRequestFactory.create(context,
                new AddressPickerResultHandler(context, addressPickerListener),
                addressPickerRequest,
                AddressPickerResult.class);
        addressPickerTask.execute();
    }

    /**
     * Does nothing before the first search. Otherwise it passes true to cancel on the last task,
     * whether that task is still running or already finished.
     */
    public void cancelOutstandingRequest() {
        if (addressPickerTask != null) {
            addressPickerTask.cancel(true);
        }
    }

    public void addPropertyValuationFragment(FragmentActivity activity, BaseFragment fragment, int containerId) {
        // Pure delegation: the activity, fragment and container id go to FragmentHelper unchanged.
        fragmentHelper.addFragment(activity, fragment, containerId);
    }

    /**
     * Step 1 starts empty. Postcode and delivery points are stored as null, so the keys exist but
     * hold nothing. saveState is autoboxed to a Boolean so it can be stored as a Serializable.
     */
    public Bundle getPropertyValuationStep1FragmentArguments(boolean saveState) {
        // Set arguments
        Bundle arguments = new Bundle();
        arguments.putString("postcodeKey", null);
        arguments.putSerializable("deliveryPointsKey", null);
        arguments.putSerializable("saveStateKey", saveState);
        return arguments;
    }

    public AddressPickerFragment getPropertyValuationStep1Fragment(FragmentActivity activity, boolean saveState) {
        // Fragment.instantiate creates the fragment from its class name and attaches the
        // arguments. The cast holds because the class name given is AddressPickerFragment's own.
        return ((AddressPickerFragment) Fragment.instantiate(activity, AddressPickerFragment.class.getName(), getPropertyValuationStep1FragmentArguments(saveState)));
    }

    /**
     * Copies the postcode and the chosen delivery point from the address-selected event. The key
     * here is the singular deliveryPointKey, distinct from the plural key that step 1 sets.
     */
    public Bundle getPropertyValuationStep2FragmentArguments(OnPropertyValuationAddressSelectedEvent onPropertyValuationAddressSelectedEvent) {
        Bundle arguments = new Bundle();
        arguments.putString("postcodeKey", onPropertyValuationAddressSelectedEvent.getPostcode());
        arguments.putSerializable("deliveryPointKey", onPropertyValuationAddressSelectedEvent.getSelectedDeliveryPoint());
        return arguments;
    }

    public AgentPickerFragment getPropertyValuationStep2Fragment(FragmentActivity activity, OnPropertyValuationAddressSelectedEvent onPropertyValuationAddressSelectedEvent) {
        // Same pattern as step 1: instantiate by class name with the step 2 arguments, then cast
        // to the matching type.
        return (AgentPickerFragment) Fragment.instantiate(activity, AgentPickerFragment.class.getName(), getPropertyValuationStep2FragmentArguments(onPropertyValuationAddressSelectedEvent));
    }

    /**
     * Repeats step 2's postcode and delivery point keys and adds the agent list under
     * lvaAgentSearchListKey. This way the details fragment receives address and agents together.
     */
    public Bundle getPropertyValuationStep3FragmentArguments(OnPropertyValuationAgentsSelectedEvent onPropertyValuationAgentsSelectedEvent) {
        Bundle arguments = new Bundle();
        arguments.putString("postcodeKey", onPropertyValuationAgentsSelectedEvent.getPostcode());
        arguments.putSerializable("deliveryPointKey", onPropertyValuationAgentsSelectedEvent.getSelectedDeliveryPoint());
        arguments.putSerializable("lvaAgentSearchListKey", onPropertyValuationAgentsSelectedEvent.getAgentList());
        return arguments;
    }

    public PropertyValuationDetailsFragment getPropertyValuationStep3Fragment(FragmentActivity activity, OnPropertyValuationAgentsSelectedEvent onPropertyValuationAgentsSelectedEvent) {
        return (PropertyValuationDetailsFragment) Fragment.instantiate(activity, PropertyValuationDetailsFragment.class.getName(), getPropertyValuationStep3FragmentArguments(onPropertyValuationAgentsSelectedEvent));
    }

    public void switchFragments(FragmentActivity activity, BaseFragment fragmentOut, BaseFragment fragmentIn, boolean saveState) {
        // Hands the fragments to FragmentHelper as incoming first, then outgoing, which is the
        // reverse of this method's own parameter order. saveState is forwarded as given, and true
        // is always passed as the last flag.
        fragmentHelper.switchFragments(activity, fragmentIn, fragmentOut, saveState, true);
    }

    /**
     * Runs eight validators over the submitted form and returns the list from
     * ValidationRules.validateAll, rather than a single pass or fail answer.
     */
    public List<ValidationResult> validatePropertyValuationForm(Context context, PropertyValuationForm form) {
        // Messages are resolved from resources up front because most validators take the finished
        // string. The address validator is the exception: it takes the Context and a resource id.
        String invalidTelephone = context.getString(R.string.phone_validation_error);
        String invalidEmail = context.getString(R.string.email_validation_error);
        String titleRequired = context.getString(R.string.title_validation_error);
        String firstNameRequired = context.getString(R.string.first_name_validation_error);
        String lastNameRequired = context.getString(R.string.last_name_validation_error);
        String oneRequired = context.getString(R.string.lva_agent_select_one_validation_error);

        TextRequiredValidator textRequiredValidatorTitle = new TextRequiredValidator(form.getTitle(), titleRequired);
        TextRequiredValidator textRequiredValidatorFirstname = new TextRequiredValidator(form.getFirstName(), firstNameRequired);
        TextRequiredValidator textRequiredValidatorLastName = new TextRequiredValidator(form.getLastName(), lastNameRequired);
        EmailValidator emailValidator = new EmailValidator(form.getEmail(),invalidEmail);
        TelephoneValidator telephoneValidator = new TelephoneValidator(form.getTelephone(), invalidTelephone);
        // Like handlePostcodeSearch, this builds the postcode validator from the Context, so the
        // postcode is checked again as the form submits it.
        PostcodeValidator postcodeValidator = new PostcodeValidator(context, form.getPostcode());
        TextRequiredValidator textRequiredValidatorAddress = new TextRequiredValidator(context, form.getAddress(), R.string.address_validation_error);
        // Checks that the list of selected branch ids is non-empty, and reports the
        // agent-selection message otherwise.
        NonEmptyListValidator nonEmptyListValidator = new NonEmptyListValidator(form.getSelectedBranchIds(), oneRequired);

        ValidationRules validationRules = new ValidationRules(textRequiredValidatorTitle, textRequiredValidatorFirstname, textRequiredValidatorLastName,
                emailValidator, telephoneValidator, postcodeValidator, textRequiredValidatorAddress,
                nonEmptyListValidator);
        return validationRules.validateAll();
    }

    public User loadUser() {
        try {
            // Returns null when the stored user cannot be deserialised, so callers must
            // null-check. Any unchecked exception from localStore still propagates.
            return localStore.loadUser();
        } catch (SerializationException e) {
            return null;
        }
    }

    /**
     * Starts the consent confirmation route tagged PathToConsent.LVA with the permissions from
     * consentOptions and null as the third argument. A null consentOptions throws
     * NullPointerException before any routing happens.
     */
    public void openEmailConfirmationActivity(Context context, ConsentOptions consentOptions) {
        Routes.startActivity(context,
                ConsumerConsentRoutes.createConfirmConsentRoute(PathToConsent.LVA, consentOptions.getPermissions(), null));
    }

}

/*
 * Base screen for sending an enquiry to an agent. It fills the form from the stored user, looks up
 * addresses for a postcode, validates the fields, builds an EnquiryForm and passes it to the
 * subclass's sendEnquiry, which gets its result back through the BranchEmailListener callbacks.
 * Address lookups report through the AddressPickerListener side, with results shown in a spinner.
 * The address sent is shared state in deliveryPoint, which the stored user, the spinner, the typed
 * text and the "can't find" button each replace. initialise needs the bound views and the injected
 * controller, and subclasses supply the title, tracking, brand, recipient, form builder and
 * sending.
 */
package com.cytezo.android.activity.email;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemSelected;
import butterknife.OnTextChanged;

import com.cytezo.android.R;
import com.cytezo.android.activity.base.NavigableFragmentActivity;
import com.cytezo.android.activity.branch.BranchSummaryFormatter;
import com.cytezo.android.arch.LocalStore;
import com.cytezo.android.arch.validator.AbstractValidator;
import com.cytezo.android.arch.validator.EmailValidator;
import com.cytezo.android.arch.validator.PostcodeValidator;
import com.cytezo.android.arch.validator.TelephoneValidator;
import com.cytezo.android.arch.validator.TextRequiredValidator;
import com.cytezo.android.arch.validator.ValidationResult;
import com.cytezo.android.arch.validator.ValidationRules;
import com.cytezo.android.modules.email.BranchEmailListener;
import com.cytezo.android.modules.email.domain.LocalHomepageTrackingInfo;
import com.cytezo.android.modules.email.domain.entity.EnquiryForm;
import com.cytezo.android.modules.email.domain.entity.EnquiryResponse;
import com.cytezo.android.modules.email.service.BranchEmailController;
import com.cytezo.android.modules.localvaluationalert.domain.AddressPickerResult;
import com.cytezo.android.modules.localvaluationalert.domain.DeliveryPoint;
import com.cytezo.android.modules.localvaluationalert.service.task.AddressPickerListener;
import com.cytezo.android.modules.permissions.domain.entity.PathToConsent;
import com.cytezo.android.modules.user.domain.User;
import com.cytezo.android.utils.StringUtil;
import com.cytezo.android.utils.exception.SerializationException;
import com.cytezo.android.utils.view.OnSingleTapListener;

import java.util.List;

import javax.inject.Inject;

public abstract class AbstractEmailAgentActivity extends NavigableFragmentActivity implements BranchEmailListener, AddressPickerListener {

    public static final String PROPERTY_EXTRA = "property";

    @Inject
    LocalStore localStore;
    /**
     * Loads the stored user and the current tracking info, runs postcode address searches and
     * opens the confirmation screen.
     */
    @Inject
    protected BranchEmailController controller;

    @BindView(R.id.contact_agent_to_field)
    protected TextView toAgentText;
    @BindView(R.id.address_text)
    protected TextView address_text;
    @BindView(R.id.contact_agent_address_layout)
    protected View addressLayout;

    @BindView(R.id.contact_agent_name_text)
    protected EditText nameText;
    @BindView(R.id.contact_agent_email_text)
    protected EditText emailText;
    @BindView(R.id.contact_agent_phone_text)
    protected EditText phoneText;
    @BindView(R.id.contact_agent_message_text)
    protected EditText messageText;
    @BindView(R.id.contact_agent_address_text)
    protected EditText addressText;
    @BindView(R.id.contact_agent_address_layout_with_edittext)
    protected View addressLayoutWithEdittext;
    @BindView(R.id.contact_agent_address_layout_with_spinner)
    protected View addressLayoutWithSpinner;
    @BindView(R.id.address_spinner)
    protected Spinner addressSpinner;

    @BindString(R.string.contact_agent_email_error)
    protected String emailErrorMessage;
    @BindString(R.string.contact_agent_email_pending)
    protected String emailPendingMessage;
    @BindView(R.id.contact_agent_send_button)
    protected Button sendButton;
    @BindString(R.string.contact_agent_terms_text)
    protected String contactAgentTerms;
    @BindView(R.id.contact_agent_terms_text)
    protected TextView contactAgentTermsText;

    protected BranchSummaryFormatter branchSummaryFormatter;

    /**
     * The address that is sent. It comes from the stored user, a spinner choice or the typed text,
     * and null means getAddressText rebuilds it from the typed field.
     */
    protected DeliveryPoint deliveryPoint;
    /** The last delivery point built from the typed address text, if any. */
    private DeliveryPoint typedDeliveryPoint;
    /**
     * Set when the stored postcode is written into the postcode field. The resulting text-changed
     * callback sees it, clears it and skips one address lookup, so prefilling does not start a
     * search with a progress dialog.
     */
    private boolean showAddressAsLabel;

    @BindView(R.id.contact_agent_postcode_field)
    protected View postcodeField;
    @BindView(R.id.contact_agent_postcode_text)
    protected EditText postcodeText;

    @BindString(R.string.name_validation_error)
    protected String nameValidationError;
    @BindString(R.string.email_validation_error)
    protected String emailValidationError;
    @BindString(R.string.phone_validation_error)
    protected String phoneValidationError;
    @BindString(R.string.postcode_validation_error)
    protected String postcodeValidationError;
    @BindString(R.string.address_validation_error)
    protected String addressValidationError;

    /**
     * Order matters here. The user details must be filled in before initialiseAddressText, because
     * that step reads the address label and postcode it sets. The terms string is a format string
     * that takes the brand name.
     */
    protected void initialise() {
        initialiseUserDetails();
        initialiseToAgentText(getToAgent());
        initialiseSendButtons();
        initialiseTitleBar();
        initialiseAddressText();
        contactAgentTermsText.setText(String.format(contactAgentTerms, getBrandName()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.contact_agent_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.contact_agent_send_email_menu_item:
                if (validateForm()) {
                    sendEmail(getValidators(), true);
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each field is filled only when the stored value is non-empty, so existing text is not
     * cleared. A SerializationException is rethrown unchecked, so a failed load ends this step
     * instead of showing an error.
     */
    protected void initialiseUserDetails() {

        try {
            User user = controller.loadUser();
            if (user != null) {
                if (!StringUtil.isNullOrEmpty(user.getEmail())) {
                    emailText.setText(user.getEmail());
                }

                if (!StringUtil.isNullOrEmpty(user.getTelephone())) {
                    phoneText.setText(user.getTelephone());
                }

                if (!StringUtil.isNullOrEmpty(user.getName())) {
                    nameText.setText(user.getName());
                }

                if (!StringUtil.isNullOrEmpty(user.getPostcode())) {
                    showAddressAsLabel = true;
                    postcodeText.setText(user.getPostcode());
                }

                if (user.getDeliveryPoint() != null) {
                    address_text.setText(user.getDeliveryPoint().getDisplayName());
                    deliveryPoint = user.getDeliveryPoint();
                }
            }

            initialiseOnEditorActionListener(emailText);
            initialiseOnEditorActionListener(phoneText);
            initialiseOnEditorActionListener(nameText);

            initialiseFocus();
        } catch (SerializationException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * If a stored delivery point filled the label, the label layout is shown. Otherwise a known
     * postcode starts a lookup straight away, without the progress dialog that getDeliveryPoints
     * shows.
     */
    private void initialiseAddressText() {
        if (!StringUtil.isNullOrEmpty(address_text.getText().toString())) {
            addressLayout.setVisibility(View.VISIBLE);
        } else if (!StringUtil.isNullOrEmpty(getPostcodeText())) {
            controller.searchForDeliveryPoints(this, this, getPostcodeText());
        }
    }

    /**
     * Only an event with KEYCODE_ENTER sends. Actions that arrive with a null KeyEvent, such as
     * some IME action buttons, are ignored. Returning false leaves the action unconsumed, so the
     * default editor handling still runs.
     */
    protected void initialiseOnEditorActionListener(final EditText editText) {
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    hideKeyboard(editText);
                    if (validateForm()) {
                        sendEmail(getValidators(), false);
                    }
                }
                return false;
            }
        });
    }

    /**
     * Focus goes to the first empty field, checked in the order name, email, phone, message. If
     * all of them hold non-blank text, focus is not moved.
     */
    protected void initialiseFocus() {
        if (getNameText().length() == 0) {
            nameText.requestFocus();
        } else if (getEmailText().length() == 0) {
            emailText.requestFocus();
        } else if (getTelephoneText().length() == 0) {
            phoneText.requestFocus();
        } else if (getCommentText().length() == 0) {
            messageText.requestFocus();
        }
    }

    protected abstract void initialiseTitleBar();

    @Override
    protected void onStart() {
        super.onStart();
        trackPageView();
    }

    protected abstract void trackPageView();

    protected void initialiseToAgentText(String toAgent) {
        toAgentText.setText(toAgent);
    }

    /**
     * Unlike the menu and Enter paths, this does not call validateForm first. It hands the
     * validators to sendEnquiry, which decides how to use them. OnSingleTapListener is the
     * listener type used for the tap.
     */
    private void initialiseSendButtons() {
        sendButton.setOnClickListener(new OnSingleTapListener() {
            @Override
            public void onSingleTap(View v) {
                sendEmail(getValidators(), false);
            }
        });
    }

    private String getNameText() {
        return nameText.getText().toString().trim();
    }

    private String getEmailText() {
        return emailText.getText().toString().trim();
    }

    private String getTelephoneText() {
        return phoneText.getText().toString().trim();
    }

    private String getCommentText() {
        return messageText.getText().toString().trim();
    }

    protected String getPostcodeText() {
        return postcodeText.getText().toString().trim();
    }

    /**
     * A new set of validators is built on each call from the current field text. Telephone gets
     * the untrimmed text while the others get trimmed values. getAddressText may replace
     * deliveryPoint with one built from the typed text.
     */
    protected AbstractValidator[] getValidators() {
        return new AbstractValidator[]{
                new TextRequiredValidator(getNameText(), nameValidationError),
                new EmailValidator(getEmailText(), emailValidationError),
                new TelephoneValidator(phoneText.getText().toString(), phoneValidationError),
                new PostcodeValidator(this, getPostcodeText()),
                new TextRequiredValidator(getAddressText(), addressValidationError)
        };
    }

    protected boolean validateForm() {
        // get the list of failed validations
        ValidationRules validationRules = new ValidationRules(getValidators());

        // validateAll returns only the failures, so an empty list means every validator passed.
        List<ValidationResult> failedValidationResults = validationRules.validateAll();

        // form is valid if no validation failures
        if (failedValidationResults.isEmpty()) {
            return true;

        } else {
            // get the list of error messages and add to a dialog box for display
            showErrorMessageAlertDialog(ValidationRules.getErrorMessage(failedValidationResults));
            return false;
        }
    }

    protected void showErrorMessageAlertDialog(String errorMessage) {
        dialogHelper.createAlertDialog(this, R.string.validation_error_dialog_title, errorMessage, R.string.ok).show();
    }

    /**
     * Tracking info is attached only when the controller has one stored. fromMenu is passed
     * through unchanged so that sendEnquiry can tell which control sent the form.
     */
    protected void sendEmail(AbstractValidator[] validators, Boolean fromMenu) {
        EnquiryForm.Builder enquiryFormBuilder = getEnquiryFormBuilder(getNameText(), getEmailText(), getCommentText(), getTelephoneText(), getPostcodeText(), getAddressText());

        LocalHomepageTrackingInfo trackingInfo = controller.loadCurrentLocalHomepageTrackingInfo();
        if (trackingInfo != null) {
            enquiryFormBuilder.trackingInfo(trackingInfo);
        }

        sendEnquiry(enquiryFormBuilder.build(), validators, fromMenu);
    }

    /**
     * Bound to the postcode field's after-text-changed callback. A lookup starts only once the
     * current text passes PostcodeValidator, so partial postcodes trigger nothing. For example,
     * typing a full valid postcode starts one search, and each later valid edit starts another.
     */
    @OnTextChanged(value = R.id.contact_agent_postcode_text, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void getDeliveryPoints(Editable editable) {
        if (!showAddressAsLabel) {
            PostcodeValidator postcodeValidator = new PostcodeValidator(this, getPostcodeText());
            if (new ValidationRules(postcodeValidator).validateAll().isEmpty()) {
                getDeliveryPoints();
            }
        } else {
            showAddressAsLabel = false;
        }
    }

    /**
     * Stores whichever delivery point the spinner now shows. That point is not the typed one, so
     * getAddressText keeps it.
     */
    @OnItemSelected(R.id.address_spinner)
    public void onAddressSelected() {
        deliveryPoint = (DeliveryPoint) addressSpinner.getSelectedItem();
    }

    /**
     * Clearing deliveryPoint makes getAddressText fall back to the typed address field that this
     * shows.
     */
    @OnClick(R.id.address_cant_find)
    public void onCantFindAddressClicked() {
        deliveryPoint = null;
        addressLayoutWithSpinner.setVisibility(View.GONE);
        addressLayoutWithEdittext.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.address_not_your_address)
    public void onNotYourAddressClicked() {
        getDeliveryPoints();
    }

    @OnClick(R.id.find_address_button)
    public void onShowAddressPickerClicked() {
        getDeliveryPoints();
    }

    /**
     * Example: with deliveryPoint null and the field holding " 12 High St ", the method stores a
     * typed point and returns "12 High St". If the text is later edited to "14 High St", the
     * identity check matches typedDeliveryPoint, so the point is rebuilt and returns the new text.
     */
    protected String getAddressText() {
        // A typed address is rebuilt from the current text on every call, so later edits are
        // picked up. A stored or picked delivery point is kept as it is.
        if (deliveryPoint == null || deliveryPoint == typedDeliveryPoint) {
            DeliveryPoint typedAddress = new DeliveryPoint();
            typedAddress.setDisplayName(addressText.getText().toString().trim());
            deliveryPoint = typedAddress;
            typedDeliveryPoint = typedAddress;
        }

        return deliveryPoint.getDisplayName();
    }

    /**
     * Shows the spinner in place of both the label and the typed field. It clears deliveryPoint so
     * an earlier address is not sent; until onAddressSelected stores an item, getAddressText falls
     * back to the typed text.
     */
    protected void handleAddressPickerResult(AddressPickerResult addressPickerResult) {
        dialogHelper.dismissCurrentDialog();
        viewHelper.initialiseSpinnerWithAnyObject(this, addressPickerResult.getDeliveryPoints(), addressSpinner, R.layout.ellipsize_spinner_dropdown_item);
        addressLayoutWithSpinner.setVisibility(View.VISIBLE);
        addressLayout.setVisibility(View.GONE);
        addressLayoutWithEdittext.setVisibility(View.GONE);
        deliveryPoint = null;
    }

    protected void handleAddressPickerFailure(String errorMessage) {
        dialogHelper.dismissCurrentDialog();
        showErrorMessageAlertDialog(errorMessage);
    }

    /**
     * The progress dialog shown here is dismissed by handleAddressPickerResult or
     * handleAddressPickerFailure.
     */
    private void getDeliveryPoints() {
        dialogHelper.showProgressDialog(this, R.string.retrieving_address_message);
        controller.searchForDeliveryPoints(this, this, getPostcodeText());
    }

    /**
     * The confirmation screen opens only when the response holds a non-empty residential
     * permissions list. Otherwise a short toast confirms the send. The activity finishes in both
     * cases.
     */
    @Override
    public void onBranchEmailSuccess(EnquiryResponse enquiryResponse) {
        dialogHelper.dismissCurrentDialog();

        trackConfirmation();

        if (enquiryResponse.getPermissions() != null && enquiryResponse.getPermissions().getResidential() != null && !enquiryResponse.getPermissions().getResidential().isEmpty()) {
            controller.openEmailConfirmationActivity(this, getToAgent(), enquiryResponse.getPermissions().toPermissionsList(), getPathToConsent());
        } else {
            Toast.makeText(this, R.string.contact_agent_email_sent, Toast.LENGTH_SHORT).show();
        }
        finish();
    }

    protected abstract PathToConsent getPathToConsent();

    protected abstract void trackConfirmation();

    /**
     * The error alert is skipped once the activity is finishing, because a dialog cannot be shown
     * on a window that is going away.
     */
    @Override
    public void onBranchEmailFailure() {
        dialogHelper.dismissCurrentDialog();
        if (!isFinishing()) {
            dialogHelper.createAlertDialog(this, R.string.error, emailErrorMessage, R.string.ok).show();
        }
    }

    protected abstract String getBrandName();
    protected abstract String getToAgent();
    protected abstract EnquiryForm.Builder getEnquiryFormBuilder(String toName, String fromAddress, String comment, String telephone, String postcode, String address);
    protected abstract void sendEnquiry(EnquiryForm enquiryForm, AbstractValidator[] validators, Boolean sentFromMenu);

}

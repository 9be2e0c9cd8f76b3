/*
 * Binds the mortgage_calculator_component layout, a LinearLayout root with nineteen required
 * children: twelve TextViews, four EditTexts, one ComposeView, one ToolTip and one
 * CircularProgressBarWithPercentage. Both inflate overloads funnel into bind. bind looks the
 * children up one by one in a fixed order, and either returns a binding holding every view or
 * throws naming the first id it could not find. The fields are final and set once in the private
 * constructor, so a binding keeps the views that were present when bind ran.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;
import com.cytezo.android.kanso.ToolTip;
import com.cytezo.android.modules.mortagecalculator.presentation.CircularProgressBarWithPercentage;

public final class MortgageCalculatorComponentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * The field and the R.id entry share this spelling, so changing the id in the layout also
     * means changing the reference in bind.
     */
    @NonNull
    public final TextView mortageCalculatorDepositMessage;
    @NonNull
    public final TextView mortgageCalculatorDeposit;
    @NonNull
    public final CircularProgressBarWithPercentage mortgageCalculatorDepositCircleProgressBar;
    /**
     * One of four EditText children; the others are mortgageCalculatorInterestRateText,
     * mortgageCalculatorPriceText and mortgageCalculatorRepaymentPeriodText.
     */
    @NonNull
    public final EditText mortgageCalculatorDepositText;
    @NonNull
    public final TextView mortgageCalculatorInterestRate;
    @NonNull
    public final TextView mortgageCalculatorInterestRateSymbol;
    @NonNull
    public final EditText mortgageCalculatorInterestRateText;
    @NonNull
    public final TextView mortgageCalculatorInvalidPropertyTypeMessage;
    @NonNull
    public final TextView mortgageCalculatorLegalText;
    /**
     * Looked up under R.id.mortgage_calculator_mip_content, the only id in this binding whose
     * resource name differs from the field name.
     */
    @NonNull
    public final ComposeView mortgageCalculatorMipContent;
    @NonNull
    public final TextView mortgageCalculatorMonthlyRepayment;
    @NonNull
    public final TextView mortgageCalculatorMonthlyRepaymentTitle;
    @NonNull
    public final TextView mortgageCalculatorPrice;
    @NonNull
    public final EditText mortgageCalculatorPriceText;
    @NonNull
    public final TextView mortgageCalculatorRepaymentPeriod;
    @NonNull
    public final EditText mortgageCalculatorRepaymentPeriodText;
    @NonNull
    public final TextView mortgageCalculatorTitle;
    /**
     * bind requires the child with this id to be a ToolTip or a subclass, or the typed lookup
     * fails with ClassCastException.
     */
    @NonNull
    public final ToolTip mortgageCalculatorToolTip;
    @NonNull
    public final TextView mortgageCalculatorYearsText;

    /**
     * Stores the root and each child in the order bind passes them; many adjacent parameters share
     * TextView or EditText, so swapping two in that call would still compile but bind the wrong
     * views.
     */
    private MortgageCalculatorComponentBinding(@NonNull LinearLayout rootView, @NonNull TextView mortageCalculatorDepositMessage, @NonNull TextView mortgageCalculatorDeposit, @NonNull CircularProgressBarWithPercentage mortgageCalculatorDepositCircleProgressBar, @NonNull EditText mortgageCalculatorDepositText, @NonNull TextView mortgageCalculatorInterestRate, @NonNull TextView mortgageCalculatorInterestRateSymbol, @NonNull EditText mortgageCalculatorInterestRateText, @NonNull TextView mortgageCalculatorInvalidPropertyTypeMessage, @NonNull TextView mortgageCalculatorLegalText, @NonNull ComposeView mortgageCalculatorMipContent, @NonNull TextView mortgageCalculatorMonthlyRepayment, @NonNull TextView mortgageCalculatorMonthlyRepaymentTitle, @NonNull TextView mortgageCalculatorPrice, @NonNull EditText mortgageCalculatorPriceText, @NonNull TextView mortgageCalculatorRepaymentPeriod, @NonNull EditText mortgageCalculatorRepaymentPeriodText, @NonNull TextView mortgageCalculatorTitle, @NonNull ToolTip mortgageCalculatorToolTip, @NonNull TextView mortgageCalculatorYearsText) {
        this.rootView = rootView;
        this.mortageCalculatorDepositMessage = mortageCalculatorDepositMessage;
        this.mortgageCalculatorDeposit = mortgageCalculatorDeposit;
        this.mortgageCalculatorDepositCircleProgressBar = mortgageCalculatorDepositCircleProgressBar;
        this.mortgageCalculatorDepositText = mortgageCalculatorDepositText;
        this.mortgageCalculatorInterestRate = mortgageCalculatorInterestRate;
        this.mortgageCalculatorInterestRateSymbol = mortgageCalculatorInterestRateSymbol;
        this.mortgageCalculatorInterestRateText = mortgageCalculatorInterestRateText;
        this.mortgageCalculatorInvalidPropertyTypeMessage = mortgageCalculatorInvalidPropertyTypeMessage;
        this.mortgageCalculatorLegalText = mortgageCalculatorLegalText;
        this.mortgageCalculatorMipContent = mortgageCalculatorMipContent;
        this.mortgageCalculatorMonthlyRepayment = mortgageCalculatorMonthlyRepayment;
        this.mortgageCalculatorMonthlyRepaymentTitle = mortgageCalculatorMonthlyRepaymentTitle;
        this.mortgageCalculatorPrice = mortgageCalculatorPrice;
        this.mortgageCalculatorPriceText = mortgageCalculatorPriceText;
        this.mortgageCalculatorRepaymentPeriod = mortgageCalculatorRepaymentPeriod;
        this.mortgageCalculatorRepaymentPeriodText = mortgageCalculatorRepaymentPeriodText;
        this.mortgageCalculatorTitle = mortgageCalculatorTitle;
        this.mortgageCalculatorToolTip = mortgageCalculatorToolTip;
        this.mortgageCalculatorYearsText = mortgageCalculatorYearsText;
    }

    /**
     * Returns the same LinearLayout that bind received, typed more narrowly than View.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MortgageCalculatorComponentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root's layout params from the XML have no parent to be
        // generated against.
        return MortgageCalculatorComponentBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MortgageCalculatorComponentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.mortgage_calculator_component, viewGroup, false);
        // attachToParent true with a null viewGroup throws at addView.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return MortgageCalculatorComponentBinding.bind(view);
    }

    @NonNull
    public static MortgageCalculatorComponentBinding bind(@NonNull View view) {
        // Breaks out with the id of the first missing child view.
        int id;
        // Each failed lookup breaks out of this block with id left on the missing child, so the
        // code after the block reports only the first missing view in lookup order.
        missingId:
        {
            id = R.id.mortageCalculatorDepositMessage;
            // findChildViewById is generic and takes its type from this local, so a child with
            // this id but another class throws ClassCastException here rather than the
            // missing-view error.
            TextView depositMessage = ViewBindings.findChildViewById(view, id);
            if (depositMessage == null) {
                break missingId;
            }
            id = R.id.mortgageCalculatorDeposit;
            TextView deposit = ViewBindings.findChildViewById(view, id);
            if (deposit == null) {
                break missingId;
            }
            id = R.id.mortgageCalculatorDepositCircleProgressBar;
            // The child must be a CircularProgressBarWithPercentage or a subclass of it.
            CircularProgressBarWithPercentage depositCircleProgressBar = ViewBindings.findChildViewById(view, id);
            if (depositCircleProgressBar == null) {
                break missingId;
            }
            id = R.id.mortgageCalculatorDepositText;
            EditText depositText = ViewBindings.findChildViewById(view, id);
            if (depositText == null) {
                break missingId;
            }
            id = R.id.mortgageCalculatorInterestRate;
            TextView interestRate = ViewBindings.findChildViewById(view, id);
            if (interestRate == null) {
                break missingId;
            }
            id = R.id.mortgageCalculatorInterestRateSymbol;
            TextView interestRateSymbol = ViewBindings.findChildViewById(view, id);
            if (interestRateSymbol == null) {
                break missingId;
            }
            id = R.id.mortgageCalculatorInterestRateText;
            EditText interestRateText = ViewBindings.findChildViewById(view, id);
            if (interestRateText == null) {
                break missingId;
            }
            id = R.id.mortgageCalculatorInvalidPropertyTypeMessage;
            TextView invalidPropertyTypeMessage = ViewBindings.findChildViewById(view, id);
            if (invalidPropertyTypeMessage == null) {
                break missingId;
            }
            id = R.id.mortgageCalculatorLegalText;
            TextView legalText = ViewBindings.findChildViewById(view, id);
            if (legalText == null) {
                break missingId;
            }
            // This is the one snake_case id among camelCase ids, so the layout must declare it in
            // exactly this form.
            id = R.id.mortgage_calculator_mip_content;
            ComposeView mipContent = ViewBindings.findChildViewById(view, id);
            if (mipContent == null) {
                break missingId;
            }
            id = R.id.mortgageCalculatorMonthlyRepayment;
            TextView monthlyRepayment = ViewBindings.findChildViewById(view, id);
            if (monthlyRepayment == null) {
                break missingId;
            }
            id = R.id.mortgageCalculatorMonthlyRepaymentTitle;
            TextView monthlyRepaymentTitle = ViewBindings.findChildViewById(view, id);
            if (monthlyRepaymentTitle == null) {
                break missingId;
            }
            id = R.id.mortgageCalculatorPrice;
            TextView price = ViewBindings.findChildViewById(view, id);
            if (price == null) {
                break missingId;
            }
            id = R.id.mortgageCalculatorPriceText;
            EditText priceText = ViewBindings.findChildViewById(view, id);
            if (priceText == null) {
                break missingId;
            }
            id = R.id.mortgageCalculatorRepaymentPeriod;
            TextView repaymentPeriod = ViewBindings.findChildViewById(view, id);
            if (repaymentPeriod == null) {
                break missingId;
            }
            id = R.id.mortgageCalculatorRepaymentPeriodText;
            EditText repaymentPeriodText = ViewBindings.findChildViewById(view, id);
            if (repaymentPeriodText == null) {
                break missingId;
            }
            id = R.id.mortgageCalculatorTitle;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            // Lookups after this one still run only if the ToolTip was found, because every check
            // breaks out on the first null.
            id = R.id.mortgageCalculatorToolTip;
            ToolTip toolTip = ViewBindings.findChildViewById(view, id);
            if (toolTip == null) {
                break missingId;
            }
            id = R.id.mortgageCalculatorYearsText;
            TextView yearsText = ViewBindings.findChildViewById(view, id);
            if (yearsText == null) {
                break missingId;
            }
            // Reached only when all nineteen lookups succeed; the root cast still throws
            // ClassCastException if the layout root is not a LinearLayout.
            return new MortgageCalculatorComponentBinding((LinearLayout)view, depositMessage, deposit, depositCircleProgressBar, depositText, interestRate, interestRateSymbol, interestRateText, invalidPropertyTypeMessage, legalText, mipContent, monthlyRepayment, monthlyRepaymentTitle, price, priceText, repaymentPeriod, repaymentPeriodText, title, toolTip, yearsText);
        }
        // For example, if mortgageCalculatorPriceText is absent but every earlier child was found,
        // id still holds R.id.mortgageCalculatorPriceText, the message names that resource, and
        // the five later children are never looked up.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

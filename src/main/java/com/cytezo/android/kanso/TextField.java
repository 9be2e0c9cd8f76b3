/*
 * Builds its three child views in code, stacks them vertically, and then reads the input type, IME
 * options, label and length limit from XML attributes. The label text and colour are kept in
 * fields as the normal state. The error methods change only the views, and clearError restores the
 * views from those fields. Text, listeners and input settings are passed through to the inner
 * EditText.
 */
package com.cytezo.android.kanso;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.cytezo.android.R;
import com.cytezo.android.modules.user.ui.activity.OnActionListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A labelled text input of the design system: the label above, the text below it, and an error
 * message under the text that shows only while the field is in error.
 */
public class TextField extends LinearLayout {

    private final TextView labelView;
    private final EditText editText;
    private final TextView errorView;
    /**
     * Kept apart from the label view's text, because showErrorWithoutErrorText overwrites that
     * text.
     */
    private String label = "";
    /**
     * The normal label colour, which clearError restores; the error methods turn only the view red
     * and leave this value alone.
     */
    @ColorInt
    private int labelColor;

    public TextField(Context context) {
        this(context, null);
    }

    public TextField(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        labelView = new TextView(context);
        editText = new EditText(context);
        errorView = new TextView(context);
        errorView.setTextColor(ContextCompat.getColor(context, R.color.kanso_font_red));
        errorView.setVisibility(GONE);
        addView(labelView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Sets the field as well as the view; without it labelColor would stay 0, and clearError
        // would give the label a fully transparent colour.
        setLabelColor(ContextCompat.getColor(context, R.color.kanso_font_dark_grey_text));

        if (attrs != null) {
            TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.TextField);
            // Without the attribute, the input defaults to plain text and the action key to Next.
            // These defaults apply only when the field is inflated from XML, because the code-only
            // constructors pass null attrs and skip this block.
            editText.setInputType(attributes.getInt(R.styleable.TextField_android_inputType, InputType.TYPE_CLASS_TEXT));
            editText.setImeOptions(attributes.getInt(R.styleable.TextField_android_imeOptions, EditorInfo.IME_ACTION_NEXT));
            String labelText = attributes.getString(R.styleable.TextField_form_text_input_layout_label);
            if (labelText != null) {
                setLabel(labelText);
            }
            // A limit of 0 (the default) or less adds no filter; a limit of 20 caps typed and
            // pasted text at 20 characters. setFilters replaces any filters already on the
            // EditText.
            int maxCharacters = attributes.getInt(R.styleable.TextField_form_text_input_max_characters, 0);
            if (maxCharacters > 0) {
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxCharacters)});
            }
            attributes.recycle();
        }
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        // Null becomes an empty string, so getLabel never returns null.
        this.label = label == null ? "" : label;
        labelView.setText(this.label);
    }

    @ColorInt
    public int getLabelColor() {
        return labelColor;
    }

    public void setLabelColor(@ColorInt int color) {
        labelColor = color;
        labelView.setTextColor(color);
    }

    public TransformationMethod getTransformationMethod() {
        return editText.getTransformationMethod();
    }

    public void setTransformationMethod(TransformationMethod method) {
        editText.setTransformationMethod(method);
    }

    /**
     * Runs the block with the new text after every change; each call adds one more block.
     */
    public void setDoOnTextChanged(final Function1<? super String, Unit> block) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The block receives the whole text after the change, not only the changed span.
                block.invoke(s.toString());
            }
        });
    }

    public void setDoOnFocusChanged(final Function1<? super Boolean, Unit> block) {
        // Unlike setDoOnTextChanged, this replaces any earlier focus block, since the EditText
        // holds a single focus listener.
        editText.setOnFocusChangeListener((view, hasFocus) -> block.invoke(hasFocus));
    }

    /**
     * Relays the keyboard's action key to the listener, with this field as the view.
     */
    public void setOnActionKeyListener(final OnActionListener listener) {
        editText.setOnEditorActionListener((view, actionId, event) -> {
            listener.onEditorAction(this, actionId, event);
            // Returning true marks every action as handled, so the EditText's own handling, such
            // as moving focus on Next or closing the keyboard on Done, does not run.
            return true;
        });
    }

    public void setImeOption(int imeOption) {
        editText.setImeOptions(imeOption);
    }

    public void setKeypadActionButton(int imeOption) {
        setImeOption(imeOption);
    }

    /**
     * Keeps the text out of keyboard suggestions and autofill.
     */
    public void setSensitiveInput() {
        // The bitwise OR keeps the current class and flags; a text input stays text and only gains
        // the no-suggestions flag.
        editText.setInputType(editText.getInputType() | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        editText.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
    }

    public void setErrorMessage(@StringRes int textResId) {
        errorView.setText(textResId);
        errorView.setVisibility(VISIBLE);
        labelView.setTextColor(ContextCompat.getColor(getContext(), R.color.kanso_font_red));
    }

    public void setError(@StringRes int textResId) {
        setErrorMessage(textResId);
    }

    /**
     * Shows the field in error with the given label and no message under it.
     */
    public void showErrorWithoutErrorText(@StringRes int labelResId) {
        errorView.setVisibility(GONE);
        // Replaces only the shown label; the label field keeps its text for clearError.
        labelView.setText(labelResId);
        labelView.setTextColor(ContextCompat.getColor(getContext(), R.color.kanso_font_red));
    }

    public void clearError() {
        errorView.setVisibility(GONE);
        labelView.setText(label);
        labelView.setTextColor(labelColor);
    }

    public void enable(boolean enabled) {
        editText.setEnabled(enabled);
        // Only the EditText is disabled, but the whole field, label included, is drawn at half
        // opacity.
        setAlpha(enabled ? 1f : 0.5f);
    }

    public void disableField() {
        enable(false);
    }

    @Override
    protected boolean onRequestFocusInDescendants(int direction, Rect previouslyFocusedRect) {
        // Focus requested on the container goes straight to the EditText, so focus navigation and
        // requestFocus land in the input; the result tells whether the EditText took focus.
        return editText.requestFocus(direction, previouslyFocusedRect);
    }
}

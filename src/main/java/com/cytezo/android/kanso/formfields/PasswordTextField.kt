/*
 * Wraps an inner text field for password entry, masking its input and, when an attribute enables
 * it, showing the uppercase, number and characters hint rows. The view inflates its layout and
 * reads its styled attributes, and only then builds a PasswordTextFieldPresenter. Without
 * attributes no presenter exists and every presenter call does nothing. Focus, text and
 * external-check events flow into the presenter, which decides the hint states and the error
 * display and calls back through the PasswordTextFieldPresenter.View methods. Detaching from the
 * window unbinds the presenter, so it stops calling this view.
 */
package com.cytezo.android.kanso.formfields

import android.content.Context
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible

import com.cytezo.android.R
import com.cytezo.android.arch.validator.kotlin.PasswordValidator
import com.cytezo.android.databinding.LayoutPasswordTextFieldBinding
import com.cytezo.android.modules.user.ui.activity.OnActionListener

/** Password input field supporting requirement/condition list */
class PasswordTextField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ValidComponent(context, attrs, defStyleAttr),
    PasswordTextFieldPresenter.View,
    OnActionListener {

    /**
     * Stays null unless the view was inflated with attributes, because applyAttributes is the only
     * place that creates it.
     */
    private var presenter: PasswordTextFieldPresenter? = null
    private val binding =
        LayoutPasswordTextFieldBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Receives editor actions relayed by onEditorAction, which passes this composite view as the
     * source instead of the inner field.
     */
    private var actionKeyListener: OnActionListener? = null
    private var focusChangedListener: ((Boolean) -> Unit)? = null

    init {
        binding.passwordTextField.apply {
            transformationMethod = PasswordTransformationMethod()
            setSensitiveInput()
            // The external listener is told first, then the presenter recomputes the hint states
            // for the new focus.
            setDoOnFocusChanged { hasFocus ->
                focusChangedListener?.invoke(hasFocus)
                presenter?.onFocusChanged(hasFocus)
            }
        }

        attrs?.let { applyAttributes(context, it) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter?.unbind()
    }

    fun setErrorMessage(@StringRes textResId: Int) {
        binding.passwordTextField.setErrorMessage(textResId)
    }

    fun setDoOnTextChanged(doOnTextChanged: (String) -> Unit) {
        binding.passwordTextField.setDoOnTextChanged(doOnTextChanged)
        // Routes each text change to the presenter so the hint rows update while the user types.
        binding.passwordTextField.setDoOnTextChanged {
            presenter?.onTextChanged(it)
        }
    }

    fun setOnFocusChanged(listener: (Boolean) -> (Unit)) {
        focusChangedListener = listener
    }

    fun setOnActionKeyListener(listener: OnActionListener) {
        actionKeyListener = listener
        binding.passwordTextField.setOnActionKeyListener(this)
    }

    fun setExternalCheckValue(isValid: Boolean) {
        presenter?.onExternalCheckValueChanged(isValid)
    }

    /**
     * Without a presenter this yields Unit and no validity callback is made.
     */
    override fun checkValidity() =
        presenter?.checkValidity(binding.passwordTextField.text) ?: Unit

    override fun doOnValidityCheck(valid: Boolean) {
        doValidityCheck(valid)
    }

    /**
     * Each row takes its text colour and icon from the matching HintItemState.
     */
    override fun setHintListState(state: PasswordHintListStateUi) {
        binding.run {
            passwordHintUppercase.setHintItem(
                colorRes = state.uppercase.colorRes,
                drawableRes = state.uppercase.drawableRes
            )
            passwordHintNumber.setHintItem(
                colorRes = state.number.colorRes,
                drawableRes = state.number.drawableRes
            )
            passwordHintCharacters.setHintItem(
                colorRes = state.characters.colorRes,
                drawableRes = state.characters.drawableRes
            )
        }
    }

    override fun showErrorWithoutErrorText() =
        binding.passwordTextField.showErrorWithoutErrorText(R.string.password_hint)

    override fun showConditionList() {
        binding.run {
            passwordHintUppercase.isVisible = true
            passwordHintNumber.isVisible = true
            passwordHintCharacters.isVisible = true
        }
    }

    override fun clearError() = binding.passwordTextField.clearError()

    override fun onEditorAction(view: View, code: Int, event: KeyEvent?) {
        actionKeyListener?.onEditorAction(this, code, event)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.PasswordTextField)

        // Styleable indices: 0 = ime option, 1 = condition list enabled, 2 = label
        val label = typedArray.getString(2)
        // When the attributes are absent, the condition list stays hidden and the IME action
        // defaults to moving to the next field.
        val conditionListEnabled = typedArray.getBoolean(1, false)
        val imeOption = typedArray.getInt(0, EditorInfo.IME_ACTION_NEXT)

        binding.passwordTextField.setImeOption(imeOption)
        label?.let { binding.passwordTextField.setLabel(it) }

        // The presenter is created after the attributes are read. Its init may call
        // showConditionList and setHintListState straight away, which works because binding was
        // inflated before this init block ran.
        typedArray.recycle()
        presenter = PasswordTextFieldPresenter(
            view = this,
            conditionListEnabled = conditionListEnabled,
            passwordValidator = PasswordValidator()
        )
    }

    private fun TextView.setHintItem(
        @ColorRes colorRes: Int,
        @DrawableRes drawableRes: Int
    ) {
        val colorValue = ContextCompat.getColor(this@PasswordTextField.context, colorRes)
        setTextColor(colorValue)
        // mutate gives this drawable its own state, so the tint below does not change other users
        // of the same resource, such as other hint rows that share the dot icon.
        val drawableIcon = ContextCompat
            .getDrawable(this@PasswordTextField.context, drawableRes)
            ?.mutate()

        drawableIcon?.let {
            DrawableCompat.setTint(it, colorValue)
        }

        // The icon goes on the left, and any top, right or bottom drawables are cleared.
        setCompoundDrawablesWithIntrinsicBounds(
            /* left = */ drawableIcon,
            /* top = */ null,
            null,
            null
        )
    }
}

/*
 * A form row that shows a chosen date and opens a picker limited to a short future window. A panel
 * tap asks DateSelectorRowPresenter for the range, and the presenter calls back into
 * showDatePicker. A pick updates the row text through the presenter, then hands a LocalDate to the
 * caller's listener. showError and clearError only recolour the row and toggle its message.
 */
package com.cytezo.android.kanso

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.cytezo.android.R
import com.cytezo.android.databinding.DateSelectorRowBinding
import com.cytezo.android.utils.extensions.hide
import com.cytezo.android.utils.extensions.show
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.util.Calendar
import org.threeten.bp.LocalDate

class DateSelectorRow @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), DateSelectorRowPresenter.View {

    private val presenter: DateSelectorRowPresenter = DateSelectorRowPresenter(this)
    private val binding: DateSelectorRowBinding = DateSelectorRowBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Must be assigned through setOnDateSetListener before the panel is tapped, because
     * showDatePicker reads it and an unassigned lateinit throws.
     */
    private lateinit var datePickerSetListener: (DatePickerDialog, Int, Int, Int) -> Unit

    init {

        binding.dateSelectorPanel.setOnClickListener {

            val today = LocalDate.now()
            presenter.showDatePicker(today)
        }

        // Attributes only exist when the row is inflated from XML.
        attrs?.let { applyAttributes(it) }
    }

    override fun onDetachedFromWindow() {

        super.onDetachedFromWindow()
        // Clears the presenter's view reference, so presenter calls after detachment do nothing
        // and the view is not retained.
        presenter.unbind()
    }

    override fun showDatePicker(minDate: Calendar, maxDate: Calendar) {

        val datePicker = DatePickerDialog.newInstance(datePickerSetListener,
                minDate[Calendar.YEAR],
                minDate[Calendar.MONTH],
                minDate[Calendar.DAY_OF_MONTH])

        datePicker.minDate = minDate
        datePicker.maxDate = maxDate
        datePicker.accentColor = ContextCompat.getColor(context, R.color.kanso_blue)
        datePicker.setOkColor(ContextCompat.getColor(context, R.color.kanso_font_berry))
        datePicker.setCancelColor(ContextCompat.getColor(context, R.color.kanso_font_berry))
        // Only an AppCompatActivity context supplies a fragment manager here, so with any other
        // context the dialog is built but never shown.
        val fragmentActivity: FragmentActivity? = context as? AppCompatActivity
        fragmentActivity?.let { datePicker.show(it.supportFragmentManager, DATE_PICKER_TAG) }
    }

    override fun setDate(date: String) {
        binding.dateSelectorSelection.text = date
    }

    fun setOnDateSetListener(block: (LocalDate) -> Unit) {

        datePickerSetListener = { _, year, monthOfYear, dayOfMonth ->
            run {

                presenter.selectDate(year, monthOfYear, dayOfMonth)

                // The callback month is zero-based, as in Calendar, so a value of 0 becomes
                // LocalDate month 1.
                val selectedDate = LocalDate.of(year, monthOfYear + 1, dayOfMonth)
                block(selectedDate)
            }
        }
    }

    fun showError() {
        binding.dateSelectorErrorMessage.show()
        binding.dateSelectorDivider.setBackgroundColor(context.resources.getColor(R.color.kanso_background_red))
        binding.dateSelectorSelection.setTextColor(context.resources.getColor(R.color.kanso_background_red))
    }

    fun clearError() {
        binding.dateSelectorErrorMessage.hide()
        binding.dateSelectorDivider.setBackgroundColor(context.resources.getColor(R.color.kanso_background_grey))
        binding.dateSelectorSelection.setTextColor(context.resources.getColor(R.color.kanso_font_berry))
    }

    private fun applyAttributes(attrs: AttributeSet) {

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.DateSelectorRow)
        // Index 0 of the styleable holds the initial selection text and index 1 the error message,
        // and either may be null.
        val selection = attributes.getString(0)
        val errorMessage = attributes.getString(1)

        binding.dateSelectorSelection.text = selection
        binding.dateSelectorErrorMessage.text = errorMessage

        // Recycling returns the TypedArray for reuse, so it must come after both reads.
        attributes.recycle()
    }

    companion object {
        private const val DATE_PICKER_TAG = "DATE PICKER"
    }
}

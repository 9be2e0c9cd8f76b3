package com.cytezo.android.modules.mortagecalculator.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cytezo.android.databinding.CircularProgressBarWithPercentageBinding
import kotlin.math.roundToInt

/**
 * A ring that fills to a percentage, with the percentage written in its middle; the mortgage
 * calculator shows the deposit's share of the price with it.
 */
class CircularProgressBarWithPercentage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = CircularProgressBarWithPercentageBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Values outside 0 to 100 fill the ring empty or full; the text shows the value as given,
     * rounded to a whole percent.
     */
    fun setPercentageValue(percentage: Double) {
        val rounded = percentage.roundToInt()
        binding.circularProgressbar.max = 100
        binding.circularProgressbar.progress = rounded.coerceIn(0, 100)
        binding.progressBarText.text = "$rounded%"
    }
}

package com.cytezo.android.utils.extensions

import android.widget.SeekBar

/**
 * Calls [onChanged] with the new progress each time the user moves the slider. Progress set from
 * code (for example restoring a saved value) is not reported, so it is not taken for a choice.
 */
fun SeekBar.onValueChanged(onChanged: (Int) -> Unit) {
    setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            if (fromUser) {
                onChanged(progress)
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

        override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
    })
}

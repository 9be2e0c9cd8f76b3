/*
 * Shows the what's-new screen: inflates the layout, bolds and wires the Done button, then builds a
 * presenter and resumes it to save the description.
 */
package com.cytezo.android.modules.whatsnew.presentation.ui

import android.graphics.Typeface
import android.os.Bundle
import com.cytezo.android.activity.base.NavigableFragmentActivity
import com.cytezo.android.databinding.ActivityWhatsNewBinding
import com.cytezo.android.modules.whatsnew.presentation.WhatsNewPresenter
import com.cytezo.android.utils.extensions.component

class WhatsNewActivity : NavigableFragmentActivity() {
    private lateinit var binding: ActivityWhatsNewBinding
    private lateinit var presenter: WhatsNewPresenter

    /**
     * Unset here; it must be assigned before onCreate calls the factory, or the lateinit read
     * throws UninitializedPropertyAccessException.
     */
    lateinit var presenterFactory: WhatsNewPresenter.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWhatsNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        configLayout()
        bindActions()

        // The recorded description is the fixed text "none", so the status check reports UpToDate
        // only for that exact value.
        presenter = presenterFactory.create(whatsNewDescription = "none")
        presenter.resume()
    }

    override fun inject() {
        component.inject(this)
    }

    private fun configLayout() {
        binding.doneButton.setTypeface(binding.doneButton.typeface, Typeface.BOLD)
    }

    private fun bindActions() {
        // Done only closes the screen; the save was started in onCreate.
        binding.doneButton.setOnClickListener { finish() }
    }

}

package com.cytezo.android.modules.email.ui

import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity

/**
 * A screen whose toolbar's up arrow goes back, as the system back button does.
 */
open class UpNavigationActivity : AppCompatActivity() {

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
}

/*
 * Hosts the saved properties screen as Compose content and turns the view model's commands into
 * Android actions: starting a route with or without a request code, calling a phone number, or
 * finishing. Injection in onCreate must come before the lazy view model is first read, because its
 * factory takes instances from the injected provider. Activity results and back presses go to the
 * view model, which decides what happens.
 */
package com.cytezo.android.modules.savedproperty.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.cytezo.android.application.RightmoveApplication
import com.cytezo.android.kanso.compose.KansoTheme
import com.cytezo.android.modules.email.ui.UpNavigationActivity
import com.cytezo.android.modules.savedproperty.presentation.SavedPropertiesViewCommand
import com.cytezo.android.modules.savedproperty.presentation.SavedPropertiesViewModel
import com.cytezo.android.modules.savedproperty.view.compose.SavedPropertiesScreen
import com.cytezo.android.utils.extensions.callTelephoneNumber
import com.cytezo.routes.Route
import com.cytezo.routes.Routes
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.collect

class SavedPropertiesActivity : UpNavigationActivity() {

    @Inject
    lateinit var viewModelProvider: Provider<SavedPropertiesViewModel>

    /**
     * Built on first access. ViewModelProvider keeps an existing instance across configuration
     * changes and calls the factory only when none is stored yet. NONE skips locking, so this must
     * only be read from the main thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {

                // The unchecked cast works because this factory is only asked for
                // SavedPropertiesViewModel.
                override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
                    viewModelProvider.get() as VM
            }
        ).get(SavedPropertiesViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as RightmoveApplication).getActivityComponent(this).inject(this)

        setContent {
            KansoTheme { SavedPropertiesScreen(viewModel) }
        }

        // Collection runs only while the activity is at least started and is paused when it stops,
        // so commands are not acted on in the background.
        lifecycleScope.launchWhenStarted {
            viewModel.commands.collect { mapViewCommand ->
                invoke(mapViewCommand)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.onHandleResult(requestCode, resultCode)
    }

    /**
     * super is not called, so a back press never closes the activity here; the view model may emit
     * Finish instead.
     */
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    @Suppress("LongMethod")
    private fun invoke(viewCommand: SavedPropertiesViewCommand) {
        when (viewCommand) {
            is SavedPropertiesViewCommand.NavigateTo -> with(viewCommand) {
                navigateTo(route, requestCode)
            }
            is SavedPropertiesViewCommand.NavigateToCall -> with(viewCommand) {
                callTelephoneNumber(telephoneNumber)
            }
            is SavedPropertiesViewCommand.Finish -> finish()
        }
    }

    private fun navigateTo(
        route: Route,
        requestCode: Int?
    ) {
        // A non-null requestCode starts the route for a result, which comes back through
        // onActivityResult to the view model; null starts it without one.
        requestCode?.let {
            Routes.startActivityForResult(this, route, requestCode)
        } ?: run {
            Routes.startActivity(this, route)
        }
    }
}

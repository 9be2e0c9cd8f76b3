/*
 * Shows the recently viewed list and carries out the view model's navigation commands. State flows
 * one way: the view model's state is collected into Compose and passed to RecentlyViewedScreen.
 * Clicks and back presses go back to the view model, which answers with commands that invoke turns
 * into activity starts or finish.
 */
package com.cytezo.android.modules.recentlyviewed.ui

import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras

import com.cytezo.android.modules.recentlyviewed.presentation.RecentlyViewedListCommand
import com.cytezo.android.modules.recentlyviewed.presentation.RecentlyViewedViewModel
import com.cytezo.routes.Route
import com.cytezo.routes.startActivity
import com.cytezo.ui.theme.RmTheme

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject
import javax.inject.Provider

@AndroidEntryPoint
class RecentlyViewedActivity : Hilt_RecentlyViewedActivity() {
  @Inject
  internal lateinit var viewModelProvider: Provider<RecentlyViewedViewModel>

  // The view model instance comes from the injected provider
  private val viewModel: RecentlyViewedViewModel by lazy(LazyThreadSafetyMode.NONE) {
    // ViewModelProvider keeps the instance in the activity's ViewModelStore, so the factory runs
    // only when none is stored yet, and recreation reuses the existing view model.
    ViewModelProvider(this, object : ViewModelProvider.Factory {
      // The factory ignores modelClass and returns the injected type, which matches because it is
      // only asked for RecentlyViewedViewModel.
      @Suppress("UNCHECKED_CAST")
      override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        viewModelProvider.get() as T
    }).get(RecentlyViewedViewModel::class.java)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContent {
      RmTheme {
        val state by viewModel.state.collectAsState()

        RecentlyViewedScreen(
          state = state,
          onPropertyClick = viewModel::onPropertyClicked,
          onBackClick = viewModel::onBackPressed
        )
      }
    }

    // Commands are collected only while the lifecycle is at least CREATED, and collection ends
    // with the lifecycle scope.
    lifecycleScope.launchWhenCreated {
      viewModel.commands.collect { invoke(it) }
    }
  }

  private fun invoke(command: RecentlyViewedListCommand) {
    when (command) {
      is RecentlyViewedListCommand.NavigateTo -> startActivity(command.route)
      RecentlyViewedListCommand.Finish -> finish()
    }
  }

  companion object {
    /**
     * Builds a Route that targets this activity, for callers that navigate here.
     */
    fun route() = Route.to(RecentlyViewedActivity::class.java).create()
  }
}

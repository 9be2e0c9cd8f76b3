/*
 * Shows a Compose photo viewer whose view model is built from a Params object that the launching
 * intent carries under PARAMS. The view model is created lazily through a custom factory that
 * feeds those params to the injected factory, so it is first reached inside setContent, after
 * super.onCreate has injected viewModelFactory. While the screen is started, commands from the
 * view model are collected, and Finish returns the shown photo index as an OK result.
 */
package com.cytezo.android.modules.property.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cytezo.android.modules.property.presentation.photoviewer.PhotoViewerViewCommand
import com.cytezo.android.modules.property.presentation.photoviewer.PhotoViewerViewModel
import com.cytezo.android.modules.property.ui.compose.PhotoViewerScreen
import com.cytezo.domain.property.PropertyPhoto
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.ui_compose.theme.KansoTheme
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.launch

private const val EMPTY_LIST_ERROR_MESSAGE = "List of images must not be empty"

@AndroidEntryPoint
class ModernPhotoViewerActivity : Hilt_ModernPhotoViewerActivity() {

    @Inject
    lateinit var viewModelFactory: PhotoViewerViewModel.Factory

    private val viewModel: PhotoViewerViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The factory runs only when no PhotoViewerViewModel is already stored for this activity,
        // so after a configuration change the retained model is reused and the intent is not read
        // again.
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // A missing PARAMS extra, or one of another type, makes this cast throw, so
                // launchers must always supply a Params.
                val params = intent.getSerializableExtra(PARAMS) as Params

                val model = viewModelFactory.create(
                    images = params.images.ifEmpty { throw IllegalStateException(EMPTY_LIST_ERROR_MESSAGE) },
                    screenChannel = params.screenChannel,
                    isFloorplan = params.isFloorplan,
                    currentPhotoIndex = params.currentPhotoIndex,
                    trackingRequired = params.trackingRequired
                )

                return model as T
            }
        }).get(PhotoViewerViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            KansoTheme {
                PhotoViewerScreen(viewModel)
            }
        }

        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on the next start, so commands are not
            // handled while the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.commands.collect(::invoke)
            }
        }
    }

    operator fun invoke(command: PhotoViewerViewCommand) {
        when (command) {
            is PhotoViewerViewCommand.Finish -> {
                // Callers read the result under the "currentPhotoIndex" key.
                val intent = Intent().putExtra("currentPhotoIndex", command.currentIndex)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * Serializable so the whole object fits in a single intent extra.
     */
    data class Params(
        val images: List<PropertyPhoto>,
        val screenChannel: ScreenChannel,
        val isFloorplan: Boolean,
        val currentPhotoIndex: Int,
        val trackingRequired: Boolean
    ) : Serializable

    companion object {
        const val PARAMS = "params"
    }
}

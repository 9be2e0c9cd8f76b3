/*
 * Shows a full-screen viewer for a list of property photos passed in the launching intent, and
 * reports back the index the user ended on. The view model is built from the serialized Params
 * extra the first time it is needed, and the Compose screen renders it. A collector tied to the
 * lifecycle turns the view model's Finish command into a RESULT_OK result that carries
 * CURRENT_PHOTO_INDEX, then closes the activity.
 */
package com.cytezo.property.photoviewer

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import com.cytezo.domain.property.PropertyPhoto
import com.cytezo.property.photoviewer.compose.PhotoViewerScreen
import com.cytezo.property.photoviewer.presentation.PhotoViewerViewCommand
import com.cytezo.property.photoviewer.presentation.PhotoViewerViewModel
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.ui.support.enableEdgeToEdgeSupport
import com.cytezo.ui.theme.RmTheme
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Result extra key for the final photo index; PhotoViewerContract.parseResult reads it back.
 */
const val CURRENT_PHOTO_INDEX = "currentPhotoIndex"
private const val EMPTY_LIST_ERROR_MESSAGE = "List of images must not be empty"

@AndroidEntryPoint
class PhotoViewerActivity : Hilt_PhotoViewerActivity() {

    @Inject
    lateinit var viewModelFactory: PhotoViewerViewModel.Factory

    /**
     * First touched on the main thread from onCreate. ViewModelProvider keeps the stored model
     * across configuration changes, so the factory below runs only when no model exists yet.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(
                    modelClass: Class<T>,
                    extras: CreationExtras
                ) = with(intent.getSerializableExtra(PARAMS) as Params) {
                    viewModelFactory.create(
                        images = images.ifEmpty { null } ?: error(EMPTY_LIST_ERROR_MESSAGE),
                        screenChannel = screenChannel,
                        isFloorplan = isFloorplan,
                        currentPhotoIndex = currentPhotoIndex,
                        trackingRequired = trackingRequired
                    ) as T
                }
            }
        )[PhotoViewerViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdgeSupport()

        setContent {
            RmTheme {
                PhotoViewerScreen(viewModel)
            }
        }

        lifecycleScope.launch {
            // Commands are collected only while the activity is at least STARTED, and collection
            // restarts each time it starts again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.commands.collect {
                    when (it) {
                        is PhotoViewerViewCommand.Finish -> {
                            // The index comes from the command, not from Params, so it reflects
                            // where the user stopped paging.
                            setResult(RESULT_OK, Intent().putExtra(CURRENT_PHOTO_INDEX, it.currentIndex))
                            finish()
                        }
                    }
                }
            }
        }
    }

    /**
     * Travels as a Serializable intent extra, so every field, including each PropertyPhoto and the
     * ScreenChannel, must serialize at runtime.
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

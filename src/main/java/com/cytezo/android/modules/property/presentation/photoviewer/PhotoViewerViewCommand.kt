/*
 * One-off view commands; Finish carries the page index shown at back press.
 */
package com.cytezo.android.modules.property.presentation.photoviewer

sealed interface PhotoViewerViewCommand {
    data class Finish(val currentIndex: Int) : PhotoViewerViewCommand
}

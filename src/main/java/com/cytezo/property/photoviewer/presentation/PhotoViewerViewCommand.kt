/*
 * The only view command, which closes the view and reports the index last shown.
 */
package com.cytezo.property.photoviewer.presentation

sealed interface PhotoViewerViewCommand {
    data class Finish(val currentIndex: Int) : PhotoViewerViewCommand
}

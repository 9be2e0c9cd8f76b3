/*
 * Subclass of the zoomable photo viewer that adds nothing and inherits every behaviour unchanged.
 */
package com.cytezo.android.activity.property.photo.amazon;

import com.cytezo.android.activity.property.photo.ZoomablePhotoViewerActivity;

public class AmazonZoomablePhotoViewerActivity extends ZoomablePhotoViewerActivity {
}

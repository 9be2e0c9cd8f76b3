/*
 * Hands a screenshot bitmap to the annotation view, or shows a toast error when no bitmap is
 * given; does nothing if the view has already gone.
 */
package com.instabug.bug.view.annotation;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.instabug.library.core.ui.BaseContract.Presenter;
import com.instabug.library.core.ui.BasePresenter;

class AnnotationPresenter extends BasePresenter<AnnotationContract.View> implements Presenter {

    AnnotationPresenter(AnnotationContract.View view) {
        super(view);
    }

    void loadViewData(@Nullable Bitmap bitmap) {
        // Both the weak holder and its referent are checked, since either may be null.
        if (view == null) {
            return;
        }
        AnnotationContract.View annotationView = view.get();
        if (annotationView == null) {
            return;
        }
        if (bitmap == null) {
            annotationView.showToastError();
        } else {
            annotationView.setAnnotationBitmap(bitmap);
        }
    }
}

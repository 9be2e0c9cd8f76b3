/*
 * Shows one photo in a zoomable image view and passes the view's zoom state changes up to the host
 * activity. onCreateView inflates the binding, and onActivityCreated then reads the photo URL and
 * white-background flag, from saved state if there is any and otherwise from the arguments. If a
 * URL is present it hands it to ImageHandler for rendering. onSaveInstanceState writes the same
 * two keys back, so a recreated fragment restores what it showed. The binding exists only between
 * onCreateView and onDestroyView, so every use of it must happen inside that window.
 */
package com.cytezo.android.activity.property.photo;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.cytezo.android.arch.view.image.TouchImageView;
import com.cytezo.android.arch.view.image.TouchImageViewStateChangedListener;
import com.cytezo.android.databinding.PhotoFragmentBinding;
import com.cytezo.image.api.ImageHandler;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Fragment showing a single zoomable photo.
 */
@AndroidEntryPoint
public class PhotoViewFragment extends Hilt_PhotoViewFragment implements TouchImageViewStateChangedListener {
    public static final String PHOTO_URL_KEY = "photoUrl";
    public static final String BACKGROUND_IS_WHITE_KEY = "backgroundIsWhite";

    @Inject
    ImageHandler imageHandler;

    private String photoUrl;
    private boolean isBackgroundWhite;

    /**
     * Null before onCreateView and again after onDestroyView; resetImageViewZoom checks for this
     * because it can be called from outside at any time.
     */
    private PhotoFragmentBinding photoFragmentBinding;

    private void initialise(Bundle args) {
        this.photoUrl = args.getString(PHOTO_URL_KEY);
        // A missing key yields false, so the view keeps whatever background the layout gave it.
        this.isBackgroundWhite = args.getBoolean(BACKGROUND_IS_WHITE_KEY, Boolean.FALSE);
        if (isBackgroundWhite) {
            photoFragmentBinding.imageView.setBackgroundColor(Color.WHITE);
        }
    }

    /**
     * Resets zoom and registers this fragment as the view's listener before the image is rendered,
     * so state changes reach onStateChanged from the first render.
     */
    private void initialiseImage() {
        photoFragmentBinding.imageView.resetZoom();
        photoFragmentBinding.imageView.setTouchImageViewStateChangedListener(this);
        imageHandler.render(photoUrl, photoFragmentBinding.imageView);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Saved state wins over arguments, so a restored fragment uses the values that
        // onSaveInstanceState wrote rather than its original arguments.
        if (savedInstanceState != null) {
            initialise(savedInstanceState);
        } else {
            initialise(getArguments());
        }
        // Without a URL nothing is rendered and no listener is set, so onStateChanged is never
        // called.
        if (photoUrl != null) {
            initialiseImage();
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        photoFragmentBinding = PhotoFragmentBinding.inflate(inflater, container, false);
        return photoFragmentBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        photoFragmentBinding = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The URL key is written only when there is a URL; on restore getString then returns null
        // and the image step is skipped.
        if (photoUrl != null) {
            outState.putSerializable(PHOTO_URL_KEY, photoUrl);
        }
        outState.putBoolean(BACKGROUND_IS_WHITE_KEY, isBackgroundWhite);
    }

    @Override
    public void onStateChanged(TouchImageView.State state) {
        FragmentActivity parentActivity = getActivity();
        // The state is forwarded only when the host activity implements the listener. When there
        // is no activity, getActivity returns null, the instanceof test fails and the change is
        // dropped.
        if (parentActivity instanceof TouchImageViewStateChangedListener) {
            ((TouchImageViewStateChangedListener) parentActivity).onStateChanged(state);
        }
    }

    public void resetImageViewZoom() {
        if (photoFragmentBinding != null) {
            photoFragmentBinding.imageView.resetZoom();
        }
    }

}

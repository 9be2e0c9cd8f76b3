package com.cytezo.android.utils.helper.view;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.cytezo.android.arch.LocalStore;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Loads images through Picasso with the default fade turned off, so images appear at once.
 */
public class GeneralImageHandler {
	private Picasso picasso;
	/**
	 * Static, so every new handler replaces the store seen by all instances.
	 */
	private static LocalStore localStore;

	public GeneralImageHandler(final Picasso picasso, final LocalStore localStore) {
		this.picasso = picasso;
		GeneralImageHandler.localStore = localStore;
	}

	/**
	 * Load image from URL and apply it to ImageView. While the image is loading, a loading image is shown
	 * and when the fetch completes, ImageView is configured to fill width and height, and the image is scaled down (if larger)
	 *
	 * @param url                   The url path of the image to be shown
	 * @param imageView             The ImageView that shows the image
	 * @param placeholderResourceId The loading image to use when the image is loading
	 * @param errorResourceId       The image to use when loading fails
	 */

	public void loadImageFromUrlWithPlaceholderAndErrorResourceImages(final String url, @NonNull final ImageView imageView, final int placeholderResourceId, final int errorResourceId) {

		// fit() defers loading until the view has been measured, and centerInside() needs that
		// size. Without fit(), Picasso throws when the request is made.
		RequestCreator picassoCreator = picasso.load(url);

		//Turn off default fade in
		picassoCreator.noFade();

		// Set the image to fit width and height of the ImageView
		picassoCreator.fit();

		// Add transformation to scale down images if required
		picassoCreator.centerInside();

		//Then add spinner loading image and error image if all else fails...
		picassoCreator.placeholder(placeholderResourceId);
		// Shown if download or decode fails; the placeholder stays until then.
		picassoCreator.error(errorResourceId);

		//Finally hook it all up to the image view
		picassoCreator.into(imageView);
	}

	public void loadImageFromResourceIdWithNoFadeIntoImageView(final int resourceId, @NonNull final ImageView imageView) {

		RequestCreator picassoCreator = picasso.load(resourceId);

		//Turn off default fade in
		picassoCreator.noFade();

		//Finally hook it all up to the image view
		picassoCreator.into(imageView);
	}


	public void loadImageFromUrlWithNoFadeIntoImageView(@NonNull String url, @NonNull ImageView imageView) {

		RequestCreator picassoCreator = picasso.load(url);

		//Turn off default fade in
		picassoCreator.noFade();

		//Finally hook it all up to the image view
		picassoCreator.into(imageView);
	}

	public void loadImageFromResourceWithNoFadeCenterInsideIntoImageView(final int resourceId, final ImageView imageView) {

		RequestCreator picassoCreator = picasso.load(resourceId);

		//Turn off default fade in
		picassoCreator.noFade();

		// centerInside() below needs the target size that fit() provides, so the two must stay
		// together.
		picassoCreator.fit();

		// Add transformation to scale down images if required
		picassoCreator.centerInside();

		//Finally hook it all up to the image view
		picassoCreator.into(imageView);
	}
}

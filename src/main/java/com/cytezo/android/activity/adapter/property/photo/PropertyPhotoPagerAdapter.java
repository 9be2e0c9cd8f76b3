/*
 * Feeds a ViewPager one inflated image page per property photo. It loads each photo's URL through
 * the image handler, with a loading placeholder and an error placeholder. When a page is created
 * the view is added to the pager's container and returned as its key. When a page is destroyed the
 * view is removed and its drawables are unhooked. The photo list is held by reference, so the page
 * count always follows that list.
 */
package com.cytezo.android.activity.adapter.property.photo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.cytezo.android.R;
import com.cytezo.android.modules.property.domain.PropertyPhoto;
import com.cytezo.android.utils.helper.view.GeneralImageHandler;

import java.util.List;

public class PropertyPhotoPagerAdapter extends PagerAdapter {

    private final List<PropertyPhoto> propertyPhotos;
    private final LayoutInflater layoutInflater;
    private final GeneralImageHandler generalImageHandler;

    public PropertyPhotoPagerAdapter(LayoutInflater layoutInflater, List<PropertyPhoto> propertyPhotos,
                                     GeneralImageHandler generalImageHandler) {
        this.propertyPhotos = propertyPhotos;
        this.layoutInflater = layoutInflater;
        this.generalImageHandler = generalImageHandler;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflates with no parent, so the page view is built on its own before the code below adds
        // it to the container.
        View itemView = layoutInflater.inflate(R.layout.property_details_image, null);
        final ImageView photoImageView = itemView.findViewById(R.id.property_details_image_view);

        // A position at or past the end of the list gets the no-image drawable instead of a URL
        // load, so an out-of-range index never reaches get.
        if (propertyPhotos.size() > position) {
            String url = propertyPhotos.get(position).getUrl();
            generalImageHandler.loadImageFromUrlWithPlaceholderAndErrorResourceImages(url, photoImageView,
                    R.drawable.bg_loading_image_placeholder, R.drawable.bg_no_image_placeholder);
        } else {
            loadImageWhenNoneAvailable(photoImageView);
        }

        // The page view is both added to the container and returned as the page key;
        // isViewFromObject matches pages by that identity.
        container.addView(itemView);

        return itemView;
    }

    private void loadImageWhenNoneAvailable(ImageView imageView) {
        generalImageHandler.loadImageFromResourceIdWithNoFadeIntoImageView(
                R.drawable.bg_no_image_placeholder,
                imageView);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        container.removeView(view);
        // Unhooking runs after removal and detaches background drawable callbacks through the
        // whole tree, so the drawables no longer refer back to these views.
        unbindDrawables(view);
    }

    protected void unbindDrawables(View view) {
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                unbindDrawables(((ViewGroup) view).getChildAt(i));
            }
            ((ViewGroup) view).removeAllViews();
        }
    }

    @Override
    public int getCount() {
        return propertyPhotos.size();
    }

    /**
     * Empties the very list given to the constructor, so the caller's list is emptied too and
     * getCount drops to 0.
     */
    public void clear() {
        propertyPhotos.clear();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE makes the pager destroy and recreate every page on each data-set
        // change rather than keeping existing pages.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}

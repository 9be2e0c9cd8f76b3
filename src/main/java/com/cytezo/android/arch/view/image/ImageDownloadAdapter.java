/*
 * Base ArrayAdapter for lists whose rows show remote images, delegating loading to a
 * GeneralImageHandler with loading and error placeholders. It keeps the list passed to the
 * constructor as items, adds items one by one and tracks a selected row index that subclasses can
 * read.
 */
package com.cytezo.android.arch.view.image;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.cytezo.android.R;
import com.cytezo.android.utils.helper.view.GeneralImageHandler;

import java.util.Collection;
import java.util.List;

public abstract class ImageDownloadAdapter<T> extends ArrayAdapter<T> {
    /**
     * Holds the list reference given to the constructor, the same one handed to ArrayAdapter.
     */
    protected final List<T> items;
    protected final GeneralImageHandler generalImageHandler;

    /**
     * Starts at 0 and is only stored here; subclasses decide how it affects their rows.
     */
    protected int selectedRowPosition = 0;

    public ImageDownloadAdapter(Context context, int resource, List<T> objects, GeneralImageHandler generalImageHandler) {
        super(context, resource, objects);
        this.items = objects;
        this.generalImageHandler = generalImageHandler;
    }

    protected void loadImage(String url, ImageView imageView) {
        loadImage(url, imageView, R.drawable.bg_loading_image_placeholder, R.drawable.bg_no_image_placeholder);
    }

    protected void loadImage(String url, ImageView imageView, int idResLoading, int idResError) {
        generalImageHandler.loadImageFromUrlWithPlaceholderAndErrorResourceImages(url, imageView, idResLoading, idResError);
    }

    @Override
    public void addAll(Collection<? extends T> items) {
        // Each item goes through add individually rather than through a bulk insert.
        for (T item: items) {
            add(item);
        }
    }

    /**
     * Overload for sources that are Iterable but not a Collection.
     */
    public void addAll(Iterable<? extends T> items) {
        for (T item: items) {
            add(item);
        }
    }

    @Override
    public boolean isEmpty() {
        // A null list counts as empty here, whereas size dereferences items directly.
        return ((items == null) || (items.size() == 0));
    }

    public List<T> getItems() {
        return items;
    }

    public int size() {
        return items.size();
    }

    public void setSelectedRowPosition(int selectedRowPosition) {
        this.selectedRowPosition = selectedRowPosition;
    }

    public int getSelectedRowPosition() {
        return selectedRowPosition;
    }
}

/*
 * Gallery adapter that binds each LocalHomepage to a row holding an image and a loading caption.
 * For each bound position it picks a caption and hands image loading to
 * LocalHomepageGalleryAdapterImageHandler. It then reports the view, with its position, to
 * MISRequestService. Rows are inflated at a fixed height taken from the Dimensions passed in, and
 * are reused when a recycled view arrives.
 */
package com.cytezo.android.activity.adapter.localhomepage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.cytezo.android.R;
import com.cytezo.android.activity.branch.BranchSummaryFormatter;
import com.cytezo.android.arch.view.image.Dimensions;
import com.cytezo.android.arch.view.image.ImageDownloadAdapter;
import com.cytezo.android.modules.localhomepage.data.LocalHomepage;
import com.cytezo.android.utils.StringUtil;
import com.cytezo.android.utils.helper.mis.MISRequestService;
import com.cytezo.android.utils.helper.view.GeneralImageHandler;

import java.util.List;

public class LocalHomepageGalleryAdapter extends ImageDownloadAdapter<LocalHomepage> {

    private LayoutInflater layoutInflater;
    private BranchSummaryFormatter formatter;
    /**
     * Read once from Dimensions at construction, so later changes to that object do not affect
     * rows inflated afterwards.
     */
    private int maxHeight;
    private MISRequestService misRequestService;
    private final LocalHomepageGalleryAdapterImageHandler localHomepageGalleryAdapterImageHandler;

    public LocalHomepageGalleryAdapter(@NonNull Context context,
                                       @NonNull List<LocalHomepage> adapterContent,
                                       @NonNull Dimensions descriptorHeight,
                                       @NonNull MISRequestService misRequestService,
                                       @NonNull BranchSummaryFormatter formatter,
                                       @NonNull GeneralImageHandler imageHandler,
                                       @NonNull LocalHomepageGalleryAdapterImageHandler localHomepageGalleryAdapterImageHandler) {
        super(context, R.layout.local_homepage_image, adapterContent, imageHandler);
        this.formatter = formatter;
        this.misRequestService = misRequestService;
        this.maxHeight = descriptorHeight.getHeight();
        this.layoutInflater = LayoutInflater.from(context);
        this.localHomepageGalleryAdapterImageHandler = localHomepageGalleryAdapterImageHandler;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflateRow();
        }

        // The row's child views are looked up again on every bind rather than being cached on the
        // view.
        LocalHomepageRowModel descriptor = new LocalHomepageRowModel(convertView);
        LocalHomepage localHomepage = getItem(position);
        // The check uses the formatter's display name, but the caption inserts getBrandName. For
        // example, a branch with a non-empty display name yields local_homepage_loading_message
        // formatted with its brand name. A missing branch or an empty display name falls back to
        // the generic loading text.
        if (localHomepage.getBranch() != null &&
                !StringUtil.isNullOrEmpty(formatter.getDisplayName(localHomepage.getBranch()))) {
            String loadingMessage =
                    String.format(
                            getContext().getResources().getString(R.string.local_homepage_loading_message),
                            localHomepage.getBranch().getBrandName()
                    );
            descriptor.getLoadingText().setText(loadingMessage);
        } else {
            descriptor.getLoadingText().setText(R.string.loading);
        }

        ImageView localHomepageImageView = descriptor.getImageView();
        // The handler chooses between a resource id, a URL and the default banner, and it starts
        // the load into this row's image view.
        localHomepageGalleryAdapterImageHandler.loadLocalHomepageImageIntoImageView(localHomepage, localHomepageImageView);

        // Runs on every getView call, so a position that is rebound while scrolling is logged
        // again. The int position is widened to long for the service.
        misRequestService.logLocalHomepageView(localHomepage, (long) position);

        return convertView;
    }

    private View inflateRow() {
        View convertView;
        // Inflating with a null parent drops the root layout params from the XML, so explicit
        // Gallery params are set on the next line.
        convertView = layoutInflater.inflate(R.layout.local_homepage_image, null);
        // Width fills the gallery, and height is fixed at maxHeight for every row.
        convertView.setLayoutParams(new Gallery.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, maxHeight));
        return convertView;
    }
}

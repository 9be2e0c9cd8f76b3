/*
 * Binds the body of a gallery property card: a RelativeLayout root with text views, a ComposeView,
 * three Chips and a ChipGroup, each exposed as a typed field. bind checks the nine children in a
 * fixed order and throws on the first missing one, so a binding only exists when all are present.
 * The premium gallery card's bind also calls this bind on the view it finds for its body, so that
 * view must meet the same rules, including the RelativeLayout root.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.cytezo.android.R;

public final class PropertySummaryGalleryCardBodyBinding implements ViewBinding {
      @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field is final and set once in the constructor, so a binding never changes which
     * views it points to.
     */
    @NonNull
  public final TextView address;

    /**
     * A ComposeView, so its content is set from Compose code at run time rather than by the
     * layout.
     */
    @NonNull
  public final ComposeView brandPlusImage;

    /**
     * The three keyword chips are separate required fields; each must be in the layout for bind to
     * succeed, whatever the caller later does with their visibility.
     */
    @NonNull
  public final Chip keywordFirst;

    @NonNull
  public final Chip keywordSecond;

    @NonNull
  public final Chip keywordThree;

    @NonNull
  public final TextView propertyDistance;

    /**
     * Bound as a ChipGroup, so a view with this ID of another type would not match the expected
     * type when the field is used.
     */
    @NonNull
  public final ChipGroup propertyTagsLayout;

    @NonNull
  public final TextView propertyType;

    @NonNull
  public final TextView status;

  /**
   * Private, so the only way to obtain a binding is through inflate or bind, which check every
   * child first.
   */
  private PropertySummaryGalleryCardBodyBinding(@NonNull RelativeLayout rootView,
                                                @NonNull TextView address, @NonNull ComposeView brandPlusImage, @NonNull Chip keywordFirst,
                                                @NonNull Chip keywordSecond, @NonNull Chip keywordThree, @NonNull TextView propertyDistance,
                                                @NonNull ChipGroup propertyTagsLayout, @NonNull TextView propertyType, @NonNull TextView status) {
    this.rootView = rootView;
    this.address = address;
    this.brandPlusImage = brandPlusImage;
    this.keywordFirst = keywordFirst;
    this.keywordSecond = keywordSecond;
    this.keywordThree = keywordThree;
    this.propertyDistance = propertyDistance;
    this.propertyTagsLayout = propertyTagsLayout;
    this.propertyType = propertyType;
    this.status = status;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertySummaryGalleryCardBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the body detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertySummaryGalleryCardBodyBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is added by hand below when requested, and
    // a true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.property_summary_gallery_card_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertySummaryGalleryCardBodyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and each one sets id first. If keywordSecond is missing,
      // address, brandPlusImage and keywordFirst are found, id holds R.id.keywordSecond at the
      // break, and the remaining five are never searched.
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.brandPlusImage;
      ComposeView brandPlusImage = ViewBindings.findChildViewById(rootView, id);
      if (brandPlusImage == null) {
        break missingId;
      }

      id = R.id.keywordFirst;
      Chip keywordFirst = ViewBindings.findChildViewById(rootView, id);
      if (keywordFirst == null) {
        break missingId;
      }

      id = R.id.keywordSecond;
      Chip keywordSecond = ViewBindings.findChildViewById(rootView, id);
      if (keywordSecond == null) {
        break missingId;
      }

      id = R.id.keywordThree;
      Chip keywordThree = ViewBindings.findChildViewById(rootView, id);
      if (keywordThree == null) {
        break missingId;
      }

      id = R.id.property_distance;
      TextView propertyDistance = ViewBindings.findChildViewById(rootView, id);
      if (propertyDistance == null) {
        break missingId;
      }

      id = R.id.property_tags_layout;
      ChipGroup propertyTagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (propertyTagsLayout == null) {
        break missingId;
      }

      id = R.id.propertyType;
      TextView propertyType = ViewBindings.findChildViewById(rootView, id);
      if (propertyType == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given anything but a RelativeLayout,
      // including when the premium card passes its body view.
      return new PropertySummaryGalleryCardBodyBinding((RelativeLayout) rootView, address,
          brandPlusImage, keywordFirst, keywordSecond, keywordThree, propertyDistance,
          propertyTagsLayout, propertyType, status);
    }
      // Only the first missing ID appears in the message.
      String missingId1 = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}

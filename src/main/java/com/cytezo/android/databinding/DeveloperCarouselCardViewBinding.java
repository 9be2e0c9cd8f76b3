/*
 * Gives typed access to a card layout rooted at a CardView. The card holds text views, a logo
 * image, an ImageCarouselView, a footer view and an optional sponsored label. inflate creates the
 * layout and passes its root to bind, which looks up each child by id in a fixed order. If any of
 * six children is missing, bind throws and names the first missing id. Only
 * developerCarouselCardSponsored may be absent, and then it is stored as null.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;
import com.cytezo.android.kanso.imagecarousel.ImageCarouselView;

@SuppressWarnings("all")
public final class DeveloperCarouselCardViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView developerCarouselCardDescription;

  @NonNull
  public final ImageView developerCarouselCardDeveloperLogo;

  @NonNull
  public final TextView developerCarouselCardDeveloperName;

  @NonNull
  public final ImageCarouselView developerCarouselCardImageCarousel;

  @NonNull
  public final TextView developerCarouselCardLink;

  /**
   * bind stores whatever the lookup returns here, null included, so every use of this field must
   * check for null first.
   */
  @Nullable
  public final TextView developerCarouselCardSponsored;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View developerCarouselFooter;

  /**
   * Private, so instances come only from bind. bind has null-checked every argument except
   * developerCarouselCardSponsored.
   */
  private DeveloperCarouselCardViewBinding(@NonNull CardView rootView,
      @NonNull TextView developerCarouselCardDescription,
      @NonNull ImageView developerCarouselCardDeveloperLogo,
      @NonNull TextView developerCarouselCardDeveloperName,
      @NonNull ImageCarouselView developerCarouselCardImageCarousel,
      @NonNull TextView developerCarouselCardLink, @Nullable TextView developerCarouselCardSponsored,
      @NonNull View developerCarouselFooter) {
    this.rootView = rootView;
    this.developerCarouselCardDescription = developerCarouselCardDescription;
    this.developerCarouselCardDeveloperLogo = developerCarouselCardDeveloperLogo;
    this.developerCarouselCardDeveloperName = developerCarouselCardDeveloperName;
    this.developerCarouselCardImageCarousel = developerCarouselCardImageCarousel;
    this.developerCarouselCardLink = developerCarouselCardLink;
    this.developerCarouselCardSponsored = developerCarouselCardSponsored;
    this.developerCarouselFooter = developerCarouselFooter;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeveloperCarouselCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeveloperCarouselCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so root is the CardView that bind expects. When attaching is requested,
    // parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.developer_carousel_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeveloperCarouselCardViewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any required lookup that returns null breaks to the exception below. The first missing id in
    // source order is the one reported.
    missingId: {
      id = R.id.developerCarouselCardDescription;
      TextView developerCarouselCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (developerCarouselCardDescription == null) {
        break missingId;
      }

      id = R.id.developerCarouselCardDeveloperLogo;
      ImageView developerCarouselCardDeveloperLogo = ViewBindings.findChildViewById(rootView, id);
      if (developerCarouselCardDeveloperLogo == null) {
        break missingId;
      }

      id = R.id.developerCarouselCardDeveloperName;
      TextView developerCarouselCardDeveloperName = ViewBindings.findChildViewById(rootView, id);
      if (developerCarouselCardDeveloperName == null) {
        break missingId;
      }

      id = R.id.developerCarouselCardImageCarousel;
      ImageCarouselView developerCarouselCardImageCarousel = ViewBindings.findChildViewById(rootView, id);
      if (developerCarouselCardImageCarousel == null) {
        break missingId;
      }

      id = R.id.developerCarouselCardLink;
      TextView developerCarouselCardLink = ViewBindings.findChildViewById(rootView, id);
      if (developerCarouselCardLink == null) {
        break missingId;
      }

      // Unlike every other lookup here, a null result does not break out. The binding is still
      // built, and id is overwritten on the next step, so this view's id can never appear in the
      // error message.
      id = R.id.developerCarouselCardSponsored;
      TextView developerCarouselCardSponsored = ViewBindings.findChildViewById(rootView, id);

      id = R.id.developerCarouselFooter;
      View developerCarouselFooter = ViewBindings.findChildViewById(rootView, id);
      if (developerCarouselFooter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CardView.
      return new DeveloperCarouselCardViewBinding((CardView) rootView,
          developerCarouselCardDescription, developerCarouselCardDeveloperLogo,
          developerCarouselCardDeveloperName, developerCarouselCardImageCarousel,
          developerCarouselCardLink, developerCarouselCardSponsored, developerCarouselFooter);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds property summaries to list rows, choosing between a normal layout and a premium
 * ("alternate") layout per item. getView picks the row kind from the item's premium flag, inflates
 * or reuses a view, makes sure its tag holds the matching row model, and then fills the row.
 * Filling always runs the normal steps (price, address, image, indicators, brand logo, distance,
 * saved state, descriptor), and premium rows add branch name, sticker title and two extra
 * thumbnails on top. Row models are cached as view tags, so every fill step resets visibility
 * explicitly to avoid leaking state from a recycled row. Subclasses supply the main image loading.
 */
package com.cytezo.android.activity.adapter.property;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytezo.android.R;
import com.cytezo.android.activity.branch.BranchSummaryFormatter;
import com.cytezo.android.arch.view.image.ImageDownloadAdapter;
import com.cytezo.android.modules.propertysearch.domain.usecase.PropertySummaryViewHandler;
import com.cytezo.android.modules.search.domain.PropertySummary;
import com.cytezo.android.utils.StringUtil;
import com.cytezo.android.utils.debug.Debug;
import com.cytezo.android.utils.formatter.PriceFormatting;
import com.cytezo.android.utils.helper.view.GeneralImageHandler;
import com.cytezo.android.utils.helper.view.ImageHelper;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

/**
 * Items live in the inherited items list, which starts empty; the inherited selectedRowPosition
 * drives the activated state of rows.
 */
public abstract class PropertySummaryAdapter<T extends PropertySummary> extends ImageDownloadAdapter<T> implements AlternatingRowListAdapter {

        /**
         * Must match the two view types below, because Android requires getItemViewType to return
         * values from 0 to getViewTypeCount() - 1.
         */
        private static final int ITEM_VIEW_COUNT = 2;
        private static final int ITEM_VIEW_TYPE_NORMAL = 0;
        private static final int ITEM_VIEW_TYPE_PREMIUM = 1;
        /**
         * Prints up to two decimals and drops trailing zeros: 2.456 becomes "2.46" and 3.0 becomes
         * "3".
         */
        private static final NumberFormat NUMBER_FORMAT = new DecimalFormat("0.##");

        private final BranchSummaryFormatter formatter;
        private final ImageHelper imageHelper;
        private final int layoutId;
        private final int premiumLayoutId;
        protected final PropertySummaryViewHandler propertySummaryViewHandler;
        protected final LayoutInflater layoutInflater;

        public PropertySummaryAdapter(Context context, int layoutId, int premiumLayoutId,
                                      ImageHelper imageHelper, PropertySummaryViewHandler propertySummaryViewHandler, BranchSummaryFormatter formatter,
                                      GeneralImageHandler generalImageHandler) {
            // The layout id passed up is the normal one; premium layouts are inflated here through
            // getAlternateLayoutId instead.
            super(context, layoutId, new ArrayList<T>(), generalImageHandler);
            this.layoutId = layoutId;
            this.premiumLayoutId = premiumLayoutId;
            this.propertySummaryViewHandler = propertySummaryViewHandler;
            this.formatter = formatter;
            this.imageHelper = imageHelper;
            layoutInflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemViewType(int position) {
            PropertySummary summary = getItem(position);
            // A null item falls back to the normal type, so a gap in the list never selects the
            // premium layout.
            return (summary != null && summary.isPremiumDisplay()) ? ITEM_VIEW_TYPE_PREMIUM : ITEM_VIEW_TYPE_NORMAL;
        }

        @Override
        public int getViewTypeCount() {
            return ITEM_VIEW_COUNT;
        }

        @Override
        public boolean isAlternateRow(int position) {
            return getItem(position).isPremiumDisplay();
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            // Computed once so the same branch chooses both the inflation and the fill step,
            // keeping the view's tag type and the cast in the fill method in agreement.
            boolean isAlternateRow = isAlternateRow(position);

            if (isAlternateRow) {
                view = inflateAlternateView(view, position);
            } else {
                view = inflateNormalView(view, position);
            }

            // Runs on every bind, so a recycled view that was selected earlier is cleared when it
            // now shows another position.
            view.setActivated(position == selectedRowPosition);

            return isAlternateRow ? initialiseAlternateRow(view, position) : initialiseNormalRow(view, position);
        }

        @Override
        public View inflateNormalView(final View view, final int position) {
            View inflateView = view;

            if (inflateView == null) {
                inflateView = layoutInflater.inflate(getNormalLayoutId(), null);
            }

            // Because the premium model extends the normal model, the test targets the premium
            // type: a view recycled from a premium row gets a fresh normal model instead of
            // keeping the premium one.
            if (inflateView.getTag() == null || inflateView.getTag() instanceof PropertySummaryPremiumRowModel) {
                initialiseNormalRowModel(inflateView);
            }

            return inflateView;
        }

        @Override
        public View inflateAlternateView(final View view, final int position) {
            View inflateView = view;

            if (inflateView == null) {
                inflateView = layoutInflater.inflate(getAlternateLayoutId(), null);
            }

            // Replaces any tag that is not a premium model, so the cast in initialiseAlternateRow
            // always succeeds.
            if ((inflateView.getTag() == null) || !(inflateView.getTag() instanceof PropertySummaryPremiumRowModel)) {
                initialiseAlternateRowModel(inflateView);
            }

            return inflateView;
        }

        @Override
        public void initialiseNormalRowModel(View view) {
            PropertySummaryRowModel rowModel = new PropertySummaryRowModel(view);
            view.setTag(rowModel);
        }

        @Override
        public void initialiseAlternateRowModel(View view) {
            PropertySummaryPremiumRowModel rowModel = new PropertySummaryPremiumRowModel(view);
            view.setTag(rowModel);
        }

        @Override
        public View initialiseNormalRow(View view, int position) {
            T summary = items.get(position);

            if (summary != null) {
                // The cast relies on inflateNormalView or inflateAlternateView having set a row
                // model tag; a premium model also passes it.
                PropertySummaryRowModel rowModel = (PropertySummaryRowModel) view.getTag();

                // Reported to the view handler before any field is filled, with false as the flag
                // for this bind path.
                propertySummaryViewHandler.addToMisPropertySummaryViews(summary, false);
                initialiseTextFields(rowModel, summary);
                initialiseImageView(rowModel, summary);
                initialiseIndicators(summary, rowModel);
                initialiseBrandPlus(summary, rowModel);
                initialiseDistanceText(rowModel, summary);
                initialiseSavedState(summary, rowModel);
                initialisePropertyDescriptor(summary, rowModel);
            }
            return view;
        }

        private void initialisePropertyDescriptor(T summary, PropertySummaryRowModel rowModel) {
            TextView propertyDescriptor = rowModel.getPropertyDescriptor();
            // Writes the identifier as text, so a summary with no identifier shows "null".
            propertyDescriptor.setText(String.valueOf(summary.getIdentifier()));
        }

        protected void initialiseIndicators(T summary, PropertySummaryRowModel rowModel) {
            TextView noLongerOnMarketText = rowModel.getNoLongerOnMarketText();
            noLongerOnMarketText.setVisibility(View.GONE);

            // Photos: the count is always shown, including "0". Floor plans: an icon without a
            // number, hidden when the count is zero or less.
            initialiseIndicator(rowModel.getPhotoIndicatorText(), summary.getPhotoCount(), true, true);
            initialiseIndicator(rowModel.getFloorplanIndicator(), summary.getFloorplanCount(), false, false);
            initialiseIndicatorText(summary, rowModel.getIndicatorText());
        }

        protected void initialiseIndicatorText(T summary, TextView indicatorText) {
            // Checked in this order, so a summary flagged both sold STC and let agreed shows only
            // the sold STC text.
            if(summary.isSoldSTC()) {
                indicatorText.setVisibility(View.VISIBLE);
                indicatorText.setText(R.string.sold_stc_status);
            } else if(summary.isLetAgreed()) {
                indicatorText.setVisibility(View.VISIBLE);
                indicatorText.setText(R.string.let_agreed_status);
            } else if(summary.isSoldSTCM()){
                indicatorText.setVisibility(View.VISIBLE);
                indicatorText.setText(R.string.sold_stcm_status);
            } else {
                // Hiding in the fallback case matters for recycled rows that showed a status
                // before.
                indicatorText.setVisibility(View.GONE);
            }
        }

        @Override
        public View initialiseAlternateRow(View view, int position) {
            // Fills the shared fields first, then adds the premium ones on the same view.
            view = initialiseNormalRow(view, position);
            PropertySummary summary = items.get(position);

            if (summary != null) {
                PropertySummaryPremiumRowModel rowModel = (PropertySummaryPremiumRowModel) view.getTag();
                initialisePremiumFields((T) summary, rowModel);
            }
            return view;
        }

        private void initialisePremiumFields(T summary, PropertySummaryPremiumRowModel rowModel) {
            String branchName = formatter.getDisplayName(summary.getBranch());

            rowModel.getPremiumBranchText().setText(branchName);
            String title = summary.getPremiumDisplayStickerName();
            // An empty or missing sticker name falls back to the premium listing string resource;
            // either way the title is upper-cased.
            if(StringUtil.isNullOrEmpty(title)) {
                title = getContext().getResources().getString(R.string.premium_listing_sticker);
            }
            rowModel.getPremiumPropertyTitle().setText(title.toUpperCase());

            // The second and third thumbnails fill the two mini photos; the main image comes from
            // initialiseImageView.
            loadImage(summary.getPhotoThumbnail2Url(), rowModel.getFirstMiniPhoto());
            loadImage(summary.getPhotoThumbnail3Url(), rowModel.getSecondMiniPhoto());
        }

        private void initialiseSavedState(T summary, PropertySummaryRowModel rowModel) {
            rowModel.getSavedPropertyIndicator().setVisibility(summary.isSaved() ? View.VISIBLE : View.GONE);
        }

        protected abstract void initialiseImageView(PropertySummaryRowModel rowModel, T summary);

        void initialiseBrandPlus(T summary, PropertySummaryRowModel rowModel) {
            ImageView brandPlus = rowModel.getBrandPlusImage();
            String branchLogoUrl = summary.getBranch().getBranchLogoUrl();

            // Hides the logo view unless the summary has Brand Plus and imageHelper reports the
            // view already matches this logo URL, so a recycled row cannot show another branch's
            // logo.
            if (!(summary.getHasBrandPlus() && imageHelper.matchesUrl(brandPlus, branchLogoUrl))) {
                imageHelper.makeInvisible(brandPlus);
            }

            // Loads and shows the logo only when the flag is set, the view exists in this layout
            // and the URL is non-empty; otherwise it stays in the state set above.
            if (summary.getHasBrandPlus() && brandPlus != null && !StringUtil.isNullOrEmpty(branchLogoUrl)) {
                generalImageHandler.loadImageFromUrlWithNoFadeIntoImageView(branchLogoUrl, brandPlus);
                brandPlus.setVisibility(View.VISIBLE);
            }


        }

        protected void initialiseDistanceText(PropertySummaryRowModel rowModel, T summary) {
            TextView distance = rowModel.getDistanceText();
            if (distance != null) {
                Double searchDistance = summary.getDistance();
                // Null, zero, negative and NaN distances all hide the text, since !(NaN > 0) is
                // true.
                if (searchDistance == null || !(searchDistance > 0)) {
                    distance.setVisibility(View.GONE);
                } else {
                    String formatString;
                    // Exactly 1 takes the singular string; 1.5 or 2 take the plural one, formatted
                    // for example as "1.5" or "2".
                    if (searchDistance == 1) {
                        formatString = getContext().getResources().getString(R.string.distance_singular_text);
                    } else {
                        formatString = getContext().getResources().getString(R.string.distance_text);
                    }
                    try {
                        String result = String.format(formatString, NUMBER_FORMAT.format(searchDistance));
                        distance.setText(result);
                        distance.setVisibility(View.VISIBLE);
                    } catch (NumberFormatException exc) {
                        Debug.warn("Could not format distance: " + searchDistance);
                        distance.setVisibility(View.GONE);
                    }
                }
            }
        }

        /**
         * Counts of zero or less are shown only when showZero is set; alwaysShow decides whether
         * the number is written or the text cleared.
         */
        protected void initialiseIndicator(View indicator, int count, boolean alwaysShow, boolean showZero) {
            if (indicator != null) {
                if (count > 0) {
                    showIndicator(indicator, count, alwaysShow);
                } else {
                    if (showZero) {
                        showIndicator(indicator, count, alwaysShow);
                    } else {
                        hideIndicator(indicator);
                    }
                }
            }
        }

        private void showIndicator(View indicator, int count, boolean alwaysShow) {
            indicator.setVisibility(View.VISIBLE);
            if (alwaysShow) {
                setCount(indicator, count);
            } else {
                hideCount(indicator);
            }
        }

        private void hideIndicator(View indicator) {
            indicator.setVisibility(View.GONE);
            hideCount(indicator);
        }

        /**
         * Only TextView indicators carry a number; other view types keep only their visibility
         * change.
         */
        private void hideCount(View indicator) {
            if (indicator instanceof TextView) {
                ((TextView) indicator).setText("");
            }
        }

        private void setCount(View indicator, int count) {
            if (indicator instanceof TextView) {
                ((TextView) indicator).setText(Integer.toString(count));
            }
        }

        protected void initialiseTextFields(PropertySummaryRowModel rowModel, T summary) {

            initialisePriceField(rowModel, summary);

            TextView addressText = rowModel.getAddressText();
            TextView propertyText = rowModel.getPropertyText();

            if (addressText != null) {
                addressText.setText(summary.getAddress());
            }

            if (propertyText != null) {
                propertyText.setText(summary.getPropertyDescription());
            }
        }


        /**
         * Sets the price and then the qualifier, whose visibility is reset independently of the
         * price view's presence.
         */
        protected void initialisePriceField(PropertySummaryRowModel rowModel, T summary) {
            TextView priceText = rowModel.getPriceText();

            if (priceText != null) {
                priceText.setText(formatPrice(summary));
            }

            initialisePriceQualifier(summary, rowModel);
        }


        protected void initialisePriceQualifier(T summary, PropertySummaryRowModel rowModel) {
            TextView priceQualifierText = rowModel.getPriceQualifierText();

            if (priceQualifierText != null) {
                // Hidden first so a recycled row without a qualifier does not keep the previous
                // one.
                priceQualifierText.setVisibility(View.GONE);

                if (!StringUtil.isNullOrEmpty(summary.getDisplayPriceQualifier())) {
                    priceQualifierText.setVisibility(View.VISIBLE);
                    priceQualifierText.setText(summary.getDisplayPriceQualifier());
                }

            }
        }

        @Override
        public int getNormalLayoutId() {
            return layoutId;
        }

        @Override
        public int getAlternateLayoutId() {
            return premiumLayoutId;
        }

        /**
         * A non-null display price set takes precedence, using its primary price; otherwise the
         * raw price is formatted for the summary's channel.
         */
        private String formatPrice(PropertySummary summary) {
            if (summary.getDisplayPrices() != null) {
                return summary.getPrimaryPrice();
            }
            return PriceFormatting.formatPrice(summary.getChannel(), summary.getPrice());
        }

}

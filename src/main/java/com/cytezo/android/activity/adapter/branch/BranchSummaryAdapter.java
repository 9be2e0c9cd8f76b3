/*
 * Fills a list of branch summaries into checkable rows. Each row shows the brand name, the address
 * on one line, a logo loaded through the image-download base class and, when enabled, a
 * branch-type label from the formatter. getView reuses a recycled row or inflates a new one tagged
 * with a BranchSummaryRowModel, then binds the item and the checkbox. All check state lives in the
 * CheckableListAdapterViewHelper. add and clear keep the helper's per-position list in step with
 * the adapter's items, and the checkable-list methods delegate to it.
 */
package com.cytezo.android.activity.adapter.branch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.cytezo.android.R;
import com.cytezo.android.activity.adapter.CheckableListAdapter;
import com.cytezo.android.activity.adapter.CheckableListAdapterViewHelper;
import com.cytezo.android.activity.branch.BranchSummaryFormatter;
import com.cytezo.android.arch.view.image.ImageDownloadAdapter;
import com.cytezo.android.modules.branch.domain.BranchSummary;
import com.cytezo.android.utils.StringUtil;
import com.cytezo.android.utils.helper.view.GeneralImageHandler;
import com.cytezo.android.utils.helper.view.ViewHelper;

import java.util.List;

public class BranchSummaryAdapter <T extends BranchSummary> extends ImageDownloadAdapter<T> implements CheckableListAdapter<T> {

    /**
     * One layout serves both the base class constructor and inflateRow, so both always use the
     * same row layout.
     */
    @LayoutRes
    private final static int layoutId = R.layout.local_valuation_alert_agent_row_checkable;

    private CheckableListAdapterViewHelper<T> checkableListAdapterViewHelper;
    private LayoutInflater layoutInflater;
    private boolean useLargeLogos;
    private boolean showAgentTypeText;
    private BranchSummaryFormatter formatter;

    public BranchSummaryAdapter(Context context, CheckableListAdapterViewHelper<T> checkableListAdapterViewHelper, List<T> items, BranchSummaryFormatter formatter, GeneralImageHandler imageHandler) {
        super(context, layoutId, items, imageHandler);
        this.checkableListAdapterViewHelper = checkableListAdapterViewHelper;
        this.formatter = formatter;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(final int position, View row, ViewGroup parent) {
        // A recycled row already carries its row model in the tag, so only a new row is inflated;
        // initialiseView casts that tag and relies on it being a BranchSummaryRowModel.
        if (row == null) {
            row = inflateRow();
        }

        initialiseView(row, position);
        return row;
    }

    private View inflateRow() {
        View row = layoutInflater.inflate(layoutId, null);
        // Caching the child views in the tag means each later bind of this row skips the id
        // lookups.
        row.setTag(new BranchSummaryRowModel(row));

        return row;
    }

    private void initialiseView(View convertView, final int position) {
        BranchSummaryRowModel layoutModel = (BranchSummaryRowModel) convertView.getTag();

        final T branch = getItem(position);

        // A null item skips text, logo and label binding, so the row keeps whatever a previous
        // item left there, but the checkbox below is still bound.
        if (branch != null) {
            final ImageView logoImageView = layoutModel.getLogoImageView();
            final TextView brandName = layoutModel.getBrandName();
            brandName.setText(branch.getBrandName());

            // The empty case is set explicitly because a recycled row would otherwise keep the
            // previous item's address.
            if (StringUtil.isNullOrEmpty(branch.getAddress())) {
                layoutModel.getAddress().setText("");
            } else {
                layoutModel.getAddress().setText(StringUtil.formatTextOnSingleLine(branch.getAddress()));
            }

            // The large logo URL is used only when useLargeLogos is true; otherwise the normal
            // branch logo URL is used.
            loadImage(useLargeLogos ? branch.getLargeBranchLogoUrl() : branch.getBranchLogoUrl(), logoImageView);

            // The label is shown only when the flag is on and the formatter returns non-empty
            // text; otherwise it is GONE so it takes no space in the row.
            if(showAgentTypeText && !StringUtil.isNullOrEmpty(formatter.getBranchTypeText(branch))) {
                layoutModel.getAgentType().setText(formatter.getBranchTypeText(branch));
                layoutModel.getAgentType().setVisibility(View.VISIBLE);
            } else {
                layoutModel.getAgentType().setVisibility(View.GONE);
            }
        }

        initialiseCheckBox(position, layoutModel);
    }

    private void initialiseCheckBox(final int position, BranchSummaryRowModel layoutModel) {
        final CheckBox itemCheckBox = layoutModel.getItemCheckBox();
        // Visibility is set on every bind so a recycled row follows the helper's current setting.
        itemCheckBox.setVisibility(checkableListAdapterViewHelper.isShowCheckBoxes() ? View.VISIBLE : View.GONE);

        if(checkableListAdapterViewHelper.isShowCheckBoxes()) {
            itemCheckBox.setChecked(checkableListAdapterViewHelper.isChecked(position));
            // The listener is replaced on every bind so that a reused box writes to its current
            // position. By the time onClick runs, the click has already flipped the box, so
            // isChecked is the new state that gets stored.
            itemCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CheckBox checkBox = (CheckBox) v;
                    setChecked(position, checkBox.isChecked());
                }
            });

            View rowView = layoutModel.getRowView();
            rowView.setFocusable(true);
            rowView.setClickable(true);
            //When the row is touched, do the same behaviour as a click on the checkbox
            rowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemCheckBox.performClick();
                }
            });
        } else {
            // Without checkboxes, the row listener and clickability are removed so that a reused
            // row cannot toggle a hidden state.
            View rowView = layoutModel.getRowView();
            rowView.setOnClickListener(null);
            rowView.setClickable(false);
            rowView.setFocusable(false);
            // The logo gets a 10 dp left margin, converted to pixels for the device density.
            ImageView logoImageView = layoutModel.getLogoImageView();
            ((LinearLayout.LayoutParams) logoImageView.getLayoutParams()).setMargins(ViewHelper.convertDpToPixels(getContext().getResources(), 10), 0, 0, 0);
            // Setting the layout params again makes the view request a new layout so the changed
            // margin takes effect.
            logoImageView.setLayoutParams(logoImageView.getLayoutParams());
        }

    }

    /**
     * Each added item gets an unchecked entry in the helper; for example, adding to a list of 3
     * stores false for position 3, so positions line up with items.
     */
    @Override
    public void add(T propertySummary) {
        super.add(propertySummary);
        checkableListAdapterViewHelper.add(false);
    }

    @Override
    public List<T> getCheckedItems() {
        // The helper maps its checked positions to items read from this adapter.
        return checkableListAdapterViewHelper.getCheckedItems(this);
    }

    @Override
    public void clear() {
        // Both lists are cleared together so no check state outlives its item.
        super.clear();
        checkableListAdapterViewHelper.clear();
    }

    @Override
    public void clearCheckedItems() {
        // Only the helper's check state is reset; the item list is left as it is.
        checkableListAdapterViewHelper.clearCheckedItems();
    }

    @Override
    public void showCheckBoxes(boolean visibility) {
        // Only the flag is recorded; each row picks it up the next time getView binds it.
        checkableListAdapterViewHelper.setShowCheckBoxes(visibility);
    }

    @Override
    public void setChecked(int position, boolean checked) {
        checkableListAdapterViewHelper.setChecked(position, checked);
    }

    @Override
    public boolean isChecked(int position) {
        return checkableListAdapterViewHelper.isChecked(position);
    }

    @Override
    public void toggle(int position) {
        // Reads the current state from the helper and stores the inverse, e.g. checked becomes
        // unchecked.
        setChecked(position, !isChecked(position));
    }

    /**
     * Read on each bind, so rows bound after this call show or hide the label accordingly.
     */
    public void showAgentTypeText(boolean showAgentTypeText) {
        this.showAgentTypeText = showAgentTypeText;
    }
}

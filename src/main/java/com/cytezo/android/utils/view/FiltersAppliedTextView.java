/*
 * Shows a search-again label whose left icon switches between active and inactive filter drawables
 * according to a flag, which can be set from a layout attribute. The constructors that take
 * attributes load both drawables and the message, then apply the attribute. After that,
 * setFiltersApplied swaps the icon and resets the text.
 */
package com.cytezo.android.utils.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.cytezo.android.R;

public class FiltersAppliedTextView extends TextView {

	private boolean isFiltersApplied;
	private Drawable filterActiveIcon;
	private Drawable filterInactiveIcon;
	private String searchAgainMessage;
	
	/**
	 * This constructor skips initialise, so the icons and message stay null; setFiltersApplied
	 * would then show no icon and null text.
	 */
	public FiltersAppliedTextView(Context context) {
        super(context);
    }
	
	public FiltersAppliedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialise(context, attrs);
    }

    public FiltersAppliedTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialise(context, attrs);
    }
    
    private void initialise(Context context, AttributeSet attrs) {
    	Resources resources = context.getResources();
    	this.filterActiveIcon = resources.getDrawable(R.drawable.filters_active);
    	this.filterInactiveIcon = resources.getDrawable(R.drawable.ic_filters);
    	this.searchAgainMessage = resources.getString(R.string.search_again_message);
    	
    	TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.com_cytezo_android_utils_view_FiltersAppliedTextView);
    	// Index 0 is the first attribute of the styleable; when the attribute is absent it
    	// defaults to false, which shows the inactive icon.
    	setFiltersApplied(attributes.getBoolean(0, false));
    	attributes.recycle();
    }
    
    public boolean isFiltersApplied() { return isFiltersApplied; }
    
    public void setFiltersApplied(boolean isFiltersApplied) {
    	this.isFiltersApplied = isFiltersApplied;
    	
    	setCompoundDrawablesWithIntrinsicBounds(isFiltersApplied ? filterActiveIcon : filterInactiveIcon, null, null, null);
    	setText(searchAgainMessage);
    	
    	invalidate();
    }
}

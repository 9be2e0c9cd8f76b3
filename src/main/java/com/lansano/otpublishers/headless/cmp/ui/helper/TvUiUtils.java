package com.lansano.otpublishers.headless.cmp.ui.helper;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.FragmentActivity;

import com.lansano.otpublishers.headless.Internal.Event.ConsentEvent;
import com.lansano.otpublishers.headless.Internal.Event.EventChannel;
import com.lansano.otpublishers.headless.Internal.Helper.ExceptionLogger;
import com.lansano.otpublishers.headless.Internal.Helper.RtlHelper;
import com.lansano.otpublishers.headless.Internal.StringUtils;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.R;
import com.lansano.otpublishers.headless.cmp.globaloptout.GlobalOptOutDsarManager;
import com.lansano.otpublishers.headless.cmp.ui.tv.datautils.TvDataHolder;
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.ButtonProperties;
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.ThemeProperties;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;

/**
 * Utility helper class for managing TV CMP UI behaviors.
 * <p>
 * Provides reusable methods for:
 * <ul>
 *     <li>Applying layout direction (RTL/LTR)</li>
 *     <li>Styling buttons (background, text color, stroke, padding, elevation)</li>
 *     <li>Handling D-pad focus styles and animations for TV navigation</li>
 *     <li>Mapping TV remote key events to navigation directions or actions</li>
 *     <li>Automatically reversing D-pad focus for RTL layouts</li>
 * </ul>
 */
public final class TvUiUtils {
    // Dpad event types for user interactions.
    private static final int DPAD_UP = 25;
    /**
     * Keep these values distinct from each other and from the 23 returned for back, since callers
     * compare mapKeyToDirection results against them.
     */
    private static final int DPAD_DOWN = 26;
    private static final int DPAD_LEFT = 24;
    private static final int DPAD_RIGHT = 22;
    private static final int DPAD_ENTER = 21;
    private static final int DPAD_INVALID = 20;
    /**
     * Static and shared by every screen. Written by applyLayoutDirection and false until then.
     * setDialogAnimation and mapKeyToDirection read whatever the last context set.
     */
    public static boolean isRtl;
    /**
     * Buttons in this set keep their own height and margins in applyButtonStroke. All other
     * buttons get the fixed heights and pixel margins applied there.
     */
    public static final HashSet<Integer> tvButtonIds = new HashSet<>(
            Arrays.asList(
                    R.id.tv_btn_confirm,
                    R.id.tv_btn_accept_pc,
                    R.id.tv_btn_reject_pc,
                    R.id.tv_btn_sdk_confirm,
                    R.id.tv_btn_sdk_accept,
                    R.id.tv_btn_sdk_reject,
                    R.id.tv_btn_vl_confirm,
                    R.id.tv_btn_vl_accept,
                    R.id.tv_btn_vl_reject,
                    R.id.btn_accept_TV,
                    R.id.btn_reject_TV,
                    R.id.btn_mp_TV,
                    R.id.btn_VL_link_TV
            )
    );

    /**
     * Applies the RTL layout direction to the given view if applicable.
     *
     * @param view    The view to configure.
     * @param context Context used to determine RTL status.
     */
    public static void applyLayoutDirection(View view, Context context) {
        // Stored even when false, so an LTR context clears an earlier RTL value.
        isRtl = RtlHelper.isRtl(context);
        // Only RTL is applied. An LTR view keeps whatever direction it already had.
        if (isRtl)
            ViewCompat.setLayoutDirection(view, View.LAYOUT_DIRECTION_RTL);
    }

    /**
     * Applies button styling based on focus state and available color properties.
     *
     * @param hasFocus         Whether the button currently has focus.
     * @param button           The button to style.
     * @param buttonProperties Button property object with color info.
     */
    public static void applyButtonTheme(boolean hasFocus, Button button, @NonNull final ButtonProperties buttonProperties) {
        if (hasFocus) {
            // Focus colors apply only when both focus background and focus text are set. Otherwise
            // a focused button keeps its current colors.
            if (!StringUtils.isNullOrEmpty(buttonProperties.focusBackgroundColor) &&
                    !StringUtils.isNullOrEmpty(buttonProperties.focusTextColor)) {
                // Focused button: solid background and contrast text
                button.getBackground().setTint(parseColorOrDefault(buttonProperties.focusBackgroundColor));
                button.setTextColor(parseColorOrDefault(buttonProperties.focusTextColor));
            }
        } else {
            // Non-focused button: remove elevation and apply theme tint
            button.setElevation(0f);
            // Requires a non-null background. An empty backgroundColor or textColor parses to 0,
            // which is transparent.
            button.getBackground().setTint(parseColorOrDefault(buttonProperties.backgroundColor));
            button.setTextColor(parseColorOrDefault(buttonProperties.textColor));
        }

        // Apply stroke styling when a border color is configured
        if (!StringUtils.isNullOrEmpty(buttonProperties.borderColor)) {
            // applyButtonStroke replaces the background drawable, so the tint set above is
            // overridden whenever a border color exists.
            applyButtonStroke(hasFocus, button, buttonProperties);
        }

        // Configure button padding and text behavior
        button.setMaxLines(3);
        button.setEllipsize(TextUtils.TruncateAt.END);
        float density = button.getContext().getResources().getDisplayMetrics().density;
        // 8dp in pixels, e.g. density 2.0 gives 16px and density 1.5 gives 12px.
        int paddingPx = (int) Math.round(8.0 * density);
        button.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
    }

    /**
     * Applies LTR vs RTL slide animations on dialogs.
     *
     * @param presentDialog the dialog to animate
     */
    public static void setDialogAnimation(Window presentDialog) {
        // Reads the static isRtl, so applyLayoutDirection must run first for the animation side to
        // match the layout.
        int animation = isRtl ? R.style.OTLeftDialogAnimation : R.style.OTRightDialogAnimation;
        presentDialog.setWindowAnimations(animation);
    }

    /**
     * Maps TV remote D-pad key events to directional event constants.
     *
     * @param keyCode  The key code from the event.
     * @param keyEvent The raw KeyEvent.
     * @return A constant representing the focus direction or action.
     */
    public static int mapKeyToDirection(int keyCode, KeyEvent keyEvent) {
        // Only key-down counts, so one press is handled once rather than on both down and up.
        if ((keyEvent.getAction() != KeyEvent.ACTION_DOWN))
            return DPAD_INVALID;

        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_DOWN:
                return DPAD_DOWN;
            case KeyEvent.KEYCODE_DPAD_UP:
                return DPAD_UP;
            case KeyEvent.KEYCODE_BACK:
                // Back returns 23, which matches none of the named constants.
                return 23;
            case KeyEvent.KEYCODE_DPAD_CENTER:
                return DPAD_ENTER;
            case KeyEvent.KEYCODE_TAB:
                // Tab moves the same way as right: DPAD_RIGHT in LTR, DPAD_LEFT in RTL.
                return isRtl ? DPAD_LEFT : DPAD_RIGHT;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                // Left and right are swapped when isRtl, so the returned direction is mirrored for
                // RTL layouts.
                return isRtl ? DPAD_RIGHT : DPAD_LEFT;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                return isRtl ? DPAD_LEFT : DPAD_RIGHT;
            // Enter and D-pad center both map to DPAD_ENTER.
            case KeyEvent.KEYCODE_ENTER:
                return DPAD_ENTER;
            default:
                return DPAD_INVALID;
        }
    }

    /**
     * Applies visual styling and text to a button from client config.
     *
     * @param properties    Button style object.
     * @param button        Button to be updated.
     */
    public static void applyButtonProperties(ButtonProperties properties, Button button) {
        // A null button is ignored. The properties must be non-null.
        if (button != null) {
            button.setVisibility(properties.visibility);
            button.setText(properties.text);

            button.setMaxLines(3);
            button.setEllipsize(TextUtils.TruncateAt.END);

            // styleButtonBackground sets the same max lines, ellipsize and padding again, so the
            // padding below repeats those values.
            styleButtonBackground(properties, button);

            // Apply consistent padding
            float density = button.getContext().getResources().getDisplayMetrics().density;
            int paddingPx = (int) Math.round(8.0 * density);
            button.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
        }
    }

    /**
     * Parses a hex color string and returns the corresponding color integer.
     * Returns 0 (transparent) if the input is null or empty.
     *
     * @param colorHex The hex color string.
     * @return Parsed color integer or 0 fallback.
     */
    public static int parseColorOrDefault(String colorHex) {
        // Only null or empty fall back to 0. Any other unparseable string makes Color.parseColor
        // throw IllegalArgumentException.
        return !StringUtils.isNullOrEmpty(colorHex) ? Color.parseColor(colorHex) : 0;
    }

    /**
     * Applies styling to the background of a button, including stroke and color settings.
     *
     * @param properties Button-level style properties.
     * @param button     The Button view to update.
     */
    public static void styleButtonBackground(ButtonProperties properties, Button button) {
        button.setElevation(0f);

        // A null textColor leaves the current text color. An empty one sets transparent text.
        if (properties.textColor != null)
            button.setTextColor(parseColorOrDefault(properties.textColor));

        // Apply stroke or background depending on configuration
        if (!StringUtils.isNullOrEmpty(properties.borderColor)) {
            // With a border, applyButtonStroke draws the stroke and fill in the unfocused colors.
            applyButtonStroke(false, button, properties);
        } else {
            // Without a border, the button gets a filled rectangle with no stroke.
            GradientDrawable background = new GradientDrawable();
            background.setShape(GradientDrawable.RECTANGLE);
            background.setCornerRadius(3f);
            background.setColor(parseColorOrDefault(properties.backgroundColor));
            button.setBackground(background);
        }

        // TextView and View keep separate minimum heights, so both are set to 36dp.
        int minHeightPx = (int) Math.round(36.0 * button.getContext().getResources().getDisplayMetrics().density);
        button.setMinHeight(minHeightPx);
        button.setMinimumHeight(minHeightPx);

        // Ensure proper text wrapping and padding
        button.setEllipsize(TextUtils.TruncateAt.END);
        button.setMaxLines(3);
        float density = button.getContext().getResources().getDisplayMetrics().density;
        int paddingPx = (int) Math.round(8.0 * density);
        button.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
    }

    /**
     * Applies a stroke (border) and background style to a button based on layout type.
     * <p>
     * Sets a rounded rectangular background and applies margin spacing depending
     * on the type of the parent layout (e.g. LinearLayout.LayoutParams or
     * RelativeLayout.LayoutParams). Also applies conditional minimum height based on
     * whether the button belongs to the tvButtonIds category.
     *
     * @param focused    {@code true} if the button is currently focused; determines
     *                   which colors from {@code properties} to apply.
     * @param button     The {@link Button} to apply styling to.
     * @param properties The {@link ButtonProperties} containing color and layout info.
     */
    public static void applyButtonStroke(boolean focused, Button button, ButtonProperties properties) {
        // Create a rounded rectangle background drawable
        GradientDrawable background = new GradientDrawable();
        // Corner radius and stroke width are raw pixels, not dp.
        background.setShape(GradientDrawable.RECTANGLE);
        background.setCornerRadius(3f); // Round corners

        // Apply different colors based on focus state
        if (focused) {
            // Any empty focus color parses to 0 and is drawn transparent.
            background.setStroke(2, parseColorOrDefault(properties.focusBorderColor));      // focus border
            background.setColor(parseColorOrDefault(properties.focusBackgroundColor));      // focus background
            button.setTextColor(parseColorOrDefault(properties.focusTextColor));            // focus text
        } else {
            background.setStroke(2, parseColorOrDefault(properties.borderColor));           // normal border
            background.setColor(parseColorOrDefault(properties.backgroundColor));           // normal background
            button.setTextColor(parseColorOrDefault(properties.textColor));                 // normal text
        }

        button.setBackground(background);

        int buttonId = button.getId();

        // The max height stays at 45dp, while the minimum set here is lowered to 36dp at the end
        // of the method.
        if(!tvButtonIds.contains(buttonId)) {
            // Apply consistent minimum height regardless of layout type
            float density = button.getContext().getResources().getDisplayMetrics().density;
            int minHeightPx = (int) Math.round(45.0 * density);
            button.setMinHeight(minHeightPx);
            button.setMaxHeight(minHeightPx);
            button.setMinimumHeight(minHeightPx);
        }

        // Apply margins based on the parent layout type to maintain consistent spacing
        ViewGroup.LayoutParams params = button.getLayoutParams();
        // Margins here are raw pixels, not dp.
        if (params instanceof LinearLayout.LayoutParams) {
            // Cast to LinearLayout.LayoutParams for proper handling
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) params;

            // Buttons in tvButtonIds keep their existing margins; their params are reassigned
            // unchanged.
            if(tvButtonIds.contains(buttonId)) {
                button.setLayoutParams(linearParams);
            } else {
                linearParams.setMargins(3, 3, 3, 5);
                // The filter apply button keeps its left margin and uses top 3, right 8, bottom 0.
                if (button.getId() == R.id.ot_tv_filter_apply)
                    linearParams.setMargins(linearParams.leftMargin, 3, 8, 0);
                button.setLayoutParams(linearParams);
            }
        }
        // LinearLayout and RelativeLayout params are unrelated classes, so at most one of these
        // branches runs.
        if (params instanceof RelativeLayout.LayoutParams) {
            // Cast to RelativeLayout.LayoutParams for proper handling
            RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) params;
            // Apply margins to RelativeLayout parameters
            relativeParams.setMargins(3, 3, 3, 8);
            button.setLayoutParams(relativeParams);
        }

        // Every button ends with a 36dp minimum height, whichever branch ran above.
        float density = button.getContext().getResources().getDisplayMetrics().density;
        int minHeightPx = (int) Math.round(36.0 * density);
        button.setMinHeight(minHeightPx);
        button.setMinimumHeight(minHeightPx);
    }

    /**
     * Applies visual focus styling (both focused and unfocused) to CMP UI elements.
     * <p>
     * Sets background stroke and fill colors, text or image tint, height, and layout margins
     * based on the provided theme and button configurations.
     *
     * @param focused       Whether the view currently has focus.
     * @param view          The target view to apply style to (Button or ImageButton).
     * @param unselected    Whether the unselected state should use theme colors of default focus.
     * @param buttonProps   Button property values for focused state.
     * @param themeProps    Theme properties for unselected state.
     */
    public static void applyFocusStyle(boolean focused, View view, boolean unselected,
                                       @NonNull final ButtonProperties buttonProps,
                                       @NonNull final ThemeProperties themeProps) {

        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(3f);

        String strokeColor;
        String fillColor;
        String textColor;

        // Focused uses the focus colors. Unselected uses theme colors. Otherwise the normal button
        // colors apply.
        if (focused) {
            strokeColor = buttonProps.focusBorderColor;
            fillColor = buttonProps.focusBackgroundColor;
            textColor = buttonProps.focusTextColor;
        } else if (unselected) {
            strokeColor = themeProps.textColor;
            fillColor = themeProps.backgroundColor;
            textColor = strokeColor;
            // Elevation is cleared only in the unfocused states; a focused view keeps its current
            // elevation.
            view.setElevation(0f);
        } else {
            strokeColor = buttonProps.borderColor;
            fillColor = buttonProps.backgroundColor;
            textColor = buttonProps.textColor;
            view.setElevation(0f);
        }

        drawable.setStroke(2, parseColorOrDefault(strokeColor));
        drawable.setColor(parseColorOrDefault(fillColor));

        view.setBackground(drawable);
        // The minimum is cleared so the fixed 36dp params height below decides the size.
        view.setMinimumHeight(0);

        // The view must sit in a LinearLayout or have no params yet. Any other LayoutParams type
        // throws ClassCastException here.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        if (params == null) {
            params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
        }

        float density = view.getContext().getResources().getDisplayMetrics().density;
        int heightPx = (int) Math.round(36.0 * density);

        // 36dp, e.g. 72px at density 2.0. The margins are raw pixels: start 0, end 5, top and
        // bottom 20.
        params.height = heightPx;
        params.setMarginStart(0);
        params.setMarginEnd(5);
        params.topMargin = 20;
        params.bottomMargin = 20;

        if (view instanceof Button) {
            Button btn = (Button) view;
            int textColorInt = parseColorOrDefault(textColor);
            btn.setTextColor(textColorInt);
            view.setLayoutParams(params);

        } else if (view instanceof ImageButton) {
            ImageButton imageButton = (ImageButton) view;
            int tintColor = parseColorOrDefault(textColor);
            ColorStateList tintList = ColorStateList.valueOf(tintColor);
            ImageViewCompat.setImageTintList(imageButton, tintList);

            // Params built at the null check above were never attached, so a fresh object is
            // created here when the view still has none.
            LinearLayout.LayoutParams newParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            if (newParams == null) {
                newParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
            }
            newParams.height = heightPx;
            // ImageButtons get left and right margins of 0 with top and bottom of 20.
            newParams.setMargins(0, 20, 0, 20);
            view.setLayoutParams(newParams);
        }
    }

    /**
     * Applies focus or theme-based image tinting to ImageView elements inside the UI.
     * <p>
     * Dynamically adjusts drawable tint and background based on focus state.
     *
     * @param focused       Whether the view is currently focused.
     * @param buttonProps   Properties for focused style.
     * @param imageView     The ImageView to apply tint to.
     * @param backColor     Fallback background/tint color if not focused.
     */
    public static void applyImageTint(boolean focused, ButtonProperties buttonProps,
                                      ImageView imageView, String backColor) {
        // Requires both a drawable and a background on the ImageView.
        if (focused) {
            // Apply focused tint to drawable and background
            imageView.getDrawable().setTint(parseColorOrDefault(buttonProps.focusTextColor));
            imageView.getBackground().setTint(parseColorOrDefault(buttonProps.focusBackgroundColor));

            String strokeColor = buttonProps.borderColor;
            if (!StringUtils.isNullOrEmpty(buttonProps.focusTextColor) && StringUtils.isNullOrEmpty(buttonProps.borderColor))
                strokeColor = buttonProps.focusTextColor;

            // With neither borderColor nor focusTextColor set, only the tints above stay and no
            // overlay is drawn.
            if (StringUtils.isNullOrEmpty(strokeColor)) return;

            // The overlay stroke always uses focusBorderColor. The check above only decides
            // whether an overlay is drawn.
            strokeColor = buttonProps.focusBorderColor;
            String fillColor = buttonProps.focusBackgroundColor;

            // Create and apply a circular focus overlay
            GradientDrawable overlay = new GradientDrawable();
            overlay.setShape(GradientDrawable.OVAL);
            overlay.setCornerRadius(3f);
            overlay.setStroke(2, parseColorOrDefault(strokeColor));
            overlay.setColor(parseColorOrDefault(fillColor));

            imageView.setElevation(0f);
            imageView.setBackground(overlay);
        } else {
            // Apply default round background and tint using theme color
            imageView.setBackground(ResourcesCompat.getDrawable(
                    imageView.getContext().getResources(), R.drawable.ot_tv_round_bg, null));

            // The same color tints both the round background and the icon.
            imageView.getBackground().setTint(parseColorOrDefault(backColor));
            imageView.getDrawable().setTint(parseColorOrDefault(backColor));
        }
    }

    /**
     * Handles CMP button actions and logs the event into the consent event channel.
     *
     * <p>This method is used for handling actions triggered from CMP UI buttons. It performs the following operations:
     * <ul>
     *   <li>Saves consent unless the action is a close/continue action.</li>
     *   <li>For a close/continue action, saves consent only when the data holder's layout type is 0.</li>
     *   <li>Dismisses the CMP UI if an activity is available.</li>
     *   <li>Sends an {@link ConsentEvent} with the action name to the event channel.</li>
     * </ul>
     *
     * @param activity              Current activity context used to dismiss the CMP UI.
     * @param oTPublishersHeadlessSDK SDK instance used for saving consent and managing UI lifecycle.
     * @param eventChannel          Event bus used to emit CMP UI interaction events.
     * @param buttonAction          String identifier of the action performed by the user.
     * @param tvDataHolder          TV data containing banner information
     */
    public static void handleUiAction(FragmentActivity activity, OTPublishersHeadlessSDK oTPublishersHeadlessSDK,
                                      EventChannel eventChannel, String buttonAction, TvDataHolder tvDataHolder) {
        // buttonAction must be non-null. Locale.ENGLISH keeps lowercasing independent of the
        // device locale, and contains() matches anywhere, e.g. "CloseBanner".
        String buttonActionLower = buttonAction.toLowerCase(Locale.ENGLISH);
        if (buttonActionLower.contains("close") || buttonActionLower.contains("continue")) {
            // For close or continue, consent is saved only when layoutType is 0; other layouts
            // dismiss without saving.
            if (tvDataHolder.layoutType == 0) {
                // Save consent explicitly from banner dismiss
                OTLogger.log("TV Utils", Log.DEBUG,"Saving consent from banner dismiss");
                oTPublishersHeadlessSDK.saveConsent(buttonAction);
            }
        } else {
            // Save consent for other action button clicks
            oTPublishersHeadlessSDK.saveConsent(buttonAction);
        }

        // Dismiss the SDK UI if an activity is provided
        if (activity != null) {
            // The session reset and dismiss run only with an activity; the event below is sent
            // either way.
            GlobalOptOutDsarManager.DsarHelper.resetSession();
            oTPublishersHeadlessSDK.dismissUI(activity);
        }

        // Create and send a consent event with the user-triggered action
        ConsentEvent ce = new ConsentEvent(17);
        // The event carries the action string in its original case, not the lowercased copy.
        ce.actionName = buttonAction;

        // With no channel the event is dropped and only an error is logged.
        if(eventChannel !=null) {
            eventChannel.sendEvent(ce);
        } else {
            OTLogger.log("OneTrust", Log.ERROR, "Error on sending UI events, listener set was found to be null."+
                    "This could be because the activity has been recreated. " + "\n Please set listener to get UI event callbacks.");
        }
    }

    /**
     * Inserts an alpha value after the leading '#' of a "#RRGGBB" color,
     * chosen from the color's perceived brightness.
     */
    public static String withContrastAlpha(@NonNull String focusColor) {
        // Extract the RGB channels after the leading '#'
        String alpha;
        // Expects "#RRGGBB". The result is "#AARRGGBB", which Color.parseColor accepts.
        try {
            // Example: "#FFFFFF" gives brightness 255, so "#F1FFFFFF". "#000000" gives 0, so
            // "#40000000". "#808080" gives 128, above 90, so "F1".
            String red = focusColor.substring(1, 3);
            String green = focusColor.substring(3, 5);
            String blue = focusColor.substring(5, 7);

            // Convert hex to decimal
            int r = Integer.valueOf(red, 16);
            int g = Integer.valueOf(green, 16);
            int b = Integer.valueOf(blue, 16);

            // Calculate perceived brightness using luminance formula
            double brightness = 0.299 * r + 0.587 * g + 0.114 * b;

            // High alpha for bright colors, low alpha otherwise
            alpha = (brightness > 90) ? "F1" : "40";
        } catch (Exception e) {
            // Short strings or non-hex digits land here, fall back to "40", and the alpha is still
            // inserted.
            ExceptionLogger.log(e, new StringBuilder("error on computing dark colors "), Log.ERROR, "TV Utils");
            alpha = "40";
        }

        // Insert the computed alpha after the leading character
        return focusColor.substring(0, 1) + alpha + focusColor.substring(1, focusColor.length());
    }

    /**
     * Applies the specified tint color to all compound drawables of the given TextView.
     * <p>
     * This includes start, top, end, and bottom drawables (if present). Useful for changing
     * the appearance of icons adjacent to text dynamically based on focus or theme changes.
     *
     * @param pcText The TextView whose compound drawables should be tinted.
     * @param color  The hex color string to apply as tint (e.g. "#FFFFFF").
     */
    public static void tintCompoundDrawables(@NonNull final TextView pcText, @NonNull final String color) {
        // Iterate through all possible compound drawable positions
        for (Drawable drawable : pcText.getCompoundDrawablesRelative()) {
            // getCompoundDrawablesRelative returns four slots with null for empty positions.
            if (drawable != null) {
                // Apply the specified color filter to each drawable
                drawable.setColorFilter(
                        new PorterDuffColorFilter(
                                parseColorOrDefault(color),         // Use provided or default color
                                PorterDuff.Mode.SRC_IN            // Tint only the drawable, preserving transparency
                        )
                );
            }
        }
    }

    /**
     * Applies underline style, text color and background tint to a button.
     *
     * <p>The text color is only set when {@code textColor} is non-empty.
     *
     * @param textView       The button to style.
     * @param textColor      The hex color string for the text color.
     * @param backgroundColor The hex color string for the background tint.
     */
    public static void applyUnderlineStyle(Button textView, String textColor, String backgroundColor) {
        if (textColor != null && !StringUtils.isNullOrEmpty(textColor)) {
            // Unlike parseColorOrDefault, this throws on an unparseable string.
            textView.setTextColor(Color.parseColor(textColor));
        }

        // OR keeps the existing paint flags. backgroundColor goes straight to Color.parseColor
        // below, so it must be a valid color string.
        textView.setPaintFlags(textView.getPaintFlags() | android.graphics.Paint.UNDERLINE_TEXT_FLAG);
        // Tint the background
        textView.getBackground().setTint(Color.parseColor(backgroundColor));
        // Remove drop shadow effect
        textView.setElevation(0F);

    }

    /**
     * Applies text style (font + alignment) to the given TextView.
     *
     * @param context   Required context for font access.
     * @param textView  Target TextView.
     * @param fontPath  Font path string for styling.
     * @param isRtl     Whether to align the text to the view start.
     */
    public static void applyTextStyle(Context context, TextView textView, String fontPath, boolean isRtl) {
        // The font is applied first. Alignment changes only when isRtl is true; false leaves it as
        // is.
        PcViewHelper.applyFontStyle(context, textView, fontPath);

        // Align text to the view start if requested
        if (isRtl)
            textView.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
    }
}

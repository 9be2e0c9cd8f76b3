package com.braze.ui.inappmessage

import android.webkit.WebView
import androidx.core.view.WindowInsetsCompat
import com.braze.ui.support.getMaxSafeBottomInset
import com.braze.ui.support.getMaxSafeLeftInset
import com.braze.ui.support.getMaxSafeRightInset
import com.braze.ui.support.getMaxSafeTopInset

/**
 * Utility class for injecting safe area inset CSS variables into HTML in-app message WebViews.
 * This handles the WebView-specific functionality for HTML message types only.
 */
object HtmlInAppMessageSafeAreaInjector {

  /**
   * Injects safe area inset CSS variables into an HTML in-app message WebView.
   * Creates CSS custom properties that can be accessed via
   * var(--braze-safe-area-inset-{top|right|bottom|left}).
   *
   * @param webView The WebView to inject JavaScript into
   * @param insets WindowInsetsCompat containing the safe area insets
   */
  fun inject(
    webView: WebView,
    insets: WindowInsetsCompat
  ) {
    val topPx = getMaxSafeTopInset(insets)
    val rightPx = getMaxSafeRightInset(insets)
    val bottomPx = getMaxSafeBottomInset(insets)
    val leftPx = getMaxSafeLeftInset(insets)

    val js = buildInjectionJavascript(topPx, rightPx, bottomPx, leftPx)
    // The callback is null because the script's result is never read; evaluateJavascript must be
    // called on the UI thread.
    webView.evaluateJavascript(js, null)
  }

  /**
   * Builds the JavaScript code to inject CSS variables using the braze-safe-area-inset-{top|right|bottom|left}
   * format. This generates CSS custom properties that can be accessed via
   * var(--braze-safe-area-inset-{top|right|bottom|left}).
   */
  internal fun buildInjectionJavascript(
    topPx: Int,
    rightPx: Int,
    bottomPx: Int,
    leftPx: Int
  ): String {
    // Properties are set before the event fires, so listeners reading the variables see the new
    // values. For example, topPx = 24 becomes '24px' for the CSS variable and top: 24 in the event
    // detail. The IIFE keeps root out of the page's global scope.
    return """
        (function() {
          var root = document.documentElement;
          root.style.setProperty('--braze-safe-area-inset-top', '${topPx}px');
          root.style.setProperty('--braze-safe-area-inset-right', '${rightPx}px');
          root.style.setProperty('--braze-safe-area-inset-bottom', '${bottomPx}px');
          root.style.setProperty('--braze-safe-area-inset-left', '${leftPx}px');
          root.dispatchEvent(new CustomEvent('brazeSafeAreaInsetsChanged', {
            detail: { top: $topPx, right: $rightPx, bottom: $bottomPx, left: $leftPx }
          }));
        })();
        """.trimIndent()
  }
}

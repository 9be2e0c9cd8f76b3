/*
 * Callback pair through which a content-type lookup reports either a result or a failure.
 */
package com.cytezo.android.utils.web.task;

public interface PdfContentTypeListener {
	void onPdfContentTypeReceived(PdfContentTypeResult result);
	void onPdfContentTypeError();

}

/*
 * Bridges a task result to a PdfContentTypeListener. A successful result is passed straight
 * through. On an exception the listener always gets the error callback, and only some exceptions
 * are logged and tracked first.
 */
package com.cytezo.android.utils.web.task;

import com.cytezo.android.arch.tasks.ResultHandler;
import com.cytezo.android.utils.debug.Debug;
import com.cytezo.utility.logging.ErrorTracker;

import java.net.SocketException;
import java.net.SocketTimeoutException;

public class PdfContentTypeResultHandler implements ResultHandler<PdfContentTypeResult> {

	private final PdfContentTypeListener listener;

	public PdfContentTypeResultHandler(PdfContentTypeListener listener) {
		this.listener = listener;
	}

	@Override
	public void handleResult(PdfContentTypeResult result) throws Exception {
		listener.onPdfContentTypeReceived(result);
	}

	@Override
	public void handleException(Exception e) throws RuntimeException {
		// Interruptions, timeouts and socket errors are left out of tracking.
		// SocketTimeoutException is not a SocketException subtype, so both checks are needed to
		// cover both cases. A null exception skips tracking too, so e.getMessage below never runs
		// on null.
		boolean shouldTrack = (e != null
		                       && !(e instanceof InterruptedException)
		                       && !(e instanceof SocketTimeoutException)
		                       && !(e instanceof SocketException));
		if (shouldTrack) {
			Debug.error(e.getMessage(), e);
			ErrorTracker.INSTANCE.log(this, e);
		}
		// Runs whether or not the exception was tracked, so the listener sees the same error path
		// for a null, network or other failure.
		listener.onPdfContentTypeError();
	}
}

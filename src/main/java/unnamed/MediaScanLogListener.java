/*
 * Callback for when the media scanner finishes a file saved from the cropper. It only logs, under
 * the ExternalStorage tag, the path it was built with and the resulting URI.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import com.WarraichApps.Islamic.Names.CroperActivity;

public class MediaScanLogListener implements
		MediaScannerConnection.OnScanCompletedListener {

	private final String path;

	final CroperActivity activity;

	public MediaScanLogListener(CroperActivity c, String savedPath) {
		this.activity = c;
		path = savedPath;
	}

	@Override
	public void onScanCompleted(final String scannedPath, final Uri uri) {
		// The scannedPath argument is not used.
		Log.i("ExternalStorage", "Scanned " + path + ":");
		Log.i("ExternalStorage", "-> uri=" + uri);
	}
}

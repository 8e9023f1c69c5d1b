/*
 * Receives the media scanner's completion callback for a saved design file and writes two info
 * lines under the ExternalStorage tag.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import com.WarraichApps.Islamic.Names.DesignDetailsActivity;

public class DesignScanLogListener implements
		MediaScannerConnection.OnScanCompletedListener {

	private final String path;

	final DesignDetailsActivity activity;

	public DesignScanLogListener(DesignDetailsActivity c, String savedPath) {
		this.activity = c;
		path = savedPath;
	}

	@Override
	public void onScanCompleted(String scannedPath, Uri uri) {
		// Logs the path given at construction, not the scannedPath argument, then the URI the
		// scanner returned.
		Log.i("ExternalStorage", "Scanned " + path + ":");
		Log.i("ExternalStorage", "-> uri=" + uri);
	}
}

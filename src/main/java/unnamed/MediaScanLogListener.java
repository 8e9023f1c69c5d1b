package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import com.WarraichApps.Islamic.Names.CroperActivity;

public class MediaScanLogListener implements
		MediaScannerConnection.OnScanCompletedListener {

	private final String path;

	final CroperActivity activity;

	public MediaScanLogListener(CroperActivity c, String pathForPostFix) {
		this.activity = c;
		path = pathForPostFix;
	}

	@Override
	public void onScanCompleted(final String path, final Uri uri) {
		// Logs the path given at construction; the callback's own path parameter shadows the field
		// and is ignored.
		Log.i("ExternalStorage", "Scanned " + this.path + ":");
		Log.i("ExternalStorage", "-> uri=" + uri);
	}
}

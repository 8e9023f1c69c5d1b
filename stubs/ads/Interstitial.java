package ads;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

// Stand-in for an ad network's interstitial: it reaches no ad service, shows a Toast and logs it.
public class Interstitial {

	public static final String TEXT = "Interstitial ad";

	public static void show(Activity activity) {
		Log.i("Interstitial", TEXT);
		Toast.makeText(activity, TEXT, Toast.LENGTH_SHORT).show();
	}
}

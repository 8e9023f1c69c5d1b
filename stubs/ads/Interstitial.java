package ads;

import android.app.Activity;
import android.widget.Toast;

// Stand-in for an ad network's interstitial: no ad service, only a Toast.
public class Interstitial {

	public static final String TEXT = "Interstitial ad";

	public static void show(Activity activity) {
		Toast.makeText(activity, TEXT, Toast.LENGTH_SHORT).show();
	}
}

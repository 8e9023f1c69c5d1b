/*
 * Runs after a design page loads. It shows the bitmap in the activity's image view, records and
 * titles the page, hides the loading indicator and sometimes shows an ad.
 */
package unnamed;

import android.graphics.Bitmap;

import com.WarraichApps.Islamic.Names.DesignDetailsActivity;
import com.WarraichApps.Islamic.Names.util.AppConstants;

public class ShowDesignPageRunnable implements Runnable {
	final DesignDetailsActivity activity;

	private final Bitmap bitmap;

	public ShowDesignPageRunnable(DesignDetailsActivity c, Bitmap bitmap) {
		this.activity = c;
		this.bitmap = bitmap;
	}

	@Override
	public void run() {
		activity.designImageView.setImageBitmap(bitmap);
		// The id is saved as a string under the selectedDesignId key.
		activity.setKey("selectedDesignId", activity.currentDesignId + "");
		activity.updateScreenTitle("Page # " + activity.currentDesignId);
		activity.hideLoading();
		// Fires on every page id that is a multiple of the interval. With an interval of 5, pages
		// 5, 10 and 15 would show an ad, and so would page 0.
		if (activity.currentDesignId % AppConstants.INTERSTITIAL_AD_INTERVAL == 0) {
			activity.showInterstitialAd();
		}

	}
}

/*
 * On click, shows the loading indicator with the text "Loading..." and then starts a
 * LoadingThread, handing it this listener.
 */
package unnamed;

import android.view.View;

import com.WarraichApps.Islamic.Names.DesignDetailsActivity;

public class LoadingClickListener implements View.OnClickListener {

	final DesignDetailsActivity activity;

	public LoadingClickListener(DesignDetailsActivity c) {
		this.activity = c;
	}

	@Override
	public void onClick(View v) {
		activity.showLoadingWithMessage(true, "Loading...");
		new LoadingThread(this).start();
	}
}

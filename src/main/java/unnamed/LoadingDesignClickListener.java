/*
 * On click, shows the loading indicator labelled "Loading..." and then starts a
 * LoadingDesignThread, which is given this listener.
 */
package unnamed;

import android.view.View;

import com.WarraichApps.Islamic.Names.DesignDetailsActivity;

public class LoadingDesignClickListener implements View.OnClickListener {

	final DesignDetailsActivity activity;

	public LoadingDesignClickListener(DesignDetailsActivity c) {
		this.activity = c;
	}

	@Override
	public void onClick(View v) {
		activity.showLoadingWithMessage(true, "Loading...");
		new LoadingDesignThread(this).start();
	}
}

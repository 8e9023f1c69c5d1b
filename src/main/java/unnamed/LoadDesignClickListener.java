/*
 * On click, shows the activity's loading indicator and then starts a LoadDesignThread, which loads
 * the design off the calling thread.
 */
package unnamed;

import android.view.View;

import com.WarraichApps.Islamic.Names.DesignDetailsActivity;

public class LoadDesignClickListener implements View.OnClickListener {

	final DesignDetailsActivity activity;

	public LoadDesignClickListener(DesignDetailsActivity c) {
		this.activity = c;
	}

	@Override
	public void onClick(View v) {
		activity.showLoading(true);
		new LoadDesignThread(this).start();
	}
}

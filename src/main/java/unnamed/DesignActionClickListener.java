/*
 * Sends every click on its view to the activity's handleDesignAction, passing nothing from the
 * clicked view.
 */
package unnamed;

import android.view.View;

import com.WarraichApps.Islamic.Names.DesignDetailsActivity;

public class DesignActionClickListener implements View.OnClickListener {

	final DesignDetailsActivity activity;

	public DesignActionClickListener(DesignDetailsActivity c) {
		this.activity = c;
	}

	@Override
	public void onClick(View v) {
		activity.handleDesignAction();
	}
}

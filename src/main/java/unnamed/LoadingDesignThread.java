/*
 * Steps forward one design, stopping at index DESIGN_COUNT - 1 = 5, has the activity load it, then
 * dismisses the loading dialog.
 */
package unnamed;

import com.WarraichApps.Islamic.Names.util.AppConstants;

class LoadingDesignThread extends Thread {
	final LoadingDesignClickListener cl;

	LoadingDesignThread(LoadingDesignClickListener c) {
		this.cl = c;
	}

	@Override
	public void run() {
		if (cl.activity.currentDesignId < AppConstants.DESIGN_COUNT - 1) {
			cl.activity.currentDesignId++;
		}
		cl.activity.loadDesign();
		cl.activity.hideLoading();
	}
}

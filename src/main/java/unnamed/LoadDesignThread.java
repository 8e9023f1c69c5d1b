package unnamed;

import com.WarraichApps.Islamic.Names.DesignDetailsActivity;

class LoadDesignThread extends Thread {
	final LoadDesignClickListener cl;

	LoadDesignThread(LoadDesignClickListener c) {
		this.cl = c;
	}

	@Override
	public void run() {
		DesignDetailsActivity.loadDesign(cl.activity);
		// Called from this background thread once loadDesign returns.
		cl.activity.hideLoading();
	}
}

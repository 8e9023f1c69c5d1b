package unnamed;

import com.WarraichApps.Islamic.Names.DesignDetailsActivity;

class LoadingThread extends Thread {
	final LoadingClickListener cl;

	LoadingThread(LoadingClickListener c) {
		this.cl = c;
	}

	@Override
	public void run() {
		if (cl.activity.currentDesignId > 0) {
			cl.activity.currentDesignId--;
		}
		DesignDetailsActivity.loadDesign(cl.activity);
		cl.activity.hideLoading();
	}
}

/*
 * Runs loadDesign on its own thread, then hides the loading indicator once loadDesign returns.
 */
package unnamed;

class LoadDesignThread extends Thread {
	final LoadDesignClickListener cl;

	LoadDesignThread(LoadDesignClickListener c) {
		this.cl = c;
	}

	@Override
	public void run() {
		cl.activity.loadDesign();
		cl.activity.hideLoading();
	}
}

/*
 * Steps back one design, stopping at 0, reloads it and dismisses the loading dialog.
 */
package unnamed;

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
		cl.activity.loadDesign();
		cl.activity.hideLoading();
	}
}

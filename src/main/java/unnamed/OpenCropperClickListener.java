/*
 * Opens the cropping screen for the design being shown, passing along the activity's
 * selectedDesignImageName as an intent extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.WarraichApps.Islamic.Names.CroperActivity;
import com.WarraichApps.Islamic.Names.DesignDetailsActivity;

public class OpenCropperClickListener implements View.OnClickListener {

	final DesignDetailsActivity activity;

	public OpenCropperClickListener(DesignDetailsActivity c) {
		this.activity = c;
	}

	@Override
	public void onClick(View v) {
		Intent crop = new Intent(activity, CroperActivity.class);
		// Extras are read back by key, so this key string must match the one the cropper reads.
		crop.putExtra("selectedDesignImageName", activity.selectedDesignImageName);
		activity.startActivity(crop);
	}
}

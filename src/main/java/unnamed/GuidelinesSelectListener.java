/*
 * Passes the selected spinner position straight to the crop view as its guidelines setting. The
 * order of the spinner's items must therefore match the values the crop view expects.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.WarraichApps.Islamic.Names.CroperActivity;
import com.edmodo.cropper.CropImageView;

public class GuidelinesSelectListener implements AdapterView.OnItemSelectedListener {

	private final CropImageView cropView;

	final CroperActivity activity;

	public GuidelinesSelectListener(
			final CroperActivity c,
			final CropImageView cropImageView) {

		this.activity = c;
		cropView = cropImageView;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, final View view,
			final int position, long id) {
		cropView.setGuidelines(position);
	}

	/**
	 * Clearing the selection leaves the current guidelines unchanged.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}

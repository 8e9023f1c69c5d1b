/*
 * Links the fixed-ratio checkbox to the crop view and the two aspect seek bars. Checking it makes
 * the crop view hold a fixed aspect ratio and enables both bars. Unchecking it frees the ratio and
 * disables them, so the bars only matter while the ratio is fixed.
 */
package unnamed;

import android.widget.CompoundButton;
import android.widget.SeekBar;

import com.WarraichApps.Islamic.Names.CroperActivity;
import com.edmodo.cropper.CropImageView;

public class AspectRatioToggleListener implements CompoundButton.OnCheckedChangeListener {

	private final CropImageView cropView;
	private final SeekBar widthSeekBar;
	private final SeekBar heightSeekBar;
	final CroperActivity activity;

	public AspectRatioToggleListener(
			CroperActivity c,
			CropImageView cropImageView,
			SeekBar widthSeek,
			SeekBar heightSeek) {
		this.activity = c;
		cropView = cropImageView;
		widthSeekBar = widthSeek;
		heightSeekBar = heightSeek;
	}

	/**
	 * Toggles whether the aspect ratio is fixed.
	 */
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

		cropView.setFixedAspectRatio(isChecked);

		// Enable the seekbars only while the aspect ratio is fixed
		if (isChecked) {
			widthSeekBar.setEnabled(true);
			heightSeekBar.setEnabled(true);

		} else {
			// Disabling leaves the bars' positions and the ratio stored on the activity as they
			// were, so checking again resumes with them.
			widthSeekBar.setEnabled(false);
			heightSeekBar.setEnabled(false);
		}
	}
}

package unnamed;

import android.widget.SeekBar;
import android.widget.TextView;

import com.WarraichApps.Islamic.Names.CroperActivity;
import com.edmodo.cropper.CropImageView;

public class AspectHeightSeekListener implements SeekBar.OnSeekBarChangeListener {

	private final CropImageView cropView;
	private final TextView valueLabel;

	final CroperActivity activity;

	public AspectHeightSeekListener(final CroperActivity c,
			final CropImageView cropImageView,
			final TextView heightValueText) {

		this.activity = c;
		cropView = cropImageView;
		valueLabel = heightValueText;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		try {
			cropView.setAspectRatio(activity.getAspectRatioX(), progress);
			// Stored on the activity only once the crop view takes it, so that the width listener
			// pairs its own value with this height.
			activity.setAspectRatioY(progress);
			// Reached only if setAspectRatio did not throw; otherwise the label keeps its old
			// number, as does the stored height.
			valueLabel.setText(" " + progress);
		} catch (IllegalArgumentException e) {
			// Do nothing for now
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}
}

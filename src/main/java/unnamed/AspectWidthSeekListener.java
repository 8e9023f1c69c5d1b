package unnamed;

import android.widget.SeekBar;
import android.widget.TextView;

import com.WarraichApps.Islamic.Names.CroperActivity;
import com.edmodo.cropper.CropImageView;

public class AspectWidthSeekListener implements SeekBar.OnSeekBarChangeListener {

	private final CropImageView cropView;
	private final TextView valueLabel;

	final CroperActivity activity;

	public AspectWidthSeekListener(
			CroperActivity c,
			CropImageView cropImageView,
			TextView widthValueText) {

		this.activity = c;
		cropView = cropImageView;
		valueLabel = widthValueText;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		try {
			cropView.setAspectRatio(progress, activity.getAspectRatioY());
			// Stored on the activity only once the crop view takes it, so that the height listener
			// pairs its own value with this width.
			activity.setAspectRatioX(progress);
			// Reached only if setAspectRatio did not throw; otherwise the label keeps its old
			// number, as does the stored width.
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

/*
 * Lets the user crop one design from the assets and share the crop. onCreate decodes the asset
 * named by the intent extra into the CropImageView and disables both seekbars. It then gives this
 * activity and that view to listeners on the ratio toggle, the seekbars, the guidelines spinner
 * and the share button. The ratio starts at 10:10 and, like croppedImage and saveImage, is public.
 */
package com.WarraichApps.Islamic.Names;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.ToggleButton;

import com.edmodo.cropper.CropImageView;

import java.io.IOException;

import unnamed.AspectHeightSeekListener;
import unnamed.AspectRatioToggleListener;
import unnamed.AspectWidthSeekListener;
import unnamed.GuidelinesSelectListener;
import unnamed.MediaScanLogListener;
import unnamed.ShareImageClickListener;

// Crops the design named by the "selectedDesignImageName" extra and shares the crop.
public class CroperActivity extends Activity {

	/**
	 * Filled by the share action; the share test expects it to equal the bitmap then shown in
	 * imageView2.
	 */
	public Bitmap croppedImage;

	// Equal to the seekbars' starting progress in the layout.
	private int aspectRatioX = 10;
	private int aspectRatioY = 10;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_croper);
		CropImageView cropImageView = findViewById(R.id.cropImageView);
		SeekBar widthSeekBar = findViewById(R.id.widthSeekBar);
		SeekBar heightSeekBar = findViewById(R.id.heightSeekBar);
		// Disabled while the ratio is free, as the toggle listener keeps them.
		widthSeekBar.setEnabled(false);
		heightSeekBar.setEnabled(false);

		// decodeAsset returns null when opening the asset throws IOException. The extra holds a
		// path such as designs/1.png, as the crop test checks.
		cropImageView.setImageBitmap(DesignDetailsActivity.decodeAsset(this, getIntent().getStringExtra("selectedDesignImageName")));
		((ToggleButton) findViewById(R.id.fixedRatioToggle)).setOnCheckedChangeListener(
				new AspectRatioToggleListener(this, cropImageView, widthSeekBar, heightSeekBar));
		// The tests expect each label to read a space and then the value, and progress 0 to be
		// applied as 1, so no side of the ratio is zero.
		widthSeekBar.setOnSeekBarChangeListener(new AspectWidthSeekListener(this, cropImageView,
				findViewById(R.id.widthValueText)));
		heightSeekBar.setOnSeekBarChangeListener(new AspectHeightSeekListener(this, cropImageView,
				findViewById(R.id.heightValueText)));
		((Spinner) findViewById(R.id.guidelinesSpinner)).setOnItemSelectedListener(
				new GuidelinesSelectListener(this, cropImageView));
		findViewById(R.id.shareButton).setOnClickListener(new ShareImageClickListener(this, cropImageView));
	}

	public int getAspectRatioX() {
		return aspectRatioX;
	}

	public int getAspectRatioY() {
		return aspectRatioY;
	}

	public void setAspectRatioX(int x) {
		aspectRatioX = x;
	}

	public void setAspectRatioY(int y) {
		aspectRatioY = y;
	}

	/**
	 * Timestamped names keep saves made in different milliseconds from overwriting each other. The
	 * file is a quality-90 JPEG in the public Pictures folder.
	 */
	public String saveImage(Bitmap bitmap) throws IOException {
		String path = DesignDetailsActivity.savePicture(bitmap, Bitmap.CompressFormat.JPEG,
				"crop_" + System.currentTimeMillis() + ".jpg");
		// scanFile works asynchronously, so the path is returned before MediaScanLogListener is
		// called.
		MediaScannerConnection.scanFile(this, new String[] { path }, null,
				new MediaScanLogListener(this, path));
		return path;
	}
}

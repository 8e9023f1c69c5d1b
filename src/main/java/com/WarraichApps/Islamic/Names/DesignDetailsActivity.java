/*
 * Browses the PNG designs in assets/designs one at a time and lets the user save or crop the shown
 * one. Previous, Next and Reload each go through a listener. The tests show Next putting up a
 * "Loading..." dialog, and the thread classes change currentDesignId off the UI thread, call
 * loadDesign, then hideLoading. loadDesign decodes designs/<id>.png there and posts a
 * ShowDesignPageRunnable, after which the tests expect the title "Page # <id>". The id is kept
 * under the preference selectedDesignId and read back in onCreate.
 */
package com.WarraichApps.Islamic.Names;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import ads.Interstitial;
import unnamed.DesignActionClickListener;
import unnamed.DesignScanLogListener;
import unnamed.LoadDesignClickListener;
import unnamed.LoadingClickListener;
import unnamed.LoadingDesignClickListener;
import unnamed.OpenCropperClickListener;
import unnamed.ShowDesignPageRunnable;

// Shows the designs in assets/designs one at a time.
public class DesignDetailsActivity extends Activity {

	public ImageView designImageView;
	/**
	 * Index from 0 to DESIGN_COUNT - 1 of the shown design; the loading threads change it off the
	 * UI thread.
	 */
	public int currentDesignId;
	/**
	 * Asset path of the last loaded design, for example designs/1.png for id 1, which the cropper
	 * receives as its extra.
	 */
	public String selectedDesignImageName;

	/**
	 * Only the latest dialog is kept, and it starts as null, so hideLoading needs an earlier show
	 * call.
	 */
	private ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_design_details);
		designImageView = findViewById(R.id.designImageView);

		findViewById(R.id.previousButton).setOnClickListener(new LoadingClickListener(this));
		findViewById(R.id.nextButton).setOnClickListener(new LoadingDesignClickListener(this));
		findViewById(R.id.saveButton).setOnClickListener(new DesignActionClickListener(this));
		findViewById(R.id.cropButton).setOnClickListener(new OpenCropperClickListener(this));
		View reloadButton = findViewById(R.id.reloadButton);
		reloadButton.setOnClickListener(new LoadDesignClickListener(this));

		// Opens the design shown last, the first one when none was stored.
		currentDesignId = Integer.parseInt(getPreferences(MODE_PRIVATE).getString("selectedDesignId", "0"));
		// The first page loads through the same listener, dialog included, as a user's press of
		// Reload.
		reloadButton.performClick();
	}

	// Runs on the calling background thread.
	public void loadDesign() {
		selectedDesignImageName = "designs/" + currentDesignId + ".png";
		// Decoding happens on the calling thread; only the view update is posted to the UI thread.
		runOnUiThread(new ShowDesignPageRunnable(this, decodeAsset(this, selectedDesignImageName)));
	}

	// The image in assets under this name, or null.
	static Bitmap decodeAsset(Activity activity, String name) {
		try {
			InputStream in = activity.getAssets().open(name);
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			in.close();
			return bitmap;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	public void showLoading(boolean cancelable) {
		showLoadingWithMessage(cancelable, null);
	}

	public void showLoadingWithMessage(boolean cancelable, String message) {
		// An indeterminate dialog with no title; cancelable lets Back dismiss it.
		progressDialog = ProgressDialog.show(this, null, message, true, cancelable);
	}

	// Also called from a background thread: the dialog dismisses itself on its own thread.
	public void hideLoading() {
		progressDialog.dismiss();
	}

	public void setKey(String key, String value) {
		getPreferences(MODE_PRIVATE).edit().putString(key, value).apply();
	}

	public void updateScreenTitle(String title) {
		setTitle(title);
	}

	public void showInterstitialAd() {
		Interstitial.show(this);
	}

	// The Save button's action.
	public void handleDesignAction() {
		try {
			// The cast needs a design to be shown already, so that the view holds a
			// BitmapDrawable.
			Bitmap design = ((BitmapDrawable) designImageView.getDrawable()).getBitmap();
			// Named by id, so saving the same design again replaces design_<id>.png, unlike the
			// timestamped crops.
			String path = savePicture(design, Bitmap.CompressFormat.PNG, "design_" + currentDesignId + ".png");
			MediaScannerConnection.scanFile(this, new String[] { path }, null,
					new DesignScanLogListener(this, path));
			Toast.makeText(this, "Saved to " + path, Toast.LENGTH_LONG).show();
		} catch (IOException e) {
			e.printStackTrace();
			Toast.makeText(this, "Saving failed", Toast.LENGTH_LONG).show();
		}
	}

	// Returns the path of the file written into the public Pictures folder.
	static String savePicture(Bitmap bitmap, Bitmap.CompressFormat format, String fileName) throws IOException {
		File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		// The result of mkdirs is ignored; a folder that can't be made shows up as an IOException
		// from FileOutputStream.
		dir.mkdirs();
		File file = new File(dir, fileName);
		FileOutputStream out = new FileOutputStream(file);
		// Quality 90 matters for JPEG only; PNG is lossless and ignores it.
		bitmap.compress(format, 90, out);
		out.close();
		return file.getPath();
	}
}

/*
 * Robolectric tests that drive both activities through their real layouts and listeners. Before
 * each test, launch starts the app from the package's launch intent and waits out the first load.
 * click presses a button and then idles the main looper until the loading dialog is gone, because
 * each design loads on a background thread that posts back to that looper. A design is told apart
 * by its top-left pixel, checked against COLOURS, and by its "Page # n" title. Cropper tests
 * follow the intent recorded for the Crop button into a real CroperActivity and read CropImageView
 * fields by reflection.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.WarraichApps.Islamic.Names.CroperActivity;
import com.WarraichApps.Islamic.Names.DesignDetailsActivity;
import com.WarraichApps.Islamic.Names.R;
import com.edmodo.cropper.CropImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileInputStream;

import ads.Interstitial;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	// The colours of assets/designs/0.png to 5.png.
	static final int[] COLOURS = { 0xffc82828, 0xff28963c, 0xff2850c8, 0xffe6b41e, 0xff8c3caa, 0xff1ea0aa };

	DesignDetailsActivity activity;

	/**
	 * Builds whatever activity class the intent names, runs it through Robolectric's setup
	 * lifecycle, and returns it.
	 */
	static Activity start(Intent intent) throws Exception {
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class), intent).setup().get();
	}

	// Starts the app as a launcher does.
	@Before
	public void launch() throws Exception {
		activity = (DesignDetailsActivity) start(RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
		// click(0) presses nothing and only waits, so the load started by onCreate finishes.
		click(0);
	}

	// Clicks the button (none for 0), then runs what the loading thread posts until the dialog goes.
	void click(int button) throws Exception {
		if (button != 0) {
			activity.findViewById(button).performClick();
		}
		// Up to 500 rounds of 10 ms, about 5 seconds, before the assertion below fails.
		for (int i = 0; i < 500 && ShadowDialog.getLatestDialog().isShowing(); i++) {
			Thread.sleep(10);
			// Idling runs the work the loading thread posted to the main looper.
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	void assertShows(int design) {
		assertEquals("Page # " + design, activity.getTitle().toString());
		// Pixel (0,0) holds the design's colour and so tells which asset is shown.
		assertEquals(COLOURS[design], ((BitmapDrawable) activity.designImageView.getDrawable()).getBitmap().getPixel(0, 0));
	}

	@Test
	public void startOpensTheFirstDesignThenTheStoredOne() throws Exception {
		assertShows(0);
		click(R.id.nextButton);
		// Next has stored id 1, so a second launch must read it back and open design 1.
		launch();
		assertShows(1);
	}

	@Test
	public void nextShowsLoadingThenMovesOnButNotPastTheLast() throws Exception {
		// Clicked without waiting, so the dialog can be checked while it is still up.
		activity.findViewById(R.id.nextButton).performClick();
		assertEquals("Loading...", shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage());
		click(0);
		assertShows(1);
		// Jumps to the last index; Next must then stay at 5.
		activity.currentDesignId = 5;
		click(R.id.nextButton);
		assertShows(5);
	}

	@Test
	public void previousMovesBackButNotBeforeTheFirst() throws Exception {
		activity.currentDesignId = 1;
		click(R.id.previousButton);
		assertShows(0);
		click(R.id.previousButton);
		assertEquals(0, activity.currentDesignId);
	}

	@Test
	public void reloadShowsTheCurrentDesignAgain() throws Exception {
		activity.currentDesignId = 4;
		click(R.id.reloadButton);
		assertShows(4);
	}

	@Test
	public void interstitialShowsOnDesigns0And5() throws Exception {
		// The check for design d sees only the toasts from showing design d-1. So true at d=1
		// means design 0 showed the ad, and false means designs 1 to 4 didn't. The check after the
		// loop covers design 5.
		for (int design = 1; design <= 5; design++) {
			assertEquals(design == 1, ShadowToast.showedToast(Interstitial.TEXT));
			ShadowToast.reset();
			click(R.id.nextButton);
		}
		assertTrue(ShadowToast.showedToast(Interstitial.TEXT));
	}

	@Test
	public void saveWritesTheDesignUnderPictures() throws Exception {
		activity.findViewById(R.id.saveButton).performClick();
		// The file name comes from the id, so the first design saves as design_0.png.
		String saved = Environment.getExternalStoragePublicDirectory("Pictures") + "/design_0.png";
		assertEquals(COLOURS[0], BitmapFactory.decodeFile(saved).getPixel(0, 0));
		assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved));
	}

	CroperActivity cropper;

	void openCropper() throws Exception {
		activity.findViewById(R.id.cropButton).performClick();
		// Robolectric only records the started intent, so the cropper is built from it here.
		cropper = (CroperActivity) start(shadowOf(activity).getNextStartedActivity());
	}

	View view(int id) {
		return cropper.findViewById(id);
	}

	@Test
	public void cropOpensTheCropperOnTheShownDesign() throws Exception {
		click(R.id.nextButton);
		openCropper();
		assertEquals("designs/1.png", cropper.getIntent().getStringExtra("selectedDesignImageName"));
		// mBitmap is read by reflection from the library view's field.
		Bitmap shown = ReflectionHelpers.getField(view(R.id.cropImageView), "mBitmap");
		assertEquals(COLOURS[1], shown.getPixel(0, 0));
	}

	String label(int id) {
		return ((TextView) view(id)).getText().toString();
	}

	Object overlay(String field) {
		return ReflectionHelpers.getField(ReflectionHelpers.getField(view(R.id.cropImageView), "mCropOverlayView"), field);
	}

	@Test
	public void toggleFixesTheRatioAndEnablesTheSeekBars() throws Exception {
		openCropper();
		View width = view(R.id.widthSeekBar), height = view(R.id.heightSeekBar);
		// Both seekbars start disabled while the ratio is free.
		assertFalse(width.isEnabled() || height.isEnabled());
		view(R.id.fixedRatioToggle).performClick();
		assertTrue(width.isEnabled() && height.isEnabled() && (Boolean) overlay("mFixAspectRatio"));
		view(R.id.fixedRatioToggle).performClick();
		assertFalse(width.isEnabled() || height.isEnabled() || (Boolean) overlay("mFixAspectRatio"));
	}

	@Test
	public void seekBarsSetTheRatioAndRefuseZero() throws Exception {
		openCropper();
		// The label shows a space and then the ratio, " 10" at start.
		assertEquals(" " + cropper.getAspectRatioX(), label(R.id.widthValueText));
		view(R.id.fixedRatioToggle).performClick();
		((SeekBar) view(R.id.widthSeekBar)).setProgress(1);
		((SeekBar) view(R.id.heightSeekBar)).setProgress(2);
		assertEquals(" 2", label(R.id.heightValueText));
		Bitmap crop = ((CropImageView) view(R.id.cropImageView)).getCroppedImage();
		// Width 1 and height 2 give a crop about twice as tall as it is wide; 0.1 allows for
		// rounding.
		assertEquals(2.0, (double) crop.getHeight() / crop.getWidth(), 0.1);
		((SeekBar) view(R.id.widthSeekBar)).setProgress(0);
		// Progress 0 is shown and applied as 1, so the ratio never gets a zero side.
		assertEquals(" 1", label(R.id.widthValueText));
		assertEquals(1, overlay("mAspectRatioX"));
	}

	@Test
	public void spinnerSetsTheGuidelines() throws Exception {
		openCropper();
		Spinner spinner = (Spinner) view(R.id.guidelinesSpinner);
		// Position 1 is On Touch, and position 2 is expected to give guideline mode 2.
		assertEquals("On Touch", spinner.getItemAtPosition(1));
		spinner.setSelection(2);
		// Idling lets the spinner's posted selection callback run.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, overlay("mGuidelines"));
	}

	@Test
	public void shareSavesTheCropAndSendsIt() throws Exception {
		openCropper();
		view(R.id.shareButton).performClick();
		Bitmap crop = cropper.croppedImage;
		// Share keeps the crop in croppedImage and also shows it in imageView2.
		assertEquals(crop, ((BitmapDrawable) ((ImageView) view(R.id.imageView2)).getDrawable()).getBitmap());

		// The started activity is a chooser that wraps the ACTION_SEND intent in EXTRA_INTENT.
		Intent send = shadowOf(cropper).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND + " image/jpeg", send.getAction() + " " + send.getType());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Name Designs"));
		String saved = ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath();
		assertTrue(saved.startsWith(Environment.getExternalStoragePublicDirectory("Pictures") + "/"));
		assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved));
		// A JPEG file begins with the byte 0xff.
		assertEquals("JPEG", 0xff, new FileInputStream(saved).read());
		Bitmap decoded = BitmapFactory.decodeFile(saved);
		// Compared by size only, since JPEG compression changes pixel values.
		assertEquals(crop.getWidth() + "x" + crop.getHeight(), decoded.getWidth() + "x" + decoded.getHeight());
	}
}

/*
 * On click, crops the image, shows the result in the preview image view, saves it through the
 * activity and offers the saved file to other apps through a send chooser. The cropped bitmap is
 * stored on the activity, so the preview and saveImage work on the same object.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.WarraichApps.Islamic.Names.CroperActivity;
import com.WarraichApps.Islamic.Names.R;
import com.edmodo.cropper.CropImageView;

import java.io.File;

public class ShareImageClickListener implements View.OnClickListener {
	final CroperActivity activity;

	private final CropImageView cropView;

	public ShareImageClickListener(
			CroperActivity c,
			CropImageView cropImageView) {

		this.activity = c;
		cropView = cropImageView;
	}

	@Override
	public void onClick(View v) {

		activity.croppedImage = cropView.getCroppedImage();

		ImageView imageViewSelected = activity.findViewById(R.id.imageView2);
		imageViewSelected.setImageBitmap(activity.croppedImage);

		try {

			// Any failure from saving onward is caught, logged and told to the user; the preview
			// still shows the crop.
			final String savedImagePath = activity.saveImage(activity.croppedImage);

			// The string from saveImage is used as a file path and shared as a file URI. A null
			// path would make new File throw, which lands in the catch below.
			File imageFileToShare = new File(savedImagePath);

			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("image/jpeg");
			shareIntent.putExtra(Intent.EXTRA_STREAM,
					Uri.fromFile(imageFileToShare));

			// The same text fills both the text and title extras, so apps that read either one get
			// it.
			String shareText = "Sharing from " + activity.getString(R.string.app_name)
					+ " Android App. \nGoogle Play URL:https://play.google.com/store/apps/details?id=com.example.app";
			shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
			shareIntent.putExtra(Intent.EXTRA_TITLE, shareText);

			// The chooser makes the user pick the receiving app on each share instead of using a
			// default.
			activity.startActivity(Intent.createChooser(shareIntent, "Share via:"));
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(activity, "Sharing failed", Toast.LENGTH_LONG).show();
		}
	}
}

/*
 * Loads photos from content URIs at a size scaled to the display, rotates and flips bitmaps, draws
 * a collage panel into one bitmap, saves bitmaps as JPEG files and resizes collage child views to
 * match a frame view. The URI loaders share one path: a bounds-only decode reads the image size,
 * an inSampleSize is derived from it against the screen, decodeUri decodes again, and rotate turns
 * landscape input 90 degrees when asked. Errors are printed and turned into a null result rather
 * than thrown. Apart from two int constants used by flip, the class holds no state.
 */
package com.garnevan;

import android.app.Activity;
import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welrelin.libapp.R;
import com.view.ScaleImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class PCollageFuns {
	/**
	 * Values accepted by flip's type argument; any other value makes flip return null.
	 */
	public static final int FLIP_VERTICAL = 1;
	public static final int FLIP_HORIZONTAL = 2;

	public PCollageFuns() {
	}

	/**
	 * Opens the URI, decodes it with the given options and closes the stream in finally, even if
	 * decoding throws. With inJustDecodeBounds set, the returned bitmap is null and only
	 * options.outWidth and outHeight are filled; a null options decodes at full size.
	 */
	private static Bitmap decodeUri(ContentResolver cr, Uri uri,
			BitmapFactory.Options options) throws IOException {
		InputStream in = cr.openInputStream(uri);
		try {
			return BitmapFactory.decodeStream(in, null, options);
		} finally {
			if (in != null) {
				in.close();
			}
		}
	}

	/**
	 * Runs the capture on the activity's UI thread and waits for its picture; null when it fails.
	 */
	public static Bitmap captureOnUiThread(Activity mActivity, Callable<Bitmap> capture) {
		// Wrapping the Callable in a FutureTask lets the calling thread block on get() until the
		// UI thread has run it; an exception from the capture or an interruption comes back
		// through get() and becomes null.
		FutureTask<Bitmap> task = new FutureTask<Bitmap>(capture);
		mActivity.runOnUiThread(task);
		try {
			return task.get();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * get photo from uri
	 * 
	 * @param mActivity
	 * @param mImageCaptureUri
	 * @param isRotate
	 * @return
	 */
	public Bitmap getPhotoFromURI2(Activity mActivity, Uri mImageCaptureUri,
			boolean isRotate, int type) {
		// Two-pass decode aimed at the screen width divided by type, with an optional 90 degree
		// turn for landscape images; any error or OutOfMemoryError yields null.
		try {

			ContentResolver mContentResolver = mActivity.getContentResolver();
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			// This pass only measures: bm2 stays null here and the image size lands in options.
			Bitmap bm2 = decodeUri(mContentResolver, mImageCaptureUri, options);

			int imageHeight = options.outHeight;
			int imageWidth = options.outWidth;
			options.inJustDecodeBounds = false;
			// make sure image fill max screen

			DisplayMetrics metric = new DisplayMetrics();
			mActivity.getWindowManager().getDefaultDisplay().getMetrics(metric);

			// type divides the display width, so type 2 targets half the screen; type 0 throws
			// ArithmeticException, which the generic catch turns into null.
			int screen_w = metric.widthPixels / type;

			// A landscape image that will be rotated ends up as wide as it is now tall, so its
			// height is what gets compared with the target.
			if (isRotate && (imageWidth > imageHeight)) {
				imageWidth = imageHeight;
			}
			if (imageWidth > screen_w) {
				// calculate scale base on width
				float wScale = (float) imageWidth / screen_w;
				// Subtracting 0.3 before rounding pushes the sample size down, keeping the decoded
				// width nearer or above the target. Example: 3000 px against a 1080 target gives
				// 2.78, minus 0.3 is 2.48, rounded to 2, decoding at about 1500 px.
				options.inSampleSize = Math.round(wScale - (float) 0.3);

				// fix scale auto error
				if (options.inSampleSize == 3) {
					// A computed 3 becomes 2 or 4, since the decoder uses powers of two; 4 is
					// chosen only when the width is at least four times the target.
					if (imageWidth / 2 >= screen_w * 2) {
						options.inSampleSize = 4;
					} else {
						options.inSampleSize = 2;
					}
				}

				// get scaled bitmap
				bm2 = decodeUri(mContentResolver, mImageCaptureUri, options);
			} else {
				bm2 = decodeUri(mContentResolver, mImageCaptureUri, null);
			}

			// If rotate hits OutOfMemoryError it returns null, and the unrotated bitmap is
			// returned instead.
			if (isRotate) {
				Bitmap ro = rotate(mActivity, bm2);
				if (ro != null) {
					return ro;
				}
			}
			return bm2;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (NullPointerException e) {
			e.printStackTrace();
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached only through one of the catches; FileNotFoundException covers a URI that cannot
		// be opened.
		return null;
	}

	/**
	 * get photo from uri
	 * 
	 * @param mActivity
	 * @param mImageCaptureUri
	 * @param isRotate
	 * @return
	 */
	public Bitmap getPhotoFromURI(Activity mActivity, Uri mImageCaptureUri,
			boolean isRotate) {
		// Same two-pass decode as getPhotoFromURI2, but against the full display on both sides,
		// then upscales any result narrower than two thirds of the screen.
		try {

			ContentResolver mContentResolver = mActivity.getContentResolver();
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			Bitmap bm2 = decodeUri(mContentResolver, mImageCaptureUri, options);

			int imageHeight = options.outHeight;
			int imageWidth = options.outWidth;
			options.inJustDecodeBounds = false;
			// make sure image fill max screen

			DisplayMetrics metric = new DisplayMetrics();
			mActivity.getWindowManager().getDefaultDisplay().getMetrics(metric);

			int screen_w = metric.widthPixels;
			int screen_h = metric.heightPixels;

			// Swapping width and height makes the size checks use the rotated shape; isRotate is
			// cleared for portrait or square images so the rotate step later runs only for
			// landscape input.
			if (isRotate && (imageWidth > imageHeight)) {
				int wteam = imageWidth;
				imageWidth = imageHeight;
				imageHeight = wteam;
			} else {
				isRotate = false;
			}
			// Sampling starts when either side exceeds the screen, but the sample size comes from
			// width alone. Example: 1000x3000 on a 1080x1920 screen gives 0.93 minus 0.3, rounded
			// to 1, so it decodes at full size.
			if (imageWidth > screen_w || imageHeight > screen_h) {
				// calculate scale base on width
				float wScale = (float) imageWidth / screen_w;
				options.inSampleSize = Math.round(wScale - (float) 0.3);

				// fix scale auto error
				if (options.inSampleSize == 3) {
					// Both branches set 4, so any computed 3 becomes 4.
					if (imageWidth / 2 >= screen_w * 2) {
						options.inSampleSize = 4;
					} else {
						options.inSampleSize = 4;
					}
				}

				// get scaled bitmap
				bm2 = decodeUri(mContentResolver, mImageCaptureUri, options);
			} else {
				bm2 = decodeUri(mContentResolver, mImageCaptureUri, null);
			}

			if (isRotate) {
				Bitmap ro = rotate(mActivity, bm2);
				if (ro != null) {
					bm2 = ro;
				}
			}
			// Example: on a 1080 px wide screen the threshold is 720, so a 400x300 result is
			// scaled by 1.8 to 720x540.
			if (bm2.getWidth() < screen_w * 2 / 3) {
				int w = screen_w * 2 / 3;
				float x = (float) w / bm2.getWidth();
				int h = (int) (bm2.getHeight() * x);
				bm2 = Bitmap.createScaledBitmap(bm2, w, h, true);
			}
			return bm2;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (NullPointerException e) {
			e.printStackTrace();
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * get photo from uri
	 * 
	 * @param mActivity
	 * @param mImageCaptureUri
	 * @return
	 */
	public Bitmap getPhotoFromURICAM(Activity mActivity, Uri mImageCaptureUri) {
		// Like getPhotoFromURI with rotation always on for landscape input, then scales the result
		// to exactly the screen width, up or down, keeping its aspect ratio.
		try {

			ContentResolver mContentResolver = mActivity.getContentResolver();
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			Bitmap bm2 = decodeUri(mContentResolver, mImageCaptureUri, options);

			int imageHeight = options.outHeight;
			int imageWidth = options.outWidth;
			options.inJustDecodeBounds = false;
			// make sure image fill max screen

			DisplayMetrics metric = new DisplayMetrics();
			mActivity.getWindowManager().getDefaultDisplay().getMetrics(metric);

			int screen_w = metric.widthPixels;
			int screen_h = metric.heightPixels;

			// Fixed to true, so the following check decides rotation only from the image being
			// wider than tall.
			boolean isRotate = true;
			if (isRotate && (imageWidth > imageHeight)) {
				int wteam = imageWidth;
				imageWidth = imageHeight;
				imageHeight = wteam;
			} else {
				isRotate = false;
			}
			if (imageWidth > screen_w || imageHeight > screen_h) {
				// calculate scale base on width
				float wScale = (float) imageWidth / screen_w;
				options.inSampleSize = Math.round(wScale - (float) 0.3);

				// fix scale auto error
				if (options.inSampleSize == 3) {
					if (imageWidth / 2 >= screen_w * 2) {
						options.inSampleSize = 4;
					} else {
						options.inSampleSize = 4;
					}
				}

				// get scaled bitmap
				bm2 = decodeUri(mContentResolver, mImageCaptureUri, options);
			} else {
				bm2 = decodeUri(mContentResolver, mImageCaptureUri, null);
			}

			if (isRotate) {
				Bitmap ro = rotate(mActivity, bm2);
				if (ro != null) {
					bm2 = ro;
				}
			}

			// Example: a 540x720 decode on a 1080 px wide screen gives x = 2.0 and a 1080x1440
			// bitmap.
			int w = screen_w;
			float x = (float) w / bm2.getWidth();
			int h = (int) (bm2.getHeight() * x);
			bm2 = Bitmap.createScaledBitmap(bm2, w, h, true);

			return bm2;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (NullPointerException e) {
			e.printStackTrace();
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * combine layout panel to bitmap image
	 * 
	 * @param mActivity
	 * @param mainPanel
	 * @return
	 */
	public Bitmap combineImages(Activity mActivity, FrameLayout mainPanel,
			ScaleImageView frame) {
		Bitmap resuilt = null;
		Canvas c = null;
		// Falls back to the activity's panelc view when no panel is passed; if that lookup also
		// gives null, the second try fails on mainPanel and returns whatever resuilt holds then.
		if (mainPanel == null)
			try {
				mainPanel = (FrameLayout) mActivity.findViewById(R.id.panelc);
			} catch (NullPointerException e) {
				e.printStackTrace();
				return resuilt;
			} catch (OutOfMemoryError e) {

				e.printStackTrace();

				return resuilt;
			} catch (Exception e) {
				e.printStackTrace();
				return resuilt;
			}
		try {
			int width = 0;
			int height = 0;
			// The frame's current size wins over the panel's measured size, so the output matches
			// the visible frame; a zero width or height makes createBitmap throw, caught below,
			// giving null.
			if (frame != null) {
				width = frame.getWidth();
				height = frame.getHeight();
			} else {
				width = mainPanel.getMeasuredWidth();
				height = mainPanel.getMeasuredHeight();
			}

			resuilt = Bitmap.createBitmap(width, height,
					Bitmap.Config.ARGB_8888);
			c = new Canvas(resuilt);

			// Laying the panel out at the origin with the output size positions its children
			// before draw renders them onto the canvas.
			mainPanel.layout(0, 0, width, height);

			mainPanel.draw(c);

			// Caps the width at 1080 px keeping the aspect ratio; for example 1440x1920 becomes
			// 1080x1440.
			int max = 1080;
			if (resuilt.getWidth() > max) {

				float x = (float) max / resuilt.getWidth();
				int h = (int) (resuilt.getHeight() * x);
				resuilt = Bitmap.createScaledBitmap(resuilt, max, h, true);
			}

		} catch (NullPointerException e) {
			e.printStackTrace();
		} catch (OutOfMemoryError e) {

			e.printStackTrace();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		// If an error occurs after createBitmap, the partly drawn bitmap is still returned.
		return resuilt;
	}

	/**
	 * combine layout panel to bitmap image
	 * 
	 * @param mActivity
	 * @param mainPanel
	 * @return
	 */
	public Bitmap combineImages2(Activity mActivity, FrameLayout mainPanel) {
		Bitmap resuilt = null;
		try {
			// Copying the drawing cache keeps the bitmap valid after the cache is disabled on the
			// next line; a null cache makes the copy throw and the result stays null.
			mainPanel.setDrawingCacheEnabled(true);
			resuilt = Bitmap.createBitmap(mainPanel.getDrawingCache());
			mainPanel.setDrawingCacheEnabled(false);
		} catch (NullPointerException e) {
			e.printStackTrace();

		} catch (OutOfMemoryError e) {

			e.printStackTrace();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		return resuilt;
	}

	/**
	 * 
	 * @param mActivity
	 * @param path
	 * @param patchShort
	 * @param fileName
	 * @param bitmap
	 * @param tvwPatch
	 * @return
	 */
	public Uri saveToSdCard(Activity mActivity, String path,
			String patchShort, String fileName, Bitmap bitmap,
			TextView tvwPatch) {
		// Ensures DCIM/Camera exists on external storage, then writes the bitmap as JPEG at
		// quality 100 into path/fileName and passes the file to FileManager.scanFile.
		fixMediaDir();

		File dir = new File(path);
		dir.mkdirs();
		File f = new File(dir, fileName);
		Uri uri;
		try {
			FileOutputStream fOut = new FileOutputStream(f);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
			fOut.flush();
			fOut.close();

			// path and fileName are joined with no separator, so path must end with one for the
			// scanned name to match the written file.
			FileManager.scanFile(mActivity, path + fileName);
			uri = Uri.fromFile(f);
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure while writing or scanning gives a null URI.
			uri = null;
		}

		return uri;
	}

	/**
	 * Creates only the Camera folder under DCIM when absent; mkdir does not create a missing DCIM,
	 * and its result is ignored.
	 */
	public void fixMediaDir() {
		File sdcard = Environment.getExternalStorageDirectory();
		if (sdcard != null) {
			File dcim = new File(sdcard, "DCIM");
			if (dcim != null) {
				File camera = new File(dcim, "Camera");
				// checking if the camera folder exists or not if this does not
				// exists it will create this
				if (camera.exists()) {

				} else {
					camera.mkdir();
				}

			}
		}

	}

	/**
	 * Builds a name from the current time. Example: 5 March at 14:07:09 gives "photo 52
	 * 14-7-9.jpg", since Calendar.MONTH counts from 0 and fields are not zero-padded.
	 */
	public static final String getfileName() {

		Calendar now = Calendar.getInstance();
		int month = now.get(Calendar.MONTH);
		int day = now.get(Calendar.DAY_OF_MONTH);
		int hour = now.get(Calendar.HOUR_OF_DAY);
		int minutes = now.get(Calendar.MINUTE);
		int sec = now.get(Calendar.SECOND);

		return "photo " + day + month + " " + hour + "-" + minutes + "-" + sec
				+ ".jpg";
	}

	/**
	 * flip bitmap
	 * 
	 * @param src
	 * @param type
	 *            FLIP_VERTICAL-FLIP_HORIZONTAL
	 * @return bitmap flipped
	 */
	public static Bitmap flip(Bitmap src, int type) {
		// create new matrix for transformation
		Matrix matrix = new Matrix();
		// if vertical
		if (type == FLIP_VERTICAL) {
			// y = y * -1
			matrix.preScale(1.0f, -1.0f);
		}
		// if horizonal
		else if (type == FLIP_HORIZONTAL) {
			// x = x * -1
			matrix.preScale(-1.0f, 1.0f);
			// unknown type
		} else {
			// Any other type returns null without touching src; otherwise the negative scale
			// mirrors the image into a new bitmap of the same size.
			return null;
		}

		// return transformed image
		return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(),
				matrix, true);
	}

	/**
	 * Rotates 90 degrees clockwise into a new bitmap with width and height swapped; on
	 * OutOfMemoryError it shows a toast and returns null, which the URI loaders treat as keeping
	 * the original.
	 */
	public static Bitmap rotate(Activity mActivity, Bitmap mBitmap) {
		Bitmap bitmap;
		try {
			// Setting post rotate to 90
			Matrix mtx = new Matrix();
			mtx.postRotate(90);
			// Rotating Bitmap
			bitmap = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(),
					mBitmap.getHeight(), mtx, true);
		} catch (OutOfMemoryError ex) {
			Toast.makeText(mActivity, "Out Of Memory Error", Toast.LENGTH_LONG)
					.show();
			bitmap = null;
		}
		return bitmap;
	}

	/**
	 * Same as rotate but by deg degrees; an angle that is not a multiple of 90 gives a larger
	 * bitmap covering the rotated bounds.
	 */
	public static Bitmap rotate(Activity mActivity, Bitmap mBitmap, int deg) {
		Bitmap bitmap;
		try {
			Matrix mtx = new Matrix();
			mtx.postRotate(deg);
			// Rotating Bitmap
			bitmap = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(),
					mBitmap.getHeight(), mtx, true);
		} catch (OutOfMemoryError ex) {
			Toast.makeText(mActivity, "Out Of Memory Error", Toast.LENGTH_LONG)
					.show();
			bitmap = null;
		}
		return bitmap;
	}

	// =====================support auto fix frame layout
	// ===============================
	public void refreshFrame(FrameLayout mainPanel, FrameLayout panel,
			ScaleImageView frame, List<View> listItem, ImageView overlay,
			ImageView border) {
		// Nothing changes when frame is null. Otherwise mainPanel, centred in a RelativeLayout
		// parent, and panel both take the frame's declared layout size, while items, overlay and
		// border take the frame's current pixel size.
		if (frame == null) {

		} else {
			// relativeLayout fix auto collage
			RelativeLayout.LayoutParams viewParamsR = new RelativeLayout.LayoutParams(
					frame.getLayoutParams().width,
					frame.getLayoutParams().height);
			// -1 is RelativeLayout.TRUE, which switches the rule on.
			viewParamsR.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
			// end relativeLayout fix

			FrameLayout.LayoutParams viewParams = new FrameLayout.LayoutParams(
					frame.getLayoutParams().width,
					frame.getLayoutParams().height);

			if (mainPanel != null) {
				mainPanel.setLayoutParams(viewParamsR);
			}
			if (panel != null) {
				panel.setLayoutParams(viewParams);
			}

			// set size photo based on size frame after fix
			viewParams = new FrameLayout.LayoutParams(frame.getWidth(),
					frame.getHeight());
			// One params object is shared by every item other than the frame, and by overlay and
			// border; the frame is skipped so its own size is not overwritten.
			if (listItem != null && listItem.size() > 0) {
				for (View img : listItem) {
					if (!img.equals(frame)) {
						img.setLayoutParams(viewParams);
					}

				}
			}

			if (overlay != null) {
				overlay.setLayoutParams(viewParams);
			}

			if (border != null) {
				border.setLayoutParams(viewParams);
			}
			// ===========end set size photo based on size frame after fix
		}
	}

	/**
	 * Gives mainPanel the frame's declared size and each other item a fresh params object with the
	 * frame's current size; unlike the first overload, a null listItem throws
	 * NullPointerException.
	 */
	public void refreshFrame(FrameLayout mainPanel, ScaleImageView frame,
			List<View> listItem) {
		if (mainPanel == null || frame == null) {
			// do nothing

		} else {
			frame.clearAnimation();
			FrameLayout.LayoutParams viewParams = new FrameLayout.LayoutParams(
					frame.getLayoutParams().width,
					frame.getLayoutParams().height);
			mainPanel.setLayoutParams(viewParams);

			// set size photo based on size frame after fix
			for (View img : listItem) {
				if (!img.equals(frame)) {
					viewParams = new FrameLayout.LayoutParams(frame.getWidth(),
							frame.getHeight());
					img.setLayoutParams(viewParams);

				}

			}
			// ===========end set size photo based on size frame after fix
		}
	}

	/**
	 * Same steps as the ScaleImageView overload, for a plain ImageView frame.
	 */
	public void refreshFrame(FrameLayout mainPanel, ImageView frame,
			List<View> listItem) {
		if (mainPanel == null || frame == null) {
			// do nothing

		} else {
			frame.clearAnimation();
			FrameLayout.LayoutParams viewParams = new FrameLayout.LayoutParams(
					frame.getLayoutParams().width,
					frame.getLayoutParams().height);
			mainPanel.setLayoutParams(viewParams);

			// set size photo based on size frame after fix
			for (View img : listItem) {
				if (!img.equals(frame)) {
					viewParams = new FrameLayout.LayoutParams(frame.getWidth(),
							frame.getHeight());
					img.setLayoutParams(viewParams);

				}

			}
			// ===========end set size photo based on size frame after fix
		}
	}

	// ==================end support auto fix frame layout
	// ====================================

	public static int exifToDegrees(int exifOrientation) {
		// Maps the three EXIF rotation orientations to clockwise degrees for rotate(Activity,
		// Bitmap, int); any other value, including flips and undefined, gives 0.
		int rotateAngleX = 0;
		if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
			rotateAngleX = 90;
		} else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
			rotateAngleX = 180;
		} else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
			rotateAngleX = 270;
		}
		return rotateAngleX;
	}

	/**
	 * Single-method callback that receives a progress message string.
	 */
	public interface CombineImageListener {

		/**
		 * combine image
		 * 
		 * @param message
		 */
		public void onProgress(String message);
	}

}

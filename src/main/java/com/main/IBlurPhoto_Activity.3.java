package com.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView.ScaleType;
import android.widget.Toast;
import android.widget.ToggleButton;
import com.lornerex.CommonStore;
import com.welrelin.libgrid.R;
import com.data.ComonApp;
import com.dialog.Dialog_Confirm;
import com.garnevan.FileManager;
import com.garnevan.MainActivityFuns;
import com.garnevan.PCollageFuns;
import com.garnevan.SPref;
import com.mobeta.android.dslv.DragSortListView;
import com.touchs.MoveGesture;
import com.touchs.RotateGesture;
import com.view.MyPhoto;
import com.view.imagezoom.ImageZoom;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

public class IBlurPhoto_Activity extends Activity implements
        View.OnTouchListener, View.OnClickListener {
    // Photos
    public ScaleGestureDetector mScaleControl;
    public MoveGesture mMoveControl;
    public RotateGesture mRotateControl;
    public MyPhoto curentImg;
    public List<View> listItem = new ArrayList<View>();// Support Adapter Layer
    public ToggleButton tbHideLayer;
    public FrameLayout panel;
    int isFrameSelected;
    public Uri mImageCaptureUri;
    public boolean isSave;
    int screen_w;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Request codes come in pairs: x0 loads through ImageFileAsync(0) and x1 through
                // ImageFileAsync(1). pickFromFile sends base + index, where index 1 means an added
                // photo.
                case 170:
                    if (data != null) {
                        final String single_path = data
                                .getStringExtra("single_path");
                        if (single_path != null && single_path.equals(""))
                            mImageCaptureUri = data.getData();
                        else
                            mImageCaptureUri = Uri.parse("file://"
                                    + single_path);
                        new ImageFileAsync(0).execute(0);
                    }
                    break;
                case 171:
                    if (data != null) {
                        final String single_path = data
                                .getStringExtra("single_path");
                        if (single_path != null && single_path.equals(""))
                            mImageCaptureUri = data.getData();
                        else
                            mImageCaptureUri = Uri.parse("file://"
                                    + single_path);
                        new ImageFileAsync(1).execute(0);
                    }
                    break;
                case 180:
                    if (data != null)
                        mImageCaptureUri = data.getData();
                    else
                        Toast.makeText(getBaseContext(),
                                "Cannot use this image, Please try agian.",
                                Toast.LENGTH_LONG).show();
                    new ImageFileAsync(0).execute(0);
                    break;
                case 181:
                    if (data != null)
                        mImageCaptureUri = data.getData();
                    else
                        Toast.makeText(getBaseContext(),
                                "Cannot use this image, Please try agian.",
                                Toast.LENGTH_LONG).show();
                    new ImageFileAsync(1).execute(0);
                    break;
                // The camera or crop result is not read from the intent; the image is expected in
                // the shared temp.jpg under ComonApp.SDCARD_TEMP_FILE, and nothing loads if
                // storage is not mounted.
                case 190:
                    if (Environment.getExternalStorageState().equals(
                            Environment.MEDIA_MOUNTED)) {
                        final File file = new File(ComonApp.SDCARD_TEMP_FILE
                                + "temp.jpg");
                        mImageCaptureUri = Uri.fromFile(file);
                        new ImageFileAsync(0).execute(0);
                    }
                    break;
                case 191:
                    if (Environment.getExternalStorageState().equals(
                            Environment.MEDIA_MOUNTED)) {
                        final File file = new File(ComonApp.SDCARD_TEMP_FILE
                                + "temp.jpg");
                        mImageCaptureUri = Uri.fromFile(file);
                        new ImageFileAsync(1).execute(0);
                    }
                    break;
                // Codes 1 and 11 carry no Uri here, so loading relies on mImageCaptureUri having
                // been set before the request went out.
                case 1:
                    new ImageFileAsync(0).execute(0);
                    break;
                case 11:
                    new ImageFileAsync(1).execute(0);
                    break;

            }
        }
    }

    /**
     * The camera is told to write to Android/temp/temp.jpg on external storage, and
     * mImageCaptureUri is set before the camera starts. That way the result handler can load the
     * image even when the returned intent has no data.
     */
    private void pickFromCamera(int REQUEST_CODE) {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        File root = new File(Environment.getExternalStorageDirectory()
                .toString() + "/" + "Android" + "/");
        root.mkdirs();
        File temp = new File(Environment.getExternalStorageDirectory()
                .toString() + "/" + "Android" + "/temp/");
        temp.mkdirs();
        mImageCaptureUri = Uri.fromFile(new File(Environment
                .getExternalStorageDirectory(), "Android" + "/temp/"
                + "temp.jpg"));
        intent.putExtra("output", mImageCaptureUri);
        try {
            intent.putExtra("return-data", true);
            startActivityForResult(intent, REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }

    }

    private void pickFromFile(boolean isAddnewPhoto) {
        int index = 0;
        // The saved preference picks the method: 180 uses a chooser, 190 uses pick-with-crop, and
        // anything else (170 by default) goes straight to MainActivityFuns.PickPhotoByMS.
        int _sel = pref.getInt("KEY_METHOD_SELECTPHOTO", 170);
        // Adding a new photo always takes the crop path and ignores the saved preference.
        if (isAddnewPhoto) {
            index = 1;
            _sel = 190;
        }

        if (_sel == 180) {
            try {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");

                Intent intent1 = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent1.setType("image/*");
                Intent chooserIntent = Intent.createChooser(intent,
                        "Select a photo");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                        new Intent[]{intent1});

                startActivityForResult(chooserIntent, index + 180);
            } catch (ActivityNotFoundException e) {
                MainActivityFuns.PickPhotoByMS(IBlurPhoto_Activity.this, index);
                pref.set("KEY_METHOD_SELECTPHOTO", index + 170);
            } catch (Exception e) {
                MainActivityFuns.PickPhotoByMS(IBlurPhoto_Activity.this, index);
                pref.set("KEY_METHOD_SELECTPHOTO", index + 170);
            }
        }

        else if (_sel == 190) {
            try {
                Intent photoPickerIntent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                photoPickerIntent.setType("image/*");
                photoPickerIntent.putExtra("crop", "true");

                // Any old temp.jpg is deleted and an empty file is created, so EXTRA_OUTPUT points
                // at an existing file and the 190/191 handler reads this pick's output rather than
                // an older one.
                FileManager.deleteFile(ComonApp.SDCARD_TEMP_FILE + "temp.jpg");

                File imageFileFolder = new File(ComonApp.SDCARD_TEMP_FILE);
                imageFileFolder.mkdir();
                File mediaFile = new File(ComonApp.SDCARD_TEMP_FILE,
                        "temp.jpg");
                mediaFile.createNewFile();

                photoPickerIntent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT,
                        Uri.fromFile(mediaFile));
                photoPickerIntent.putExtra("outputFormat",
                        Bitmap.CompressFormat.JPEG);

                startActivityForResult(photoPickerIntent, index + 190);
            } catch (ActivityNotFoundException e) {
                MainActivityFuns.PickPhotoByMS(IBlurPhoto_Activity.this, index);
                pref.set("KEY_METHOD_SELECTPHOTO", index + 170);
            } catch (Exception e) {
                MainActivityFuns.PickPhotoByMS(IBlurPhoto_Activity.this, index);
                pref.set("KEY_METHOD_SELECTPHOTO", index + 170);
            }
        } else {
            MainActivityFuns.PickPhotoByMS(
                    IBlurPhoto_Activity.this, index);
        }

    }

    /**
     * Reads only the image bounds (inJustDecodeBounds), so no pixels are decoded. Landscape images
     * get CENTER_CROP and others FIT_START. Returns null after any failure, so callers must handle
     * a null scale type.
     */
    public ScaleType checkScaleType() {
        ScaleType typeImg = ScaleType.FIT_START;
        try {
            ContentResolver cr = this.getContentResolver();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(
                    cr.openInputStream(mImageCaptureUri), null, options);
            int imageHeight = options.outHeight;
            int imageWidth = options.outWidth;
            options.inJustDecodeBounds = false;
            if (imageWidth > imageHeight)
                typeImg = ScaleType.CENTER_CROP;
            else {
                typeImg = ScaleType.FIT_START;
            }
            return typeImg;
        } catch (FileNotFoundException e) {
            Toast.makeText(getBaseContext(), "Error! File Not Found Exception", Toast.LENGTH_LONG).show();
        } catch (NullPointerException e) {
            Toast.makeText(getBaseContext(), "Error! Null Pointer Exception", Toast.LENGTH_LONG).show();

        } catch (OutOfMemoryError er) {
            Toast.makeText(getBaseContext(), "Error! Image Size Too Big", Toast.LENGTH_LONG).show();

        } catch (Exception e) {
        }
        return null;
    }

    public ScaleType checkScaleType(int isFrameSelected, ImageZoom img, Bitmap bm, View frame) {
        ScaleType typeImg = ScaleType.FIT_START;
        try {
            // Measured sizes are 0 before layout. With both sizes equal, the code takes the final
            // branch and returns FIT_START.
            float w_container = frame.getMeasuredWidth();
            float h_container = frame.getMeasuredHeight();
            float w_photo = bm.getWidth();
            float h_photo = bm.getHeight();

            // The scale type is set on img here and also returned. An exception leaves the
            // FIT_START default, which is returned without being applied.
            if (w_container > h_container) {
                // The thresholds use integer division on screen_w. For example, screen_w = 1080
                // gives a band of 540 < width <= 720. Wider landscape containers get CENTER, and
                // narrower ones get FIT_START.
                if (w_container <= screen_w * 2 / 3
                        && w_container > screen_w / 2) {
                    typeImg = ScaleType.FIT_START;
                    img.setScaleType(typeImg);
                    // This condition has an empty body, so it has no effect.
                    if (h_photo / w_photo > 1
                            && (h_container / w_container > 1 || h_container < screen_w
                            * 37 / 100))
                        ;
                } else if (w_container <= screen_w / 2) {
                    typeImg = ScaleType.FIT_START;
                    img.setScaleType(typeImg);
                } else {
                    typeImg = ScaleType.CENTER;
                    img.setScaleType(typeImg);
                }
            } else if (w_container < h_container) {
                if (w_photo < h_photo) {
                    typeImg = ScaleType.FIT_START;
                    img.setScaleType(typeImg);
                } else {
                    typeImg = ScaleType.CENTER_CROP;
                    img.setScaleType(typeImg);
                }
            } else {
                if (w_photo < h_photo) {
                    typeImg = ScaleType.FIT_START;
                    img.setScaleType(typeImg);
                } else {
                    typeImg = ScaleType.FIT_START;
                    img.setScaleType(typeImg);
                }
            }
        } catch (OutOfMemoryError er) {
        } catch (Exception e) {
        }
        return typeImg;
    }

    /**
     * Works like the Uri-based version but takes an already decoded bitmap. A null bitmap shows a
     * toast and returns null.
     */
    public ScaleType checkScaleType(Bitmap bm) {
        try {
            ScaleType typeImg = ScaleType.FIT_START;
            int imageHeight = bm.getHeight();
            int imageWidth = bm.getWidth();
            if (imageWidth > imageHeight)
                typeImg = ScaleType.CENTER_CROP;
            else {
                typeImg = ScaleType.FIT_START;
            }
            return typeImg;
        } catch (NullPointerException e) {
            Toast.makeText(getBaseContext(), "Error! Null Pointer Exception", Toast.LENGTH_LONG).show();

        } catch (OutOfMemoryError er) {
            Toast.makeText(getBaseContext(), "Image Size Too Big", Toast.LENGTH_LONG).show();

        } catch (Exception e) {
        }
        return null;
    }

    // Process touch move
    @SuppressLint("NewApi")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // All three detectors get every event, so scaling, rotation and movement can happen within
        // one gesture.
        mScaleControl.onTouchEvent(event);
        mRotateControl.onTouchEvent(event);
        mMoveControl.onTouchEvent(event);

        // Touching a MyPhoto makes it the current image. Events from other views transform
        // whichever image was current before.
        if (v instanceof MyPhoto)
            curentImg = (MyPhoto) v;
        if (curentImg != null) {
            Drawable curentDrawable = curentImg.getDrawable();
            if (curentDrawable != null) {
                // Update the rotate/scale points
                final float deltaX = curentDrawable.getIntrinsicWidth()
                        * curentImg.getmScaleFactor()
                        / curentDrawable.getIntrinsicWidth();
                final float deltaY = curentDrawable.getIntrinsicHeight()
                        * curentImg.getmScaleFactor()
                        / curentDrawable.getIntrinsicHeight();

                // The matrix is rebuilt from scratch as scale, then rotate, then translate.
                // Changing this order changes where the image lands.
                curentImg.getmMatrix().reset();
                curentImg.getmMatrix().postScale(curentImg.getmScaleFactor(),
                        curentImg.getmScaleFactor());
                curentImg.getmMatrix().postRotate(
                        curentImg.getmRotationDegrees(), deltaX, deltaY);
                curentImg.getmMatrix().postTranslate(
                        curentImg.getmFocusX() - deltaX,
                        curentImg.getmFocusY() - deltaY);
                curentImg.setImageMatrix(curentImg.getmMatrix());
                // Any transform marks the work as unsaved, so onBackClick will ask for
                // confirmation.
                setIsSave(false);
            }
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // View.setAlpha exists only from API 11. While a finger is down, the other layers
                // are dimmed and the layer list is hidden; ACTION_UP restores both.
                if (Build.VERSION.SDK_INT >= 11) {
                    for (View i : listItem) {
                        if (i != curentImg)
                            i.setAlpha((float) 0.5);
                    }
                }
                lvLayers.setVisibility(View.GONE);
                tbHideLayer.setVisibility(View.GONE);
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                if (Build.VERSION.SDK_INT >= 11) {
                    for (View i : listItem) {
                        i.setAlpha((float) 1);
                    }
                }
                lvLayers.setVisibility(View.VISIBLE);
                tbHideLayer.setVisibility(View.VISIBLE);
                break;
            // Only DOWN, MOVE and UP are consumed. Other actions, including multi-touch pointer
            // events and cancel, return false.
            default:
                return false;
        }// end of switch

        return true;
    }

    public SPref pref;
    public DragSortListView lvLayers;
    public LayerAdapter adapterLayer;

    public void initLayoutView() {
        // Layers
        lvLayers = (DragSortListView) findViewById(R.id.lv);
        adapterLayer = new LayerAdapter(getBaseContext());
        lvLayers.setAdapter(adapterLayer);

        lvLayers.setDropListener(new DragSortListView.DropListener() {
            // Reorders listItem to match the drag, then rebuilds panel's children from the first
            // affected index. This assumes panel's children are listItem in the same order.
            @Override
            public void drop(final int from, final int to) {

                if (from > to) {
                    View view = listItem.get(from);
                    boolean isChange = false;
                    for (int i = from - 1; i >= to; i--) {
                        listItem.set(i + 1, listItem.get(i));
                        isChange = true;
                    }
                    listItem.set(to, view);
                    if (isChange) {
                        // Removals are posted in descending index order, so each one still finds
                        // its index valid after the higher children are gone.
                        for (int i = panel.getChildCount() - 1; i >= to; i--) {
                            final int index = i;
                            panel.post(new Runnable() {
                                @Override
                                public void run() {
                                    panel.removeView(panel
                                            .getChildAt(index));
                                }
                            });

                        }
                        // Additions are posted from inside a later post, so they run after all the
                        // removals queued above. Adding in list order restores the z-order from
                        // the new list.
                        panel.post(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = to; i < listItem.size(); i++) {
                                    final int index = i;
                                    panel.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            panel.addView(listItem
                                                    .get(index));
                                        }
                                    });

                                }
                            }
                        });

                        // When a photo is dropped it becomes the only touchable MyPhoto and the
                        // current image, and the frame selection is cleared.
                        if (view instanceof MyPhoto) {
                            // Change the current MyPhoto, and
                            // disable other images
                            for (View child : listItem) {
                                if (child instanceof MyPhoto) {
                                    child.setClickable(false);
                                    child.setOnTouchListener(null);
                                }
                            }
                            try {
                                view.setClickable(true);
                                view.setOnTouchListener(IBlurPhoto_Activity.this);

                                if (view instanceof MyPhoto)
                                    curentImg = (MyPhoto) view;

                                isFrameSelected = -1;
                            } catch (ClassCastException e) {
                            }
                        }
                        adapterLayer.notifyDataSetChanged();
                    }
                } else if (from < to) {
                    View view = listItem.get(from);
                    boolean isChange = false;
                    for (int i = from; i < to; i++) {
                        listItem.set(i, listItem.get(i + 1));
                        isChange = true;
                    }
                    listItem.set(to, view);
                    if (isChange) {
                        // The same rebuild as the upward move, but starting at from, since that is
                        // the lowest position that changed.
                        for (int i = panel.getChildCount() - 1; i >= from; i--) {
                            final int index = i;
                            panel.post(new Runnable() {
                                @Override
                                public void run() {
                                    panel.removeView(panel
                                            .getChildAt(index));
                                }
                            });

                        }
                        panel.post(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = from; i < listItem.size(); i++) {
                                    final int index = i;
                                    panel.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            panel.addView(listItem
                                                    .get(index));
                                        }
                                    });

                                }
                            }
                        });

                        if (view instanceof MyPhoto) {
                            // Change the current MyPhoto, and disable
                            // other images
                            for (View child : listItem) {
                                if (child instanceof MyPhoto) {
                                    child.setClickable(false);
                                    child.setOnTouchListener(null);
                                }
                            }
                            try {
                                view.setClickable(true);
                                view.setOnTouchListener(IBlurPhoto_Activity.this);

                                if (view instanceof MyPhoto)
                                    curentImg = (MyPhoto) view;

                                isFrameSelected = -1;
                            } catch (ClassCastException e) {
                            }
                        }
                        adapterLayer.notifyDataSetChanged();
                    }
                }

                if (isFrameSelected != -1)
                    isFrameSelected = -1;
            }
        });
    }

    public void setTbHideVisiable() {
        // The layer toggle shows only when at least one layer exists, and the visibility is set
        // only when it actually changes.
        if (listItem == null || tbHideLayer == null)
            return;
        if (listItem.size() == 0) {
            if (tbHideLayer.getVisibility() != View.GONE)
                tbHideLayer.setVisibility(View.GONE);
        } else {
            if (tbHideLayer.getVisibility() != View.VISIBLE)
                tbHideLayer.setVisibility(View.VISIBLE);
        }
    }

    public void onRateClick(View v) {
        CommonStore.gotoDetailApp(this);
    }

    public String fileName;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnSave) {
            // If a file with this name already exists in the save folder, the user chooses between
            // Replace (overwrite, passing false) and saving under a new name from
            // PCollageFuns.getfileName() (passing true).
            if (FileManager.isExistingFile(ComonApp.getPathToSave(getBaseContext())
                    + fileName)) {
                Dialog_Confirm dialog_RegisterFiles = new Dialog_Confirm(
                        IBlurPhoto_Activity.this,
                        new Dialog_Confirm.ReadyListener() {
                            @Override
                            public void onClose() {
                            }

                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onOkDone() {
                                onSave(fileName, false);
                            }

                            @Override
                            public void onOkProgress() {
                            }

                            @Override
                            public void onNo() {
                                fileName = PCollageFuns.getfileName();
                                onSave(fileName, true);
                            }

                            @Override
                            public void onRememberChecked(boolean isChecked) {
                            }
                        });
                dialog_RegisterFiles.setIcon(-2);
                dialog_RegisterFiles.setContent(R.string.ConfirmSave2);
                dialog_RegisterFiles.setTitle(-1);
                dialog_RegisterFiles.setShowClose(false);
                dialog_RegisterFiles.setNameBtnOk(R.string.Replace);
                dialog_RegisterFiles.setNameBtnNo(R.string.Savetonewphoto);
                dialog_RegisterFiles.show();
            } else {
                onSave(fileName, true);
            }
        }
    }

    public Button btnSave;

    public void onBackClick(View v) {
        // With unsaved changes, the OK button ("Keep editing") does nothing and only the No button
        // leaves. Once saved, back exits right away.
        if (!isSave) {
            Dialog_Confirm dialog_RegisterFiles = new Dialog_Confirm(
                    IBlurPhoto_Activity.this,
                    new Dialog_Confirm.ReadyListener() {
                        @Override
                        public void onClose() {
                        }

                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onOkDone() {
                        }

                        @Override
                        public void onOkProgress() {
                        }

                        @Override
                        public void onNo() {
                            finish();
                        }

                        @Override
                        public void onRememberChecked(boolean isChecked) {
                        }
                    });
            dialog_RegisterFiles.setIcon(-2);
            dialog_RegisterFiles.setContent(R.string.ConfirmSave3);
            dialog_RegisterFiles.setTitle(-1);
            dialog_RegisterFiles.setShowClose(false);
            dialog_RegisterFiles.setNameBtnOk(R.string.Keepediting);
            dialog_RegisterFiles.setNameBtnNo(R.string.Leaveeditor);
            dialog_RegisterFiles.show();
        } else {
            finish();
        }
    }

}// end class

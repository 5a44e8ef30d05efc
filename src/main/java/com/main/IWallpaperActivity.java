/*
 * Shows a grid of wallpaper thumbnails from listItem above a banner ad, and opens a preview dialog
 * for a tapped photo. onCreate attaches the grid adapter, shows the banner, sizes thumbnails and
 * then runs the storage-permission check, whose granted path calls haveGrand. getList runs before
 * the adapter is attached, so whatever it places in listItem is what the grid shows. Thumbnail
 * loads that fail fall back to an alternate URL, and the third failure switches the shared
 * ComonApp.SeverUSE so later cells use the alternate source. LoadFileAsync can fetch a MediaStore
 * thumbnail for a file path in the background.
 */
package com.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;

import com.ads.AdsBanner;
import com.ads.MCControl;
import com.welrelin.libapp.R;
import com.bean.Object_Photo;
import com.data.ComonApp;
import com.dialog.Dialog_ShowWallpaper;
import com.garnevan.SettingManager;

import it.sephiroth.android.library.picasso.Callback;
import it.sephiroth.android.library.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class IWallpaperActivity extends Activity {
    private GridView gridView;
    List<Object_Photo> listItem = new ArrayList<Object_Photo>();
    private Dialog_ShowWallpaper dialog_ShowWallpaper;
    /**
     * Thumbnail width and height in pixels passed to Picasso's resize.
     */
    int w_item;
    int h_item;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MCControl.init(IWallpaperActivity.this);
        SettingManager.setFullScreen(this);
        SettingManager.setStatusBarColor(IWallpaperActivity.this, "#4a2a13");
        setContentView(R.layout.activity_wallpaper);
        init();
        initAds();
        // Three quarters of the item dimensions with integer truncation, e.g. 201 px gives 150.
        // getView first runs during layout, after onCreate returns, so these sizes are set before
        // any load.
        w_item = getResources().getDimensionPixelOffset(R.dimen.item_gallery_w) * 3 / 4;
        h_item = getResources().getDimensionPixelOffset(R.dimen.item_gallery_h) * 3 / 4;
        onCheckPermission();
    }

    @Override
    public void onPause() {
        Picasso.with(IWallpaperActivity.this.getBaseContext()).pauseTag(this);
        // The ad view follows the activity lifecycle: paused here, resumed in onResume, destroyed
        // in onDestroy.
        if (banner != null) {
            if (banner.getmAdView() != null) {
                banner.getmAdView().pause();
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        Picasso.with(IWallpaperActivity.this.getBaseContext()).resumeTag(this);
        super.onResume();
        if (banner != null) {
            if (banner.getmAdView() != null) {
                banner.getmAdView().resume();
            }
        }
    }

    @Override
    public void onDestroy() {
        if (banner != null) {
            if (banner.getmAdView() != null) {
                banner.getmAdView().destroy();
            }
        }

        super.onDestroy();
    }

    @SuppressLint("NewApi")
    public void onCheckPermission() {
        // Runtime permissions apply only from API 23; on older versions the manifest grant is
        // enough, so haveGrand is called directly.
        if (Build.VERSION.SDK_INT >= 23) {

            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                haveGrand();
            } else {
                // Request code 78 is the one onRequestPermissionsResult checks for.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 78);
            }
        } else {
            haveGrand();
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the storage request is handled; a denial leaves haveGrand uncalled and nothing else
        // happens.
        if (requestCode == 78) {
            // an interrupted request delivers empty results
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                haveGrand();
            }
        }
    }

    private void haveGrand() {

    }

    AdsBanner banner;

    private void initAds() {
        banner = (AdsBanner) findViewById(R.id.bannerView);
        // The banner must be in the layout under bannerView; its show call comes right after
        // lookup in onCreate.
        banner.show();
    }

    public void getList() {
    }

    private void init() {
        // Fills listItem before the adapter reads its size.
        getList();
        gridView = (GridView) findViewById(R.id.lvItem_ItemActivity);
        gridView.setAdapter(new ImageAdapter(this));
    }

    public void onBackClick(View v) {
        finish();
    }

    /**
     * Binds each grid cell to a photo using a view holder: new cells are inflated and tagged with
     * a ViewHolder, and recycled cells reuse it.
     */
    public class ImageAdapter extends BaseAdapter {

        private LayoutInflater infalter;
        final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

        public ImageAdapter(Context c) {
            infalter = (LayoutInflater) c
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        }

        @Override
        public int getCount() {
            return listItem.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns null, so callers must go to listItem by position for the photo.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View cvertView, ViewGroup parent) {

            View box = cvertView;

            ViewHolder holder;

            if (box == null) {
                box = infalter.inflate(R.layout.item_savedphoto, null);
                holder = new ViewHolder();
                holder.imageView = (ImageView) box.findViewById(R.id.imageView1);
                holder.ckbCheck = (CheckBox) box.findViewById(R.id.ckb);
                box.setTag(holder);
            } else {
                holder = (ViewHolder) box.getTag();
            }

            final Object_Photo object_Photo = listItem.get(position);
            // Asset URLs load as they are; any other URL switches to getUrlFullAT once
            // ComonApp.SeverUSE is 2.
            String url = object_Photo.getUrlFull();
            if (!url.contains("android_asset")) {
                if (ComonApp.SeverUSE == 2)
                    url = object_Photo.getUrlFullAT();
            }
            final ViewHolder holder1 = holder;

            Picasso.with(IWallpaperActivity.this.getBaseContext())
                    .load(url)
                    .priority(Picasso.Priority.LOW)
                    .placeholder(R.color.grey2).resize(w_item, h_item).centerCrop().into(holder.imageView, new Callback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError() {
                    // The counter is shared across cells, and the switch happens only when it
                    // equals exactly 3; the failing cell then retries the alternate URL at once
                    // with a progress placeholder.
                    ComonApp.CountLoadImgError++;
                    if (ComonApp.CountLoadImgError == 3) {
                        ComonApp.SeverUSE = 2;
                    }

                    Picasso.with(IWallpaperActivity.this.getBaseContext())
                            .load(object_Photo.getUrlFullAT())
                            .placeholder(R.drawable.progress_animation2)
                            .into(holder1.imageView);
                }
            });

            holder.imageView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The dialog is built once, with the first tapped photo; later taps reuse it,
                    // and when it is not already showing, it is shown and setUrl swaps in the
                    // photo for that cell.
                    if (dialog_ShowWallpaper == null) {
                        dialog_ShowWallpaper = new Dialog_ShowWallpaper(IWallpaperActivity.this, ComonApp.getPathToSave(IWallpaperActivity.this
                                .getBaseContext()), object_Photo);
                    }
                    if (dialog_ShowWallpaper != null) {
                        if (!dialog_ShowWallpaper.isShowing()) {
                            dialog_ShowWallpaper.show();
                            dialog_ShowWallpaper.setUrl(object_Photo);
                        }
                    }


                }
            });
            // The checkbox from the shared cell layout is hidden in this grid.
            holder.ckbCheck.setVisibility(View.GONE);

            return box;
        }

        class ViewHolder {
            ImageView imageView;
            CheckBox ckbCheck;
        }

    }


    /**
     * Looks up the image id whose MediaStore DATA column equals the given path, then fetches that
     * image's mini thumbnail off the main thread. The constructor sets a placeholder on the view,
     * so it must run on the main thread.
     */
    class LoadFileAsync extends AsyncTask<String, Integer, Bitmap> {

        ImageView img;

        public LoadFileAsync(ImageView img) {

            this.img = img;
            this.img.setImageResource(R.drawable.none);
        }


        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Bitmap doInBackground(String... id) {
            // An OutOfMemoryError during the query or thumbnail decode is swallowed and gives
            // null.
            try {
                Cursor ca = getContentResolver().query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{
                                MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=?",
                        new String[]{id[0]}, null);
                // The cursor is closed on both branches; a null cursor or no matching row returns
                // null and the placeholder stays.
                if (ca != null && ca.moveToFirst()) {
                    int imageId = ca.getInt(ca
                            .getColumnIndex(MediaStore.Images.Media._ID));
                    ca.close();
                    return MediaStore.Images.Thumbnails
                            .getThumbnail(
                                    getContentResolver(),
                                    imageId,
                                    MediaStore.Images.Thumbnails.MINI_KIND,
                                    null);
                } else if (ca != null)
                    ca.close();
            } catch (OutOfMemoryError o) {
            }

            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... prgs) {

        }

        @Override
        protected void onPostExecute(Bitmap b) {
            // A null result, whether from no match or from failure, leaves the placeholder image
            // in place.
            if (b != null)
                img.setImageBitmap(b);

        }
    }
}

/*
 * Shows a swipeable full-screen viewer over image file names passed in the launching intent, each
 * turned into a path by joining it to the prefix patch. onCreate runs init to read the extras and
 * look up views, then fillData attaches the adapter, so listItem, patch and pager are set before
 * any page is built. The pager's current item is the shared cursor: share, edit, delete and every
 * quick-action entry read listItem.get(pager.getCurrentItem()) at the moment of the tap. Selecting
 * a page refreshes tvwPath with that file's modification time and pixel size, and deleting the
 * last file closes the activity.
 */
package com.main;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.content.FileProvider;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lornerex.CommonStore;
import com.lornerex.InstallFuns;
import com.welrelin.libapp.R;
import com.data.ComonApp;
import com.dialog.Dialog_Confirm;
import com.dialog.Dialog_DetailFile;
import com.dialog.Dialog_PhotoEditorAd;
import com.garnevan.FileManager;
import com.garnevan.PEditorFuns;
import com.garnevan.SettingManager;
import com.quickaction.ActionItem;
import com.quickaction.QuickAction;
import com.view.imagezoom.ImageZoom;

import it.sephiroth.android.library.picasso.Picasso;

import java.io.File;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class GalleryActivity2 extends Activity implements ViewPager.OnPageChangeListener {

    /**
     * Replaced in init by the intent's "listItem" extra; its order is the page order and the
     * adapter reads it live, so removing an entry and notifying the adapter is enough to drop a
     * page.
     */
    ArrayList<String> listItem = new ArrayList<String>();
    private ViewPager pager;
    /**
     * Directory prefix from the intent, joined to each name by plain string concatenation wherever
     * a path is built.
     */
    private String patch;
    /**
     * First page to show; Bundle.getInt yields 0 when the "index" extra is absent.
     */
    private int index = 0;
    private TextView tvwPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window styling comes before setContentView; init must follow it because it finds views
        // in that layout, and fillData must follow init because it uses pager and listItem.
        SettingManager.setFullScreen(this);
        SettingManager.setStatusBarColor(GalleryActivity2.this, "#000000");
        setContentView(R.layout.activity_savedphoto2);
        init();
        fillData();
    }

    @Override
    protected void onResume() {
        // Resumes Picasso requests tagged with this activity, paired with pauseTag in onPause.
        Picasso.with(GalleryActivity2.this).resumeTag(GalleryActivity2.this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        Picasso.with(GalleryActivity2.this).pauseTag(GalleryActivity2.this);
        super.onPause();
    }

    /**
     * Sends the current page's file to a chooser as an image/jpeg ACTION_SEND. The file is exposed
     * as a FileProvider content URI with the authority package name plus ".provider", and the
     * read-grant flag lets the receiving app open it.
     */
    public void onShareClick(View v) {
        // An empty list does nothing, since get(pager.getCurrentItem()) would have no entry to
        // return.
        if (listItem != null && listItem.size() > 0) {
            try {
                final Intent intent = new Intent(
                        android.content.Intent.ACTION_SEND);
                intent.putExtra(android.content.Intent.EXTRA_SUBJECT,
                        "Share from \"" + getString(R.string.app_name) + "\"");
                intent.putExtra(android.content.Intent.EXTRA_TEXT, "");
                intent.setType("image/jpeg");
                File fileIn = new File(patch + listItem.get(pager.getCurrentItem()));
                // getUriForFile throws IllegalArgumentException for a file outside the provider's
                // configured paths; that reaches the generic catch and its message is shown in the
                // toast.
                Uri u = FileProvider.getUriForFile(GalleryActivity2.this, getPackageName()+".provider", fileIn);
                intent.putExtra(Intent.EXTRA_STREAM, u);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(intent, getString(R.string.Share)));
            } catch (NullPointerException e) {
                Toast.makeText(GalleryActivity2.this.getBaseContext(), "Cannot share! Null Pointer Exception.", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                Toast.makeText(GalleryActivity2.this.getBaseContext(), "Cannot share! " + e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * When the editor package is installed, the current image path goes to
     * PEditorFuns.submitEditor. Otherwise an ad dialog for the app center's focus app is shown,
     * but only if both appCenter and that focus app are non-null; if neither path applies, the tap
     * has no effect.
     */
    public void onEditorClick(View v) {
        if (listItem != null && listItem.size() > 0) {
            if (InstallFuns.isInstalled(GalleryActivity2.this, ComonApp.getHDPhotoEditorPackage())) {
                PEditorFuns.submitEditor(GalleryActivity2.this, v, patch + listItem.get(pager.getCurrentItem()), null);
            } else {
                if (CommonStore.appCenter != null) {
                    if (CommonStore.appCenter.getFocusApp(GalleryActivity2.this) != null) {
                        new Dialog_PhotoEditorAd(GalleryActivity2.this, CommonStore.appCenter.getFocusApp(GalleryActivity2.this)).show();
                    }
                }
            }
        }
    }

    /**
     * Deletes the current file after confirmation. onOkProgress does the file work and onOkDone
     * updates the list and pager; each reads the current item again rather than sharing one
     * position.
     */
    public void onDeleteClick(View v) {
        if (listItem != null && listItem.size() > 0) {
            Dialog_Confirm confirm = new Dialog_Confirm(GalleryActivity2.this, new Dialog_Confirm.ReadyListener() {

                @Override
                public void onRememberChecked(boolean value) {
                }

                @Override
                public void onOkProgress() {
                    String name = listItem.get(pager.getCurrentItem());
                    // Deletes the file, then passes a path to the media scanner so media indexes
                    // can update their entry for it.
                    FileManager.deleteFile(patch + name);
                    FileManager.scanFile(GalleryActivity2.this, patch + "/" + name);
                }

                @Override
                public void onOkDone() {
                    // Removes the shown name and refreshes the adapter; because getItemPosition
                    // returns POSITION_NONE, every page is rebuilt. Setting the old position then
                    // shows the next file, or the new last one: removing position 2 of 3 leaves 2
                    // items and the pager clamps to 1.
                    int position = pager.getCurrentItem();
                    listItem.remove(position);
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                    pager.setCurrentItem(position);
                    Toast.makeText(GalleryActivity2.this.getBaseContext(),
                            R.string.delsucc, Toast.LENGTH_SHORT).show();
                    // The status line keeps the success text instead of file details until another
                    // page is selected.
                    tvwPath.setText(R.string.delsucc);
                    // Checked 500 ms later; once the list is empty there is nothing left to show,
                    // so the activity finishes.
                    pager.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (listItem.size() == 0) {

                                finish();
                            }

                        }
                    }, 500);


                }

                @Override
                public void onNo() {

                }

                @Override
                public void onClose() {
                }

                @Override
                public void onCancel() {

                }

            }, false, true);
            confirm.setIcon(R.drawable.ico_recbin);
            confirm.setContent(R.string.confirmdelete);
            confirm.setTitle(-1);
            confirm.setShowClose(false);
            confirm.setNameBtnOk(R.string.Yes);
            confirm.setNameBtnNo(R.string.No);
            confirm.show();
        }
    }

    public void onBackClick(View v) {
        finish();
    }

    /**
     * Built on the first menu tap and reused afterwards; its listener reads the current page at
     * click time, so the cached menu always acts on the image being shown.
     */
    QuickAction menu = null;

    public void onMenuClick(View v) {

        if (listItem != null && listItem.size() > 0) {
            if (menu == null) {

                menu = new QuickAction(GalleryActivity2.this, 1, 1);
                // The ids 1, 2 and 4 are the values the switch in onItemClick dispatches on.
                ActionItem aSET = new ActionItem(1, R.string.SetWallpaper, R.drawable.ico_wallpaper_w);
                ActionItem aINFO = new ActionItem(2, R.string.Detail, R.drawable.ico_detail);
                ActionItem aOpenFolder = new ActionItem(4, "Open in File manager", R.drawable.ico_file);
                menu.addActionItem(aSET);
                menu.addActionItem(aINFO);
                menu.addActionItem(aOpenFolder);
                menu.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {

                    @Override
                    public void onItemClick(QuickAction source, int position, int actionId) {
                        File file;
                        Intent intent;
                        switch (actionId) {
                            case 1:


                                try {
                                    // ACTION_ATTACH_DATA with an image/jpeg FileProvider URI asks
                                    // a chooser for an app that can take the image, with read
                                    // permission granted on the URI. A missing handler is reported
                                    // by the first catch, and any other failure by its message.
                                    intent = new Intent(Intent.ACTION_ATTACH_DATA);
                                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    file = new File(patch + listItem.get(pager.getCurrentItem()));
                                    intent.setDataAndType(
                                            FileProvider.getUriForFile(GalleryActivity2.this.getBaseContext(), getPackageName()+".provider",
                                                    file),
                                            "image/jpeg");
                                    intent.putExtra("mimeType", "image/jpeg");
                                    startActivity(Intent.createChooser(intent, "Set as:"));
                                } catch (ActivityNotFoundException e) {
                                    Toast.makeText(GalleryActivity2.this.getBaseContext(), "Activity Not Found Exception", Toast.LENGTH_LONG).show();
                                } catch (Exception e) {
                                    Toast.makeText(GalleryActivity2.this.getBaseContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                                }

                                break;
                            case 2:
                                // Opens the detail dialog for the current file.
                                new Dialog_DetailFile(GalleryActivity2.this, new File(patch + listItem.get(pager.getCurrentItem()))).show();
                                break;
                            case 4:
                                // The toast shows the current file's parent directory, while the
                                // chooser is given the URI parsed from ComonApp.getPathToSave with
                                // the type "resource/folder".
                                File f = new File(patch + listItem.get(pager.getCurrentItem()));
                                Intent intent1 = new Intent(Intent.ACTION_VIEW);
                                Uri uri = Uri.parse(ComonApp.getPathToSave(
                                        GalleryActivity2.this.getBaseContext()));

                                Toast.makeText(GalleryActivity2.this.getBaseContext(), f.getParent(), Toast.LENGTH_LONG).show();
                                intent1.setDataAndType(uri, "resource/folder");
                                startActivity(Intent.createChooser(intent1, "Open folder"));
                                break;

                            default:
                                break;
                        }

                    }
                });
            }

            menu.show(v);
        }

    }

    /**
     * Reads the page list, prefix and start index from the intent extras; getExtras returns null
     * for an intent with no extras, so this activity must be started with them.
     */
    private void init() {
        Intent i = getIntent();
        Bundle data = i.getExtras();
        i.getAction();

        listItem = data.getStringArrayList("listItem");
        patch = data.getString("KEY_PATCH_PICTURE");
        index = data.getInt("index");
        pager = (ViewPager) findViewById(R.id.pager);
        // Registers this activity so onPageSelected can update the status text on each swipe.
        pager.setOnPageChangeListener(this);
        tvwPath = (TextView) findViewById(R.id.textView2);

    }

    private ImagePagerAdapter adapter;

    /**
     * Creates and attaches the adapter on the first call and only notifies it afterwards.
     * ViewPager does not deliver onPageSelected when setCurrentItem targets the page already
     * current, and a fresh pager is already on 0, so index 0 needs the explicit showLastModified
     * call.
     */
    private void fillData() {
        if (adapter == null) {
            adapter = new ImagePagerAdapter();
            pager.setAdapter(adapter);
        } else {
            pager.getAdapter().notifyDataSetChanged();
        }
        pager.setCurrentItem(index);
        if (index == 0)
            showLastModified(0);
    }

    /**
     * Builds one zoomable page per file name; each page view is added to the pager on creation,
     * removed on destruction, and used as its own key object.
     */
    private class ImagePagerAdapter extends PagerAdapter {

        private LayoutInflater inflater = getLayoutInflater();

        ImagePagerAdapter() {
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public void finishUpdate(View container) {
        }

        @Override
        public int getCount() {
            // Follows listItem directly, so the count drops as soon as a name is removed.
            return listItem.size();
        }

        @Override
        public Object instantiateItem(View view, int position) {
            // Inflated without a parent and then added to the pager by hand, as this adapter API
            // expects.
            View imageLayout = inflater.inflate(R.layout.item_savedphoto2,
                    null);
            ImageZoom imageView = (ImageZoom) imageLayout
                    .findViewById(R.id.img);
            String url = patch + listItem.get(position);
            ((ViewPager) view).addView(imageLayout, 0);

            Picasso.with(GalleryActivity2.this.getBaseContext())
                    .load("file://" + url)
                    .priority(Picasso.Priority.NORMAL)
                    .skipMemoryCache().error(R.drawable.bgimgloaderor).into(imageView);

            return imageLayout;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Matches because instantiateItem returns the page view itself as the key object.
            return view.equals(object);
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public Parcelable saveState() {
            // No adapter state is saved, and restoreState ignores what it receives.
            return null;
        }

        @Override
        public void startUpdate(View container) {
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged destroy and recreate every page, so pages
            // after a removed entry bind to their new names instead of keeping old views.
            return POSITION_NONE;
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the status line in step with the page the user lands on.
        showLastModified(position);
    }

    private void showLastModified(int position) {
        // Formats the file's modification time as weekday, month name, day, year and 24-hour time
        // in US English, then decodes only the image bounds (inJustDecodeBounds), so width and
        // height are read without allocating pixels. For a file that cannot be decoded, outWidth
        // and outHeight stay -1. A NullPointerException is caught and leaves the text unchanged.
        try {
            File f = new File(patch + listItem.get(position));
            Date lastModDate = new Date(f.lastModified());
            SimpleDateFormat bartDateFormat = new SimpleDateFormat("EEEE, MMMM dd, yyyy HH:mm", Locale.US);
            String date = bartDateFormat.format(lastModDate);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(f.getAbsolutePath(), options);
            tvwPath.setText(date + "\n" + options.outWidth + " x " + options.outHeight);
        } catch (NullPointerException e) {
        }
    }
}

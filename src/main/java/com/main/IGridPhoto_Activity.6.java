package com.main;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.adapter.AdapterF;
import com.adapter.AdapterO;
import com.lornerex.CommonStore;
import com.lornerex.Object_MenuApp;
import com.welrelin.libgrid.R;
import com.bean.Object_HL;
import com.bean.Object_Photo;
import com.bean.Object_SMS;
import com.bean.Object_Slot;
import com.data.ComonApp;
import com.dialog.Dialog_MessageCustome;
import com.dialog.Dialog_Paint;
import com.dialog.Dialog_PickerImage;
import com.dialog.Dialog_Setup_rewand;
import com.garnevan.PCollageFuns;
import com.garnevan.VFEffects;
import com.quickaction.ActionItem;
import com.quickaction.QuickAction;
import com.view.MyPhoto;
import com.view.ScaleImageView;
import it.sephiroth.android.library.widget.AbsHListView;
import it.sephiroth.android.library.widget.AdapterView;
import it.sephiroth.android.library.widget.HListView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class IGridPhoto_Activity extends Activity implements View.OnTouchListener, View.OnClickListener {
    public List<Object_HL> listFuntions;
    public MyPhoto curentImg;

    public Uri mImageCaptureUri;

    public FrameLayout panel;

    int MODE_EDIT;

    public Dialog_Setup_rewand dialog_Setup;

    public HListView hlFuntion;
    private HListView hlObject;

    private AdapterO adapterObject;

    public LayerAdapter adapterLayer;

    public SparseArray<Boolean> arrObject_PhotoBitmp;
    public List<View> listItem = new ArrayList<>();

    Dialog_MessageCustome dialogMess;
    Dialog_Paint dialogPainting;
    String tabSelected;
    int isFrameSelected;
    private VFEffects vfeManager;

    public void addonLListFuntions() {

    }

    public void addonFListFuntions() {

    }

    public void initBottom() {
        vfeManager = new VFEffects(IGridPhoto_Activity.this, R.id.vflBottom);
        hlFuntion = (HListView) findViewById(R.id.listFuntion);

        hlObject = (HListView) findViewById(R.id.listObject);

        hlFuntion.setAdapter(new AdapterF(IGridPhoto_Activity.this, listFuntions));
        hlFuntion.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                Object_HL objHL = listFuntions.get(position);
                hlObject.setEnabled(true);
                // type 9 items have no action
                if (objHL.getType() != 9) {
                    // Long press goes to the item's own listener when it has one; otherwise it is
                    // treated as a normal click.
                    if (objHL.getReadyListener() != null) {
                        objHL.getReadyListener().onLongClick(view, position, objHL);

                    } else {
                        hlFuntion.performItemClick(view, position, id);
                    }
                }
                return true;
            }
        });

        hlFuntion.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final Object_HL objHL = listFuntions.get(position);
                hlObject.setEnabled(true);
                if (objHL.getType() != 9) {
                    if (objHL.getType() == 3) {
                        CommonStore.gotoDetailApp(IGridPhoto_Activity.this);
                    } else if (objHL.getType() == 4) {
                        Intent myIntent = new Intent(IGridPhoto_Activity.this, AppActivity.class);
                        startActivity(myIntent);
                    } else if (objHL.getType() == 5) {
                        showQaPickImage(view);
                    } else if (objHL.getType() == 6) {
                        objHL.getReadyListener().onClick(view, objHL);
                    } else {
                        // Type 8 runs its listener and then continues into the active/reward check
                        // below, unlike type 6 which stops after the listener.
                        if (objHL.getType() == 8) {
                            objHL.getReadyListener().onClick(view, objHL);
                        }

                        // locked items open the reward dialog first
                        if (objHL.isActive()) {
                            onItemStickerClick(objHL, view);
                        } else {
                            if (dialog_Setup == null) {
                                dialog_Setup = new Dialog_Setup_rewand(IGridPhoto_Activity.this);
                            }

                            dialog_Setup.setReadyListener(new Dialog_Setup_rewand.ReadyListener() {

                                @Override
                                public void onRewand() {
                                    // Marking the item active here is what lets onDialogClose open
                                    // it; closing without a reward leaves it locked and does
                                    // nothing.
                                    objHL.setActive(getBaseContext(), true);
                                }

                                @Override
                                public void onDialogClose() {
                                    if (objHL.isActive()) {
                                        onItemStickerClick(objHL, view);
                                        ((AdapterF) hlFuntion.getAdapter()).notifyDataSetChanged();
                                    }

                                }

                                @Override
                                public void onAdClose() {

                                }
                            });
                            // The list is set after show, so the dialog is already created when it
                            // receives the photos.
                            dialog_Setup.show();
                            dialog_Setup.setList(objHL.getListPhoto());
                        }
                    }
                }
            }
        });
        hlObject.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {

                if (adapterObject.getType() == 7) {
                    adapterObject.getObjHLFuns().getReadyListener()
                            .onItemClick(view, position, adapterObject.getObjHLFuns());
                } else if (adapterObject.getType() == 10) {

                    final Object_Photo Object_Photo1 = adapterObject.getItemPhoto(position);
                    final String url = Object_Photo1.getUrl();

                    // Links to these two apps open a store page instead of adding a photo; when
                    // the app-center menu is not loaded yet the raw url is used and the menu is
                    // fetched on a background thread for later clicks.
                    if (url.contains(ComonApp.APP_TATTOOC) || url.contains(ComonApp.APP_MEMEC)) {
                        if (CommonStore.appCenter == null) {
                            CommonStore.gotoDetailApp(IGridPhoto_Activity.this, url);
                            new Thread(new Runnable() {

                                @Override
                                public void run() {
                                    // The lock is on the Runnable itself, which no other thread
                                    // shares, so this does not serialise concurrent fetches.
                                    synchronized (this) {

                                        new CommonStore().getMenuAppCenter(IGridPhoto_Activity.this);
                                    }

                                }
                            }).start();
                        } else {

                            Object_MenuApp app = null;
                            if (url.contains(ComonApp.APP_TATTOOC)) {
                                app = CommonStore.appCenter.getTattooApp(IGridPhoto_Activity.this);
                            } else if (url.contains(ComonApp.APP_MEMEC)) {
                                app = CommonStore.appCenter.getMemeApp(IGridPhoto_Activity.this);
                            }

                            // Falls back to the url when the app-center has no matching entry.
                            if (app != null) {
                                CommonStore.gotoDetailApp(IGridPhoto_Activity.this, app.getPackageName());
                            } else {
                                CommonStore.gotoDetailApp(IGridPhoto_Activity.this, url);
                            }

                        }
                    } else {
                        addImageURLPHOTO(Object_Photo1);
                    }

                } else if (adapterObject.getType() == 8) {
                    adapterObject.getObjHLFuns().getReadyListener()
                            .onItemClick(view, position, adapterObject.getObjHLFuns());
                } else if (adapterObject.getType() == 1) {
                    // IMAGE
                    String s = adapterObject.getItemStr(position);
                    addImageURL(s);
                } else if (adapterObject.getType() == 2) {
                    Object_SMS objSms = adapterObject.getItemSms(position);

                    // The message dialog is created once and reused; its listener always adds the
                    // result bitmap as a new layer.
                    if (dialogMess == null) {
                        dialogMess = new Dialog_MessageCustome(IGridPhoto_Activity.this,
                                new Dialog_MessageCustome.ReadyListener() {

                                    @Override
                                    public void onOk(Bitmap bitmap) {
                                        addImageBitmap(bitmap);
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                    }
                    dialogMess.show();
                    dialogMess.setItem(objSms);
                }
            }
        });
    }

    private void onItemStickerClick(final Object_HL objHL, final View view) {

        tabSelected = objHL.getName();
        vfeManager.nextView(1);

        if (adapterObject == null) {
            adapterObject = new AdapterO(IGridPhoto_Activity.this);
            hlObject.setAdapter(adapterObject);
            adapterObject.setList(objHL);
        } else {
            adapterObject.setList(objHL);
        }
        // setBg is called with -111 on every tab switch, after the new list is set.
        adapterObject.setBg(-111);
        if (objHL.getReadyListener() != null) {
            objHL.getReadyListener().onClick(view, objHL);
        }

        // Selection is posted so it runs after the list has taken the new adapter data; setting it
        // immediately could act on the old item count.
        hlObject.post(new Runnable() {

            @Override
            public void run() {
                hlObject.setSelection(objHL.getSelectIndex());

            }
        });

        // remember the scroll position of each tab
        hlObject.setOnScrollListener(new AbsHListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsHListView view, int scrollState) {
                // The first visible position is stored in the tab's Object_HL on every
                // scroll-state change, so reopening the tab restores where the user left it.
                objHL.setSelectIndex(hlObject.getFirstVisiblePosition());
            }

            @Override
            public void onScroll(AbsHListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    public void initFunsPainting() {
        if (listFuntions != null) {
            listFuntions.add(new Object_HL(getString(R.string.paint), R.drawable.hl_paint, new Object_HL.ReadyListener() {

                @Override
                public void onItemClick(View view, int index, Object_HL hl) {

                }

                @Override
                public void onClick(View view, final Object_HL hl) {
                    // The painting dialog is built once and kept, so its state persists between
                    // opens.
                    if (dialogPainting == null) {
                        dialogPainting = new Dialog_Paint(IGridPhoto_Activity.this, new Dialog_Paint.ReadyListener() {

                            @Override
                            public void onOk(Bitmap b) {
                                addImageBitmap(b);
                            }
                        });
                    }
                    dialogPainting.show();
                }

                @Override
                public void onLongClick(View view, int index, Object_HL hl) {
                    onClick(view, hl);
                }
            }));
        }
    }

    class ImageFileAsync extends AsyncTask<Integer, Integer, Bitmap> {
        private int mode = 0;

        public ImageFileAsync(int mode) {
            this.mode = mode;
        }

        @Override
        protected void onPreExecute() {
            showDialogProgress(500);
        }

        @Override
        protected Bitmap doInBackground(Integer... id) {
            Bitmap bm = null;

            // Mode 1 loads the captured image for the picker dialog with a fixed size argument of
            // 2; mode 0 loads it for the current slot using the slot's own size type, and does
            // nothing when no slot is set.
            if (mode == 1) {
                bm = new PCollageFuns().getPhotoFromURI2(IGridPhoto_Activity.this, mImageCaptureUri, true, 2);
            } else if (thisObj_slot != null) {
                bm = new PCollageFuns().getPhotoFromURI2(IGridPhoto_Activity.this, mImageCaptureUri, false,
                        thisObj_slot.getType_spamlesize());
            }

            return bm;
        }

        @Override
        protected void onProgressUpdate(Integer... MsgId) {
        }

        @Override
        protected void onPostExecute(Bitmap bm) {
            // In mode 0 a null bitmap is ignored silently and leaves the slot unchanged; mode 1
            // reports failure with a toast.
            if (mode == 0) {
                if (bm != null) {

                    try {
                        Uri uri = Uri.fromFile(new File(mImageCaptureUri.getPath()));
                        // The slot index keys both the uri list and the loaded-flag array, so the
                        // list must already hold that index or set will throw.
                        arrObject_Photo.set(thisObj_slot.getIndex(), uri);
                        arrObject_PhotoBitmp.put(thisObj_slot.getIndex(), true);
                        thisObj_slot.getImg().setImageBitmap(bm);
                        thisObj_slot.getImg().setScaleType(scale_type);
                        thisObj_slot.getTextView().setOnClickListener(null);
                        thisObj_slot.getImg().startAnimation(
                                AnimationUtils.loadAnimation(IGridPhoto_Activity.this, R.anim.alphachangeeffect));
                        thisObj_slot.getTextView().setText("");

                        thisObj_slot.getMenu().setVisibility(View.VISIBLE);
                        thisObj_slot.getMenu().setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                showQaPickImage(v, MODE_EDIT);
                            }
                        });

                    } catch (NullPointerException e) {
                    }

                    // The scale animation on the slot menu starts one second later, after the
                    // fade-in above.
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            try {

                                thisObj_slot.getMenu().startAnimation(
                                        AnimationUtils.loadAnimation(getBaseContext(), R.anim.scale_press));

                            } catch (NullPointerException e) {

                            }
                        }
                    }, 1000);
                    // Marks the collage as changed so the result must be saved again.
                    setIsSave(false);

                }

            } else if (mode == 1) {
                if (bm != null) {
                    new Dialog_PickerImage(IGridPhoto_Activity.this, bm, new Dialog_PickerImage.ReadyListener() {

                        @Override
                        public void onOk(Bitmap bm) {
                            addImageBitmap(bm);
                        }
                    }).show();
                } else {
                    Toast.makeText(getBaseContext(), R.string.getphotofail, Toast.LENGTH_LONG).show();
                }
            }

            // The progress dialog is hidden for both modes and whether or not loading worked.
            hideDialogProgress();
        }
    }

    public class LayerAdapter extends BaseAdapter {
        public LayoutInflater mInflater = null;

        public LayerAdapter(Context mContext) {
            mInflater = LayoutInflater.from(mContext); // Cache the LayoutInflator
        }

        @Override
        public int getCount() {
            return listItem.size();
        }

        @Override
        public Object getItem(int arg0) {
            // Items are read straight from listItem by position, so getItem is never needed here.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * This holder is shared and reassigned on every getView call; listeners must capture final
         * locals instead of reading it later.
         */
        public ViewHolder mViewHolder;
        int index_StickerSelected = 0;

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_gv_layer, null);
                mViewHolder = new ViewHolder();
                mViewHolder.imgImage = (ImageView) convertView.findViewById(R.id.img);
                mViewHolder.imgEdit = (ImageView) convertView.findViewById(R.id.btnEdit);
                mViewHolder.drag_handle = (ImageView) convertView.findViewById(R.id.drag_handle);
                convertView.setTag(mViewHolder);
            } else {
                mViewHolder = (ViewHolder) convertView.getTag();

            }

            final View v = listItem.get(position);
            if (v instanceof TextView) {
                mViewHolder.imgImage.setVisibility(View.INVISIBLE);
            } else if (v instanceof ImageView) {
                try {

                    // Each layer thumbnail is scaled to a fixed 70x70 bitmap without filtering; a
                    // layer whose drawable is not a BitmapDrawable lands in the catch and keeps
                    // whatever bitmap the recycled holder showed before.
                    Bitmap newBitmap = Bitmap.createScaledBitmap(((BitmapDrawable) ((ImageView) v).getDrawable()).getBitmap(), 70, 70, false);

                    if (mViewHolder.imgImage != null) {
                        mViewHolder.imgImage.setImageBitmap(newBitmap);
                        mViewHolder.imgImage.setVisibility(View.VISIBLE);
                    }

                } catch (NullPointerException e) {
                } catch (ClassCastException e) {
                } catch (Exception e) {
                }

                // This runs even when scaling failed, so a recycled row can show a stale thumbnail
                // from another layer rather than being hidden.
                mViewHolder.imgImage.setVisibility(View.VISIBLE);
            }

            // A selected frame index takes precedence; otherwise the row whose view is the current
            // image is marked and its position recorded as the selected sticker, so the delete
            // handler can tell whether the removed layer was the selected one.
            if (isFrameSelected == position) {
                mViewHolder.drag_handle.setBackgroundResource(R.drawable.ico_hand_pes);
            } else if (v == curentImg) {
                index_StickerSelected = position;
                mViewHolder.drag_handle.setBackgroundResource(R.drawable.ico_hand_pes);
            } else {
                mViewHolder.drag_handle.setBackgroundResource(R.drawable.ico_hand_def);
            }

            if (mViewHolder.imgImage != null) {
                mViewHolder.imgImage.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v2) {
                        try {
                            index_StickerSelected = position;
                            // only the selected layer reacts to touches
                            for (View v : listItem) {
                                v.setClickable(false);
                                v.setOnTouchListener(null);
                            }

                            // A non-MyPhoto layer changes neither curentImg nor isFrameSelected;
                            // only the thumbnail list is refreshed.
                            if (listItem.get(position) instanceof MyPhoto) {
                                try {
                                    curentImg = (MyPhoto) listItem.get(position);
                                    listItem.get(position).setClickable(true);
                                    listItem.get(position).setOnTouchListener(IGridPhoto_Activity.this);
                                    // -1 clears the frame selection so the drag-handle highlight
                                    // follows the chosen photo instead of a frame row.
                                    isFrameSelected = -1;
                                }catch (ClassCastException e){
                                    curentImg = null;
                                    isFrameSelected = position;
                                }
                            }

                            adapterLayer.notifyDataSetChanged();
                        } catch (IndexOutOfBoundsException e) {

                        }
                    }
                });
            }

            if (mViewHolder.imgEdit != null) {
                mViewHolder.imgEdit.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v2) {
                        setQaMenu(v2, v);
                    }
                });
            }

            return convertView;
        }

        public void setQaMenu(View view, final View viewItem) {
            QuickAction qaRetake = new QuickAction(IGridPhoto_Activity.this, 1, 1);

            ActionItem item3 = new ActionItem(4, R.string.FlipVertical,
                    R.drawable.ico_flip_vertical);
            ActionItem item4 = new ActionItem(3, R.string.FlipHorizontal,
                    R.drawable.ico_flip_horizontal);
            ActionItem item2 = new ActionItem(2, R.string.Delete, R.drawable.ico_delete);
            ActionItem item5 = new ActionItem(5, R.string.Rotate, R.drawable.ico_rotate);

            qaRetake.addActionItem(item5);
            qaRetake.addActionItem(item3);
            qaRetake.addActionItem(item4);
            qaRetake.addActionItem(item2);

            item5.setSticky(true);
            item3.setSticky(true);
            item4.setSticky(true);

            // action ids: 2 delete, 3 flip horizontal, 4 flip vertical, 5 rotate
            qaRetake.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {
                @Override
                public void onItemClick(QuickAction source, int pos, int actionId) {
                    try {
                        if (actionId == 2) {
                            // The index must be read before removal, because indexOf returns -1
                            // once the view is gone from the list.
                            int viewIndex = listItem.indexOf(viewItem);
                            listItem.remove(viewItem);
                            panel.removeView(viewItem);

                            // move the selection to a neighbouring layer
                            if (index_StickerSelected == viewIndex && listItem.size() > 0) {
                                // After removal the list is one shorter, so if the deleted layer
                                // was the last one its old index now equals the size; stepping
                                // back selects the new last layer. Example: layers 0..3, delete 3,
                                // size becomes 3, selection moves to 2.
                                if (viewIndex == listItem.size()){
                                    viewIndex--;
                                }
                                // Only MyPhoto layers become touchable and current; any other
                                // neighbour leaves curentImg pointing at its previous value.
                                if (listItem.get(viewIndex) instanceof MyPhoto) {
                                    listItem.get(viewIndex).setClickable(true);
                                    listItem.get(viewIndex).setOnTouchListener(IGridPhoto_Activity.this);
                                    if (listItem.get(viewIndex) instanceof MyPhoto) {
                                        curentImg = (MyPhoto) listItem.get(viewIndex);
                                    }
                                }
                            }

                            adapterLayer.notifyDataSetChanged();
                            setIsSave(false);
                            setTbHideVisiable();
                        } else if (actionId == 4 || actionId == 3) {

                            // Type 1 flips vertically (action 4) and type 2 flips horizontally
                            // (action 3), as passed to PCollageFuns.flip.
                            int type = 2;
                            if (actionId == 4) {
                                type = 1;
                            }
                            Bitmap b;
                            if (viewItem instanceof ScaleImageView) {
                                b = ((BitmapDrawable) ((ScaleImageView) viewItem).getDrawable()).getBitmap();
                            } else {
                                b = ((BitmapDrawable) ((ImageView) viewItem).getDrawable()).getBitmap();
                            }
                            Bitmap newBitmap = PCollageFuns.flip(b, type);
                            if (b != null) {
                                if (viewItem instanceof ScaleImageView) {
                                    ((ScaleImageView) viewItem).setImageBitmap(newBitmap);
                                } else if (viewItem instanceof ImageView) {
                                    ((ImageView) viewItem).setImageBitmap(newBitmap);
                                }
                            }
                            setIsSave(false);
                            adapterLayer.notifyDataSetChanged();
                        } else if (actionId == 5) {
                            Bitmap mBitmap;
                            if (viewItem instanceof ScaleImageView) {
                                mBitmap = ((BitmapDrawable) ((ScaleImageView) viewItem).getDrawable()).getBitmap();
                            } else {
                                mBitmap = ((BitmapDrawable) ((ImageView) viewItem).getDrawable()).getBitmap();
                            }

                            Bitmap rotate = PCollageFuns.rotate(IGridPhoto_Activity.this, mBitmap);
                            if (rotate != null) {
                                if (viewItem instanceof ScaleImageView) {
                                    ((ScaleImageView) viewItem).setImageBitmap(rotate);
                                } else if (viewItem instanceof ImageView) {
                                    ((ImageView) viewItem).setImageBitmap(rotate);
                                }
                            } else {
                                if (viewItem instanceof ScaleImageView) {
                                    ((ScaleImageView) viewItem).setImageBitmap(mBitmap);
                                } else if (viewItem instanceof ImageView) {
                                    ((ImageView) viewItem).setImageBitmap(mBitmap);
                                }
                            }

                            adapterLayer.notifyDataSetChanged();
                        }
                    } catch (NullPointerException e) {

                    } catch (ClassCastException e) {
                    }
                }
            });

            qaRetake.show(view);
        }

        class ViewHolder {
            ImageView imgImage;
            ImageView imgEdit;
            ImageView drag_handle;
        }
    }

    List<Uri> arrObject_Photo;
    Object_Slot thisObj_slot;
    ImageView.ScaleType scale_type;
}

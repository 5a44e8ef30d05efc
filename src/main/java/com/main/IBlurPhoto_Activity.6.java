package com.main;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.view.View;

import com.adapter.AdapterF;
import com.adapter.AdapterO;
import com.lornerex.CommonStore;
import com.lornerex.Object_MenuApp;
import com.welrelin.libgrid.R;
import com.bean.Object_HL;
import com.bean.Object_Layout;
import com.bean.Object_Photo;
import com.bean.Object_SMS;
import com.bean.Object_Slot;
import com.data.ComonApp;
import com.dialog.Dialog_MessageCustome;
import com.dialog.Dialog_Paint;
import com.dialog.Dialog_Setup_rewand;
import com.enrique.stackblur.StackBlurManager;
import com.garnevan.VFEffects;
import it.sephiroth.android.library.widget.AbsHListView;
import it.sephiroth.android.library.widget.AdapterView;
import it.sephiroth.android.library.widget.HListView;
import java.util.List;

public class IBlurPhoto_Activity extends Activity implements View.OnTouchListener, View.OnClickListener {
    private VFEffects vfeManager;
    public HListView hlFuntion;
    private HListView hlObject;
    private AdapterO adapterObject;
    Dialog_MessageCustome dialogMess;
    Dialog_Paint dialogPainting;
    Object_Layout thisObj_Layout;
    Bitmap thisPhotoBitmap;
    int blur_ratio;

    public List<Object_HL> listFuntions;

    public void addonLListFuntions() {
    }

    public void addonFListFuntions() {
    }

    String tabSelected;

    public void initBottom(){
        vfeManager = new VFEffects(this, R.id.vflBottom);

        hlFuntion = (HListView) findViewById(R.id.listFuntion);
        hlObject = (HListView) findViewById(R.id.listObject);

        hlFuntion.setAdapter(new AdapterF(this, listFuntions));
        hlFuntion.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view,
                                           int position, long id) {
                final Object_HL objHL = listFuntions.get(position);
                hlObject.setEnabled(true);
                // Type 9 items ignore long clicks entirely.
                if (objHL.getType() != 9) {
                    if (objHL.getReadyListener() != null) objHL.getReadyListener().onLongClick(view, position, objHL);
                    else hlFuntion.performItemClick(view, position, id);
                }
                return true;
            }
        });
        hlFuntion.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                final Object_HL objHL = listFuntions.get(position);
                hlObject.setEnabled(true);
                // Type 9 items ignore clicks entirely.
                if (objHL.getType() != 9) {
                    if (objHL.getType() == 3) {

                        CommonStore.gotoDetailApp(IBlurPhoto_Activity.this);
                    } else if (objHL.getType() == 4) {
                        Intent myIntent = new Intent(IBlurPhoto_Activity.this, AppActivity.class);
                        startActivity(myIntent);
                    }

                    else if (objHL.getType() == 5) {
                        showQaPickImage(view);
                    } else if (objHL.getType() == 6) {
                        objHL.getReadyListener().onClick(view, objHL);
                    }


                    else {
                        // Type 8 calls its listener and then still falls through to the active
                        // check below, unlike type 6.
                        if (objHL.getType() == 8) {
                            objHL.getReadyListener().onClick(view, objHL);
                        }
                        // Inactive items go through the reward dialog first. onRewand marks the
                        // item active, and onDialogClose opens it only if that happened.
                        if(objHL.isActive()){
                            onItemStickerClick(objHL, view);
                        }else {
                            if(dialog_Setup==null)
                                dialog_Setup=new Dialog_Setup_rewand(IBlurPhoto_Activity.this);
                            // The listener is replaced on every click, so the shared dialog always
                            // reports to the item clicked last.
                            dialog_Setup.setReadyListener(new Dialog_Setup_rewand.ReadyListener() {
                                @Override
                                public void onDialogClose() {
                                    if(objHL.isActive()){
                                        onItemStickerClick(objHL, view);
                                        ((AdapterF)hlFuntion.getAdapter()).notifyDataSetChanged();
                                    }

                                }

                                @Override
                                public void onAdClose() {}

                                @Override
                                public void onRewand() {
                                    objHL.setActive(getBaseContext(),true);
                                }
                            });
                            dialog_Setup.show();
                            // The photo list is set after show().
                            dialog_Setup.setList(objHL.getListPhoto());
                        }

                    }
                }
            }
        });

        hlObject.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                if (adapterObject.getType() == 7) {
                    adapterObject.getObjHLFuns().getReadyListener().onItemClick(view, position, adapterObject.getObjHLFuns());
                } else if (adapterObject.getType() == 10) {
                    Object_Photo Object_Photo = adapterObject.getItemPhoto(position);
                    String url = Object_Photo.getUrl();
                    if ((url.contains(ComonApp.APP_TATTOOC)
                            || url.contains(ComonApp.APP_MEMEC))
                    ) {

                        // Before the app center menu is loaded, the url is opened directly and the
                        // menu is fetched on a background thread for later clicks.
                        if (CommonStore.appCenter == null) {
                            CommonStore.gotoDetailApp(IBlurPhoto_Activity.this, url);
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    synchronized (this) {
                                        new CommonStore().getMenuAppCenter(IBlurPhoto_Activity.this);
                                    }
                                }


                            }).start();
                        } else {
                            Object_MenuApp app = null;
                            if (url.contains(ComonApp.APP_TATTOOC)) {
                                app = CommonStore.appCenter.getTattooApp(IBlurPhoto_Activity.this);
                            } else if (url.contains(ComonApp.APP_MEMEC)) {
                                app = CommonStore.appCenter.getMemeApp(IBlurPhoto_Activity.this);
                            }
                            // If no matching app is found in the menu, the raw url is used.
                            if (app != null) {
                                CommonStore.gotoDetailApp(IBlurPhoto_Activity.this, app.getPackageName());
                            } else {
                                CommonStore.gotoDetailApp(IBlurPhoto_Activity.this, url);
                            }

                        }
                    } else
                        addImageURLPHOTO(Object_Photo);
                } else if (adapterObject.getType() == 8) {
                    adapterObject.getObjHLFuns().getReadyListener().onItemClick(view, position, adapterObject.getObjHLFuns());
                } else if (adapterObject.getType() == 1) {
                    String s = adapterObject.getItemStr(position);
                    addImageURL(s);
                } else if (adapterObject.getType() == 2) {
                    Object_SMS sms = adapterObject.getItemSms(position);
                    // The message dialog and its listener are created once; later clicks reuse it
                    // and only change the item shown.
                    if (dialogMess == null) {
                        dialogMess = new Dialog_MessageCustome(
                                IBlurPhoto_Activity.this, new Dialog_MessageCustome.ReadyListener() {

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
                    dialogMess.setItem(sms);
                }
            }
        });
    }
    public Dialog_Setup_rewand dialog_Setup;

    private void onItemStickerClick(final Object_HL objHL, View view){
        tabSelected = objHL.getName();
        vfeManager.nextView(1);
        // The object adapter is created once and then reused for every tab by swapping its list.
        if (adapterObject == null) {
            adapterObject = new AdapterO(IBlurPhoto_Activity.this);
            hlObject.setAdapter(adapterObject);
            adapterObject.setList(objHL);
        } else {
            adapterObject.setList(objHL);
        }
        adapterObject.setBg(-111);
        if (objHL.getReadyListener() != null)
            objHL.getReadyListener().onClick(view, objHL);
        // Posting waits until the list has laid out the new data, so the saved index can be
        // selected.
        hlObject.post(new Runnable() {
            @Override
            public void run() {
                hlObject.setSelection(objHL.getSelectIndex());
            }
        });
        hlObject.setOnScrollListener(new AbsHListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsHListView view, int scrollState) {
                // The first visible position is stored on the item whenever scrolling changes
                // state, so reopening the tab restores it.
                objHL.setSelectIndex(hlObject.getFirstVisiblePosition());
            }

            @Override
            public void onScroll(AbsHListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
            }
        });

    }

    public void initFunsPainting(){
        if (listFuntions != null) {
            listFuntions.add(new Object_HL(getString(R.string.paint),
                    R.drawable.hl_paint, new Object_HL.ReadyListener() {

                @Override
                public void onLongClick(View view, int position,
                                        Object_HL objHL) {
                    // A long click behaves like a normal click.
                    onClick(view, objHL);
                }

                @Override
                public void onItemClick(View view, int position,
                                        Object_HL objHL) {

                }

                @Override
                public void onClick(View view, Object_HL objHL) {
                    // The paint dialog is created once, and every result is added through
                    // addImageBitmap.
                    if (dialogPainting == null) {
                        dialogPainting = new Dialog_Paint(
                                IBlurPhoto_Activity.this, new Dialog_Paint.ReadyListener() {

                            @Override
                            public void onOk(Bitmap b) {
                                addImageBitmap(b);
                            }
                        });
                    }
                    dialogPainting.show();
                }
            }));
        }
    }
    public static Bitmap createContrast(Bitmap src, double value) {
        // image size
        int width = src.getWidth();
        int height = src.getHeight();
        // create output bitmap
        Bitmap bmOut = Bitmap.createBitmap(width, height, src.getConfig());
        // color information
        int A, R, G, B;
        int pixel;
        // get contrast value
        double contrast = Math.pow((100 + value) / 100, 2);

        // scan through all pixels
        for (int x = 0; x < width; x++) {
            // getPixel and setPixel are called once per pixel, so the cost grows with width times
            // height.
            for (int y = 0; y < height; y++) {
                // get pixel color
                pixel = src.getPixel(x, y);
                A = Color.alpha(pixel);
                // apply contrast to R, G and B, each taken from the red channel
                R = Color.red(pixel);
                // Each channel is scaled around mid grey (0.5). With factor 2.25, an input of 191
                // (about 0.75) becomes (0.25 * 2.25 + 0.5) * 255, about 271, so the clamp below is
                // needed to stay within 0..255.
                R = (int)(((((R / 255.0) - 0.5) * contrast) + 0.5) * 255.0);
                if (R < 0) { R = 0; }
                else if (R > 255) { R = 255; }

                G = Color.red(pixel);
                G = (int)(((((G / 255.0) - 0.5) * contrast) + 0.5) * 255.0);
                if (G < 0) { G = 0; }
                else if (G > 255) { G = 255; }

                B = Color.red(pixel);
                B = (int)(((((B / 255.0) - 0.5) * contrast) + 0.5) * 255.0);
                if (B < 0) { B = 0; }
                else if (B > 255) { B = 255; }

                // set new pixel color to output bitmap
                bmOut.setPixel(x, y, Color.argb(A, R, G, B));
            }
        }

        // return final image
        return bmOut;
    }

    class BlurBWAsynctask extends AsyncTask<Integer, Bitmap, Bitmap> {


        @Override
        protected void onPreExecute() {
            // The progress dialog opened here is closed only in onPostExecute.
            showDialogProgress(500);

        }

        @Override
        protected Bitmap doInBackground(Integer... id) {
            // The blurred bitmap passes through createContrast with value 0, so the factor is 1.0.
            // This step only builds a new bitmap from the red channel of each pixel.
            return createContrast( new StackBlurManager(thisPhotoBitmap).process(blur_ratio),0);
        }

        protected void onProgressUpdate(Integer... progress) {
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // This assumes the first entry of the layout list is an Object_Slot; any other type
            // fails the cast. It runs on the UI thread, so touching the image view here is
            // allowed.
            Object_Slot Obj_slot=(Object_Slot) thisObj_Layout.getList().get(0);
            Obj_slot.getImg().setImageBitmap(result);
            Obj_slot.getImg().setScale(Obj_slot.getScale(), true);
            hideDialogProgress();

        }
    }

}

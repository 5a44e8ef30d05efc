/*
 * Font picker that lists font files from two asset folders and shows each as a grid cell with
 * sample text drawn in that font. init starts an AsyncTask that lists and sorts the files off the
 * UI thread, then refreshes the grid. Tapping a cell records it as selected, hands the Typeface
 * and asset path to the ReadyListener, highlights the cell and dismisses. The grid's last resting
 * scroll position is saved and restored when the dialog is shown again.
 */
package com.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrelin.libapp.R;
import com.garnevan.DialogFuns;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Dialog_FontChanger extends Dialog {
    /**
     * Position of the last tapped font, or -1 when none; getView uses it to pick the highlight
     * colour.
     */
    int index_selected = -1;
    private Activity mActivity;
    private ReadyListener readyListener;
    FontAdapter adapter;

    public static final String folder1 = "fonts";
    public static final String folder2 = "fonts2";
    Dialog_Loading dialog_Loading;
    GridView gridView;
    /**
     * Stays -1 until a scroll first comes to rest; show() only restores the position once it has a
     * real value.
     */
    int firstVisiblePosition = -1;
    /**
     * An empty value is replaced with "Text Example" the first time a row is drawn.
     */
    String text = "";

    public Dialog_FontChanger(Activity macti, ReadyListener readyListener) {
        super(macti, R.style.DialogTheme);
        this.mActivity = macti;
        this.readyListener = readyListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_fonts);
        DialogFuns.screenBrightness(this);
        init();
        this.setCanceledOnTouchOutside(true);
    }

    @Override
    public void show() {
        // gridView is null before onCreate has run, so nothing is restored on the first show. The
        // post waits until the grid has laid out, otherwise setSelection could be lost.
        if (gridView != null && firstVisiblePosition != -1) {
            adapter.notifyDataSetChanged();
            gridView.post(new Runnable() {
                @Override
                public void run() {
                    gridView.setSelection(firstVisiblePosition);
                }
            });
        }
        super.show();
    }

    /**
     * Rows already drawn keep the old text until they are rebound, for example by the
     * notifyDataSetChanged in show().
     */
    public void setText(String text) {
        this.text = text;
    }

    private void init() {
        gridView = (GridView) findViewById(R.id.lv);
        adapter = new FontAdapter(mActivity);
        gridView.setAdapter(adapter);
        gridView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    firstVisiblePosition = gridView.getFirstVisiblePosition();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        // The argument is not read by doInBackground.
        new DownloadFileAsync().execute(0);
    }

    List<String> listItem = new ArrayList<String>();

    /**
     * Returns the entry names directly under the given assets folder, or null if listing throws an
     * IOException.
     */
    private String[] getList(String path) {
        String[] tempData = null;
        try {
            tempData = mActivity.getAssets().list(path);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return tempData;
    }

    /**
     * onPreExecute and onPostExecute run on the UI thread and toggle the spinner and grid.
     * doInBackground fills listItem on a worker thread, so the adapter is only told about the new
     * items afterwards.
     */
    class DownloadFileAsync extends AsyncTask<Integer, String, String> {

        @Override
        protected void onPreExecute() {
            ((RelativeLayout) findViewById(R.id.rl_Progress)).setVisibility(View.VISIBLE);
            gridView.setVisibility(View.GONE);
        }

        @Override
        protected String doInBackground(Integer... aurl) {
            String[] s = getList(folder1);
            for (int i = 0; i < s.length; i++) {
                final String string = s[i];
                // Skips every file whose name contains "tahoma".
                if (string.contains("tahoma")) continue;
                // The folder prefix is kept because the full asset path is what
                // Typeface.createFromAsset needs in getView.
                listItem.add(folder1 + "/" + string);
            }
            final String[] s2 = getList(folder2);
            for (final String string : s2) {
                listItem.add(folder2 + "/" + string);
            }
            // Sorts by file name alone, ignoring case and folder. For example, "fonts2/Arial.ttf"
            // and "fonts/comic.ttf" compare as "Arial.ttf" against "comic.ttf", so Arial comes
            // first.
            Collections.sort(listItem, new Comparator<String>() {
                @Override
                public int compare(String items, String items2) {
                    items = items.replace(folder1 + "/", "");
                    items = items.replace(folder2 + "/", "");
                    items2 = items2.replace(folder1 + "/", "");
                    items2 = items2.replace(folder2 + "/", "");
                    return items.compareToIgnoreCase(items2);
                }
            });
            return null;
        }

        @Override
        protected void onProgressUpdate(String... progress) {

        }

        @Override
        protected void onPostExecute(String unused) {
            adapter.notifyDataSetChanged();
            ((RelativeLayout) findViewById(R.id.rl_Progress)).setVisibility(View.GONE);
            gridView.setVisibility(View.VISIBLE);
        }
    }

    public class FontAdapter extends BaseAdapter {
        private LayoutInflater infalter;

        public FontAdapter(Context c) {
            infalter = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return listItem.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns nothing; rows read listItem by position instead.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {
            final ViewHolder holder;
            // Recycled row views carry their ViewHolder in the tag, which avoids repeated
            // findViewById calls while scrolling.
            if (convertView == null) {
                convertView = infalter.inflate(R.layout.item_fonts, null);
                holder = new ViewHolder();
                holder.tvw = (TextView) convertView.findViewById(R.id.tvw);
                holder.num = (TextView) convertView.findViewById(R.id.num);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            String name = listItem.get(position);
            if (text.equals("")) text = "Text Example";
            holder.tvw.setText(text);
            holder.num.setText((position + 1) + ".");
            // A new Typeface is created from the asset path every time a row is bound.
            final Typeface typeface = Typeface.createFromAsset(mActivity.getAssets(), name);
            holder.tvw.setTypeface(typeface);
            final String finalName = name;
            final ViewHolder finalHolder = holder;
            holder.tvw.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    // The selection is recorded before dismissing, so the next show highlights
                    // this row.
                    index_selected = position;
                    readyListener.onOk(typeface, finalName);
                    ((LinearLayout) finalHolder.tvw.getParent()).setBackgroundColor(mActivity.getResources().getColor(R.color.bgmenu3));
                    DialogFuns.dismissDialog(Dialog_FontChanger.this);
                }
            });
            // Both branches set a colour because a recycled row may still carry the highlight from
            // a different position.
            if (index_selected == position) {
                ((LinearLayout) holder.tvw.getParent()).setBackgroundColor(mActivity.getResources().getColor(R.color.bgmenu3));
            } else {
                ((LinearLayout) holder.tvw.getParent()).setBackgroundColor(mActivity.getResources().getColor(R.color.bgmenu2));
            }
            return convertView;
        }

        class ViewHolder {
            TextView tvw, num;
        }
    }

    public interface ReadyListener {
        void onOk(Typeface typeface, String nameFonts);
    }
}

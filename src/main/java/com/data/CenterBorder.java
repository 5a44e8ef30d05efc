/*
 * Builds a fixed, ordered catalogue of border choices: frameList creates a new list of Object_SMS
 * entries, each pairing two drawable resources with a black and a white color and a running index.
 */
package com.data;

import android.graphics.Color;

import com.welrelin.libapp.R;
import com.bean.Object_SMS;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no state; the static frameList does all the work, so the class never needs to be
 * instantiated.
 */
public class CenterBorder {

    public CenterBorder() {
    }

    public static List<Object_SMS> frameList() {

        // A new ArrayList is built on each call, so a caller that adds, removes or reorders
        // entries does not change what a later call returns.
        List<Object_SMS> listItem = new ArrayList<Object_SMS>();
        // i supplies each entry's first argument and is post-incremented, so the 11 entries get 0
        // through 10 in insertion order; the entry at index 2 holds pborder11, so the index
        // follows list position, not the number in the drawable name.
        int i = 0;
        // Only this first entry passes pborderno for both drawable arguments; every later entry
        // pairs a p-prefixed drawable with the unprefixed drawable of the same number.
        listItem.add(new Object_SMS(i++,
                R.drawable.pborderno,
                R.drawable.pborderno,
                Color.parseColor("#000000"),
                Color.parseColor("#ffffff")));

        // Color.parseColor turns "#000000" into opaque black and "#ffffff" into opaque white, and
        // every entry passes that same pair.
        listItem.add(new Object_SMS(i++,
                R.drawable.pborder13,
                R.drawable.border13,
                Color.parseColor("#000000"),
                Color.parseColor("#ffffff")));
        listItem.add(new Object_SMS(i++,
                R.drawable.pborder11,
                R.drawable.border11,
                Color.parseColor("#000000"),
                Color.parseColor("#ffffff")));
        listItem.add(new Object_SMS(i++,
                R.drawable.pborder8,
                R.drawable.border8,
                Color.parseColor("#000000"),
                Color.parseColor("#ffffff")));
        listItem.add(new Object_SMS(i++,
                R.drawable.pborder5,
                R.drawable.border5,
                Color.parseColor("#000000"),
                Color.parseColor("#ffffff")));
        listItem.add(new Object_SMS(i++,
                R.drawable.pborder2,
                R.drawable.border2,
                Color.parseColor("#000000"),
                Color.parseColor("#ffffff")));
        listItem.add(new Object_SMS(i++,
                R.drawable.pborder1,
                R.drawable.border1,
                Color.parseColor("#000000"),
                Color.parseColor("#ffffff")));
        listItem.add(new Object_SMS(i++,
                R.drawable.pborder7,
                R.drawable.border7,
                Color.parseColor("#000000"),
                Color.parseColor("#ffffff")));
        listItem.add(new Object_SMS(i++,
                R.drawable.pborder6,
                R.drawable.border6,
                Color.parseColor("#000000"),
                Color.parseColor("#ffffff")));
        listItem.add(new Object_SMS(i++,
                R.drawable.pborder9,
                R.drawable.border9,
                Color.parseColor("#000000"),
                Color.parseColor("#ffffff")));
        listItem.add(new Object_SMS(i++,
                R.drawable.pborder10,
                R.drawable.border10,
                Color.parseColor("#000000"),
                Color.parseColor("#ffffff")));
        return listItem;
    }


}

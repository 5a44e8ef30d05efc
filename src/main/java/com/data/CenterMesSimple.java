/*
 * Builds a fixed list of 43 Object_SMS entries from the smssimple drawable pairs, numbering them
 * with a counter from 2000 so that ids run from 2000 through 2042. Like CenterMes, it keeps no
 * state and returns a new list on each call.
 */
package com.data;

import android.graphics.Color;

import com.welrelin.libapp.R;
import com.bean.Object_SMS;

import java.util.ArrayList;
import java.util.List;

/**
 * Only a static factory, with no fields.
 */
public class CenterMesSimple
{
    /**
     * Each entry passes the running id, an smssimple drawable ending in p, its partner without the
     * p, and a Color constant. The id follows the order of the add calls, so inserting a line
     * renumbers every later entry.
     */
    public static List<Object_SMS> listMessage(){
        // Starting at 2000 keeps these ids above the 1000-1077 range from CenterMes.listMessage,
        // and 43 entries take ids up to 2042.
        int i=2000;
        List<Object_SMS> listItem = new ArrayList<>();
        // As in CenterMes, the first entry, id 2000, pairs smssimple0 with the none drawable and
        // Color.WHITE.
        listItem.add(new Object_SMS(i++,R.drawable.smssimple0,R.drawable.none,Color.WHITE));
        // Entries are not in name order: 36 through 42 come first and 1 follows. So this
        // smssimple36 entry gets id 2001, while smssimple1 further down gets id 2008.
        listItem.add(new Object_SMS(i++,R.drawable.smssimple36p,R.drawable.smssimple36,Color.WHITE));
        // Unlike CenterMes, most entries here use Color.WHITE. Only three use Color.BLACK: this
        // one with id 2002, smssimple2 with id 2009 and smssimple9 with id 2016.
        listItem.add(new Object_SMS(i++,R.drawable.smssimple37p,R.drawable.smssimple37,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.smssimple38p,R.drawable.smssimple38,Color.WHITE));
        listItem.add(new Object_SMS(i++,R.drawable.smssimple39p,R.drawable.smssimple39,Color.WHITE));
        listItem.add(new Object_SMS(i++,R.drawable.smssimple40p,R.drawable.smssimple40,Color.WHITE));
        listItem.add(new Object_SMS(i++,R.drawable.smssimple41p,R.drawable.smssimple41,Color.WHITE));
        listItem.add(new Object_SMS(i++,R.drawable.smssimple42p,R.drawable.smssimple42,Color.WHITE));
        listItem.add(new Object_SMS(i++,R.drawable.smssimple1p,R.drawable.smssimple1,Color.WHITE));
        listItem.add(new Object_SMS(i++,R.drawable.smssimple2p,R.drawable.smssimple2,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.smssimple3p,R.drawable.smssimple3,Color.WHITE));
        listItem.add(new Object_SMS(i++,R.drawable.smssimple4p,R.drawable.smssimple4,Color.WHITE));
        listItem.add(new Object_SMS(i++,R.drawable.smssimple5p,R.drawable.smssimple5,Color.WHITE));
        listItem.add(new Object_SMS(i++,R.drawable.smssimple6p,R.drawable.smssimple6,Color.WHITE));
        listItem.add(new Object_SMS(i++,R.drawable.smssimple7p,R.drawable.smssimple7,Color.WHITE));
        listItem.add(new Object_SMS(i++,R.drawable.smssimple8p,R.drawable.smssimple8,Color.WHITE));
        listItem.add(new Object_SMS(i++,R.drawable.smssimple9p,R.drawable.smssimple9,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.smssimple10p,R.drawable.smssimple10,Color.WHITE));
        // smssimple22 and 23 sit between 10 and 11, and later 25 and 26 come before 24. Their ids
        // follow placement: 2018, 2019, 2031, 2032 and 2033.
        listItem.add(new Object_SMS(i++,R.drawable.smssimple22p,R.drawable.smssimple22,Color.WHITE));
        listItem.add(new Object_SMS(i++,R.drawable.smssimple23p,R.drawable.smssimple23,Color.WHITE));
        listItem.add(new Object_SMS(i++,R.drawable.smssimple11p,R.drawable.smssimple11,Color.WHITE));
        listItem.add(new Object_SMS(i++,R.drawable.smssimple12p,R.drawable.smssimple12,Color.WHITE));
        listItem.add(new Object_SMS(i++,R.drawable.smssimple13p,R.drawable.smssimple13,Color.WHITE));
        listItem.add(new Object_SMS(i++,R.drawable.smssimple14p,R.drawable.smssimple14,Color.WHITE));
        listItem.add(new Object_SMS(i++,R.drawable.smssimple15p,R.drawable.smssimple15,Color.WHITE));
        listItem.add(new Object_SMS(i++,R.drawable.smssimple16p,R.drawable.smssimple16,Color.WHITE));
        listItem.add(new Object_SMS(i++,R.drawable.smssimple17p,R.drawable.smssimple17,Color.WHITE));
        listItem.add(new Object_SMS(i++,R.drawable.smssimple18p,R.drawable.smssimple18,Color.WHITE));
        listItem.add(new Object_SMS(i++,R.drawable.smssimple19p,R.drawable.smssimple19,Color.WHITE));
        listItem.add(new Object_SMS(i++,R.drawable.smssimple20p,R.drawable.smssimple20,Color.WHITE));
        listItem.add(new Object_SMS(i++,R.drawable.smssimple21p,R.drawable.smssimple21,Color.WHITE));
        listItem.add(new Object_SMS(i++,R.drawable.smssimple25p,R.drawable.smssimple25,Color.WHITE));
        listItem.add(new Object_SMS(i++,R.drawable.smssimple26p,R.drawable.smssimple26,Color.WHITE));
        listItem.add(new Object_SMS(i++,R.drawable.smssimple24p,R.drawable.smssimple24,Color.WHITE));
        listItem.add(new Object_SMS(i++,R.drawable.smssimple27p,R.drawable.smssimple27,Color.WHITE));
        listItem.add(new Object_SMS(i++,R.drawable.smssimple28p,R.drawable.smssimple28,Color.WHITE));
        listItem.add(new Object_SMS(i++,R.drawable.smssimple29p,R.drawable.smssimple29,Color.WHITE));
        listItem.add(new Object_SMS(i++,R.drawable.smssimple30p,R.drawable.smssimple30,Color.WHITE));
        listItem.add(new Object_SMS(i++,R.drawable.smssimple31p,R.drawable.smssimple31,Color.WHITE));
        listItem.add(new Object_SMS(i++,R.drawable.smssimple32p,R.drawable.smssimple32,Color.WHITE));
        listItem.add(new Object_SMS(i++,R.drawable.smssimple33p,R.drawable.smssimple33,Color.WHITE));
        listItem.add(new Object_SMS(i++,R.drawable.smssimple34p,R.drawable.smssimple34,Color.WHITE));
        // The forty-third and last entry gets id 2042.
        listItem.add(new Object_SMS(i++,R.drawable.smssimple35p,R.drawable.smssimple35,Color.WHITE));



        return listItem;
    }
}

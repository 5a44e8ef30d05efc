/*
 * Builds fixed in-memory catalogues of message items and one comic-text photo item from bundled
 * drawable resources. listMessage creates an Object_SMS per entry and numbers them with a counter
 * that starts at 1000 and rises by one per entry, so each id comes from the entry's position in
 * the code, not from the number in its drawable name. listComicText pairs one file name with a
 * shared folder string. Neither method keeps state between calls, and every call builds and
 * returns a new list.
 */
package com.data;

import android.graphics.Color;

import com.welrelin.libapp.R;
import com.bean.Object_Photo;
import com.bean.Object_SMS;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static factory methods and no fields, so nothing needs initialising and nothing is
 * shared between calls.
 */
public class CenterMes
{
    /**
     * Returns 78 entries with ids 1000 through 1077. The count is just the number of add calls
     * below, so adding or removing a line shifts the id of every entry after it. Each entry passes
     * four ints to Object_SMS: the running id, a drawable from the mesage_p family, its matching
     * mesage drawable, and a Color constant.
     */
    public static List<Object_SMS> listMessage(){
        // Starting at 1000 keeps these ids apart from the 2000-based ids of CenterMesSimple, since
        // 78 entries reach only 1077. Because each call uses post-increment, the value is read
        // before it grows, so the first entry gets exactly 1000.
        int i=1000;
        // A fresh ArrayList is made per call, so a caller that sorts, filters or appends to the
        // result does not change what the next call returns.
        List<Object_SMS> listItem = new ArrayList<>();
        // The first entry, id 1000, differs from the rest: it pairs ico_no_messspng with the none
        // drawable and uses Color.WHITE instead of a mesage pair. Keeping this line first keeps
        // that entry at index 0 with id 1000.
        listItem.add(new Object_SMS(i++,R.drawable.ico_no_messspng,R.drawable.none,Color.WHITE));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p82,R.drawable.mesage82,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p83,R.drawable.mesage83,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p84,R.drawable.mesage84,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p85,R.drawable.mesage85,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p86,R.drawable.mesage86,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p87,R.drawable.mesage87,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p88,R.drawable.mesage88,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p89,R.drawable.mesage89,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p90,R.drawable.mesage90,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p91,R.drawable.mesage91,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p92,R.drawable.mesage92,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p93,R.drawable.mesage93,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p94,R.drawable.mesage94,Color.BLACK));
        // Name numbers are not in order here: after 94 come 128 and 129, then 62. This entry is
        // the fifteenth added, so it gets id 1014 despite the 128 in its name.
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p128,R.drawable.mesage128,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p129,R.drawable.mesage129,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p62,R.drawable.mesage62,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p63,R.drawable.mesage63,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p64,R.drawable.mesage64,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p65,R.drawable.mesage65,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p66,R.drawable.mesage66,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p61,R.drawable.mesage61,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p43,R.drawable.mesage43,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p47,R.drawable.mesage47,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p46,R.drawable.mesage46,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p45,R.drawable.mesage45,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p42,R.drawable.mesage42,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p28,R.drawable.mesage28,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p30,R.drawable.mesage30,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p31,R.drawable.mesage31,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p33,R.drawable.mesage33,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p35,R.drawable.mesage35,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p38,R.drawable.mesage38,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p39,R.drawable.mesage39,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p40,R.drawable.mesage40,Color.BLACK));
        // This is one of only two Color.WHITE entries in this list, the other being id 1000. It is
        // the thirty-sixth added and gets id 1035.
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p2,R.drawable.mesage2,Color.WHITE));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p4,R.drawable.mesage4,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p5,R.drawable.mesage5,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p7,R.drawable.mesage7,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p8,R.drawable.mesage8,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p9,R.drawable.mesage9,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p12,R.drawable.mesage12,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p13,R.drawable.mesage13,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p15,R.drawable.mesage15,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p18,R.drawable.mesage18,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p19,R.drawable.mesage19,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p20,R.drawable.mesage20,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p21,R.drawable.mesage21,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p22,R.drawable.mesage22,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p23,R.drawable.mesage23,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p25,R.drawable.mesage25,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p26,R.drawable.mesage26,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p36,R.drawable.mesage36,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p37,R.drawable.mesage37,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p67,R.drawable.mesage67,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p69,R.drawable.mesage69,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p71,R.drawable.mesage71,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p72,R.drawable.mesage72,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p73,R.drawable.mesage73,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p74,R.drawable.mesage74,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p75,R.drawable.mesage75,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p76,R.drawable.mesage76,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p77,R.drawable.mesage77,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p79,R.drawable.mesage79,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p80,R.drawable.mesage80,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p81,R.drawable.mesage81,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p101,R.drawable.mesage101,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p106,R.drawable.mesage106,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p107,R.drawable.mesage107,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p114,R.drawable.mesage114,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p115,R.drawable.mesage115,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p116,R.drawable.mesage116,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p117,R.drawable.mesage117,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p118,R.drawable.mesage118,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p119,R.drawable.mesage119,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p122,R.drawable.mesage122,Color.BLACK));
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p124,R.drawable.mesage124,Color.BLACK));
        // The seventy-eighth and last entry receives id 1077, which leaves i at 1078 when the
        // method returns; that value is discarded.
        listItem.add(new Object_SMS(i++,R.drawable.mesage_p127,R.drawable.mesage127,Color.BLACK));


        return listItem;
    }
    /**
     * Returns a single-element list. The file name and the folder are handed to Object_Photo as
     * separate arguments, and nothing here joins them.
     */
    public static List<Object_Photo> listComicText(){
        List<Object_Photo> listItem = new ArrayList<>();
        // Kept in one local, so any entry added below reuses the same folder value.
        String folder="PhotoObject/ComicText";
        // The file name is passed exactly as written, including its leading slash and percent
        // sequence, with no encoding or decoding here.
        listItem.add(new Object_Photo("/a%2021_zpsppifxknm.png",folder));
        return listItem;
    }
}

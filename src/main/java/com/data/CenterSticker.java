package com.data;

import com.bean.Object_Photo;

import java.util.ArrayList;
import java.util.List;

// Builds lists of sticker photo objects.
public class CenterSticker {

    /**
     * Returns the StickyLove entries followed by the StickyLove2 entries: the 30 from
     * listStickyLove, then the 62 from listStickyLove2, for 92 in total. Index 0 is StickyLove's
     * /a1.png, index 29 is its /a30.png, and index 30 is the first StickyLove2 sticker. Swapping
     * the two calls would change every index a caller relies on.
     */
    public static List<Object_Photo> listLoveAll() {
        List<Object_Photo> listItem = new ArrayList<>();
        // listStickyLove returns a list that listNumbered creates on each call. Appending to it
        // here therefore extends only this call's result and leaves other callers' lists
        // untouched.
        listItem = listStickyLove();
        // addAll keeps the order of listStickyLove2, so its a1 to a62 follow StickyLove's a30
        // unchanged and occupy indexes 30 to 91.
        listItem.addAll(listStickyLove2());
        return listItem;
    }

    /**
     * Builds 50 entries for the PhotoObject/Bubblefeel folder. The first 20 are complete asset
     * URIs and the last 30 are name-and-folder pairs. A position in the list follows the order of
     * the add calls, not the number in the file name, because a10 is placed ahead of a8 and a9.
     */
    public static List<Object_Photo> listStickyBubblefeel() {
        List<Object_Photo> listItem = new ArrayList<>();
        // This one folder string is used both inside the complete URIs and as the second
        // constructor argument. Changing it therefore moves both kinds of entry together.
        String folderDir = "PhotoObject/Bubblefeel";

        listItem.add(new Object_Photo("file:///android_asset/" + folderDir + "/a 1_zpszad4vgls.png"));
        listItem.add(new Object_Photo("file:///android_asset/" + folderDir + "/a 2_zpsynypnnax.png"));
        listItem.add(new Object_Photo("file:///android_asset/" + folderDir + "/a 3_zpstruisgek.png"));
        listItem.add(new Object_Photo("file:///android_asset/" + folderDir + "/a 4_zps3i5jhxwu.png"));
        listItem.add(new Object_Photo("file:///android_asset/" + folderDir + "/a 5_zpsrzfbyww4.png"));
        listItem.add(new Object_Photo("file:///android_asset/" + folderDir + "/a 6_zpsxqn0pski.png"));
        listItem.add(new Object_Photo("file:///android_asset/" + folderDir + "/a 7_zpspgfdki31.png"));
        // a10 is added before a8 and a9. Index 7 therefore holds a10, index 8 holds a8 and index 9
        // holds a9, while a1 to a7 sit at indexes 0 to 6 and a11 to a20 sit at indexes 10 to 19.
        listItem.add(new Object_Photo("file:///android_asset/" + folderDir + "/a 10_zpsjqfwrnkm.png"));
        listItem.add(new Object_Photo("file:///android_asset/" + folderDir + "/a 8_zpsqmdysd5j.png"));
        listItem.add(new Object_Photo("file:///android_asset/" + folderDir + "/a 9_zps4fvzjeuz.png"));
        listItem.add(new Object_Photo("file:///android_asset/" + folderDir + "/a 11_zpsxqtisgct.png"));
        listItem.add(new Object_Photo("file:///android_asset/" + folderDir + "/a 12_zpsr3pqluwt.png"));
        listItem.add(new Object_Photo("file:///android_asset/" + folderDir + "/a 13_zpsvphhngyv.png"));
        listItem.add(new Object_Photo("file:///android_asset/" + folderDir + "/a 14_zpssis6vck1.png"));
        listItem.add(new Object_Photo("file:///android_asset/" + folderDir + "/a 15_zps0lhvwrbz.png"));
        listItem.add(new Object_Photo("file:///android_asset/" + folderDir + "/a 16_zpsp6x32qhw.png"));
        listItem.add(new Object_Photo("file:///android_asset/" + folderDir + "/a 17_zpsp8g9xlsa.png"));
        listItem.add(new Object_Photo("file:///android_asset/" + folderDir + "/a 18_zpsr5p0osi7.png"));
        listItem.add(new Object_Photo("file:///android_asset/" + folderDir + "/a 19_zpsino2xfji.png"));
        listItem.add(new Object_Photo("file:///android_asset/" + folderDir + "/a 20_zpsnpmgylwr.png"));

        // From a21 on, entries use the two-argument constructor, which receives the name and
        // folderDir separately; Object_Photo alone decides how they are joined. These names spell
        // the space as %20, the URL percent-escape for a space, rather than as the literal space
        // in the URIs above. Index 20 holds a21.
        listItem.add(new Object_Photo("/a%2021_zpsppifxknm.png", folderDir));
        listItem.add(new Object_Photo("/a%2022_zpsz6tkesxd.png", folderDir));
        listItem.add(new Object_Photo("/a%2023_zps8oifpxsn.png", folderDir));
        listItem.add(new Object_Photo("/a%2024_zpszppccrjd.png", folderDir));
        listItem.add(new Object_Photo("/a%2025_zps6vmlzyth.png", folderDir));
        listItem.add(new Object_Photo("/a%2026_zpsz9x0nbta.png", folderDir));
        listItem.add(new Object_Photo("/a%2027_zpsymiwbbd3.png", folderDir));

        // The blank lines between groups only split the source text. The list continues without a
        // break, so a28 follows a27 at index 27.
        listItem.add(new Object_Photo("/a%2028_zpsxxdkcjgj.png", folderDir));
        listItem.add(new Object_Photo("/a%2029_zpssne24fie.png", folderDir));
        listItem.add(new Object_Photo("/a%2030_zpslp0cjdfx.png", folderDir));
        listItem.add(new Object_Photo("/a%2031_zps5fezytq3.png", folderDir));
        listItem.add(new Object_Photo("/a%2032_zpssijtwted.png", folderDir));
        listItem.add(new Object_Photo("/a%2033_zpslymfduen.png", folderDir));
        listItem.add(new Object_Photo("/a%2034_zpsii4qpvbi.png", folderDir));

        // a35 sits at index 34. From a21 on, a file numbered n always sits at index n minus 1.
        listItem.add(new Object_Photo("/a%2035_zpshht2feac.png", folderDir));
        listItem.add(new Object_Photo("/a%2036_zpsupbiffwm.png", folderDir));
        listItem.add(new Object_Photo("/a%2037_zpsstk4iijh.png", folderDir));
        listItem.add(new Object_Photo("/a%2038_zpse1pxqubv.png", folderDir));
        listItem.add(new Object_Photo("/a%2039_zpswc4vhwri.png", folderDir));
        listItem.add(new Object_Photo("/a%2040_zps21cugk95.png", folderDir));

        // The last group, a41 to a50, fills indexes 40 to 49.
        listItem.add(new Object_Photo("/a%2041_zpshve5faap.png", folderDir));
        listItem.add(new Object_Photo("/a%2042_zpsrevhriqz.png", folderDir));
        listItem.add(new Object_Photo("/a%2043_zps6mayipgp.png", folderDir));
        listItem.add(new Object_Photo("/a%2044_zpsbtgkqrfw.png", folderDir));
        listItem.add(new Object_Photo("/a%2045_zpslbdzdyrl.png", folderDir));
        listItem.add(new Object_Photo("/a%2046_zps6utr7kz7.png", folderDir));
        listItem.add(new Object_Photo("/a%2047_zpsqfw4nmig.png", folderDir));
        listItem.add(new Object_Photo("/a%2048_zps9rjk559p.png", folderDir));
        listItem.add(new Object_Photo("/a%2049_zpsvci2ca5p.png", folderDir));
        listItem.add(new Object_Photo("/a%2050_zpsdoarhokf.png", folderDir));
        // Returns the 50 entries: 20 complete URIs followed by 30 name-and-folder pairs.
        return listItem;
    }

    /**
     * Builds 39 entries for the PhotoObject/WhiteBorder folder, all in the name-and-folder form.
     * Files 29 and 32 are moved to the front, which shifts the index of every other file away from
     * its number.
     */
    public static List<Object_Photo> listStickyWhiteBorder() {
        List<Object_Photo> listItem = new ArrayList<>();
        String folderDir = "PhotoObject/WhiteBorder";

        // Files 29 and 32 take indexes 0 and 1. Files 01 to 28 then sit at their number plus one:
        // 01 at index 2, 19 at index 20 and 28 at index 29.
        listItem.add(new Object_Photo("/29_zpszou2f74p.png", folderDir));
        listItem.add(new Object_Photo("/32_zpsaoauuwbg.png", folderDir));
        // The names here carry a leading zero (01 to 09), so the strings must keep that zero to
        // match the files. File 01 is at index 2.
        listItem.add(new Object_Photo("/01_zpszh828lre.png", folderDir));
        listItem.add(new Object_Photo("/02_zpsho9g6h2g.png", folderDir));
        listItem.add(new Object_Photo("/03_zpsx900n2sp.png", folderDir));
        listItem.add(new Object_Photo("/04_zpsxp9hrohx.png", folderDir));
        listItem.add(new Object_Photo("/05_zpsj2jr5bnh.png", folderDir));
        listItem.add(new Object_Photo("/06_zpsd0zkz1iy.png", folderDir));
        listItem.add(new Object_Photo("/07_zpso9mbgdpm.png", folderDir));
        listItem.add(new Object_Photo("/08_zpsaf261dyc.png", folderDir));
        listItem.add(new Object_Photo("/09_zpsmikkt7x3.png", folderDir));
        listItem.add(new Object_Photo("/10_zpsdmdzo8od.png", folderDir));
        listItem.add(new Object_Photo("/11_zpsuwwo3ftt.png", folderDir));
        listItem.add(new Object_Photo("/12_zpscdqjrkub.png", folderDir));
        listItem.add(new Object_Photo("/13_zpsihwrqeq5.png", folderDir));
        listItem.add(new Object_Photo("/14_zps2upmmb26.png", folderDir));
        listItem.add(new Object_Photo("/15_zpsi3btspi6.png", folderDir));
        listItem.add(new Object_Photo("/16_zpsruoabaoj.png", folderDir));
        listItem.add(new Object_Photo("/17_zpsi0hfbtpf.png", folderDir));
        listItem.add(new Object_Photo("/18_zpskei4grcj.png", folderDir));
        listItem.add(new Object_Photo("/19_zps7m3bwlj3.png", folderDir));

        // This group continues the run without a gap: file 20 is at index 21 and file 28 is at
        // index 29.
        listItem.add(new Object_Photo("/20_zpsujgjrthv.png", folderDir));
        listItem.add(new Object_Photo("/21_zpsu1zcvzlt.png", folderDir));
        listItem.add(new Object_Photo("/22_zps2iuudhpa.png", folderDir));
        listItem.add(new Object_Photo("/23_zps9uqvtduf.png", folderDir));
        listItem.add(new Object_Photo("/24_zpsq13a3i2w.png", folderDir));
        listItem.add(new Object_Photo("/25_zpsaqge5qfa.png", folderDir));
        listItem.add(new Object_Photo("/26_zpsii5lvlrc.png", folderDir));
        listItem.add(new Object_Photo("/27_zpscbrc8vya.png", folderDir));
        listItem.add(new Object_Photo("/28_zpso0dw6s1u.png", folderDir));

        // File 30 follows file 28 directly, because file 29 was already added first. It lands at
        // index 30.
        listItem.add(new Object_Photo("/30_zpszlcij5rc.png", folderDir));

        // File 31 is at index 31. These two files are the only ones whose index equals their
        // number.
        listItem.add(new Object_Photo("/31_zpsihvu1t0f.png", folderDir));

        // File 32 was already added at index 1, so 33 follows 31. Files 33 to 39 sit at their
        // number minus one, from index 32 to index 38.
        listItem.add(new Object_Photo("/33_zpsp2wprtdn.png", folderDir));
        listItem.add(new Object_Photo("/34_zpsm2giiwwd.png", folderDir));
        listItem.add(new Object_Photo("/35_zpsahszely3.png", folderDir));
        listItem.add(new Object_Photo("/36_zpsn0lnutnq.png", folderDir));
        listItem.add(new Object_Photo("/37_zpsav6wijmp.png", folderDir));
        listItem.add(new Object_Photo("/38_zpssufum2ec.png", folderDir));
        listItem.add(new Object_Photo("/39_zpsapf2elax.png", folderDir));
        // Returns the 39 entries. Each of files 01 to 39 appears exactly once.
        return listItem;
    }

    /**
     * Builds 46 entries for the PhotoObject/AndroidEmoji folder, all in the name-and-folder form,
     * with files 01 to 46 in numeric order. A file numbered n sits at index n minus 1, so 46 is at
     * index 45.
     */
    public static List<Object_Photo> listStickyAndroidEmoji() {
        List<Object_Photo> listItem = new ArrayList<>();
        // This is the folder passed as the second argument to every constructor call below. The
        // names use two-digit numbers with a leading zero for 01 to 09.
        String folderDir = "PhotoObject/AndroidEmoji";

        listItem.add(new Object_Photo("/01_zps3nnulcij.png", folderDir));
        listItem.add(new Object_Photo("/02_zpsavxva92o.png", folderDir));
        listItem.add(new Object_Photo("/03_zpshx973yq4.png", folderDir));
        listItem.add(new Object_Photo("/04_zpscnfam6k6.png", folderDir));
        listItem.add(new Object_Photo("/05_zpsg5ssvcje.png", folderDir));
        listItem.add(new Object_Photo("/06_zpscupv6xwk.png", folderDir));
        listItem.add(new Object_Photo("/07_zpsa7guwoxu.png", folderDir));
        listItem.add(new Object_Photo("/08_zpsc8yc3fdq.png", folderDir));
        listItem.add(new Object_Photo("/09_zpszyiiodfn.png", folderDir));
        listItem.add(new Object_Photo("/10_zpsyidfrew3.png", folderDir));
        listItem.add(new Object_Photo("/11_zpsnwkmcpbg.png", folderDir));
        listItem.add(new Object_Photo("/12_zpsqnmih7bd.png", folderDir));
        listItem.add(new Object_Photo("/13_zpsltfefvyg.png", folderDir));
        listItem.add(new Object_Photo("/14_zps5d1yke6z.png", folderDir));
        listItem.add(new Object_Photo("/15_zpsortr0cbp.png", folderDir));
        listItem.add(new Object_Photo("/16_zps4rssq0da.png", folderDir));
        listItem.add(new Object_Photo("/17_zpsy71uvcwj.png", folderDir));
        listItem.add(new Object_Photo("/18_zpsicd3xnfy.png", folderDir));
        listItem.add(new Object_Photo("/19_zpsvx4s4lqw.png", folderDir));
        listItem.add(new Object_Photo("/20_zpshjkirmaj.png", folderDir));

        // The second group continues the same run: file 21 is at index 20.
        listItem.add(new Object_Photo("/21_zpsogqqf3pu.png", folderDir));
        listItem.add(new Object_Photo("/22_zpswvsml9v7.png", folderDir));
        listItem.add(new Object_Photo("/23_zps1hv2o5c9.png", folderDir));
        listItem.add(new Object_Photo("/24_zpsbfflpmzu.png", folderDir));
        listItem.add(new Object_Photo("/25_zpsfsdudiwv.png", folderDir));
        listItem.add(new Object_Photo("/26_zpscosksqmj.png", folderDir));
        listItem.add(new Object_Photo("/27_zpsenkch3wv.png", folderDir));
        listItem.add(new Object_Photo("/28_zps2uonieur.png", folderDir));
        listItem.add(new Object_Photo("/29_zpsywrvfukx.png", folderDir));
        listItem.add(new Object_Photo("/30_zpssq3gzzie.png", folderDir));
        listItem.add(new Object_Photo("/31_zpsdi4ooef8.png", folderDir));
        listItem.add(new Object_Photo("/32_zpsdngjshhi.png", folderDir));
        listItem.add(new Object_Photo("/33_zpsdc44qkoy.png", folderDir));
        listItem.add(new Object_Photo("/34_zpstvyjijuc.png", folderDir));
        listItem.add(new Object_Photo("/35_zpsq2fpauwi.png", folderDir));
        listItem.add(new Object_Photo("/36_zpsyzn6l243.png", folderDir));
        listItem.add(new Object_Photo("/37_zpsjn6deygc.png", folderDir));
        listItem.add(new Object_Photo("/38_zps1rpdintl.png", folderDir));
        listItem.add(new Object_Photo("/39_zpsko2vgwxb.png", folderDir));
        listItem.add(new Object_Photo("/40_zpsmni3t2y0.png", folderDir));
        listItem.add(new Object_Photo("/41_zps4pkbf2c1.png", folderDir));
        listItem.add(new Object_Photo("/42_zps8cx33ztg.png", folderDir));
        listItem.add(new Object_Photo("/43_zpsuzntwmpb.png", folderDir));
        listItem.add(new Object_Photo("/44_zpsx1kogqnb.png", folderDir));
        listItem.add(new Object_Photo("/45_zpse5c0shvn.png", folderDir));
        listItem.add(new Object_Photo("/46_zpsfcbif4x0.png", folderDir));
        // Returns the 46 entries in file-number order.
        return listItem;
    }

    /**
     * Builds 58 entries for the PhotoObject/emoji4 folder, all in the name-and-folder form. The
     * numbers run from 1 to 74, but 16 of them (14, 19, 23, 25, 29, 31, 33, 34, 37, 42, 44, 46,
     * 48, 54, 57, 59) have no entry. After 13, an entry's index is therefore below its number
     * minus one.
     */
    public static List<Object_Photo> listStickyEmoji4() {
        List<Object_Photo> listItem = new ArrayList<>();
        String folderDir = "PhotoObject/emoji4";

        // Every name here has the form a, then %20 (the percent-escape for a space), then the
        // number. For file 1 the name is "/a%201_" followed by its suffix. The escape is always
        // the three characters %20, so the digits that follow belong to the file number.
        listItem.add(new Object_Photo("/a%201_zpsehgzezc4.png", folderDir));
        listItem.add(new Object_Photo("/a%202_zps6twtjvsz.png", folderDir));
        listItem.add(new Object_Photo("/a%203_zps1ixuzr6x.png", folderDir));
        listItem.add(new Object_Photo("/a%204_zpspv6ph1cg.png", folderDir));
        listItem.add(new Object_Photo("/a%205_zpsz6jgmnmb.png", folderDir));
        listItem.add(new Object_Photo("/a%206_zpsltpge8fv.png", folderDir));
        listItem.add(new Object_Photo("/a%207_zpsviewrldy.png", folderDir));
        listItem.add(new Object_Photo("/a%208_zpso6xudv1o.png", folderDir));
        listItem.add(new Object_Photo("/a%209_zps5ewzv03l.png", folderDir));
        // From 10 on, two digits follow the %20, for example "%2010" for file 10. File 10 is at
        // index 9.
        listItem.add(new Object_Photo("/a%2010_zpsfaq3ob2h.png", folderDir));
        listItem.add(new Object_Photo("/a%2011_zpst3lcjhyk.png", folderDir));
        listItem.add(new Object_Photo("/a%2012_zpsjb5uvym6.png", folderDir));
        listItem.add(new Object_Photo("/a%2013_zpsc6tebg0z.png", folderDir));
        // File 14 has no entry, so file 15 sits at index 13 instead of 14. Files 15 to 18 take
        // indexes 13 to 16.
        listItem.add(new Object_Photo("/a%2015_zpswy9iwjcu.png", folderDir));
        listItem.add(new Object_Photo("/a%2016_zpsdqiou02c.png", folderDir));
        listItem.add(new Object_Photo("/a%2017_zps1vtsidtx.png", folderDir));
        listItem.add(new Object_Photo("/a%2018_zpsuapdai0i.png", folderDir));

        // File 19 has no entry, so this group starts at index 17 with file 20. Because 23 and 25
        // are also skipped, 24 is at index 20 and 28 at index 23.
        listItem.add(new Object_Photo("/a%2020_zpse1aug7ky.png", folderDir));
        listItem.add(new Object_Photo("/a%2021_zpsxasawkdi.png", folderDir));
        listItem.add(new Object_Photo("/a%2022_zpswtgdrtwd.png", folderDir));
        listItem.add(new Object_Photo("/a%2024_zpscle3jid8.png", folderDir));
        listItem.add(new Object_Photo("/a%2026_zpsbrobs349.png", folderDir));
        listItem.add(new Object_Photo("/a%2027_zpsh9lygvy4.png", folderDir));
        listItem.add(new Object_Photo("/a%2028_zps0cmb3g38.png", folderDir));

        // File 30 is at index 24. In this group 31, 33 and 34 are skipped, so 36 ends at index 27.
        listItem.add(new Object_Photo("/a%2030_zpsfw6aoias.png", folderDir));
        listItem.add(new Object_Photo("/a%2032_zpsxt6yowfu.png", folderDir));
        listItem.add(new Object_Photo("/a%2035_zps0d1yaldn.png", folderDir));
        listItem.add(new Object_Photo("/a%2036_zpsezj6m4cd.png", folderDir));

        // File 38 is at index 28 and file 41 at index 31.
        listItem.add(new Object_Photo("/a%2038_zpsyucbbw6f.png", folderDir));
        listItem.add(new Object_Photo("/a%2039_zpsqvercnpp.png", folderDir));
        listItem.add(new Object_Photo("/a%2040_zpshghuikqn.png", folderDir));
        listItem.add(new Object_Photo("/a%2041_zpsjj3rsz66.png", folderDir));

        // Each of these single-entry groups is followed by a gap: 43 is at index 32, 45 at index
        // 33 and 47 at index 34.
        listItem.add(new Object_Photo("/a%2043_zpsep8zca2r.png", folderDir));

        listItem.add(new Object_Photo("/a%2045_zps702qrbx9.png", folderDir));

        listItem.add(new Object_Photo("/a%2047_zpswigxxxxo.png", folderDir));

        // Files 49 to 53 fill indexes 35 to 39.
        listItem.add(new Object_Photo("/a%2049_zpsf9klrbha.png", folderDir));
        listItem.add(new Object_Photo("/a%2050_zpsa5b2ayla.png", folderDir));
        listItem.add(new Object_Photo("/a%2051_zpst3yrxsgi.png", folderDir));
        listItem.add(new Object_Photo("/a%2052_zpsgxp4bnui.png", folderDir));
        listItem.add(new Object_Photo("/a%2053_zpsjerbaa6a.png", folderDir));

        // Files 55 and 56 take indexes 40 and 41; file 54 has no entry.
        listItem.add(new Object_Photo("/a%2055_zpshtv6qbfc.png", folderDir));
        listItem.add(new Object_Photo("/a%2056_zps6boz1qlz.png", folderDir));

        // File 58 is at index 42; 57 and 59 have no entry.
        listItem.add(new Object_Photo("/a%2058_zpslbkn8acx.png", folderDir));

        // Files 60 to 62 take indexes 43 to 45.
        listItem.add(new Object_Photo("/a%2060_zpscnkchxwt.png", folderDir));
        listItem.add(new Object_Photo("/a%2061_zpsuwhvzrcr.png", folderDir));
        listItem.add(new Object_Photo("/a%2062_zpsaqvauciu.png", folderDir));

        // Files 63 to 66 take indexes 46 to 49. The blank line before this group does not affect
        // the order.
        listItem.add(new Object_Photo("/a%2063_zpsk2epsbyx.png", folderDir));
        listItem.add(new Object_Photo("/a%2064_zpsdfuxjfoh.png", folderDir));
        listItem.add(new Object_Photo("/a%2065_zpscmjtlxnh.png", folderDir));
        listItem.add(new Object_Photo("/a%2066_zpseqxyxezc.png", folderDir));

        // Files 67 to 69 take indexes 50 to 52.
        listItem.add(new Object_Photo("/a%2067_zpssh1dc74o.png", folderDir));
        listItem.add(new Object_Photo("/a%2068_zpsrznfi5cx.png", folderDir));
        listItem.add(new Object_Photo("/a%2069_zpsny5hfpmb.png", folderDir));

        // Files 70 to 74 take indexes 53 to 57, so the list ends with file 74 at index 57.
        listItem.add(new Object_Photo("/a%2070_zpsg2vqsycf.png", folderDir));
        listItem.add(new Object_Photo("/a%2071_zps9nibkg7y.png", folderDir));
        listItem.add(new Object_Photo("/a%2072_zpscouxdmjw.png", folderDir));
        listItem.add(new Object_Photo("/a%2073_zpsbzxwbgz8.png", folderDir));
        listItem.add(new Object_Photo("/a%2074_zpsalkpq5di.png", folderDir));
        // Returns the 58 entries, which are in rising file-number order despite the gaps.
        return listItem;
    }




// Static factory methods that build lists of sticker photo objects for the emoji, tag and beach
// sticker sets.
	public static List<Object_Photo> listStickyEmoji5() {
		// Builds 56 entries for the PhotoObject/emoji5 folder, all in the name-and-folder form,
		// with files 01 to 56 in order. Each entry is held in a local photoN only until the add
		// that follows it, so the sequence of add calls alone sets the order.
		List<Object_Photo> listItem = new ArrayList<Object_Photo>();
		// This is the folder passed with every name in this method.
		String folder = "PhotoObject/emoji5";
		// photo1 holds file 01 and is added at index 0. Throughout this method photoN holds file n
		// at index n minus 1.
		Object_Photo photo1 = new Object_Photo("/01_zpsktamppyg.png", folder);
		listItem.add(photo1);
		Object_Photo photo2 = new Object_Photo("/02_zpsozpemo9m.png", folder);
		listItem.add(photo2);
		Object_Photo photo3 = new Object_Photo("/03_zpsxttt7uhm.png", folder);
		listItem.add(photo3);
		Object_Photo photo4 = new Object_Photo("/04_zpsqwzhk8p3.png", folder);
		listItem.add(photo4);
		Object_Photo photo5 = new Object_Photo("/05_zpsdjvvecnb.png", folder);
		listItem.add(photo5);
		Object_Photo photo6 = new Object_Photo("/06_zpsbd7wmt8c.png", folder);
		listItem.add(photo6);
		Object_Photo photo7 = new Object_Photo("/07_zpsh9s4g8si.png", folder);
		listItem.add(photo7);
		Object_Photo photo8 = new Object_Photo("/08_zpsh1onldfj.png", folder);
		listItem.add(photo8);
		Object_Photo photo9 = new Object_Photo("/09_zpspfgbbi9h.png", folder);
		listItem.add(photo9);
		// photo10 is the first entry without a leading zero in its number, at index 9.
		Object_Photo photo10 = new Object_Photo("/10_zpsyz0uzvf3.png", folder);
		listItem.add(photo10);
		Object_Photo photo11 = new Object_Photo("/11_zpsq9wgr3jb.png", folder);
		listItem.add(photo11);
		Object_Photo photo12 = new Object_Photo("/12_zpsruqudzsu.png", folder);
		listItem.add(photo12);
		Object_Photo photo13 = new Object_Photo("/13_zps7fcmegit.png", folder);
		listItem.add(photo13);
		Object_Photo photo14 = new Object_Photo("/14_zps6qr4dqb7.png", folder);
		listItem.add(photo14);
		Object_Photo photo15 = new Object_Photo("/15_zpslbtswqvs.png", folder);
		listItem.add(photo15);
		Object_Photo photo16 = new Object_Photo("/16_zps9jcuvjli.png", folder);
		listItem.add(photo16);
		Object_Photo photo17 = new Object_Photo("/17_zps4tkg4l4g.png", folder);
		listItem.add(photo17);
		Object_Photo photo18 = new Object_Photo("/18_zps90mjxwep.png", folder);
		listItem.add(photo18);
		Object_Photo photo19 = new Object_Photo("/19_zpss7johybe.png", folder);
		listItem.add(photo19);
		Object_Photo photo20 = new Object_Photo("/20_zpsvler7aco.png", folder);
		listItem.add(photo20);
		Object_Photo photo21 = new Object_Photo("/21_zps2mhhhc70.png", folder);
		listItem.add(photo21);
		Object_Photo photo22 = new Object_Photo("/22_zpstswl19zv.png", folder);
		listItem.add(photo22);
		Object_Photo photo23 = new Object_Photo("/23_zpsfdmdhdex.png", folder);
		listItem.add(photo23);
		Object_Photo photo24 = new Object_Photo("/24_zpsamwvr4jn.png", folder);
		listItem.add(photo24);
		// photo25 holds file 25 at index 24. Numbering and index stay aligned throughout, because
		// no number is skipped or repeated.
		Object_Photo photo25 = new Object_Photo("/25_zpsfdwttf0a.png", folder);
		listItem.add(photo25);
		Object_Photo photo26 = new Object_Photo("/26_zpsl68t9dxj.png", folder);
		listItem.add(photo26);
		Object_Photo photo27 = new Object_Photo("/27_zpsonosthp6.png", folder);
		listItem.add(photo27);
		Object_Photo photo28 = new Object_Photo("/28_zpsenohfiqq.png", folder);
		listItem.add(photo28);
		Object_Photo photo29 = new Object_Photo("/29_zpsc053ixkn.png", folder);
		listItem.add(photo29);
		Object_Photo photo30 = new Object_Photo("/30_zpsd2u1ykvv.png", folder);
		listItem.add(photo30);
		Object_Photo photo31 = new Object_Photo("/31_zpserpi4bjb.png", folder);
		listItem.add(photo31);
		Object_Photo photo32 = new Object_Photo("/32_zpsrgmdkmho.png", folder);
		listItem.add(photo32);
		Object_Photo photo33 = new Object_Photo("/33_zpsol3ai30i.png", folder);
		listItem.add(photo33);
		Object_Photo photo34 = new Object_Photo("/34_zpsxhidkak8.png", folder);
		listItem.add(photo34);
		Object_Photo photo35 = new Object_Photo("/35_zpsi35ndl1y.png", folder);
		listItem.add(photo35);
		Object_Photo photo36 = new Object_Photo("/36_zpsx8nahjxl.png", folder);
		listItem.add(photo36);
		Object_Photo photo37 = new Object_Photo("/37_zpsps8fudza.png", folder);
		listItem.add(photo37);
		Object_Photo photo38 = new Object_Photo("/38_zpswrbymtfk.png", folder);
		listItem.add(photo38);
		Object_Photo photo39 = new Object_Photo("/39_zps0xdevqtw.png", folder);
		listItem.add(photo39);
		// photo40 holds file 40 at index 39.
		Object_Photo photo40 = new Object_Photo("/40_zpszapqaf5l.png", folder);
		listItem.add(photo40);
		Object_Photo photo41 = new Object_Photo("/41_zpswsrmaboa.png", folder);
		listItem.add(photo41);
		Object_Photo photo42 = new Object_Photo("/42_zpsqzovdzun.png", folder);
		listItem.add(photo42);
		Object_Photo photo43 = new Object_Photo("/43_zps00v6d9p8.png", folder);
		listItem.add(photo43);
		Object_Photo photo44 = new Object_Photo("/44_zpsljicexnb.png", folder);
		listItem.add(photo44);
		Object_Photo photo45 = new Object_Photo("/45_zpsngix2qcp.png", folder);
		listItem.add(photo45);
		Object_Photo photo46 = new Object_Photo("/46_zpsuv1pv104.png", folder);
		listItem.add(photo46);
		Object_Photo photo47 = new Object_Photo("/47_zps1qadt5k6.png", folder);
		listItem.add(photo47);
		Object_Photo photo48 = new Object_Photo("/48_zpskow0mnmz.png", folder);
		listItem.add(photo48);
		Object_Photo photo49 = new Object_Photo("/49_zpsi0rybpza.png", folder);
		listItem.add(photo49);
		Object_Photo photo50 = new Object_Photo("/50_zps8h8zpnvo.png", folder);
		listItem.add(photo50);
		Object_Photo photo51 = new Object_Photo("/51_zpslrfsmfwo.png", folder);
		listItem.add(photo51);
		Object_Photo photo52 = new Object_Photo("/52_zps2alq7y27.png", folder);
		listItem.add(photo52);
		Object_Photo photo53 = new Object_Photo("/53_zps78hr2ry1.png", folder);
		listItem.add(photo53);
		Object_Photo photo54 = new Object_Photo("/54_zps2rqbuzyx.png", folder);
		listItem.add(photo54);
		Object_Photo photo55 = new Object_Photo("/55_zpsnbqamxlt.png", folder);
		listItem.add(photo55);
		// photo56 holds the last file, 56, at index 55.
		Object_Photo photo56 = new Object_Photo("/56_zpszg2zk2af.png", folder);
		listItem.add(photo56);

		// Returns the 56 entries in numeric order.
		return listItem;
	}

	/**
	 * Builds 45 entries for the PhotoObject/Tag folder. All of them use the single-argument
	 * constructor with a complete asset URI, so no folder is passed separately.
	 */
	public static List<Object_Photo> listStickyTag() {
		List<Object_Photo> listItem = new ArrayList<Object_Photo>();
		// The folder is joined into each URI rather than passed as an argument. A change here
		// changes every URI in this method.
		String folder = "PhotoObject/Tag";
		Object_Photo photo1 = new Object_Photo("file:///android_asset/"
				+ folder + "/01_zpsngdsyt2k.png");
		listItem.add(photo1);
		Object_Photo photo2 = new Object_Photo("file:///android_asset/"
				+ folder + "/02_zpshm30i3ts.png");
		listItem.add(photo2);
		Object_Photo photo3 = new Object_Photo("file:///android_asset/"
				+ folder + "/03_zpsmsj16yap.png");
		listItem.add(photo3);
		Object_Photo photo4 = new Object_Photo("file:///android_asset/"
				+ folder + "/04_zps6g2migxo.png");
		listItem.add(photo4);
		Object_Photo photo5 = new Object_Photo("file:///android_asset/"
				+ folder + "/05_zpskzb4teba.png");
		listItem.add(photo5);
		Object_Photo photo6 = new Object_Photo("file:///android_asset/"
				+ folder + "/06_zpscdzmxvtv.png");
		listItem.add(photo6);
		Object_Photo photo7 = new Object_Photo("file:///android_asset/"
				+ folder + "/07_zpsak6g59sq.png");
		listItem.add(photo7);
		Object_Photo photo8 = new Object_Photo("file:///android_asset/"
				+ folder + "/08_zpssjvvyny7.png");
		listItem.add(photo8);
		Object_Photo photo9 = new Object_Photo("file:///android_asset/"
				+ folder + "/09_zpslha5a4mf.png");
		listItem.add(photo9);
		// File 10 is at index 9. Numbers keep two digits, with a leading zero for 01 to 09.
		Object_Photo photo10 = new Object_Photo("file:///android_asset/"
				+ folder + "/10_zpsg2jr626y.png");
		listItem.add(photo10);
		Object_Photo photo11 = new Object_Photo("file:///android_asset/"
				+ folder + "/11_zps5vnypxk1.png");
		listItem.add(photo11);
		Object_Photo photo12 = new Object_Photo("file:///android_asset/"
				+ folder + "/12_zpsp1o4vc2t.png");
		listItem.add(photo12);
		Object_Photo photo13 = new Object_Photo("file:///android_asset/"
				+ folder + "/13_zpsu2psvxb9.png");
		listItem.add(photo13);
		Object_Photo photo14 = new Object_Photo("file:///android_asset/"
				+ folder + "/14_zps0vdcku8m.png");
		listItem.add(photo14);
		Object_Photo photo15 = new Object_Photo("file:///android_asset/"
				+ folder + "/15_zps7ppmhz6j.png");
		listItem.add(photo15);
		Object_Photo photo16 = new Object_Photo("file:///android_asset/"
				+ folder + "/16_zpsvol9bumb.png");
		listItem.add(photo16);
		Object_Photo photo17 = new Object_Photo("file:///android_asset/"
				+ folder + "/17_zps4i8imsdg.png");
		listItem.add(photo17);
		Object_Photo photo18 = new Object_Photo("file:///android_asset/"
				+ folder + "/18_zpsrioebwkg.png");
		listItem.add(photo18);
		Object_Photo photo19 = new Object_Photo("file:///android_asset/"
				+ folder + "/19_zpsbf4ziku0.png");
		listItem.add(photo19);
		Object_Photo photo20 = new Object_Photo("file:///android_asset/"
				+ folder + "/20_zps3rdk8zm0.png");
		listItem.add(photo20);
		Object_Photo photo21 = new Object_Photo("file:///android_asset/"
				+ folder + "/21_zps3i94u7e1.png");
		listItem.add(photo21);
		Object_Photo photo22 = new Object_Photo("file:///android_asset/"
				+ folder + "/22_zpsponrymvz.png");
		listItem.add(photo22);
		Object_Photo photo23 = new Object_Photo("file:///android_asset/"
				+ folder + "/23_zpsjyilvdad.png");
		listItem.add(photo23);
		Object_Photo photo24 = new Object_Photo("file:///android_asset/"
				+ folder + "/24_zpsnj1tkkk9.png");
		listItem.add(photo24);
		// File 25 is at index 24. Files 01 to 45 are all present, so file n is always at index n
		// minus 1.
		Object_Photo photo25 = new Object_Photo("file:///android_asset/"
				+ folder + "/25_zpshjemgpol.png");
		listItem.add(photo25);
		Object_Photo photo26 = new Object_Photo("file:///android_asset/"
				+ folder + "/26_zpsatxxu9dn.png");
		listItem.add(photo26);
		Object_Photo photo27 = new Object_Photo("file:///android_asset/"
				+ folder + "/27_zpshd4oq5ss.png");
		listItem.add(photo27);
		Object_Photo photo28 = new Object_Photo("file:///android_asset/"
				+ folder + "/28_zpskp2saouf.png");
		listItem.add(photo28);
		Object_Photo photo29 = new Object_Photo("file:///android_asset/"
				+ folder + "/29_zpsod57nisg.png");
		listItem.add(photo29);
		Object_Photo photo30 = new Object_Photo("file:///android_asset/"
				+ folder + "/30_zpshbwovpjn.png");
		listItem.add(photo30);
		Object_Photo photo31 = new Object_Photo("file:///android_asset/"
				+ folder + "/31_zpsbmmyubcb.png");
		listItem.add(photo31);
		Object_Photo photo32 = new Object_Photo("file:///android_asset/"
				+ folder + "/32_zpsbf2cxsdp.png");
		listItem.add(photo32);
		Object_Photo photo33 = new Object_Photo("file:///android_asset/"
				+ folder + "/33_zpsjytt5oi1.png");
		listItem.add(photo33);
		Object_Photo photo34 = new Object_Photo("file:///android_asset/"
				+ folder + "/34_zpsk6tkq165.png");
		listItem.add(photo34);
		Object_Photo photo35 = new Object_Photo("file:///android_asset/"
				+ folder + "/35_zpsxgsmt2kh.png");
		listItem.add(photo35);
		Object_Photo photo36 = new Object_Photo("file:///android_asset/"
				+ folder + "/36_zpsel2vwply.png");
		listItem.add(photo36);
		Object_Photo photo37 = new Object_Photo("file:///android_asset/"
				+ folder + "/37_zpsvblva1nm.png");
		listItem.add(photo37);
		Object_Photo photo38 = new Object_Photo("file:///android_asset/"
				+ folder + "/38_zpsqfugqja7.png");
		listItem.add(photo38);
		Object_Photo photo39 = new Object_Photo("file:///android_asset/"
				+ folder + "/39_zpsskmrfili.png");
		listItem.add(photo39);
		Object_Photo photo40 = new Object_Photo("file:///android_asset/"
				+ folder + "/40_zpssbt0vjvi.png");
		listItem.add(photo40);
		Object_Photo photo41 = new Object_Photo("file:///android_asset/"
				+ folder + "/41_zpskyginwln.png");
		listItem.add(photo41);
		Object_Photo photo42 = new Object_Photo("file:///android_asset/"
				+ folder + "/42_zpst8yeoxfu.png");
		listItem.add(photo42);
		Object_Photo photo43 = new Object_Photo("file:///android_asset/"
				+ folder + "/43_zpsclln9lur.png");
		listItem.add(photo43);
		Object_Photo photo44 = new Object_Photo("file:///android_asset/"
				+ folder + "/44_zps345wsjcg.png");
		listItem.add(photo44);
		// File 45 is the last entry, at index 44.
		Object_Photo photo45 = new Object_Photo("file:///android_asset/"
				+ folder + "/45_zpsygs3o8xw.png");
		listItem.add(photo45);

		// Returns the 45 complete-URI entries.
		return listItem;
	}

	/**
	 * Builds 46 entries for the PhotoObject/StickySea folder, all in the name-and-folder form. The
	 * file numbers run from 1 to 73 with many gaps, so the local name photoN gives the list
	 * position (index n minus 1), not the file number.
	 */
	public static List<Object_Photo> listStickyBeach() {
		List<Object_Photo> listItem = new ArrayList<Object_Photo>();
		// This is the folder passed alongside each name. It is the only place where this method
		// names the folder.
		String folder = "PhotoObject/StickySea";
		// The names use the a%20<number> pattern, where %20 is the percent-escape for a space.
		// photo1 holds file 1 at index 0.
		Object_Photo photo1 = new Object_Photo("/a%201_zpsqxjtljjt.png", folder);
		listItem.add(photo1);
		Object_Photo photo2 = new Object_Photo("/a%202_zpsdx08sf2r.png", folder);
		listItem.add(photo2);
		Object_Photo photo3 = new Object_Photo("/a%203_zps9pu9yvkc.png", folder);
		listItem.add(photo3);
		Object_Photo photo4 = new Object_Photo("/a%204_zps4gwiikld.png", folder);
		listItem.add(photo4);
		// File 5 has no entry, so photo5 holds file 6 at index 4. From here on, a local's number
		// and its file number differ.
		Object_Photo photo5 = new Object_Photo("/a%206_zps4on9bfhi.png", folder);
		listItem.add(photo5);
		// photo6 holds file 10 at index 5, since files 7 to 9 have no entry. From here each call
		// is wrapped onto two source lines; this has no effect on the result.
		Object_Photo photo6 = new Object_Photo("/a%2010_zpst5ihoa1f.png",
				folder);
		listItem.add(photo6);
		Object_Photo photo7 = new Object_Photo("/a%2011_zpsjfyyotx8.png",
				folder);
		listItem.add(photo7);
		Object_Photo photo8 = new Object_Photo("/a%2014_zpsvewh4oza.png",
				folder);
		listItem.add(photo8);
		Object_Photo photo9 = new Object_Photo("/a%2015_zpskvlgy7eo.png",
				folder);
		listItem.add(photo9);
		Object_Photo photo10 = new Object_Photo("/a%2018_zpskzpgl7sw.png",
				folder);
		listItem.add(photo10);
		Object_Photo photo11 = new Object_Photo("/a%2020_zpsvwskwcfo.png",
				folder);
		listItem.add(photo11);
		Object_Photo photo12 = new Object_Photo("/a%2022_zps7j3bpzhp.png",
				folder);
		listItem.add(photo12);
		Object_Photo photo13 = new Object_Photo("/a%2024_zpswhiah0i6.png",
				folder);
		listItem.add(photo13);
		Object_Photo photo14 = new Object_Photo("/a%2025_zpsg1wbpqk6.png",
				folder);
		listItem.add(photo14);
		// photo15 holds file 32 at index 14, since files 26 to 31 have no entry.
		Object_Photo photo15 = new Object_Photo("/a%2032_zpssbq4ppyd.png",
				folder);
		listItem.add(photo15);
		Object_Photo photo16 = new Object_Photo("/a%2033_zps53rwprni.png",
				folder);
		listItem.add(photo16);
		Object_Photo photo17 = new Object_Photo("/a%2037_zpsrvxvqkjw.png",
				folder);
		listItem.add(photo17);
		Object_Photo photo18 = new Object_Photo("/a%2040_zpsf4b9nix3.png",
				folder);
		listItem.add(photo18);
		Object_Photo photo19 = new Object_Photo("/a%2042_zpsquqwyeeg.png",
				folder);
		listItem.add(photo19);
		// photo20 holds file 47 at index 19. From 47 to 73 the files are consecutive: 27 entries
		// filling indexes 19 to 45.
		Object_Photo photo20 = new Object_Photo("/a%2047_zpsxlzzroxh.png",
				folder);
		listItem.add(photo20);
		Object_Photo photo21 = new Object_Photo("/a%2048_zpsnwtb7d51.png",
				folder);
		listItem.add(photo21);
		Object_Photo photo22 = new Object_Photo("/a%2049_zpsdgoxoxpx.png",
				folder);
		listItem.add(photo22);
		Object_Photo photo23 = new Object_Photo("/a%2050_zpsbpceubzb.png",
				folder);
		listItem.add(photo23);
		Object_Photo photo24 = new Object_Photo("/a%2051_zpsc2n4puol.png",
				folder);
		listItem.add(photo24);
		Object_Photo photo25 = new Object_Photo("/a%2052_zpszrcfxj2j.png",
				folder);
		listItem.add(photo25);
		Object_Photo photo26 = new Object_Photo("/a%2053_zpsi3ygwo4v.png",
				folder);
		listItem.add(photo26);
		Object_Photo photo27 = new Object_Photo("/a%2054_zpshshzooel.png",
				folder);
		listItem.add(photo27);
		Object_Photo photo28 = new Object_Photo("/a%2055_zpsbc8qa0ve.png",
				folder);
		listItem.add(photo28);
		Object_Photo photo29 = new Object_Photo("/a%2056_zpsrmujhq15.png",
				folder);
		listItem.add(photo29);
		Object_Photo photo30 = new Object_Photo("/a%2057_zpsr5pnjley.png",
				folder);
		listItem.add(photo30);
		Object_Photo photo31 = new Object_Photo("/a%2058_zpsqmhh1tvs.png",
				folder);
		listItem.add(photo31);
		Object_Photo photo32 = new Object_Photo("/a%2059_zpsqhp1qqwp.png",
				folder);
		listItem.add(photo32);
		Object_Photo photo33 = new Object_Photo("/a%2060_zpsxonauhqk.png",
				folder);
		listItem.add(photo33);
		Object_Photo photo34 = new Object_Photo("/a%2061_zps3v7bxbib.png",
				folder);
		listItem.add(photo34);
		Object_Photo photo35 = new Object_Photo("/a%2062_zps3nmvx3pr.png",
				folder);
		listItem.add(photo35);
		Object_Photo photo36 = new Object_Photo("/a%2063_zpsjycnln2u.png",
				folder);
		listItem.add(photo36);
		Object_Photo photo37 = new Object_Photo("/a%2064_zpsp1vkahq0.png",
				folder);
		listItem.add(photo37);
		Object_Photo photo38 = new Object_Photo("/a%2065_zpsctmsb17a.png",
				folder);
		listItem.add(photo38);
		Object_Photo photo39 = new Object_Photo("/a%2066_zps9hhi55kj.png",
				folder);
		listItem.add(photo39);
		Object_Photo photo40 = new Object_Photo("/a%2067_zpsanodk2p2.png",
				folder);
		listItem.add(photo40);
		Object_Photo photo41 = new Object_Photo("/a%2068_zpsplgbavko.png",
				folder);
		listItem.add(photo41);
		Object_Photo photo42 = new Object_Photo("/a%2069_zpsw7asswdb.png",
				folder);
		listItem.add(photo42);
		Object_Photo photo43 = new Object_Photo("/a%2070_zpsb41dp50b.png",
				folder);
		listItem.add(photo43);
		Object_Photo photo44 = new Object_Photo("/a%2071_zpsgxjc7pme.png",
				folder);
		listItem.add(photo44);
		Object_Photo photo45 = new Object_Photo("/a%2072_zpsun4vncag.png",
				folder);
		listItem.add(photo45);
		// photo46 holds file 73 at index 45, the last entry.
		Object_Photo photo46 = new Object_Photo("/a%2073_zpsobl2brig.png",
				folder);
		listItem.add(photo46);

		// Returns the 46 entries in rising file-number order.
		return listItem;
	}
	
	
	/**
	 * Builds 99 entries for the PhotoObject/Chat folder, all as complete asset URIs. Some numbers
	 * carry letter-suffixed variants placed beside them, and 58, 76, 77 and 78 have no entry, so
	 * no single formula maps a number to an index.
	 */
	public static List<Object_Photo> listStickerChat() {
		List<Object_Photo> listItem = new ArrayList<Object_Photo>();
		// This folder is joined into every URI string below rather than passed to the constructor.
		String folder = "PhotoObject/Chat";
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/1_zpsdschggpn.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/2_zpstpunbrbr.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/3_zpsfa6dqosg.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/4_zpslzspduev.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/5_zpseuaft2wv.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/6_zps75rwnamz.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/7_zps7u6ludpe.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/8_zps2f95uboq.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/9_zpsdqx1u7bk.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/10_zpshfhdlbh2.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/11_zpsfsml4b7t.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/12_zpsdpqnxyhg.png"));
		// Variants of 12 follow 12 in the order 12a1, 12a2, 12a, at indexes 12, 13 and 14. File 13
		// therefore sits at index 15.
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/12a1_zpszizjojdo.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/12a2_zpsir1dtlub.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/12a_zpslkvkbonc.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/13_zpsqdqp8iwx.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/14_zps17jpcxj8.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/15_zpskl111cjb.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/16_zpsapgkewkq.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/17_zpsoii7xys9.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/18_zpslow6qo6m.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/19_zpsuuncptkf.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/20_zpsaenfte8o.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/21_zpsxcid9u5g.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/22_zpsc66xqk5j.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/23_zpsl6lqi1am.png"));
		// File 24 is at index 26. From 13 to 57 a file numbered n sits at index n plus 2.
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/24_zpsyqsc4smz.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/25_zpswp7ccabv.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/26_zps0fnkc8kq.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/27_zpscphd3apq.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/28_zpsht4qaka2.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/29_zpsses8x9rl.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/30_zps0tihvxif.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/31_zpsvvuwvswu.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/32_zpssh8pnqm6.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/33_zpsyondozwt.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/34_zpsz2zwuaud.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/35_zpsocer8jzr.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/36_zpsy8yjgelk.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/37_zpsdtotggct.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/38_zps0wddtnxy.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/39_zps9vhfsmu6.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/40_zpshv9n9z98.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/41_zpsvs6u2ro2.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/42_zpsxld15p82.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/43_zpsfybufqjn.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/44_zpshquworbc.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/45_zpsljj9ee4c.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/46_zpstvqnlmsx.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/47_zpspnboebgr.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/48_zps2ykimyi5.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/49_zpsgnnqxvyl.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/50_zps3vwguztx.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/51_zpsxdhhylgb.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/52_zpsq55oxrqy.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/53_zpsbbythman.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/54_zpsj8vahejz.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/55_zpsgwz83uwt.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/56_zpshykq88im.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/57_zpshjxeim6j.png"));
		// File 58 has no entry, so 59 follows 57. File 57 is at index 59 and file 59 at index 60.
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/59_zpslq4cbqwd.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/60_zps6eexinpb.png"));
		// The variant 60a comes right after 60, at index 62. File 61 then sits at index 63, and 61
		// to 72 occupy indexes 63 to 74.
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/60a_zpsyq10kjzn.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/61_zps6ljrzmaz.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/62_zpssco5wmjk.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/63_zps7vtipbzo.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/64_zps9rfma8hw.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/65_zpsemaacz29.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/66_zpsgogc01kv.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/67_zpsxjsgfjnz.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/68_zpskmdbcxak.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/69_zpsb8f6eqzg.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/70_zpsdod4vfem.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/71_zps2di6novd.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/72_zpsxkt3sfok.png"));
		// The variants of 73 come before the plain 73: 73a at index 75, 73b at index 76 and 73 at
		// index 77.
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/73a_zpsd8pfkqf1.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/73b_zpsocvqlwl8.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/73_zpsmong3vzt.png"));
		// Likewise 74a comes before 74, at indexes 78 and 79. File 75 follows at index 80.
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/74a_zpscdzqjfpc.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/74_zpsphpuzgp5.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/75_zpsoh2v2uj3.png"));
		// Files 76 to 78 have no entry, so 79 follows 75 at index 81. Files 79 to 90 take indexes
		// 81 to 92.
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/79_zpss9idlxvw.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/80_zpsucdmins7.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/81_zpsfodjmo0z.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/82_zps5g3chlsv.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/83_zpspjvvailq.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/84_zpszsytchgi.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/85_zpswljsl0sp.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/86_zpslhdrjnhk.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/87_zpslfnkee87.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/88_zpsel0zh5l1.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/89_zpsrkls1iol.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/90_zpsums1jvdt.png"));
		// 91a comes before 91, at indexes 93 and 94. Files 92 to 95 then end the list at indexes
		// 95 to 98.
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/91a_zpsekr3uvby.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/91_zpsqff8liig.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/92_zps1lwntwk1.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/93_zpslgdvcioa.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/94_zpswfxowqtr.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/95_zpsg9mpgjhb.png"));
		// Returns all 99 entries, in the order of the add calls.
		return listItem;
	}
/**
 * Builds 154 entries for the APhotoObjects/StickerCute folder. a1 to a18 are complete asset URIs
 * and a19 to a154 are name-and-folder pairs. Every number from 1 to 154 appears once, in order, so
 * file an sits at index n minus 1 in both parts.
 */
public static List<Object_Photo> listStickyCute(){
    List<Object_Photo> listItem = new ArrayList<Object_Photo>();
    // The folder's root is APhotoObjects, not the PhotoObject root used by several other methods.
    // Each method's own folder string decides where its entries point.
    String folder="APhotoObjects/StickerCute";
        
        listItem.add(new Object_Photo("file:///android_asset/"+folder+"/a1_zpsuwqaaokr.png"));
        listItem.add(new Object_Photo("file:///android_asset/"+folder+"/a2_zpszjjolhsp.png"));
        listItem.add(new Object_Photo("file:///android_asset/"+folder+"/a3_zpsizo12gax.png"));
        listItem.add(new Object_Photo("file:///android_asset/"+folder+"/a4_zpsixuicsqd.png"));
        listItem.add(new Object_Photo("file:///android_asset/"+folder+"/a5_zps8wmfxxhg.png"));
        listItem.add(new Object_Photo("file:///android_asset/"+folder+"/a6_zpsow9vocqw.png"));
        listItem.add(new Object_Photo("file:///android_asset/"+folder+"/a7_zpscjcwmlxe.png"));
        listItem.add(new Object_Photo("file:///android_asset/"+folder+"/a8_zpswrqrq7ns.png"));
        listItem.add(new Object_Photo("file:///android_asset/"+folder+"/a9_zpsbtof3wsl.png"));
        listItem.add(new Object_Photo("file:///android_asset/"+folder+"/a10_zpsyw5qnawd.png"));
        listItem.add(new Object_Photo("file:///android_asset/"+folder+"/a11_zpswi11edow.png"));
        listItem.add(new Object_Photo("file:///android_asset/"+folder+"/a12_zpsiiqdvyd0.png"));
        listItem.add(new Object_Photo("file:///android_asset/"+folder+"/a13_zpsjv3k1vec.png"));
        listItem.add(new Object_Photo("file:///android_asset/"+folder+"/a14_zpsytyx5wnl.png"));
        listItem.add(new Object_Photo("file:///android_asset/"+folder+"/a15_zpsuuew4reo.png"));
        listItem.add(new Object_Photo("file:///android_asset/"+folder+"/a16_zpspwqdnsft.png"));
        listItem.add(new Object_Photo("file:///android_asset/"+folder+"/a17_zps5fhopf5y.png"));
        // a18 is the last complete URI, at index 17.
        listItem.add(new Object_Photo("file:///android_asset/"+folder+"/a18_zpseceqnjtx.png"));
        // From a19 (index 18) on, the name and the folder go to the two-argument constructor
        // separately. How the two are combined is up to Object_Photo.
        listItem.add(new Object_Photo("/a19_zpspvvyaxnh.png",folder));
        listItem.add(new Object_Photo("/a20_zpsdll0cna7.png",folder));
        listItem.add(new Object_Photo("/a21_zpsjyetrnhv.png",folder));
        listItem.add(new Object_Photo("/a22_zpsjm4qsqdf.png",folder));
        listItem.add(new Object_Photo("/a23_zps1qzmdgll.png",folder));
        listItem.add(new Object_Photo("/a24_zpshhiljpbf.png",folder));
        listItem.add(new Object_Photo("/a25_zpsztnvouei.png",folder));
        listItem.add(new Object_Photo("/a26_zpsks7wjcih.png",folder));
        listItem.add(new Object_Photo("/a27_zpsv0rrr6tt.png",folder));
        listItem.add(new Object_Photo("/a28_zpsu0ququha.png",folder));
        listItem.add(new Object_Photo("/a29_zpso1rqsto8.png",folder));
        listItem.add(new Object_Photo("/a30_zps2b9amd3d.png",folder));
        listItem.add(new Object_Photo("/a31_zpstggxyjrm.png",folder));
        listItem.add(new Object_Photo("/a32_zpsnvpnyfpg.png",folder));
        listItem.add(new Object_Photo("/a33_zpsf3tsaqta.png",folder));
        listItem.add(new Object_Photo("/a34_zpsqk88sipt.png",folder));
        listItem.add(new Object_Photo("/a35_zpswmxcee5a.png",folder));
        listItem.add(new Object_Photo("/a36_zpspewpphcn.png",folder));
        listItem.add(new Object_Photo("/a37_zps2ar9v2xb.png",folder));
        listItem.add(new Object_Photo("/a38_zpskudkszqk.png",folder));
        listItem.add(new Object_Photo("/a39_zpsmeicuwm6.png",folder));
        listItem.add(new Object_Photo("/a40_zpsdjg8uftr.png",folder));
        listItem.add(new Object_Photo("/a41_zps3kvkjyau.png",folder));
        listItem.add(new Object_Photo("/a42_zps7gzqi0ue.png",folder));
        listItem.add(new Object_Photo("/a43_zpsi9vdkhyr.png",folder));
        listItem.add(new Object_Photo("/a44_zps4xi74nh6.png",folder));
        listItem.add(new Object_Photo("/a45_zps4kpy9vdg.png",folder));
        listItem.add(new Object_Photo("/a46_zps4hes5yuu.png",folder));
        listItem.add(new Object_Photo("/a47_zpstxsynzto.png",folder));
        listItem.add(new Object_Photo("/a48_zpsvnfe6xvz.png",folder));
        listItem.add(new Object_Photo("/a49_zps9lg2ouyf.png",folder));
        listItem.add(new Object_Photo("/a50_zpstsblgl4f.png",folder));
        listItem.add(new Object_Photo("/a51_zpsdt1ddeig.png",folder));
        listItem.add(new Object_Photo("/a52_zpsxpy9qk97.png",folder));
        listItem.add(new Object_Photo("/a53_zpsv6wsgnl0.png",folder));
        listItem.add(new Object_Photo("/a54_zps1rwjb8oq.png",folder));
        listItem.add(new Object_Photo("/a55_zpsvsq3gr7k.png",folder));
        listItem.add(new Object_Photo("/a56_zpstuwwy263.png",folder));
        listItem.add(new Object_Photo("/a57_zps2p9gjoyk.png",folder));
        listItem.add(new Object_Photo("/a58_zpsmotqx8ms.png",folder));
        listItem.add(new Object_Photo("/a59_zps6azcmcxj.png",folder));
        listItem.add(new Object_Photo("/a60_zpsq4dzvslf.png",folder));
        listItem.add(new Object_Photo("/a61_zpsqru2fpkj.png",folder));
        listItem.add(new Object_Photo("/a62_zpsbycvpu8r.png",folder));
        listItem.add(new Object_Photo("/a63_zpsdllfcowb.png",folder));
        listItem.add(new Object_Photo("/a64_zpswixylesm.png",folder));
        listItem.add(new Object_Photo("/a65_zpswdbcbqnc.png",folder));
        listItem.add(new Object_Photo("/a66_zps5thxhvku.png",folder));
        listItem.add(new Object_Photo("/a67_zpsmwkuisuz.png",folder));
        listItem.add(new Object_Photo("/a68_zpse5oslzcy.png",folder));
        listItem.add(new Object_Photo("/a69_zpssapy0c6m.png",folder));
        listItem.add(new Object_Photo("/a70_zpsklheyliy.png",folder));
        listItem.add(new Object_Photo("/a71_zps5qzaabkt.png",folder));
        listItem.add(new Object_Photo("/a72_zpso9tshwnw.png",folder));
        listItem.add(new Object_Photo("/a73_zpse587yytr.png",folder));
        listItem.add(new Object_Photo("/a74_zpsfp9kzptr.png",folder));
        listItem.add(new Object_Photo("/a75_zpskckk260s.png",folder));
        listItem.add(new Object_Photo("/a76_zpsjgtnhqyy.png",folder));
        listItem.add(new Object_Photo("/a77_zpssbl0zy01.png",folder));
        listItem.add(new Object_Photo("/a78_zpscrs1johx.png",folder));
        listItem.add(new Object_Photo("/a79_zpsyb7fpldh.png",folder));
        listItem.add(new Object_Photo("/a80_zpsk8l4pwgf.png",folder));
        listItem.add(new Object_Photo("/a81_zpsuqf4mkt9.png",folder));
        listItem.add(new Object_Photo("/a82_zpswvskop63.png",folder));
        listItem.add(new Object_Photo("/a83_zpsuiez17ge.png",folder));
        listItem.add(new Object_Photo("/a84_zpswmpxmzop.png",folder));
        listItem.add(new Object_Photo("/a85_zpsvmcrtv7r.png",folder));
        listItem.add(new Object_Photo("/a86_zpsueyfk3qz.png",folder));
        listItem.add(new Object_Photo("/a87_zpsuhodqoit.png",folder));
        listItem.add(new Object_Photo("/a88_zps7hhqoncz.png",folder));
        listItem.add(new Object_Photo("/a89_zpskidnrnzq.png",folder));
        listItem.add(new Object_Photo("/a90_zpsak1dmrgx.png",folder));
        listItem.add(new Object_Photo("/a91_zpsmxjcmsii.png",folder));
        listItem.add(new Object_Photo("/a92_zpsjtmg2q3e.png",folder));
        listItem.add(new Object_Photo("/a93_zpslqantgib.png",folder));
        listItem.add(new Object_Photo("/a94_zpskhvvp93o.png",folder));
        listItem.add(new Object_Photo("/a95_zpsavdnhswk.png",folder));
        listItem.add(new Object_Photo("/a96_zpseognmvvo.png",folder));
        listItem.add(new Object_Photo("/a97_zpsopdthisz.png",folder));
        listItem.add(new Object_Photo("/a98_zpshryvnufk.png",folder));
        listItem.add(new Object_Photo("/a99_zps24vgt3ih.png",folder));
        // a100 is at index 99, and the numbering goes on into three digits without padding.
        listItem.add(new Object_Photo("/a100_zpsug13u1hq.png",folder));
        listItem.add(new Object_Photo("/a101_zpspg1bpf5z.png",folder));
        listItem.add(new Object_Photo("/a102_zpsocbwclqu.png",folder));
        listItem.add(new Object_Photo("/a103_zpszazsdys5.png",folder));
        listItem.add(new Object_Photo("/a104_zpslk0rdqp0.png",folder));
        listItem.add(new Object_Photo("/a105_zpswh2c7lpc.png",folder));
        listItem.add(new Object_Photo("/a106_zpsv7dwig2o.png",folder));
        listItem.add(new Object_Photo("/a107_zpsr30oklte.png",folder));
        listItem.add(new Object_Photo("/a108_zpsa60hqtid.png",folder));
        listItem.add(new Object_Photo("/a109_zpsdxcdyrpa.png",folder));
        listItem.add(new Object_Photo("/a110_zps9moavbgv.png",folder));
        listItem.add(new Object_Photo("/a111_zpsyg5lemaa.png",folder));
        listItem.add(new Object_Photo("/a112_zps1g9uly5g.png",folder));
        listItem.add(new Object_Photo("/a113_zpsgsnmdv7z.png",folder));
        listItem.add(new Object_Photo("/a114_zpsbc8iabgf.png",folder));
        listItem.add(new Object_Photo("/a115_zpswte4q6e2.png",folder));
        listItem.add(new Object_Photo("/a116_zpsep3ff0vs.png",folder));
        listItem.add(new Object_Photo("/a117_zps2zi7lr2e.png",folder));
        listItem.add(new Object_Photo("/a118_zpszzmhby5j.png",folder));
        listItem.add(new Object_Photo("/a119_zpsmnb7nfuw.png",folder));
        listItem.add(new Object_Photo("/a120_zpst6mzscra.png",folder));
        listItem.add(new Object_Photo("/a121_zpsuykdzqun.png",folder));
        listItem.add(new Object_Photo("/a122_zpswoacsncc.png",folder));
        listItem.add(new Object_Photo("/a123_zpsra4whbbd.png",folder));
        listItem.add(new Object_Photo("/a124_zpscp0qc1gr.png",folder));
        listItem.add(new Object_Photo("/a125_zpsltswcugb.png",folder));
        listItem.add(new Object_Photo("/a126_zpsrkytu7qt.png",folder));
        listItem.add(new Object_Photo("/a127_zpsj0rtny17.png",folder));
        listItem.add(new Object_Photo("/a128_zpsb2wtcvii.png",folder));
        listItem.add(new Object_Photo("/a129_zpsuwxu33cw.png",folder));
        listItem.add(new Object_Photo("/a130_zpsnrcrecxp.png",folder));
        listItem.add(new Object_Photo("/a131_zpsbi0i5f22.png",folder));
        listItem.add(new Object_Photo("/a132_zps8q1hlegl.png",folder));
        listItem.add(new Object_Photo("/a133_zps4ywkso3a.png",folder));
        listItem.add(new Object_Photo("/a134_zps25efjbpf.png",folder));
        listItem.add(new Object_Photo("/a135_zpsmsbxhsoz.png",folder));
        listItem.add(new Object_Photo("/a136_zpskbti227x.png",folder));
        listItem.add(new Object_Photo("/a137_zpsomzovnzr.png",folder));
        listItem.add(new Object_Photo("/a138_zpseq37sry1.png",folder));
        listItem.add(new Object_Photo("/a139_zpsg850xpdy.png",folder));
        listItem.add(new Object_Photo("/a140_zpsupe9syhn.png",folder));
        listItem.add(new Object_Photo("/a141_zpsiwtygqjb.png",folder));
        listItem.add(new Object_Photo("/a142_zpsdszw5khw.png",folder));
        listItem.add(new Object_Photo("/a143_zpsgvpze4rh.png",folder));
        listItem.add(new Object_Photo("/a144_zpssf0nb6ew.png", folder));
        listItem.add(new Object_Photo("/a145_zpslsb1va8c.png",folder));
        listItem.add(new Object_Photo("/a146_zps5wdvmjo5.png",folder));
        listItem.add(new Object_Photo("/a147_zpsdw90lwcp.png",folder));
        listItem.add(new Object_Photo("/a148_zpsvsxaimdb.png",folder));
        listItem.add(new Object_Photo("/a149_zpsrs60u7nz.png",folder));
        listItem.add(new Object_Photo("/a150_zpsih4skkgy.png",folder));
        listItem.add(new Object_Photo("/a151_zpsg1w0sytw.png",folder));
        listItem.add(new Object_Photo("/a152_zpsjpw0kbx7.png",folder));
        listItem.add(new Object_Photo("/a153_zps0cuesnvt.png",folder));
        // a154 is the last entry, at index 153.
        listItem.add(new Object_Photo("/a154_zpsc9wmrwp5.png",folder));

        // Returns the 154 entries: 18 complete URIs followed by 136 name-and-folder pairs.
        return listItem;
}
/**
 * Builds 56 entries for the APhotoObjects/StickyCar folder, all in the name-and-folder form. a1 to
 * a56 are in order, so an sits at index n minus 1 and a56 is at index 55.
 */
public static List<Object_Photo> listStickyCar() {
    List<Object_Photo> listItem = new ArrayList<Object_Photo>();
    // This folder is passed as the second argument to every constructor call in this method.
    String folder = "APhotoObjects/StickyCar";
    listItem.add(new Object_Photo("/a1_zpsygn4ribg.png",folder));
    listItem.add(new Object_Photo("/a2_zpsjrtyduau.png",folder));
    listItem.add(new Object_Photo("/a3_zpsmszwtyug.png",folder));
    listItem.add(new Object_Photo("/a4_zpscet6qgbd.png",folder));
    listItem.add(new Object_Photo("/a5_zpsetflesjm.png",folder));
    listItem.add(new Object_Photo("/a6_zps1wmbikd4.png",folder));
    listItem.add(new Object_Photo("/a7_zpsmyqrgbhb.png",folder));
    listItem.add(new Object_Photo("/a8_zpskynno8uu.png",folder));
    listItem.add(new Object_Photo("/a9_zpsopy4dcfj.png",folder));
    listItem.add(new Object_Photo("/a10_zpso9b8fvs1.png",folder));
    listItem.add(new Object_Photo("/a11_zpsgdbajtjl.png",folder));
    listItem.add(new Object_Photo("/a12_zpsgwvbiwcy.png",folder));
    listItem.add(new Object_Photo("/a13_zpsn2p0seey.png",folder));
    listItem.add(new Object_Photo("/a14_zpsejuqxbmo.png",folder));
    listItem.add(new Object_Photo("/a15_zpsu5ozpx76.png",folder));
    listItem.add(new Object_Photo("/a16_zpsrtywzfyj.png",folder));
    listItem.add(new Object_Photo("/a17_zpsq6moefpi.png",folder));
    listItem.add(new Object_Photo("/a18_zps3geueduw.png",folder));
    listItem.add(new Object_Photo("/a19_zpsqyznp2gq.png",folder));
    listItem.add(new Object_Photo("/a20_zpsw28cnncw.png",folder));
    listItem.add(new Object_Photo("/a21_zpsryooa5v8.png",folder));
    listItem.add(new Object_Photo("/a22_zpsy5lyjfmt.png",folder));
    listItem.add(new Object_Photo("/a23_zpsjx8vrqe7.png",folder));
    listItem.add(new Object_Photo("/a24_zpsyzic5g0v.png",folder));
    listItem.add(new Object_Photo("/a25_zpsfvqlvypi.png",folder));
    listItem.add(new Object_Photo("/a26_zpsnhwgclya.png",folder));
    listItem.add(new Object_Photo("/a27_zpsrtbmbe5j.png",folder));
    listItem.add(new Object_Photo("/a28_zpskpm2kqna.png",folder));
    listItem.add(new Object_Photo("/a29_zpszff9lurt.png",folder));
    listItem.add(new Object_Photo("/a30_zps1sisltyz.png",folder));
    listItem.add(new Object_Photo("/a31_zpsprwoeikf.png",folder));
    listItem.add(new Object_Photo("/a32_zpsxzsvfy9k.png",folder));
    listItem.add(new Object_Photo("/a33_zpsl4o9couv.png",folder));
    listItem.add(new Object_Photo("/a34_zpszx9hcjze.png",folder));
    listItem.add(new Object_Photo("/a35_zpsxrwsfy5o.png",folder));
    listItem.add(new Object_Photo("/a36_zpsoof10pcs.png",folder));
    listItem.add(new Object_Photo("/a37_zpssnat4est.png",folder));
    listItem.add(new Object_Photo("/a38_zpsu61yaacr.png",folder));
    listItem.add(new Object_Photo("/a39_zpsdjzmnoex.png",folder));
    listItem.add(new Object_Photo("/a40_zpsb90zcmfa.png",folder));
    listItem.add(new Object_Photo("/a41_zpsoqh5bmiv.png",folder));
    listItem.add(new Object_Photo("/a42_zpsrompju63.png",folder));
    listItem.add(new Object_Photo("/a43_zpsap3mio8i.png",folder));
    listItem.add(new Object_Photo("/a44_zpsygcjqal3.png",folder));
    listItem.add(new Object_Photo("/a45_zpst12fzomo.png",folder));
    listItem.add(new Object_Photo("/a46_zps42rlcrwz.png",folder));
    listItem.add(new Object_Photo("/a47_zpsbnbgdf3v.png",folder));
    listItem.add(new Object_Photo("/a48_zpsret9tqga.png",folder));
    listItem.add(new Object_Photo("/a49_zpseinnsob7.png",folder));
    listItem.add(new Object_Photo("/a50_zpsqntxuxhd.png",folder));
    listItem.add(new Object_Photo("/a51_zpsve5dlsk8.png",folder));
    listItem.add(new Object_Photo("/a52_zpsedg6dqkn.png",folder));
    listItem.add(new Object_Photo("/a53_zpsw677gdro.png",folder));
    listItem.add(new Object_Photo("/a54_zpsnwqdtu1l.png",folder));
    listItem.add(new Object_Photo("/a55_zpsyggzbl19.png",folder));
    // a56 is the final entry, at index 55.
    listItem.add(new Object_Photo("/a56_zpsmj9jp9fw.png",folder));

    // Returns the 56 entries in numeric order.
    return listItem;
}

	/**
	 * Builds 62 entries, a1 to a62, for the APhotoObjects/StickyLove2 folder, all in the
	 * name-and-folder form. listLoveAll appends this list after the 30 StickyLove entries, so an
	 * entry here at index i appears there at index i plus 30.
	 */
	public static List<Object_Photo> listStickyLove2() {

		List<Object_Photo> listItem = new ArrayList<Object_Photo>();
		// Despite its name, urlimage holds only a folder path, in the same role as folder or
		// folderDir in the other builders.
		String urlimage = "APhotoObjects/StickyLove2";
		
		listItem.add(new Object_Photo("/a1_zpssn1ewdrr.png",urlimage));
		listItem.add(new Object_Photo("/a2_zpsuckbptax.png",urlimage));
		listItem.add(new Object_Photo("/a3_zpsinrid0pw.png",urlimage));
		listItem.add(new Object_Photo("/a4_zpsi12np8jc.png",urlimage));
		listItem.add(new Object_Photo("/a5_zpstrdw1ypf.png",urlimage));
		listItem.add(new Object_Photo("/a6_zpsdvtcoyrx.png",urlimage));
		listItem.add(new Object_Photo("/a7_zpsevkb1mcv.png",urlimage));
		listItem.add(new Object_Photo("/a8_zpso7ucjdjs.png",urlimage));
		listItem.add(new Object_Photo("/a9_zpswz96rtiq.png",urlimage));
		listItem.add(new Object_Photo("/a10_zpsxagbzb1u.png",urlimage));
		listItem.add(new Object_Photo("/a11_zpsjzvamfqe.png",urlimage));
		listItem.add(new Object_Photo("/a12_zpsobmwknrn.png",urlimage));
		listItem.add(new Object_Photo("/a13_zpsvi0jo1lp.png",urlimage));
		
		// The blank lines between groups do not break the sequence: a14 follows a13 at index 13.
		listItem.add(new Object_Photo("/a14_zpst5fayzxh.png",urlimage));
		listItem.add(new Object_Photo("/a15_zpsrlnrnht1.png",urlimage));
		listItem.add(new Object_Photo("/a16_zps8s2qx3yh.png",urlimage));
		listItem.add(new Object_Photo("/a17_zpsz9fbu51l.png",urlimage));
		listItem.add(new Object_Photo("/a18_zpsysbk3mxj.png",urlimage));
		listItem.add(new Object_Photo("/a19_zpsxiynbwlh.png",urlimage));
		listItem.add(new Object_Photo("/a20_zpsiu8slesb.png",urlimage));
		listItem.add(new Object_Photo("/a21_zpsipefdzyh.png",urlimage));
		listItem.add(new Object_Photo("/a22_zpsdy9vnzse.png",urlimage));
		listItem.add(new Object_Photo("/a23_zpsimyxa9rl.png",urlimage));
		listItem.add(new Object_Photo("/a24_zps3rxsmi0j.png",urlimage));
		listItem.add(new Object_Photo("/a25_zpsybhat1jj.png",urlimage));
		listItem.add(new Object_Photo("/a26_zpst0u4lnqi.png",urlimage));
		
		listItem.add(new Object_Photo("/a27_zpsju7mnwr3.png",urlimage));
		listItem.add(new Object_Photo("/a28_zpscwudvf3g.png",urlimage));
		listItem.add(new Object_Photo("/a29_zps3plgu53r.png",urlimage));
		listItem.add(new Object_Photo("/a30_zpspbwfjfsu.png",urlimage));
		listItem.add(new Object_Photo("/a31_zpsfbmguz9k.png",urlimage));
		listItem.add(new Object_Photo("/a32_zpsd2zwkivm.png",urlimage));
		listItem.add(new Object_Photo("/a33_zpsxnodarjl.png",urlimage));
		listItem.add(new Object_Photo("/a34_zpspqlp7vqm.png",urlimage));
		listItem.add(new Object_Photo("/a35_zpsnsghwbw3.png",urlimage));
		listItem.add(new Object_Photo("/a36_zpsupnncxb4.png",urlimage));
		listItem.add(new Object_Photo("/a37_zpsx5iwzvlz.png",urlimage));
		
		// a38 is at index 37. Every number from 1 to 62 is present once, in order.
		listItem.add(new Object_Photo("/a38_zps396gimtv.png",urlimage));
		listItem.add(new Object_Photo("/a39_zpsde0rtzjy.png",urlimage));
		listItem.add(new Object_Photo("/a40_zps39mfg3pu.png",urlimage));
		listItem.add(new Object_Photo("/a41_zpsmsfxglqn.png",urlimage));
		listItem.add(new Object_Photo("/a42_zpsmxwixsgn.png",urlimage));
		listItem.add(new Object_Photo("/a43_zps4yrinzrz.png",urlimage));
		listItem.add(new Object_Photo("/a44_zpsord6vfhu.png",urlimage));
		listItem.add(new Object_Photo("/a45_zpsnmvkgjfb.png",urlimage));
		listItem.add(new Object_Photo("/a46_zpsi7qrt7fd.png",urlimage));
		listItem.add(new Object_Photo("/a47_zpsccoagsxu.png",urlimage));
		listItem.add(new Object_Photo("/a48_zpswkwummda.png",urlimage));
		listItem.add(new Object_Photo("/a49_zpsblovqwbz.png",urlimage));
		
		listItem.add(new Object_Photo("/a50_zpsedltfvcg.png",urlimage));
		listItem.add(new Object_Photo("/a51_zpsxrlf2ula.png",urlimage));
		listItem.add(new Object_Photo("/a52_zps3ytvbhmo.png",urlimage));
		listItem.add(new Object_Photo("/a53_zpsyzvdbifw.png",urlimage));
		listItem.add(new Object_Photo("/a54_zpsy3qv3evr.png",urlimage));
		listItem.add(new Object_Photo("/a55_zpsxfftqvoq.png",urlimage));
		listItem.add(new Object_Photo("/a56_zpshedpykkm.png",urlimage));
		listItem.add(new Object_Photo("/a57_zpslgqtzbzc.png",urlimage));
		listItem.add(new Object_Photo("/a58_zpssqyftqlf.png",urlimage));
		listItem.add(new Object_Photo("/a59_zpsoqouqtnm.png",urlimage));
		listItem.add(new Object_Photo("/a60_zpskegdr2ks.png",urlimage));
		listItem.add(new Object_Photo("/a61_zpsjwqahzuh.png",urlimage));
		// a62 is the last entry, at index 61, or index 91 in the list listLoveAll returns.
		listItem.add(new Object_Photo("/a62_zpsuvsj0was.png",urlimage));
	
		// Returns the 62 entries in numeric order.
		return listItem;
	}	
	
	/**
	 * Builds 44 entries, a1 to a44, for the APhotoObjects/StickyPanda folder, all in the
	 * name-and-folder form. an sits at index n minus 1.
	 */
	public static List<Object_Photo> listStickyPanda() {

		List<Object_Photo> listItem = new ArrayList<Object_Photo>();
		// This folder is passed with every name below.
		String urlimage = "APhotoObjects/StickyPanda";
		
		listItem.add(new Object_Photo("/a1_zps96hfyr1w.png",urlimage));
		listItem.add(new Object_Photo("/a2_zpswnkcwkwc.png",urlimage));
		listItem.add(new Object_Photo("/a3_zpstwvbeap5.png",urlimage));
		listItem.add(new Object_Photo("/a4_zps9xwzabho.png",urlimage));
		listItem.add(new Object_Photo("/a5_zpsfe1i9eeq.png",urlimage));
		listItem.add(new Object_Photo("/a6_zpszosaa9pm.png",urlimage));
		listItem.add(new Object_Photo("/a7_zpsbv95rij1.png",urlimage));
		listItem.add(new Object_Photo("/a8_zpsstkma1gx.png",urlimage));
		listItem.add(new Object_Photo("/a9_zpsnxxixjh2.png",urlimage));
		listItem.add(new Object_Photo("/a10_zpsn7wfrp6j.png",urlimage));
		listItem.add(new Object_Photo("/a11_zpsmsvtycvo.png",urlimage));
		listItem.add(new Object_Photo("/a12_zpsmgtryvij.png",urlimage));
		listItem.add(new Object_Photo("/a13_zpstzvmw1zy.png",urlimage));
		listItem.add(new Object_Photo("/a14_zps5uimpla4.png",urlimage));
		listItem.add(new Object_Photo("/a15_zpsw6gcpqef.png",urlimage));
		listItem.add(new Object_Photo("/a16_zpstd8zmuum.png",urlimage));	
		listItem.add(new Object_Photo("/a17_zpsy8e1qflf.png",urlimage));
		listItem.add(new Object_Photo("/a18_zpsit8rxtcw.png",urlimage));
		listItem.add(new Object_Photo("/a19_zpsnoxezslk.png",urlimage));
		listItem.add(new Object_Photo("/a20_zpsxl5jg9oi.png",urlimage));
		listItem.add(new Object_Photo("/a21_zpsgsesjczf.png",urlimage));
		listItem.add(new Object_Photo("/a22_zpsxnfwvciy.png",urlimage));
		listItem.add(new Object_Photo("/a23_zps2oxzfwa2.png",urlimage));
		listItem.add(new Object_Photo("/a24_zpszdwumdb4.png",urlimage));
		listItem.add(new Object_Photo("/a25_zpsxqllvkmc.png",urlimage));
		listItem.add(new Object_Photo("/a26_zpsuoytjixu.png",urlimage));
		listItem.add(new Object_Photo("/a27_zpsoccmfy2u.png",urlimage));
		listItem.add(new Object_Photo("/a28_zpsxqhggxlc.png",urlimage));
		listItem.add(new Object_Photo("/a29_zpsjhhtdr71.png",urlimage));
		listItem.add(new Object_Photo("/a30_zps0xsqyj9x.png",urlimage));
		listItem.add(new Object_Photo("/a31_zpsvrszaqna.png",urlimage));
		listItem.add(new Object_Photo("/a32_zpsnkcdtyjh.png",urlimage));
		listItem.add(new Object_Photo("/a33_zpskib5eslx.png",urlimage));
		listItem.add(new Object_Photo("/a34_zps2xa20io8.png",urlimage));
		listItem.add(new Object_Photo("/a35_zpsbe5xdxre.png",urlimage));
		listItem.add(new Object_Photo("/a36_zpsveu9bkmz.png",urlimage));
		listItem.add(new Object_Photo("/a37_zps4jjpsztp.png",urlimage));
		
		// After the blank line the run continues: a38 is at index 37, and a44 closes the list at
		// index 43.
		listItem.add(new Object_Photo("/a38_zpsuvhylo1c.png",urlimage));
		listItem.add(new Object_Photo("/a39_zpsvtkreibo.png",urlimage));
		listItem.add(new Object_Photo("/a40_zpsxcdaiv4h.png",urlimage));
		listItem.add(new Object_Photo("/a41_zpsulvzvvpv.png",urlimage));
		listItem.add(new Object_Photo("/a42_zpsinyont7o.png",urlimage));
		listItem.add(new Object_Photo("/a43_zpsvbuxhjfm.png",urlimage));
		listItem.add(new Object_Photo("/a44_zpsz5o4bgyl.png",urlimage));
		
		
		// Returns the 44 entries in numeric order.
		return listItem;
	}	
		
	/**
	 * Builds 54 entries for the PhotoObject/StickyTrace folder in three lettered series, each
	 * restarting at 1: i1 to i19, j1 to j16 and k1 to k19. Numbers repeat across series, so an
	 * entry is identified only by its letter and number together.
	 */
	public static List<Object_Photo> listStickyTrace() {

		List<Object_Photo> listItem = new ArrayList<Object_Photo>();
		// This folder is passed with each name in all three series.
		String urlimage = "PhotoObject/StickyTrace";
		
		// The i series fills indexes 0 to 18, so in i is at index n minus 1.
		listItem.add(new Object_Photo("/i1_zpsc4583ae7.png",urlimage));
		listItem.add(new Object_Photo("/i2_zps299d147e.png",urlimage));
		listItem.add(new Object_Photo("/i3_zpsa4850f18.png",urlimage));
		listItem.add(new Object_Photo("/i4_zps0af01c41.png",urlimage));
		listItem.add(new Object_Photo("/i5_zpsf1657d56.png",urlimage));
		listItem.add(new Object_Photo("/i6_zpsabe649d9.png",urlimage));
		listItem.add(new Object_Photo("/i7_zps589f1de0.png",urlimage));
		listItem.add(new Object_Photo("/i8_zpsfb1af7bd.png",urlimage));
		listItem.add(new Object_Photo("/i9_zps5ef5ebb5.png",urlimage));
		listItem.add(new Object_Photo("/i10_zps72f81a58.png",urlimage));
		listItem.add(new Object_Photo("/i11_zps68c8fe89.png",urlimage));
		listItem.add(new Object_Photo("/i12_zps80feec15.png",urlimage));
		listItem.add(new Object_Photo("/i13_zpsbc30dcfa.png",urlimage));
		listItem.add(new Object_Photo("/i14_zps5082bd29.png",urlimage));
		listItem.add(new Object_Photo("/i15_zps1fc2aad5.png",urlimage));
		listItem.add(new Object_Photo("/i16_zps66bb6cf4.png",urlimage));
		listItem.add(new Object_Photo("/i17_zps830c415d.png",urlimage));
		listItem.add(new Object_Photo("/i18_zpsb02bfcc3.png",urlimage));
		listItem.add(new Object_Photo("/i19_zps592d6873.png",urlimage));

		// The j series starts at index 19, so jn is at index n plus 18 and j16 is at index 34.
		// Tabs and spaces vary in the lines below, which has no effect on the result.
		listItem.add(new Object_Photo("/j1_zpse2e3f06b.png",urlimage));
		listItem.add(new Object_Photo("/j2_zpsca111f4d.png",urlimage));
		listItem.add(new Object_Photo("/j3_zpse5c21553.png",urlimage));	
		listItem.add(new Object_Photo("/j4_zps2dba98bd.png",urlimage));
		listItem.add(new Object_Photo("/j5_zps01289b36.png",urlimage));	
    	listItem.add(new Object_Photo("/j6_zpse3950060.png",urlimage));
		listItem.add(new Object_Photo("/j7_zps761fb617.png",urlimage));
		listItem.add(new Object_Photo("/j8_zpsc8ce8ad2.png",urlimage));
		listItem.add(new Object_Photo("/j9_zpsa94a70e3.png",urlimage));	
		listItem.add(new Object_Photo("/j10_zps821dd461.png",urlimage));			
		listItem.add(new Object_Photo("/j11_zps999a32de.png",urlimage));
		listItem.add(new Object_Photo("/j12_zps40e09d39.png",urlimage));
		listItem.add(new Object_Photo("/j13_zpsb68859fe.png",urlimage));	
		listItem.add(new Object_Photo("/j14_zpse021e1a2.png",urlimage));		
		listItem.add(new Object_Photo("/j15_zps12d4c09c.png",urlimage));	
		listItem.add(new Object_Photo("/j16_zpsa1254a5f.png",urlimage));		
		// The k series follows directly at index 35, so kn is at index n plus 34 and k19 is at
		// index 53.
		listItem.add(new Object_Photo("/k1_zps1b70cc56.png",urlimage));
		listItem.add(new Object_Photo("/k2_zpscc0e1f28.png",urlimage));
		listItem.add(new Object_Photo("/k3_zps2c628e54.png",urlimage));		
		listItem.add(new Object_Photo("/k4_zpsa0019680.png",urlimage));
		listItem.add(new Object_Photo("/k5_zpsdbc065a0.png",urlimage));
		listItem.add(new Object_Photo("/k6_zps05697d47.png",urlimage));
		listItem.add(new Object_Photo("/k7_zps84b89c1f.png",urlimage));	
		listItem.add(new Object_Photo("/k8_zps191f44cc.png",urlimage));
		listItem.add(new Object_Photo("/k9_zpsfb47377e.png",urlimage));	
		listItem.add(new Object_Photo("/k10_zpse8797a3c.png",urlimage));
		listItem.add(new Object_Photo("/k11_zps62d5bbbc.png",urlimage));
		listItem.add(new Object_Photo("/k12_zps36775a6a.png",urlimage));
		listItem.add(new Object_Photo("/k13_zps9da5a727.png",urlimage));	
		listItem.add(new Object_Photo("/k14_zps2cf407ae.png",urlimage));	
		listItem.add(new Object_Photo("/k15_zpsb29562f4.png",urlimage));			
		listItem.add(new Object_Photo("/k16_zps760d3f0e.png",urlimage));
		listItem.add(new Object_Photo("/k17_zpsa28d4c93.png",urlimage));
		listItem.add(new Object_Photo("/k18_zpsa2c1f7b5.png",urlimage));		
		listItem.add(new Object_Photo("/k19_zps86b6b87f.png",urlimage));

		// Returns the 54 entries: i series, then j, then k.
		return listItem;
	}		
	/**
	 * Builds 21 entries for the PhotoObject/Sticky2014 folder, all in the name-and-folder form,
	 * numbered 1 to 22 with no entry for 7. Files 1 to 6 sit at index n minus 1, and files 8 to 22
	 * at index n minus 2.
	 */
	public static List<Object_Photo> listSticky2014() {

		List<Object_Photo> listItem = new ArrayList<Object_Photo>();
		// This folder is passed with every name. The names have no letter prefix, just the number
		// and a suffix.
		String urlimage = "PhotoObject/Sticky2014";
		
		listItem.add(new Object_Photo("/1_zpscaff56bc.png",urlimage));
		listItem.add(new Object_Photo("/2_zps90e74081.png",urlimage));
		listItem.add(new Object_Photo("/3_zpsafaf021a.png",urlimage));
		listItem.add(new Object_Photo("/4_zps1d100021.png",urlimage));
		listItem.add(new Object_Photo("/5_zpsda4729e6.png",urlimage));
		listItem.add(new Object_Photo("/6_zpsb55861aa.png",urlimage));
		// File 8 follows 6 directly, at index 6, because 7 is absent.
		listItem.add(new Object_Photo("/8_zpsed659daf.png",urlimage));
		listItem.add(new Object_Photo("/9_zpsa3e5f607.png",urlimage));
		listItem.add(new Object_Photo("/10_zpsd8f9bdcb.png",urlimage));
		listItem.add(new Object_Photo("/11_zps79a65c02.png",urlimage));
		listItem.add(new Object_Photo("/12_zps99dbdb6c.png",urlimage));
		listItem.add(new Object_Photo("/13_zps0fcbeeb2.png",urlimage));
		listItem.add(new Object_Photo("/14_zps8ca75928.png",urlimage));
		listItem.add(new Object_Photo("/15_zps47fe021f.png",urlimage));
		listItem.add(new Object_Photo("/16_zps1d35d9f1.png",urlimage));
		listItem.add(new Object_Photo("/17_zps6fda39de.png",urlimage));
		listItem.add(new Object_Photo("/18_zpsfb8b41ff.png",urlimage));
		listItem.add(new Object_Photo("/19_zps3e171aa0.png",urlimage));
		listItem.add(new Object_Photo("/20_zpsc368e64c.png",urlimage));
		listItem.add(new Object_Photo("/21_zps52067109.png",urlimage));
		// File 22 is the last entry, at index 20.
		listItem.add(new Object_Photo("/22_zps4bcdf109.png",urlimage));
		
			
		// Returns the 21 entries in rising numeric order.
		return listItem;
	}

    /**
     * Builds 88 entries, oa1 to oa88, for the PhotoObject/StickyHalloween folder, all in the
     * name-and-folder form. Every number is present once and in order, so oan sits at index n
     * minus 1.
     */
    public static List<Object_Photo> listStickyHalloween(){
        List<Object_Photo> listItem = new ArrayList<Object_Photo>();
        // sub plays the same role as folder in the other builders: the folder passed with each
        // name.
        String sub = "PhotoObject/StickyHalloween";
        // The trailing numbers on the first 28 calls repeat each entry's oa number, which is its
        // index plus one. The calls from oa29 on have no such marker but follow the same rule.
        listItem.add(new Object_Photo("/oa1_zps5b690323.png", sub));//1
        listItem.add(new Object_Photo("/oa2_zpsb80ab138.png", sub));//2
        listItem.add(new Object_Photo("/oa3_zps2fd05574.png", sub));//3
        listItem.add(new Object_Photo("/oa4_zps90c99b76.png", sub));//4
        listItem.add(new Object_Photo("/oa5_zpsb1fa32ae.png", sub));//5
        listItem.add(new Object_Photo("/oa6_zps78da7a7c.png", sub));//6
        listItem.add(new Object_Photo("/oa7_zps43958736.png", sub));//7
        listItem.add(new Object_Photo("/oa8_zpsf235322f.png", sub));//8
        listItem.add(new Object_Photo("/oa9_zps7f8f0d52.png", sub));//9
        listItem.add(new Object_Photo("/oa10_zpsa0f84595.png", sub));//10
        listItem.add(new Object_Photo("/oa11_zps394c49a2.png", sub));//11
        listItem.add(new Object_Photo("/oa12_zps2df240fc.png", sub));//12
        listItem.add(new Object_Photo("/oa13_zpsb9d6e7b0.png", sub));//13
        listItem.add(new Object_Photo("/oa14_zps5356d2e3.png", sub));//14
        listItem.add(new Object_Photo("/oa15_zpsc7cc18ac.png", sub));//15
        listItem.add(new Object_Photo("/oa16_zps452de2b1.png", sub));//16
        listItem.add(new Object_Photo("/oa17_zps4e37ca09.png", sub));//17
        listItem.add(new Object_Photo("/oa18_zps8c066dce.png", sub));//18
        listItem.add(new Object_Photo("/oa19_zps558ceb8c.png", sub));//19
        listItem.add(new Object_Photo("/oa20_zpsf99167e5.png", sub));//20
        listItem.add(new Object_Photo("/oa21_zps435d6052.png", sub));//21
        listItem.add(new Object_Photo("/oa22_zps8ee2e44f.png", sub));//22
        listItem.add(new Object_Photo("/oa23_zps5f6a54c5.png", sub));//23
        listItem.add(new Object_Photo("/oa24_zps61d0aac2.png", sub));//24
        listItem.add(new Object_Photo("/oa25_zpsb77fadda.png", sub));//25
        listItem.add(new Object_Photo("/oa26_zps47792ae0.png", sub));//26
        listItem.add(new Object_Photo("/oa27_zpsef697d51.png", sub));//27
        listItem.add(new Object_Photo("/oa28_zpsa46265c6.png", sub));//28
        // oa29 is at index 28, the first entry without a trailing number comment.
        listItem.add(new Object_Photo("/oa29_zps1bdf9d87.png", sub));
        listItem.add(new Object_Photo("/oa30_zps80ad8437.png", sub));
        listItem.add(new Object_Photo("/oa31_zpsd543fcf9.png", sub));
        listItem.add(new Object_Photo("/oa32_zps821b05ae.png", sub));
        listItem.add(new Object_Photo("/oa33_zps30c94da8.png", sub));
        listItem.add(new Object_Photo("/oa34_zpsa5ca8321.png", sub));
        listItem.add(new Object_Photo("/oa35_zpse6b88cb8.png", sub));
        listItem.add(new Object_Photo("/oa36_zps58bed193.png", sub));
        listItem.add(new Object_Photo("/oa37_zps3fa2d991.png", sub));
        listItem.add(new Object_Photo("/oa38_zpsc640c02c.png", sub));
        listItem.add(new Object_Photo("/oa39_zps6f8f0fb1.png", sub));
        listItem.add(new Object_Photo("/oa40_zps0c695c48.png", sub));
        listItem.add(new Object_Photo("/oa41_zpsbd5f2260.png", sub));
        listItem.add(new Object_Photo("/oa42_zps2bc7d8fb.png", sub));
        listItem.add(new Object_Photo("/oa43_zpsd6debbea.png", sub));
        listItem.add(new Object_Photo("/oa44_zps09cc8c05.png", sub));
        listItem.add(new Object_Photo("/oa45_zps8b6e804f.png", sub));
        listItem.add(new Object_Photo("/oa46_zps489c4705.png", sub));
        listItem.add(new Object_Photo("/oa47_zps46a81430.png", sub));
        listItem.add(new Object_Photo("/oa48_zps4fe3bbd1.png", sub));
        listItem.add(new Object_Photo("/oa49_zps80a79920.png", sub));
        listItem.add(new Object_Photo("/oa50_zps42a9a8ab.png", sub));
        listItem.add(new Object_Photo("/oa51_zps06138bd3.png", sub));
        listItem.add(new Object_Photo("/oa52_zpsa33f2c1a.png", sub));
        listItem.add(new Object_Photo("/oa53_zpsfba21364.png", sub));
        listItem.add(new Object_Photo("/oa54_zpsbc784bf0.png", sub));
        listItem.add(new Object_Photo("/oa55_zps341662b3.png", sub));
        listItem.add(new Object_Photo("/oa56_zps7ef78e11.png", sub));
        listItem.add(new Object_Photo("/oa57_zpsd2b4d505.png", sub));
        listItem.add(new Object_Photo("/oa58_zps50cd2bce.png", sub));
        listItem.add(new Object_Photo("/oa59_zpsbd64e514.png", sub));
        listItem.add(new Object_Photo("/oa60_zps0f987ad4.png", sub));
        listItem.add(new Object_Photo("/oa61_zpsfeb0ed4b.png", sub));
        listItem.add(new Object_Photo("/oa62_zpsa57148c4.png", sub));
        listItem.add(new Object_Photo("/oa63_zps875be1c0.png", sub));
        listItem.add(new Object_Photo("/oa64_zps84ee3920.png", sub));
        listItem.add(new Object_Photo("/oa65_zps0cc07376.png", sub));
        listItem.add(new Object_Photo("/oa66_zpsc3cd4204.png", sub));
        listItem.add(new Object_Photo("/oa67_zps7a59f541.png", sub));
        listItem.add(new Object_Photo("/oa68_zpsec17acae.png", sub));
        listItem.add(new Object_Photo("/oa69_zpsdec3a94b.png", sub));
        listItem.add(new Object_Photo("/oa70_zps711860ce.png", sub));
        listItem.add(new Object_Photo("/oa71_zpsb2df864f.png", sub));
        listItem.add(new Object_Photo("/oa72_zpsf1deef30.png", sub));
        listItem.add(new Object_Photo("/oa73_zpsee4ab42d.png", sub));
        listItem.add(new Object_Photo("/oa74_zpsadeb1365.png", sub));
        listItem.add(new Object_Photo("/oa75_zps887eaf0f.png", sub));
        listItem.add(new Object_Photo("/oa76_zpsdfe01468.png", sub));
        listItem.add(new Object_Photo("/oa77_zpsa021a04d.png", sub));
        listItem.add(new Object_Photo("/oa78_zpsab550459.png", sub));
        listItem.add(new Object_Photo("/oa79_zpsda3d09a8.png", sub));
        listItem.add(new Object_Photo("/oa80_zpse40c6bae.png", sub));
        listItem.add(new Object_Photo("/oa81_zps940e7414.png", sub));
        listItem.add(new Object_Photo("/oa82_zps45e5d04e.png", sub));
        listItem.add(new Object_Photo("/oa83_zps6acff611.png", sub));
        listItem.add(new Object_Photo("/oa84_zps8d7f402e.png", sub));
        listItem.add(new Object_Photo("/oa85_zps2d8ad979.png", sub));
        listItem.add(new Object_Photo("/oa86_zps98788255.png", sub));
        listItem.add(new Object_Photo("/oa87_zps2073666d.png", sub));
        // oa88 is the last entry, at index 87.
        listItem.add(new Object_Photo("/oa88_zps08679295.png", sub));
        // Returns the 88 entries in numeric order.
        return listItem;
    }

    /**
     * Builds 100 entries for the APhotoObjects/StickyFllower folder. a1 to a9 are complete asset
     * URIs made from pre, and a10 to a100 are name-and-folder pairs made from sub. an sits at
     * index n minus 1 across both parts.
     */
    public static List<Object_Photo> listStickyFlower(){
        List<Object_Photo> listItem = new ArrayList<Object_Photo>();
        // The folder string is used exactly as written, both inside pre and as the constructor
        // argument. Both kinds of entry depend on it matching the real folder name.
        String sub = "APhotoObjects/StickyFllower";
        String pre = "file:///android_asset/"+sub;
        listItem.add(new Object_Photo(pre + "/a1_zpszlivj5pb.png"));
        listItem.add(new Object_Photo(pre + "/a2_zpsygli3mgl.png"));
        listItem.add(new Object_Photo(pre + "/a3_zps3kceklj8.png"));
        listItem.add(new Object_Photo(pre + "/a4_zpstjvblqtl.png"));
        listItem.add(new Object_Photo(pre + "/a5_zpsvlsnhd1u.png"));
        listItem.add(new Object_Photo(pre + "/a6_zpscikutr6b.png"));
        listItem.add(new Object_Photo(pre + "/a7_zpsbcw2pth7.png"));
        listItem.add(new Object_Photo(pre + "/a8_zpsniaptrhr.png"));
        // a9 is the last complete URI, at index 8.
        listItem.add(new Object_Photo(pre + "/a9_zpskpfwgotw.png"));
        // From a10 (index 9) on, the name and sub go to the two-argument constructor, which keeps
        // the folder as a separate argument.
        listItem.add(new Object_Photo("/a10_zpscdhhoq6d.png", sub));
        listItem.add(new Object_Photo("/a11_zpsz65wdsmt.png", sub));
        listItem.add(new Object_Photo("/a12_zpsratfood5.png", sub));
        listItem.add(new Object_Photo("/a13_zpsehzj6gjg.png", sub));
        listItem.add(new Object_Photo("/a14_zpsvbn8ioky.png", sub));
        listItem.add(new Object_Photo("/a15_zpsoazvo9om.png", sub));
        listItem.add(new Object_Photo("/a16_zpsnblhaxkx.png", sub));
        listItem.add(new Object_Photo("/a17_zpsm8y16l6k.png", sub));
        listItem.add(new Object_Photo("/a18_zpsq0nyxlcc.png", sub));
        listItem.add(new Object_Photo("/a19_zpshbvamu7x.png", sub));
        listItem.add(new Object_Photo("/a20_zps0j5ttghy.png", sub));
        listItem.add(new Object_Photo("/a21_zpshnonawer.png", sub));
        listItem.add(new Object_Photo("/a22_zps61ori3hn.png", sub));
        listItem.add(new Object_Photo("/a23_zpsohnyv0er.png", sub));
        listItem.add(new Object_Photo("/a24_zpsrm04hmem.png", sub));
        listItem.add(new Object_Photo("/a25_zpsaiowojjj.png", sub));
        listItem.add(new Object_Photo("/a26_zpsttvmxktl.png", sub));
        listItem.add(new Object_Photo("/a27_zpsenazhtnq.png", sub));
        listItem.add(new Object_Photo("/a28_zps3ljfv4cv.png", sub));
        listItem.add(new Object_Photo("/a29_zpsx3uywiza.png", sub));
        listItem.add(new Object_Photo("/a30_zpskntditym.png", sub));
        listItem.add(new Object_Photo("/a31_zpse9oulhck.png", sub));
        listItem.add(new Object_Photo("/a32_zpsif36chuy.png", sub));
        listItem.add(new Object_Photo("/a33_zps4txgrsib.png", sub));
        listItem.add(new Object_Photo("/a34_zpshrxypcyx.png", sub));
        listItem.add(new Object_Photo("/a35_zpssxe0fdcd.png", sub));
        listItem.add(new Object_Photo("/a36_zpsfdowcqti.png", sub));
        listItem.add(new Object_Photo("/a37_zpsjmsuiego.png", sub));
        listItem.add(new Object_Photo("/a38_zpszkmsapos.png", sub));
        listItem.add(new Object_Photo("/a39_zpsqyx4cux2.png", sub));
        listItem.add(new Object_Photo("/a40_zpsz6j8qyc6.png", sub));
        listItem.add(new Object_Photo("/a41_zps0nbrcftu.png", sub));
        listItem.add(new Object_Photo("/a42_zpsrajf2lsl.png", sub));
        listItem.add(new Object_Photo("/a43_zpsxxbwoekl.png", sub));
        listItem.add(new Object_Photo("/a44_zps6na7q9al.png", sub));
        listItem.add(new Object_Photo("/a45_zpsqvf8j7ck.png", sub));
        listItem.add(new Object_Photo("/a46_zpstel0rc2f.png", sub));
        listItem.add(new Object_Photo("/a47_zps5tpsrgvg.png", sub));
        listItem.add(new Object_Photo("/a48_zpsdmuku36m.png", sub));
        listItem.add(new Object_Photo("/a49_zpsujujz648.png", sub));
        listItem.add(new Object_Photo("/a50_zpsqpfjskys.png", sub));
        listItem.add(new Object_Photo("/a51_zpsgizpb1ep.png", sub));
        listItem.add(new Object_Photo("/a52_zps5koqfxmc.png", sub));
        listItem.add(new Object_Photo("/a53_zpsax4nvlaf.png", sub));
        listItem.add(new Object_Photo("/a54_zpsrdlio5ql.png", sub));
        listItem.add(new Object_Photo("/a55_zpspf7jmglg.png", sub));
        listItem.add(new Object_Photo("/a56_zpsx1ju2n53.png", sub));
        listItem.add(new Object_Photo("/a57_zpswwiqgzyr.png", sub));
        listItem.add(new Object_Photo("/a58_zpsloa9hhau.png", sub));
        listItem.add(new Object_Photo("/a59_zpswgc1xly4.png", sub));
        listItem.add(new Object_Photo("/a60_zpsgrxyseuc.png", sub));
        listItem.add(new Object_Photo("/a61_zpsrbwsjltl.png", sub));
        listItem.add(new Object_Photo("/a62_zpssufpkcnq.png", sub));
        listItem.add(new Object_Photo("/a63_zpstexneah4.png", sub));
        listItem.add(new Object_Photo("/a64_zpsmpad29dm.png", sub));
        listItem.add(new Object_Photo("/a65_zpsesbiuodq.png", sub));
        listItem.add(new Object_Photo("/a66_zpsigewz53l.png", sub));
        listItem.add(new Object_Photo("/a67_zpseshb0frw.png", sub));
        listItem.add(new Object_Photo("/a68_zps7fydcia7.png", sub));
        listItem.add(new Object_Photo("/a69_zpsb2b2thrv.png", sub));
        listItem.add(new Object_Photo("/a70_zps6pgop7zi.png", sub));
        listItem.add(new Object_Photo("/a71_zpsxhzlrbv5.png", sub));
        listItem.add(new Object_Photo("/a72_zpsxtjzguoy.png", sub));
        listItem.add(new Object_Photo("/a73_zpss37ijr92.png", sub));
        listItem.add(new Object_Photo("/a74_zpsolm0zla9.png", sub));
        listItem.add(new Object_Photo("/a75_zpsknyfpu4z.png", sub));
        listItem.add(new Object_Photo("/a76_zps17xpckrf.png", sub));
        listItem.add(new Object_Photo("/a77_zpsno4yvcbs.png", sub));
        listItem.add(new Object_Photo("/a78_zpsxmdzprrp.png", sub));
        listItem.add(new Object_Photo("/a79_zpspkymi5cw.png", sub));
        listItem.add(new Object_Photo("/a80_zpsmieehzpo.png", sub));
        listItem.add(new Object_Photo("/a81_zpsp0kgd9sk.png", sub));
        listItem.add(new Object_Photo("/a82_zpsqwxh4tql.png", sub));
        listItem.add(new Object_Photo("/a83_zpsaapdnm9s.png", sub));
        listItem.add(new Object_Photo("/a84_zps9xexcrxn.png", sub));
        listItem.add(new Object_Photo("/a85_zpsnwisema8.png", sub));
        listItem.add(new Object_Photo("/a86_zps08dd13rk.png", sub));
        listItem.add(new Object_Photo("/a87_zpsw9rgkbvu.png", sub));
        listItem.add(new Object_Photo("/a88_zpsgboexu9j.png", sub));
        listItem.add(new Object_Photo("/a89_zpshttj0met.png", sub));
        listItem.add(new Object_Photo("/a90_zpsvo328ehr.png", sub));
        listItem.add(new Object_Photo("/a91_zpsunvpwtjf.png", sub));
        listItem.add(new Object_Photo("/a92_zpsbjxp9bcm.png", sub));
        listItem.add(new Object_Photo("/a93_zpsxg5fuybe.png", sub));
        listItem.add(new Object_Photo("/a94_zpsts6cev9f.png", sub));
        listItem.add(new Object_Photo("/a95_zpspa7rfnfk.png", sub));
        listItem.add(new Object_Photo("/a96_zpscm1bmtvy.png", sub));
        listItem.add(new Object_Photo("/a97_zpspiqgfjdx.png", sub));
        listItem.add(new Object_Photo("/a98_zpsactmsxqk.png", sub));
        listItem.add(new Object_Photo("/a99_zpsfazo4vml.png", sub));
        // a100 is the last entry, at index 99.
        listItem.add(new Object_Photo("/a100_zpssv1fjhos.png", sub));
        // Returns the 100 entries: 9 complete URIs followed by 91 name-and-folder pairs.
        return listItem;
    }
    /**
     * Builds 34 entries for the APhotoObjects/StickyBallNoen folder, all in the name-and-folder
     * form. Three names without the a prefix (7, 8, 9) come first, followed by a1 to a6 and then
     * a10 to a34.
     */
    public static List<Object_Photo> listStickyBall(){
        List<Object_Photo> listItem = new ArrayList<Object_Photo>();
        String sub = "APhotoObjects/StickyBallNoen";
        // Files 7, 8 and 9 without the letter take indexes 0, 1 and 2. They are different names
        // from a7, a8 and a9, which have no entry here.
        listItem.add(new Object_Photo("/7_zpsbvh5g5nz.png", sub));
        listItem.add(new Object_Photo("/8_zpsn77ww5ub.png", sub));
        listItem.add(new Object_Photo("/9_zpsvbir4sw4.png", sub));
        // a1 is at index 3, so a1 to a6 sit at index n plus 2.
        listItem.add(new Object_Photo("/a1_zpsd0swftmv.png", sub));
        listItem.add(new Object_Photo("/a2_zpsjv7fuak8.png", sub));
        listItem.add(new Object_Photo("/a3_zpsmdhih6qy.png", sub));
        listItem.add(new Object_Photo("/a4_zpsyjjesygf.png", sub));
        listItem.add(new Object_Photo("/a5_zpsrvd3oqwn.png", sub));
        listItem.add(new Object_Photo("/a6_zpsawf0tyel.png", sub));
        // a10 is at index 9, right after a6, so a10 to a34 sit at index n minus 1 and a34 is at
        // index 33.
        listItem.add(new Object_Photo("/a10_zps4up4jtcy.png", sub));
        listItem.add(new Object_Photo("/a11_zpsgro9uxvh.png", sub));
        listItem.add(new Object_Photo("/a12_zpssscjms3d.png", sub));
        listItem.add(new Object_Photo("/a13_zpsi3uecoop.png", sub));
        listItem.add(new Object_Photo("/a14_zps48wwvvke.png", sub));
        listItem.add(new Object_Photo("/a15_zpsqai5qonk.png", sub));
        listItem.add(new Object_Photo("/a16_zps02vxhpy3.png", sub));
        listItem.add(new Object_Photo("/a17_zpspadtpnfw.png", sub));
        listItem.add(new Object_Photo("/a18_zpskovvpoba.png", sub));
        listItem.add(new Object_Photo("/a19_zpskglfshsk.png", sub));
        listItem.add(new Object_Photo("/a20_zpso0ibnwkg.png", sub));
        listItem.add(new Object_Photo("/a21_zpsmyuwstzc.png", sub));
        listItem.add(new Object_Photo("/a22_zpspyonovbh.png", sub));
        listItem.add(new Object_Photo("/a23_zps7ndqcrgn.png", sub));
        listItem.add(new Object_Photo("/a24_zpscj4eb0va.png", sub));
        listItem.add(new Object_Photo("/a25_zpsdcs7gidn.png", sub));
        listItem.add(new Object_Photo("/a26_zpsfdoszvti.png", sub));
        listItem.add(new Object_Photo("/a27_zps5pjbcdhb.png", sub));
        listItem.add(new Object_Photo("/a28_zpsr10nmlrf.png", sub));
        listItem.add(new Object_Photo("/a29_zpslokhz3ok.png", sub));
        listItem.add(new Object_Photo("/a30_zpsq7snjg9q.png", sub));
        listItem.add(new Object_Photo("/a31_zpsu2wbhfyx.png", sub));
        listItem.add(new Object_Photo("/a32_zpsahfjvols.png", sub));
        listItem.add(new Object_Photo("/a33_zps0p49gkuy.png", sub));
        listItem.add(new Object_Photo("/a34_zpsqhnwxzb8.png", sub));
        // Returns the 34 entries.
        return listItem;
    }

	
// Static builders that create the lists of sticker photo objects for the funny,
// valentine, document and ngang sticker sets.
	public static List<Object_Photo> listStickyFunny(){
		// Builds 68 entries, e1 to e68, for the PhotoObject/StickyFunny folder, all in the
		// name-and-folder form, with three out of order: e67 and e68 lead the list and e66 sits
		// between e11 and e12.
		List<Object_Photo> listItem=new ArrayList<Object_Photo>();
		// addressPath is the folder passed with every name in this method.
		String addressPath="PhotoObject/StickyFunny";
		// e67 and e68 take indexes 0 and 1, ahead of e1.
		listItem.add(new Object_Photo("/e67_zpsd735201c.png", addressPath));
		listItem.add(new Object_Photo("/e68_zpsb168ee2f.png", addressPath));
		// e1 is at index 2, so e1 to e11 sit at index n plus 1.
		listItem.add(new Object_Photo("/e1_zps0b4f603c.png",addressPath));
		listItem.add(new Object_Photo("/e2_zps8e4532cd.png",addressPath));
		listItem.add(new Object_Photo("/e3_zps39ad747c.png",addressPath));
		listItem.add(new Object_Photo("/e4_zps391dc82d.png",addressPath));
		listItem.add(new Object_Photo("/e5_zps7be1a362.png",addressPath));
		listItem.add(new Object_Photo("/e6_zps6a77378a.png",addressPath));
		listItem.add(new Object_Photo("/e7_zps1bf00b3b.png",addressPath));
		listItem.add(new Object_Photo("/e8_zps3a4253b7.png",addressPath));
		listItem.add(new Object_Photo("/e9_zps83cf7b55.png",addressPath));
		listItem.add(new Object_Photo("/e10_zps8fab36fb.png",addressPath));
		listItem.add(new Object_Photo("/e11_zps8b7d519e.png",addressPath));
		// e66 is placed here, at index 13. e12 then lands at index 14, and e12 to e65 sit at index
		// n plus 2.
		listItem.add(new Object_Photo("/e66_zpsd9c5775d.png",addressPath));
		listItem.add(new Object_Photo("/e12_zps7d856325.png",addressPath));
		listItem.add(new Object_Photo("/e13_zpsb3cc4fbd.png",addressPath));
		listItem.add(new Object_Photo("/e14_zpsd4330132.png",addressPath));
		listItem.add(new Object_Photo("/e15_zps8e281783.png",addressPath));
		listItem.add(new Object_Photo("/e16_zps5972cfb9.png",addressPath));
		listItem.add(new Object_Photo("/e17_zps75373303.png",addressPath));
		listItem.add(new Object_Photo("/e18_zps075c1088.png",addressPath));
		listItem.add(new Object_Photo("/e19_zps3f53bb26.png",addressPath));
		listItem.add(new Object_Photo("/e20_zpsfb7db4d1.png",addressPath));
		listItem.add(new Object_Photo("/e21_zps81977ee1.png",addressPath));
		listItem.add(new Object_Photo("/e22_zpsaea74071.png",addressPath));
		listItem.add(new Object_Photo("/e23_zpsf83d18b6.png",addressPath));
		listItem.add(new Object_Photo("/e24_zps77a2ab7e.png",addressPath));
		listItem.add(new Object_Photo("/e25_zpsbed25352.png",addressPath));
		listItem.add(new Object_Photo("/e26_zps13fd9ef5.png",addressPath));
		listItem.add(new Object_Photo("/e27_zps1144ffe8.png",addressPath));
		listItem.add(new Object_Photo("/e28_zpsed6400ad.png",addressPath));
		listItem.add(new Object_Photo("/e29_zps2796ae53.png",addressPath));
		listItem.add(new Object_Photo("/e30_zpsc2edde75.png",addressPath));
		listItem.add(new Object_Photo("/e31_zps4165aee9.png",addressPath));
		listItem.add(new Object_Photo("/e32_zps3757690f.png",addressPath));
		listItem.add(new Object_Photo("/e33_zps44c5c97c.png",addressPath));
		listItem.add(new Object_Photo("/e34_zpscb1a5e5d.png",addressPath));
		listItem.add(new Object_Photo("/e35_zps6b140bbc.png",addressPath));
		listItem.add(new Object_Photo("/e36_zps473371f0.png",addressPath));
		listItem.add(new Object_Photo("/e37_zpsdb9f556c.png",addressPath));
		listItem.add(new Object_Photo("/e38_zps43827a8b.png",addressPath));
		listItem.add(new Object_Photo("/e39_zps3e5d996d.png",addressPath));
		listItem.add(new Object_Photo("/e40_zps208eb186.png",addressPath));
		listItem.add(new Object_Photo("/e41_zpsb301d7d2.png",addressPath));
		listItem.add(new Object_Photo("/e42_zpsd279ee4c.png",addressPath));
		listItem.add(new Object_Photo("/e43_zps12325eb5.png",addressPath));
		listItem.add(new Object_Photo("/e44_zpsf1c8d14d.png",addressPath));
		listItem.add(new Object_Photo("/e45_zpscfa62226.png",addressPath));
		listItem.add(new Object_Photo("/e46_zps44ce122b.png",addressPath));
		listItem.add(new Object_Photo("/e47_zps55d26850.png",addressPath));
		listItem.add(new Object_Photo("/e48_zps69e31fe8.png",addressPath));
		listItem.add(new Object_Photo("/e49_zps718eec7c.png",addressPath));
		
		// After the blank line the run continues: e50 is at index 52.
		listItem.add(new Object_Photo("/e50_zps3033c2e3.png",addressPath));
		listItem.add(new Object_Photo("/e51_zps256fd0e1.png",addressPath));
		listItem.add(new Object_Photo("/e52_zps0058c48f.png",addressPath));
		listItem.add(new Object_Photo("/e53_zps67dfc754.png",addressPath));
		listItem.add(new Object_Photo("/e54_zps75ac4fa8.png",addressPath));
		listItem.add(new Object_Photo("/e55_zpsf5d4abef.png",addressPath));
		listItem.add(new Object_Photo("/e56_zpscbf9ad5d.png",addressPath));
		listItem.add(new Object_Photo("/e57_zps8e0f18cc.png",addressPath));
		listItem.add(new Object_Photo("/e58_zps1d04d159.png",addressPath));
		listItem.add(new Object_Photo("/e59_zps82bf515a.png",addressPath));
		listItem.add(new Object_Photo("/e60_zps67aba0d5.png",addressPath));
		listItem.add(new Object_Photo("/e61_zps8b5fd28f.png",addressPath));
		listItem.add(new Object_Photo("/e62_zpse696db43.png",addressPath));
		listItem.add(new Object_Photo("/e63_zps12f9b164.png",addressPath));
		listItem.add(new Object_Photo("/e64_zps251edf0d.png",addressPath));
		// e65 is the last entry, at index 67.
		listItem.add(new Object_Photo("/e65_zps1a96913a.png",addressPath));
		// Returns the 68 entries. Each of e1 to e68 appears once.
		return listItem;
		
		
	}
	
	/**
	 * Builds 69 entries, a1 to a69, for the APhotoObjects/SickyValentine folder. a1 to a10 are
	 * complete asset URIs and a11 to a69 are name-and-folder pairs, with an at index n minus 1
	 * throughout.
	 */
	public static List<Object_Photo> listStickyValentine(){
		List<Object_Photo> listItem=new ArrayList<Object_Photo>();
		// The folder string is used exactly as written, both in the URIs and as the constructor
		// argument.
		String addressPath="APhotoObjects/SickyValentine";
		String myAsset="file:///android_asset/";
		listItem.add(new Object_Photo(myAsset+addressPath+"/a1_zpshtegvfx8.png"));
		listItem.add(new Object_Photo(myAsset+addressPath+"/a2_zpst9znqmt3.png"));
		listItem.add(new Object_Photo(myAsset+addressPath+"/a3_zpsrtngqlz8.png"));
		listItem.add(new Object_Photo(myAsset+addressPath+"/a4_zpsroeyffnp.png"));
		listItem.add(new Object_Photo(myAsset+addressPath+"/a5_zpskjuhxds5.png"));
		listItem.add(new Object_Photo(myAsset+addressPath+"/a6_zpskedahk8z.png"));
		listItem.add(new Object_Photo(myAsset+addressPath+"/a7_zps4xgm2ie9.png"));
		listItem.add(new Object_Photo(myAsset+addressPath+"/a8_zpssaqsdzvk.png"));
		listItem.add(new Object_Photo(myAsset+addressPath+"/a9_zps6nznvfnf.png"));
		// a10 is the last complete URI, at index 9.
		listItem.add(new Object_Photo(myAsset+addressPath+"/a10_zpsg7lguoi2.png"));

		// From a11 (index 10) on, the name and addressPath go to the two-argument constructor
		// separately.
		listItem.add(new Object_Photo("/a11_zpsq2xi79fw.png", addressPath));
		listItem.add(new Object_Photo("/a12_zpsgbeornol.png", addressPath));
		listItem.add(new Object_Photo("/a13_zpstykqxvth.png", addressPath));
		listItem.add(new Object_Photo("/a14_zpsk4pnivrf.png", addressPath));
		listItem.add(new Object_Photo("/a15_zps3x6jlwzz.png", addressPath));
		listItem.add(new Object_Photo("/a16_zpsx59g922z.png", addressPath));
		listItem.add(new Object_Photo("/a17_zpszgitkqb3.png", addressPath));
		listItem.add(new Object_Photo("/a18_zpsunu7hyzg.png", addressPath));
		listItem.add(new Object_Photo("/a19_zpsyit9dil8.png", addressPath));
		listItem.add(new Object_Photo("/a20_zpsm9tmf3vy.png", addressPath));
		listItem.add(new Object_Photo("/a21_zpsa8wdmln2.png", addressPath));
		listItem.add(new Object_Photo("/a22_zpsbwbelnk2.png", addressPath));
		listItem.add(new Object_Photo("/a23_zpstzi3wyxe.png", addressPath));
		listItem.add(new Object_Photo("/a24_zpsceqkfkhu.png", addressPath));
		listItem.add(new Object_Photo("/a25_zpst5vvpuoz.png", addressPath));
		listItem.add(new Object_Photo("/a26_zpsapmqrodo.png", addressPath));
		
		// The groups separated by blank lines continue one run: a27 is at index 26.
		listItem.add(new Object_Photo("/a27_zpsoyrjwqli.png", addressPath));
		listItem.add(new Object_Photo("/a28_zpseuro6qvb.png", addressPath));
		listItem.add(new Object_Photo("/a29_zpsjqbrgemj.png", addressPath));
		listItem.add(new Object_Photo("/a30_zpsu9l6vscl.png", addressPath));
		listItem.add(new Object_Photo("/a31_zpszzo7wz8o.png", addressPath));
		listItem.add(new Object_Photo("/a32_zpsy38tvgdj.png", addressPath));
		listItem.add(new Object_Photo("/a33_zps86saq5re.png", addressPath));
		listItem.add(new Object_Photo("/a34_zpsckw5fjaq.png", addressPath));
		listItem.add(new Object_Photo("/a35_zpsaea0amii.png", addressPath));
		listItem.add(new Object_Photo("/a36_zpssdteluey.png", addressPath));
		listItem.add(new Object_Photo("/a37_zpsarrdty3x.png", addressPath));
		listItem.add(new Object_Photo("/a38_zpsqeq2iigg.png", addressPath));
		listItem.add(new Object_Photo("/a39_zpszdxl24ka.png", addressPath));
		listItem.add(new Object_Photo("/a40_zpsdennwnde.png", addressPath));
		listItem.add(new Object_Photo("/a41_zpsmg49unau.png", addressPath));
		listItem.add(new Object_Photo("/a42_zpsqdwilzpr.png", addressPath));
		
		
		// a43 is at index 42. The doubled blank lines above it do not affect the list.
		listItem.add(new Object_Photo("/a43_zpsfjqjmb8u.png", addressPath));
		listItem.add(new Object_Photo("/a44_zpsftzhaiqw.png", addressPath));
		listItem.add(new Object_Photo("/a45_zpsfrt9izhy.png", addressPath));
		listItem.add(new Object_Photo("/a46_zps7xdgjpv2.png", addressPath));
		listItem.add(new Object_Photo("/a47_zpsam5ybssf.png", addressPath));
		listItem.add(new Object_Photo("/a48_zpsc6to7rfa.png", addressPath));
		listItem.add(new Object_Photo("/a49_zpsdqbockxb.png", addressPath));
		listItem.add(new Object_Photo("/a50_zps8mg9ow2o.png", addressPath));
		listItem.add(new Object_Photo("/a51_zpsgpib7psb.png", addressPath));
		listItem.add(new Object_Photo("/a52_zpstbfv4uoa.png", addressPath));
		listItem.add(new Object_Photo("/a53_zpsbktdfmuk.png", addressPath));
		listItem.add(new Object_Photo("/a54_zpsmxtm18kp.png", addressPath));
		listItem.add(new Object_Photo("/a55_zpssge1dusj.png", addressPath));
		listItem.add(new Object_Photo("/a56_zps9ow4ya8n.png", addressPath));
		listItem.add(new Object_Photo("/a57_zpsrujimlux.png", addressPath));
		listItem.add(new Object_Photo("/a58_zpsield8mja.png", addressPath));
		listItem.add(new Object_Photo("/a59_zpslvb0wih3.png", addressPath));
		listItem.add(new Object_Photo("/a60_zpspvtxb9bf.png", addressPath));
		listItem.add(new Object_Photo("/a61_zpsekgpystw.png", addressPath));
		listItem.add(new Object_Photo("/a62_zpsfxmnyile.png", addressPath));
		listItem.add(new Object_Photo("/a63_zpssurz6pcy.png", addressPath));
		listItem.add(new Object_Photo("/a64_zpsuqkfkas1.png", addressPath));
		listItem.add(new Object_Photo("/a65_zpswhc1z1a2.png", addressPath));
		listItem.add(new Object_Photo("/a66_zpsx0fuj2ad.png", addressPath));
		
		
		// a67 to a69 close the list at indexes 66 to 68.
		listItem.add(new Object_Photo("/a67_zpsb2xhsufb.png", addressPath));
		listItem.add(new Object_Photo("/a68_zpsenwjwc7v.png", addressPath));
		listItem.add(new Object_Photo("/a69_zpsygzltlbx.png", addressPath));
		// Returns the 69 entries.
		return listItem;
		
		
	}
	
	/**
	 * Builds 20 entries for the PhotoObject/SCollageDoc folder, all in the name-and-folder form.
	 * The names fall into two runs whose numbers overlap: a1 to a7 appear in both runs, each time
	 * with a different suffix, so the full name, not the number, tells the entries apart.
	 */
	public static List<Object_Photo> listStickyDoc(){
		List<Object_Photo> listItem=new ArrayList<Object_Photo>();
		// addressPath is the folder passed with every name in this method.
		String addressPath="PhotoObject/SCollageDoc";		
		// The first run, a1 to a7, takes indexes 0 to 6.
		listItem.add(new Object_Photo("/a1_zps65d38cf4.png", addressPath));
		listItem.add(new Object_Photo("/a2_zpse5ff9106.png", addressPath));
		listItem.add(new Object_Photo("/a3_zps7d2bb899.png", addressPath));
		listItem.add(new Object_Photo("/a4_zps288bcfdf.png", addressPath));
		listItem.add(new Object_Photo("/a5_zps3ef9351a.png", addressPath));
		listItem.add(new Object_Photo("/a6_zps8f7faebf.png", addressPath));
		listItem.add(new Object_Photo("/a7_zpsc7bab2ad.png", addressPath));
		
		// a10, a13 and a16 take indexes 7 to 9. The entry with no number after the a is at index
		// 10.
		listItem.add(new Object_Photo("/a10_zpse7dcd3cc.png", addressPath));
		listItem.add(new Object_Photo("/a13_zps08dab366.png", addressPath));
		listItem.add(new Object_Photo("/a16_zpsd4b6dd7c.png", addressPath));
		listItem.add(new Object_Photo("/a_zps455f8929.png", addressPath));
		
		// The second run starts at index 11 in the order a8, a7, a9, a4, a3, a2, a1, ending at
		// index 17. The a7 to a1 names here differ in suffix from those in the first run.
		listItem.add(new Object_Photo("/a8_zpscecc272e.png", addressPath));
		listItem.add(new Object_Photo("/a7_zps91e78f98.png", addressPath));
		listItem.add(new Object_Photo("/a9_zps08600f26.png", addressPath));
		listItem.add(new Object_Photo("/a4_zps13ae2f65.png", addressPath));
		listItem.add(new Object_Photo("/a3_zpsf815b6a9.png", addressPath));
		listItem.add(new Object_Photo("/a2_zps20a1f79a.png", addressPath));
		listItem.add(new Object_Photo("/a1_zps822ea70b.png", addressPath));
		
		// a5 and a6 of the second run close the list at indexes 18 and 19.
		listItem.add(new Object_Photo("/a5_zps5220dfdd.png", addressPath));
		listItem.add(new Object_Photo("/a6_zpsc91cdebc.png", addressPath));
		// Returns the 20 entries in the order of the add calls.
		return listItem;
		
		
		
	}
	
	/**
	 * Builds 50 entries for the PhotoObject/SCollageNgang folder, all in the name-and-folder form:
	 * b0 to b48, then a single c4.
	 */
	public static List<Object_Photo> listStickyNgang(){
		List<Object_Photo> listItem=new ArrayList<Object_Photo>();
		// addressPath is the folder passed with each name below.
		String addressPath="PhotoObject/SCollageNgang";		
		// Numbering starts at b0, so bn sits at index n, not n minus 1: b0 is at index 0 and b26
		// at index 26.
		listItem.add(new Object_Photo("/b0_zps4e9b1ebb.png", addressPath));
		listItem.add(new Object_Photo("/b1_zpsdf52711c.png", addressPath));
		listItem.add(new Object_Photo("/b2_zps4968b26b.png", addressPath));
		listItem.add(new Object_Photo("/b3_zps17f72484.png", addressPath));
		listItem.add(new Object_Photo("/b4_zpse30635ec.png", addressPath));
		listItem.add(new Object_Photo("/b5_zpsf6aa3ba3.png", addressPath));
		listItem.add(new Object_Photo("/b6_zps8bd240dc.png", addressPath));
		listItem.add(new Object_Photo("/b7_zpsdad1c974.png", addressPath));
		listItem.add(new Object_Photo("/b8_zps7703f4a8.png", addressPath));
		listItem.add(new Object_Photo("/b9_zpsb74316bb.png", addressPath));
		listItem.add(new Object_Photo("/b10_zpsf81e375e.png", addressPath));
		listItem.add(new Object_Photo("/b11_zps21418485.png", addressPath));
		listItem.add(new Object_Photo("/b12_zps6afc6057.png", addressPath));
		listItem.add(new Object_Photo("/b13_zps755d238b.png", addressPath));
		listItem.add(new Object_Photo("/b14_zpsbc31398d.png", addressPath));
		listItem.add(new Object_Photo("/b15_zpsee39bdd8.png", addressPath));
		listItem.add(new Object_Photo("/b16_zpsfa047dce.png", addressPath));
		listItem.add(new Object_Photo("/b17_zps02232060.png", addressPath));
		listItem.add(new Object_Photo("/b18_zps3fab3cb4.png", addressPath));
		listItem.add(new Object_Photo("/b19_zps84344280.png", addressPath));
		listItem.add(new Object_Photo("/b20_zpsce7e737f.png", addressPath));
		listItem.add(new Object_Photo("/b21_zps3b2bf12b.png", addressPath));
		listItem.add(new Object_Photo("/b22_zpscc725a0f.png", addressPath));
		listItem.add(new Object_Photo("/b23_zps2e313aa1.png", addressPath));
		listItem.add(new Object_Photo("/b24_zpsba3eb8c2.png", addressPath));
		listItem.add(new Object_Photo("/b25_zpsae7309b5.png", addressPath));
		listItem.add(new Object_Photo("/b26_zpse47aa427.png", addressPath));
		
		// After the blank line the run continues with b27 at index 27, ending with b48 at index
		// 48.
		listItem.add(new Object_Photo("/b27_zpsb74ae0cd.png", addressPath));
		listItem.add(new Object_Photo("/b28_zpsc5b14224.png", addressPath));
		listItem.add(new Object_Photo("/b29_zpsa883e1dc.png", addressPath));
		listItem.add(new Object_Photo("/b30_zps51307095.png", addressPath));
		listItem.add(new Object_Photo("/b31_zpsd059c44a.png", addressPath));
		listItem.add(new Object_Photo("/b32_zpsf8b31504.png", addressPath));
		listItem.add(new Object_Photo("/b33_zps65a218d9.png", addressPath));
		listItem.add(new Object_Photo("/b34_zps73d4ad54.png", addressPath));
		listItem.add(new Object_Photo("/b35_zps6809d25f.png", addressPath));
		listItem.add(new Object_Photo("/b36_zpsbf44e228.png", addressPath));
		listItem.add(new Object_Photo("/b37_zpse935c001.png", addressPath));
		listItem.add(new Object_Photo("/b38_zps2162a629.png", addressPath));
		listItem.add(new Object_Photo("/b39_zps54989c34.png", addressPath));
		listItem.add(new Object_Photo("/b40_zps142ab7f3.png", addressPath));
		listItem.add(new Object_Photo("/b41_zps772e6d71.png", addressPath));
		listItem.add(new Object_Photo("/b42_zpsb432b687.png", addressPath));
		listItem.add(new Object_Photo("/b43_zps57d569df.png", addressPath));
		listItem.add(new Object_Photo("/b44_zpsc90f7c2e.png", addressPath));
		listItem.add(new Object_Photo("/b45_zps073f1f91.png", addressPath));
		listItem.add(new Object_Photo("/b46_zpsb597a96f.png", addressPath));
		listItem.add(new Object_Photo("/b47_zpse319c495.png", addressPath));
		listItem.add(new Object_Photo("/b48_zps85fd36f7.png", addressPath));
		
		
		// c4 is the only c entry and the last one, at index 49.
		listItem.add(new Object_Photo("/c4_zps1199255d.png", addressPath));
		// Returns the 50 entries.
		return listItem;
	}

	/**
	 * Returns 30 entries, /a1.png to /a30.png, for the APhotoObjects/StickyLove folder. The list
	 * is new on each call, which lets listLoveAll append to it.
	 */
	public static List<Object_Photo> listStickyLove() {
		return listNumbered("APhotoObjects/StickyLove", 30);
	}

	/**
	 * Returns 24 entries, /a1.png to /a24.png, for the APhotoObjects/StickyGauBong folder.
	 * /a24.png is at index 23.
	 */
	public static List<Object_Photo> listStickyGauBong() {
		return listNumbered("APhotoObjects/StickyGauBong", 24);
	}

	/**
	 * Returns 20 entries, /a1.png to /a20.png. The folder string APhotoObjects/StickySnowman is
	 * what the entries use; the method name does not affect it.
	 */
	public static List<Object_Photo> listStickySnownman() {
		return listNumbered("APhotoObjects/StickySnowman", 20);
	}

	/**
	 * Returns 20 entries, /a1.png to /a20.png, for the APhotoObjects/StickyTree folder.
	 */
	public static List<Object_Photo> listStickyTree() {
		return listNumbered("APhotoObjects/StickyTree", 20);
	}

	/**
	 * Returns 30 entries, /a1.png to /a30.png, for the APhotoObjects/StickyNoen folder. This
	 * folder differs from the APhotoObjects/StickyBallNoen folder used by listStickyBall.
	 */
	public static List<Object_Photo> listStickyNoen() {
		return listNumbered("APhotoObjects/StickyNoen", 30);
	}

	/** The stickers "/a1.png" to "/a<count>.png" of a folder on the content server. */
	private static List<Object_Photo> listNumbered(String urlimage, int count) {
		// Each call creates its own list, so callers can append to or remove from the result
		// without affecting later calls.
		List<Object_Photo> listItem = new ArrayList<Object_Photo>();
		// The loop runs from 1 to count inclusive, so entry i sits at index i minus 1. If count is
		// 0 or negative, the loop never runs and an empty list is returned. With count 3 the names
		// are /a1.png, /a2.png and /a3.png.
		for (int i = 1; i <= count; i++) {
			// The int is appended to the string without padding, so the tenth name is /a10.png,
			// not /a010.png. Unlike the hand-written lists, these names carry no extra suffix
			// after the number.
			listItem.add(new Object_Photo("/a" + i + ".png", urlimage));
		}
		// Returns count entries in ascending numeric order.
		return listItem;
	}
}

package com.data;

import com.bean.Object_Photo;

import java.util.ArrayList;
import java.util.List;

// Builds lists of sticker photo objects.
public class CenterSticker {

    public static List<Object_Photo> listLoveAll() {
        List<Object_Photo> listItem = new ArrayList<>();
        // The empty list made on the line above is discarded here. The result is the list object
        // that listStickyLove() returned, and the addAll below appends to that same object in
        // place.
        listItem = listStickyLove();
        // Order is fixed: all listStickyLove() items come first, then all listStickyLove2() items.
        listItem.addAll(listStickyLove2());
        return listItem;
    }

    /**
     * Each call builds and returns a new list of 50 entries in insertion order, so a caller may
     * change it without affecting later calls.
     */
    public static List<Object_Photo> listStickyBubblefeel() {
        List<Object_Photo> listItem = new ArrayList<>();
        String folderDir = "PhotoObject/Bubblefeel";

        listItem.add(new Object_Photo("file:///android_asset/" + folderDir + "/a 1_zpszad4vgls.png"));
        listItem.add(new Object_Photo("file:///android_asset/" + folderDir + "/a 2_zpsynypnnax.png"));
        listItem.add(new Object_Photo("file:///android_asset/" + folderDir + "/a 3_zpstruisgek.png"));
        listItem.add(new Object_Photo("file:///android_asset/" + folderDir + "/a 4_zps3i5jhxwu.png"));
        listItem.add(new Object_Photo("file:///android_asset/" + folderDir + "/a 5_zpsrzfbyww4.png"));
        listItem.add(new Object_Photo("file:///android_asset/" + folderDir + "/a 6_zpsxqn0pski.png"));
        listItem.add(new Object_Photo("file:///android_asset/" + folderDir + "/a 7_zpspgfdki31.png"));
        // Order here is not numeric: "a 10" comes before "a 8" and "a 9", so position 7 holds "a
        // 10" and position 9 holds "a 9".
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

        // From "a 21" on, entries use the two-argument form. The name starts with "/", its space
        // is escaped as %20, and folderDir is passed separately. The two forms spell names
        // differently, so a name copied from one block does not match the other as written.
        listItem.add(new Object_Photo("/a%2021_zpsppifxknm.png", folderDir));
        listItem.add(new Object_Photo("/a%2022_zpsz6tkesxd.png", folderDir));
        listItem.add(new Object_Photo("/a%2023_zps8oifpxsn.png", folderDir));
        listItem.add(new Object_Photo("/a%2024_zpszppccrjd.png", folderDir));
        listItem.add(new Object_Photo("/a%2025_zps6vmlzyth.png", folderDir));
        listItem.add(new Object_Photo("/a%2026_zpsz9x0nbta.png", folderDir));
        listItem.add(new Object_Photo("/a%2027_zpsymiwbbd3.png", folderDir));

        listItem.add(new Object_Photo("/a%2028_zpsxxdkcjgj.png", folderDir));
        listItem.add(new Object_Photo("/a%2029_zpssne24fie.png", folderDir));
        listItem.add(new Object_Photo("/a%2030_zpslp0cjdfx.png", folderDir));
        listItem.add(new Object_Photo("/a%2031_zps5fezytq3.png", folderDir));
        listItem.add(new Object_Photo("/a%2032_zpssijtwted.png", folderDir));
        listItem.add(new Object_Photo("/a%2033_zpslymfduen.png", folderDir));
        listItem.add(new Object_Photo("/a%2034_zpsii4qpvbi.png", folderDir));

        listItem.add(new Object_Photo("/a%2035_zpshht2feac.png", folderDir));
        listItem.add(new Object_Photo("/a%2036_zpsupbiffwm.png", folderDir));
        listItem.add(new Object_Photo("/a%2037_zpsstk4iijh.png", folderDir));
        listItem.add(new Object_Photo("/a%2038_zpse1pxqubv.png", folderDir));
        listItem.add(new Object_Photo("/a%2039_zpswc4vhwri.png", folderDir));
        listItem.add(new Object_Photo("/a%2040_zps21cugk95.png", folderDir));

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
        return listItem;
    }

    /**
     * Builds 39 entries with each file number from 01 to 39 exactly once, all in the two-argument
     * form.
     */
    public static List<Object_Photo> listStickyWhiteBorder() {
        List<Object_Photo> listItem = new ArrayList<>();
        String folderDir = "PhotoObject/WhiteBorder";

        // Files 29 and 32 are placed at the head and skipped in the run below, so position is not
        // the file number. Position 2 holds "01", and "30" lands back at position 30. Moving
        // either entry changes the position of everything between.
        listItem.add(new Object_Photo("/29_zpszou2f74p.png", folderDir));
        listItem.add(new Object_Photo("/32_zpsaoauuwbg.png", folderDir));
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

        listItem.add(new Object_Photo("/20_zpsujgjrthv.png", folderDir));
        listItem.add(new Object_Photo("/21_zpsu1zcvzlt.png", folderDir));
        listItem.add(new Object_Photo("/22_zps2iuudhpa.png", folderDir));
        listItem.add(new Object_Photo("/23_zps9uqvtduf.png", folderDir));
        listItem.add(new Object_Photo("/24_zpsq13a3i2w.png", folderDir));
        listItem.add(new Object_Photo("/25_zpsaqge5qfa.png", folderDir));
        listItem.add(new Object_Photo("/26_zpsii5lvlrc.png", folderDir));
        listItem.add(new Object_Photo("/27_zpscbrc8vya.png", folderDir));
        listItem.add(new Object_Photo("/28_zpso0dw6s1u.png", folderDir));

        listItem.add(new Object_Photo("/30_zpszlcij5rc.png", folderDir));

        listItem.add(new Object_Photo("/31_zpsihvu1t0f.png", folderDir));

        listItem.add(new Object_Photo("/33_zpsp2wprtdn.png", folderDir));
        listItem.add(new Object_Photo("/34_zpsm2giiwwd.png", folderDir));
        listItem.add(new Object_Photo("/35_zpsahszely3.png", folderDir));
        listItem.add(new Object_Photo("/36_zpsn0lnutnq.png", folderDir));
        listItem.add(new Object_Photo("/37_zpsav6wijmp.png", folderDir));
        listItem.add(new Object_Photo("/38_zpssufum2ec.png", folderDir));
        listItem.add(new Object_Photo("/39_zpsapf2elax.png", folderDir));
        return listItem;
    }

    /**
     * Builds 46 entries numbered 01 to 46 in order with no gaps. Position i names file number i +
     * 1: position 0 is "01" and position 45 is "46".
     */
    public static List<Object_Photo> listStickyAndroidEmoji() {
        List<Object_Photo> listItem = new ArrayList<>();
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
        return listItem;
    }

    /**
     * Builds 58 entries, all in the two-argument form with a leading "/", %20 for the space, and
     * folderDir passed separately.
     */
    public static List<Object_Photo> listStickyEmoji4() {
        List<Object_Photo> listItem = new ArrayList<>();
        String folderDir = "PhotoObject/emoji4";

        // The numbers in these names skip values such as 14, 19, 23 and 25, so position and number
        // drift apart. Position 13 holds "a 15", and the last position, 57, holds "a 74".
        listItem.add(new Object_Photo("/a%201_zpsehgzezc4.png", folderDir));
        listItem.add(new Object_Photo("/a%202_zps6twtjvsz.png", folderDir));
        listItem.add(new Object_Photo("/a%203_zps1ixuzr6x.png", folderDir));
        listItem.add(new Object_Photo("/a%204_zpspv6ph1cg.png", folderDir));
        listItem.add(new Object_Photo("/a%205_zpsz6jgmnmb.png", folderDir));
        listItem.add(new Object_Photo("/a%206_zpsltpge8fv.png", folderDir));
        listItem.add(new Object_Photo("/a%207_zpsviewrldy.png", folderDir));
        listItem.add(new Object_Photo("/a%208_zpso6xudv1o.png", folderDir));
        listItem.add(new Object_Photo("/a%209_zps5ewzv03l.png", folderDir));
        listItem.add(new Object_Photo("/a%2010_zpsfaq3ob2h.png", folderDir));
        listItem.add(new Object_Photo("/a%2011_zpst3lcjhyk.png", folderDir));
        listItem.add(new Object_Photo("/a%2012_zpsjb5uvym6.png", folderDir));
        listItem.add(new Object_Photo("/a%2013_zpsc6tebg0z.png", folderDir));
        listItem.add(new Object_Photo("/a%2015_zpswy9iwjcu.png", folderDir));
        listItem.add(new Object_Photo("/a%2016_zpsdqiou02c.png", folderDir));
        listItem.add(new Object_Photo("/a%2017_zps1vtsidtx.png", folderDir));
        listItem.add(new Object_Photo("/a%2018_zpsuapdai0i.png", folderDir));

        listItem.add(new Object_Photo("/a%2020_zpse1aug7ky.png", folderDir));
        listItem.add(new Object_Photo("/a%2021_zpsxasawkdi.png", folderDir));
        listItem.add(new Object_Photo("/a%2022_zpswtgdrtwd.png", folderDir));
        listItem.add(new Object_Photo("/a%2024_zpscle3jid8.png", folderDir));
        listItem.add(new Object_Photo("/a%2026_zpsbrobs349.png", folderDir));
        listItem.add(new Object_Photo("/a%2027_zpsh9lygvy4.png", folderDir));
        listItem.add(new Object_Photo("/a%2028_zps0cmb3g38.png", folderDir));

        listItem.add(new Object_Photo("/a%2030_zpsfw6aoias.png", folderDir));
        listItem.add(new Object_Photo("/a%2032_zpsxt6yowfu.png", folderDir));
        listItem.add(new Object_Photo("/a%2035_zps0d1yaldn.png", folderDir));
        listItem.add(new Object_Photo("/a%2036_zpsezj6m4cd.png", folderDir));

        listItem.add(new Object_Photo("/a%2038_zpsyucbbw6f.png", folderDir));
        listItem.add(new Object_Photo("/a%2039_zpsqvercnpp.png", folderDir));
        listItem.add(new Object_Photo("/a%2040_zpshghuikqn.png", folderDir));
        listItem.add(new Object_Photo("/a%2041_zpsjj3rsz66.png", folderDir));

        listItem.add(new Object_Photo("/a%2043_zpsep8zca2r.png", folderDir));

        listItem.add(new Object_Photo("/a%2045_zps702qrbx9.png", folderDir));

        listItem.add(new Object_Photo("/a%2047_zpswigxxxxo.png", folderDir));

        listItem.add(new Object_Photo("/a%2049_zpsf9klrbha.png", folderDir));
        listItem.add(new Object_Photo("/a%2050_zpsa5b2ayla.png", folderDir));
        listItem.add(new Object_Photo("/a%2051_zpst3yrxsgi.png", folderDir));
        listItem.add(new Object_Photo("/a%2052_zpsgxp4bnui.png", folderDir));
        listItem.add(new Object_Photo("/a%2053_zpsjerbaa6a.png", folderDir));

        listItem.add(new Object_Photo("/a%2055_zpshtv6qbfc.png", folderDir));
        listItem.add(new Object_Photo("/a%2056_zps6boz1qlz.png", folderDir));

        listItem.add(new Object_Photo("/a%2058_zpslbkn8acx.png", folderDir));

        listItem.add(new Object_Photo("/a%2060_zpscnkchxwt.png", folderDir));
        listItem.add(new Object_Photo("/a%2061_zpsuwhvzrcr.png", folderDir));
        listItem.add(new Object_Photo("/a%2062_zpsaqvauciu.png", folderDir));

        listItem.add(new Object_Photo("/a%2063_zpsk2epsbyx.png", folderDir));
        listItem.add(new Object_Photo("/a%2064_zpsdfuxjfoh.png", folderDir));
        listItem.add(new Object_Photo("/a%2065_zpscmjtlxnh.png", folderDir));
        listItem.add(new Object_Photo("/a%2066_zpseqxyxezc.png", folderDir));

        listItem.add(new Object_Photo("/a%2067_zpssh1dc74o.png", folderDir));
        listItem.add(new Object_Photo("/a%2068_zpsrznfi5cx.png", folderDir));
        listItem.add(new Object_Photo("/a%2069_zpsny5hfpmb.png", folderDir));

        listItem.add(new Object_Photo("/a%2070_zpsg2vqsycf.png", folderDir));
        listItem.add(new Object_Photo("/a%2071_zps9nibkg7y.png", folderDir));
        listItem.add(new Object_Photo("/a%2072_zpscouxdmjw.png", folderDir));
        listItem.add(new Object_Photo("/a%2073_zpsbzxwbgz8.png", folderDir));
        listItem.add(new Object_Photo("/a%2074_zpsalkpq5di.png", folderDir));
        return listItem;
    }


}

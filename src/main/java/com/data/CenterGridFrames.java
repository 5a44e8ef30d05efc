/*
 * Supplies the fixed catalogue of grid frames as a list of Object_Photo entries. getList puts one
 * entry built from a single Android asset URL at position 0, then appends 73 entries that each
 * pair a .jpg path under /Thumb/ with a .png path, all tagged with the folder name "GridFrames".
 * The list is rebuilt on every call, and its order is the insertion order, which does not follow
 * the numbers inside the file names. The class keeps no state, so calls can be made in any order.
 */
package com.data;

import com.bean.Object_Photo;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields; its members are an empty constructor and the static getList.
 */
public class CenterGridFrames {

    public CenterGridFrames() {
    }

    /**
     * Returns 74 entries: index 0 is the asset entry, and indices 1 through 73 are the thumbnail
     * and full-image pairs in the order their add calls appear below.
     */
    public static List<Object_Photo> getList() {

        // Shared by every pair entry so that all 73 carry the same folder name; changing it here
        // changes them all at once, but not the first entry, which takes no folder argument.
        String frameFolder = "GridFrames";
        // Each call creates a new list, so callers may modify what they receive without affecting
        // later calls.
        List<Object_Photo> listItem = new ArrayList<Object_Photo>();

        listItem.add(new Object_Photo("file:///android_asset/pic/clearuse.png"));


        // From here every entry passes three arguments in the same order: a thumbnail path
        // starting with /Thumb/ and ending in .jpg, a full-image path ending in .png, and
        // frameFolder. Both paths in a pair share the stem f%20 plus a number, but the suffix
        // after the underscore differs, so neither path can be derived from the other and both
        // must be edited together.
        listItem.add(new Object_Photo(
                "/Thumb/f%2020_zpsoxzucj7n.jpg",
                "/f%2020_zpsqjjzk7o0.png",
                frameFolder));
        // The %20 in each name is a percent-encoded space, so these paths are stored in
        // URL-encoded form rather than as plain file names.
        listItem.add(new Object_Photo(
                "/Thumb/f%2016_zpsgrgb4ly0.jpg",
                "/f%2016_zpsxgfi1und.png",
                frameFolder));
        listItem.add(new Object_Photo(
                "/Thumb/f%2017_zps71ticqrw.jpg",
                "/f%2017_zpsudestqr6.png",
                frameFolder));
        listItem.add(new Object_Photo(
                "/Thumb/f%2021_zpsdorwshyg.jpg",
                "/f%2021_zpsgaphl3z3.png",
                frameFolder));
        listItem.add(new Object_Photo(
                "/Thumb/f%2022_zps1hziz4dk.jpg",
                "/f%2022_zpsoyjna61j.png",
                frameFolder));
        listItem.add(new Object_Photo(
                "/Thumb/f%207_zpsmmdtrfjx.jpg",
                "/f%207_zpsa6lvbi5n.png",
                frameFolder));
        listItem.add(new Object_Photo(
                "/Thumb/f%209_zpsx1uvygzt.jpg",
                "/f%209_zpsqx05mmxw.png",
                frameFolder));
        listItem.add(new Object_Photo(
                "/Thumb/f%2012_zpsfngibzcy.jpg",
                "/f%2012_zps7d4zseyr.png",
                frameFolder));
        listItem.add(new Object_Photo(
                "/Thumb/f%2026_zpswbdnvsfq.jpg",
                "/f%2026_zpsfp4mhwuf.png",
                frameFolder));
        listItem.add(new Object_Photo(
                "/Thumb/f%2029_zpsvuekbayq.jpg",
                "/f%2029_zpsfal5u0bb.png",
                frameFolder));

        // The numbers in the names are not sorted: this entry, 30, follows 29, and at 164 the
        // sequence restarts from 1, so a name's number says nothing about its index; f%2030 sits
        // at index 11, since the asset entry is 0 and ten pairs precede it.
        listItem.add(new Object_Photo(
                "/Thumb/f%2030_zpsg9c5york.jpg",
                "/f%2030_zps8vxfmadj.png",
                frameFolder));
        listItem.add(new Object_Photo(
                "/Thumb/f%2032_zps9du38aso.jpg",
                "/f%2032_zpsuwi6bx4n.png",
                frameFolder));
        listItem.add(new Object_Photo(
                "/Thumb/f%2039_zpsgz0o0o9a.jpg",
                "/f%2039_zpsn9lemvm2.png",
                frameFolder));
        listItem.add(new Object_Photo(
                "/Thumb/f%2040_zpsxtbazyyn.jpg",
                "/f%2040_zps1y3m0otr.png",
                frameFolder));
        listItem.add(new Object_Photo(
                "/Thumb/f%2046_zpsecp1ogsr.jpg",
                "/f%2046_zpsufe5ejkg.png",
                frameFolder));
        // From 1 onward the numbers rise but skip those already placed above, for example 7, 9,
        // 12, 16 and 17, so each stem still appears only once.
        listItem.add(new Object_Photo(
                "/Thumb/f%201_zpspgitnfbm.jpg",
                "/f%201_zpsojfy1trf.png",
                frameFolder));
        listItem.add(new Object_Photo(
                "/Thumb/f%202_zpssnzk4fo8.jpg",
                "/f%202_zps1y3zc2gr.png",
                frameFolder));
        listItem.add(new Object_Photo(
                "/Thumb/f%203_zpsmcrm0h7v.jpg",
                "/f%203_zpssh31nuqe.png",
                frameFolder));
        listItem.add(new Object_Photo(
                "/Thumb/f%204_zpshgrxsfif.jpg",
                "/f%204_zpsbquods2f.png",
                frameFolder));
        listItem.add(new Object_Photo(
                "/Thumb/f%205_zpsri6maxny.jpg",
                "/f%205_zpsejnlojhc.png",
                frameFolder));
        listItem.add(new Object_Photo(
                "/Thumb/f%206_zpsa7djqcfp.jpg",
                "/f%206_zpswakn2rpd.png",
                frameFolder));
        listItem.add(new Object_Photo(
                "/Thumb/f%208_zpsywrpsvwc.jpg",
                "/f%208_zpsuahywpym.png",
                frameFolder));
        listItem.add(new Object_Photo(
                "/Thumb/f%2010_zpsjdtxtkej.jpg",
                "/f%2010_zpswajehtbj.png",
                frameFolder));
        listItem.add(new Object_Photo(
                "/Thumb/f%2011_zpswc8pfdwd.jpg",
                "/f%2011_zpsfa4njkox.png",
                frameFolder));
        listItem.add(new Object_Photo(
                "/Thumb/f%2013_zpsnkken0e0.jpg",
                "/f%2013_zpsvtmqesdd.png",
                frameFolder));
        listItem.add(new Object_Photo(
                "/Thumb/f%2014_zps9qlgslfm.jpg",
                "/f%2014_zpszipvbpuh.png",
                frameFolder));
        listItem.add(new Object_Photo(
                "/Thumb/f%2015_zpsslalxh48.jpg",
                "/f%2015_zpsqncvb0nj.png",
                frameFolder));
        listItem.add(new Object_Photo(
                "/Thumb/f%2018_zpsgczrzpyc.jpg",
                "/f%2018_zps9anwgynn.png",
                frameFolder));
        listItem.add(new Object_Photo(
                "/Thumb/f%2019_zpspjpiaqxg.jpg",
                "/f%2019_zpsso8pit2a.png",
                frameFolder));
        listItem.add(new Object_Photo(
                "/Thumb/f%2023_zpsm0afaenn.jpg",
                "/f%2023_zpsvucel4rp.png",
                frameFolder));
        listItem.add(new Object_Photo(
                "/Thumb/f%2024_zpsvubevgeg.jpg",
                "/f%2024_zpstnzqitz2.png",
                frameFolder));
        listItem.add(new Object_Photo(
                "/Thumb/f%2025_zpsx9sbrq7g.jpg",
                "/f%2025_zps5tjtzszh.png",
                frameFolder));
        listItem.add(new Object_Photo(
                "/Thumb/f%2027_zpsk902gsm8.jpg",
                "/f%2027_zpssw924cin.png",
                frameFolder));
        listItem.add(new Object_Photo(
                "/Thumb/f%2028_zpsfrxzy2ji.jpg",
                "/f%2028_zpsa5ek6ifx.png",
                frameFolder));
        listItem.add(new Object_Photo(
                "/Thumb/f%2031_zpsakipp7as.jpg",
                "/f%2031_zps4jzaxnbf.png",
                frameFolder));
        listItem.add(new Object_Photo(
                "/Thumb/f%2033_zpsvbydg93u.jpg",
                "/f%2033_zpspkqhfjz9.png",
                frameFolder));
        listItem.add(new Object_Photo(
                "/Thumb/f%2034_zpswfqlxbfq.jpg",
                "/f%2034_zpszmqpfmjp.png",
                frameFolder));
        listItem.add(new Object_Photo(
                "/Thumb/f%2035_zpsen5spzrr.jpg",
                "/f%2035_zpslgreof8q.png",
                frameFolder));
        listItem.add(new Object_Photo(
                "/Thumb/f%2036_zps4qybkws6.jpg",
                "/f%2036_zpsqnink0o0.png",
                frameFolder));
        listItem.add(new Object_Photo(
                "/Thumb/f%2037_zpssqrmhbfg.jpg",
                "/f%2037_zpsvvd1dcot.png",
                frameFolder));
        listItem.add(new Object_Photo(
                "/Thumb/f%2038_zpsaa7le1ch.jpg",
                "/f%2038_zpstwvv6hn9.png",
                frameFolder));
        listItem.add(new Object_Photo(
                "/Thumb/f%2041_zpspwj90hje.jpg",
                "/f%2041_zpsqhgaqhu7.png",
                frameFolder));
        listItem.add(new Object_Photo(
                "/Thumb/f%2042_zpsukh0nvrt.jpg",
                "/f%2042_zpsehbqx4rc.png",
                frameFolder));
        listItem.add(new Object_Photo(
                "/Thumb/f%2043_zpsvonuja5i.jpg",
                "/f%2043_zpsqaz35but.png",
                frameFolder));
        listItem.add(new Object_Photo(
                "/Thumb/f%2044_zps8jsnr67w.jpg",
                "/f%2044_zpsawwnj2x1.png",
                frameFolder));
        listItem.add(new Object_Photo(
                "/Thumb/f%2045_zpspqesmfxc.jpg",
                "/f%2045_zpsqutlgqtq.png",
                frameFolder));
        // 46a is a separate entry from 46 at index 15; a letter after the number gives a different
        // pair of paths and its own index.
        listItem.add(new Object_Photo(
                "/Thumb/f%2046a_zpscvxfuyzx.jpg",
                "/f%2046a_zpsho9sbttp.png",
                frameFolder));
        listItem.add(new Object_Photo(
                "/Thumb/f%2047_zps3kriljao.jpg",
                "/f%2047_zpsh70v1zl4.png",
                frameFolder));
        listItem.add(new Object_Photo(
                "/Thumb/f%2048_zpsccn4ibuw.jpg",
                "/f%2048_zps4psv4iii.png",
                frameFolder));
        listItem.add(new Object_Photo(
                "/Thumb/f%2049_zpslh5tdzeq.jpg",
                "/f%2049_zpsebigk5gl.png",
                frameFolder));
        listItem.add(new Object_Photo(
                "/Thumb/f%2050_zpstnxuvjf2.jpg",
                "/f%2050_zpsqbkmfsrp.png",
                frameFolder));
        listItem.add(new Object_Photo(
                "/Thumb/f%2051_zpsedqdrhi3.jpg",
                "/f%2051_zpsrqqlpynl.png",
                frameFolder));
        listItem.add(new Object_Photo(
                "/Thumb/f%2052_zpszf3no3sa.jpg",
                "/f%2052_zpsezfeaghz.png",
                frameFolder));
        listItem.add(new Object_Photo(
                "/Thumb/f%2053_zpsrzdfbc0o.jpg",
                "/f%2053_zpsckckchoq.png",
                frameFolder));
        listItem.add(new Object_Photo(
                "/Thumb/f%2054_zpsdxeu3ms9.jpg",
                "/f%2054_zpsms7zr3em.png",
                frameFolder));
        // The lettered 55 variants come before plain 55, and the same holds for 64a before 64 and
        // the lettered 69 entries before 69, so the order is neither numeric nor alphabetical.
        listItem.add(new Object_Photo(
                "/Thumb/f%2055a_zps2ml7bh5m.jpg",
                "/f%2055a_zpsjs0l8tdp.png",
                frameFolder));
        listItem.add(new Object_Photo(
                "/Thumb/f%2055b_zpsqhsixglb.jpg",
                "/f%2055b_zpsblwzy9iq.png",
                frameFolder));
        listItem.add(new Object_Photo(
                "/Thumb/f%2055c_zpsyvlopcw7.jpg",
                "/f%2055c_zpsuhr91trv.png",
                frameFolder));
        listItem.add(new Object_Photo(
                "/Thumb/f%2055_zpsvxixy2gd.jpg",
                "/f%2055_zps4mej7a44.png",
                frameFolder));
        listItem.add(new Object_Photo(
                "/Thumb/f%2064a_zpsarmtx2ii.jpg",
                "/f%2064a_zpsksmzx4ps.png",
                frameFolder));
        listItem.add(new Object_Photo(
                "/Thumb/f%2064_zpsr7bftlxe.jpg",
                "/f%2064_zpsigpsok8g.png",
                frameFolder));
        listItem.add(new Object_Photo(
                "/Thumb/f%2065_zpsrkb5ywyo.jpg",
                "/f%2065_zpsv91mn7zu.png",
                frameFolder));
        listItem.add(new Object_Photo(
                "/Thumb/f%2066_zpsogzkzgok.jpg",
                "/f%2066_zpsaqown65m.png",
                frameFolder));
        listItem.add(new Object_Photo(
                "/Thumb/f%2067_zpsyfqnws59.jpg",
                "/f%2067_zpsukcsm7yr.png",
                frameFolder));
        // 69 has five lettered variants, a, b, c, d and z, all placed before plain 69.
        listItem.add(new Object_Photo(
                "/Thumb/f%2069a_zpsncilrl08.jpg",
                "/f%2069a_zps6nzoxu8o.png",
                frameFolder));
        listItem.add(new Object_Photo(
                "/Thumb/f%2069b_zpswjm23kbr.jpg",
                "/f%2069b_zpshnjjddvr.png",
                frameFolder));
        listItem.add(new Object_Photo(
                "/Thumb/f%2069c_zpsxfia0sfs.jpg",
                "/f%2069c_zpsgtgp0fkx.png",
                frameFolder));
        listItem.add(new Object_Photo(
                "/Thumb/f%2069d_zpsin3zrjei.jpg",
                "/f%2069d_zpsnr7wpyvr.png",
                frameFolder));
        listItem.add(new Object_Photo(
                "/Thumb/f%2069z_zpsdxjvqall.jpg",
                "/f%2069z_zps6dgr8ggz.png",
                frameFolder));
        listItem.add(new Object_Photo(
                "/Thumb/f%2069_zpscsgobr8b.jpg",
                "/f%2069_zps7ciko2q2.png",
                frameFolder));
        listItem.add(new Object_Photo(
                "/Thumb/f%2070_zpsrrukiyb8.jpg",
                "/f%2070_zps8mvh8huy.png",
                frameFolder));
        listItem.add(new Object_Photo(
                "/Thumb/f%2071_zpsbjsjqsm0.jpg",
                "/f%2071_zpsj9ptdwxw.png",
                frameFolder));
        // Last pair, 72, at index 73; with 74 entries in all, any index into the returned list
        // must stay below 74.
        listItem.add(new Object_Photo(
                "/Thumb/f%2072_zpsnegrxcoe.jpg",
                "/f%2072_zpsvbrtos1e.png",
                frameFolder));
        // The list is returned as built, not wrapped, so the caller owns it and may change it.
        return listItem;
    }


}

/*
 * Builds fixed, ordered catalogues of Object_Photo entries, each naming a PNG file inside an asset
 * folder, and joins some of them into larger themed lists. Each builder method creates a new
 * ArrayList on every call and adds its entries in source order, so an item's position is set by
 * where its line sits. The combining methods take the list returned by their first source and
 * append the others to it with addAll, so the first source's items always come first. No state is
 * kept between calls and no call order is needed. Two of the combiners also draw on CenterSticker
 * lists.
 */
package com.data;

import com.bean.Object_Photo;

import java.util.ArrayList;
import java.util.List;

/**
 * Has only static methods and no fields. Every result is rebuilt on demand, so each call allocates
 * all of its entries again.
 */
public class CenterEnimo {
	
	/**
	 * Returns listEnimo2's 20 entries followed by listEnimo4's 14, 34 in all. Index 20 holds the
	 * first Enimo4 item, a1.
	 */
	public static List<Object_Photo> listMessFull() {
		// The next line reassigns this variable, so the result's actual list object, and its type,
		// comes from listEnimo2 rather than from this allocation.
		List<Object_Photo> listItem = new ArrayList<Object_Photo>();
		// The addAll below grows the very list listEnimo2 returned. Because listEnimo2 builds a
		// new ArrayList on each call, no other caller sees the appended items.
		listItem = listEnimo2();
		// addAll keeps listEnimo4's own order, so Enimo4's a1 to a14 follow Enimo2's a20 directly,
		// at indices 20 to 33.
		listItem.addAll(listEnimo4());
		return listItem;
	}
	/**
	 * Joins the 50 EnimoVang entries and then the 30 EnimoDen entries into one list of 80. Index
	 * 50 holds the first Den item, b01.
	 */
	public static List<Object_Photo> listVangDen() {
		List<Object_Photo> listItem = new ArrayList<Object_Photo>();
		// As in listMessFull, the working list is the new ArrayList returned by listEnimoVang, so
		// appending to it changes no list held elsewhere.
		listItem = listEnimoVang();
		// The Den entries go last. Swapping the two calls would shift every Vang item's index up
		// by 30, for example moving Vang a1 from 0 to 30.
		listItem.addAll(listEnimoDen());
		return listItem;
	}
	/**
	 * Puts the 20 EnimoHalloween entries first and CenterSticker's Halloween stickers after them.
	 * The total is 20 plus the size of the sticker list.
	 */
	public static List<Object_Photo> listHalloFull() {
		List<Object_Photo> listItem = new ArrayList<Object_Photo>();
		// listEnimoHalloween returns a fresh ArrayList, so the stickers appended next end up only
		// in this result.
		listItem = listEnimoHalloween();
		// If listStickyHalloween returns null, ArrayList.addAll throws NullPointerException. An
		// empty list leaves the result at the 20 Halloween entries.
		listItem.addAll(CenterSticker.listStickyHalloween());
		return listItem;
	}
	/**
	 * Unlike the other combiners, the first block here comes from CenterSticker. The ChibiNoen
	 * entries therefore start at an index equal to the size of listStickyNoen's result, not at
	 * zero.
	 */
	public static List<Object_Photo> listNoenFull() {
		List<Object_Photo> listItem = new ArrayList<Object_Photo>();
		// The three addAll calls below grow whatever list listStickyNoen returns, so that list
		// must accept additions. A fixed-size or unmodifiable list would make the first addAll
		// throw UnsupportedOperationException.
		listItem = CenterSticker.listStickyNoen();
		// Appends the 42 ChibiNoen entries. The final order is Noen stickers, ChibiNoen, ball
		// stickers, tree stickers.
		listItem.addAll(listEnimoCBNoen());
		// The ball stickers follow the ChibiNoen block, so they start at the Noen sticker count
		// plus 42.
		listItem.addAll(CenterSticker.listStickyBall());
		// The tree stickers come last. The total is the four sizes added together: if the sticker
		// lists held 10, 5 and 5 items, the result would be 10 + 42 + 5 + 5 = 62.
		listItem.addAll(CenterSticker.listStickyTree());
		return listItem;
	}
	/**
	 * Builds the 20 Enimo2 entries, a1 through a20 in order, so each entry's index is the number
	 * in its file name minus one.
	 */
	public static List<Object_Photo> listEnimo2() {
		// A new list on each call. listMessFull appends Enimo4 to exactly this object, so it has
		// to stay a growable list.
		List<Object_Photo> listItem = new ArrayList<Object_Photo>();
		// Each entry below gets this folder and its own file name as separate constructor
		// arguments. The names begin with a slash and the folder has none at its end, so a plain
		// folder-plus-name join gives exactly one separator.
		String folder = "APhotoObjects/Enimo2";
		
		// File names are kept exactly as written, suffix included. Changing any character names a
		// different file.
		listItem.add(new Object_Photo("/a1_zps5ghdjsdv.png",folder));
		listItem.add(new Object_Photo("/a2_zpsluoukiqn.png",folder));
		listItem.add(new Object_Photo("/a3_zpsuxvnyf1j.png",folder));
		listItem.add(new Object_Photo("/a4_zpsh0ovqhby.png",folder));
		listItem.add(new Object_Photo("/a5_zpspnlgw6sb.png",folder));
		listItem.add(new Object_Photo("/a6_zpshuwbqnvp.png",folder));
		listItem.add(new Object_Photo("/a7_zpscjne08kc.png",folder));
		listItem.add(new Object_Photo("/a8_zpsf51nhsay.png",folder));
		listItem.add(new Object_Photo("/a9_zpsdvtttv3r.png",folder));
		listItem.add(new Object_Photo("/a10_zpss93fnxf8.png",folder));
		listItem.add(new Object_Photo("/a11_zps9duyqt50.png",folder));
		listItem.add(new Object_Photo("/a12_zpspsy24w36.png",folder));
		listItem.add(new Object_Photo("/a13_zpsskefuwhj.png",folder));
		listItem.add(new Object_Photo("/a14_zpsulzepgxo.png",folder));
		listItem.add(new Object_Photo("/a15_zpsppam3q0f.png",folder));
		listItem.add(new Object_Photo("/a16_zpse4gok1cs.png",folder));
		listItem.add(new Object_Photo("/a17_zpsmym5we9s.png",folder));
		listItem.add(new Object_Photo("/a18_zps3jhr2kxz.png",folder));
		listItem.add(new Object_Photo("/a19_zpsoqo2odtj.png",folder));
		listItem.add(new Object_Photo("/a20_zpsypcpsixd.png",folder));
		
		// Because a new list is built per call, a caller may add to or reorder the result without
		// changing what the next call returns.
		return listItem;
	}
	
	
	/**
	 * Builds the 20 Enimo3 entries, a1 to a20. Their a-numbers repeat Enimo2's, but the folder and
	 * suffixes differ, so an entry is identified by folder and name together.
	 */
	public static List<Object_Photo> listEnimo3() {
		List<Object_Photo> listItem = new ArrayList<Object_Photo>();
		String folder = "APhotoObjects/Enimo3";
		
		// This is the first of twenty consecutive entries. With no gaps in the run, a-number minus
		// one is the index, so a20 sits at 19.
		listItem.add(new Object_Photo("/a1_zps15amfrbh.png",folder));
		listItem.add(new Object_Photo("/a2_zpskr9hxhfc.png",folder));
		listItem.add(new Object_Photo("/a3_zps2rorzzgu.png",folder));
		listItem.add(new Object_Photo("/a4_zpsme2xsgvx.png",folder));
		listItem.add(new Object_Photo("/a5_zps63hmelrc.png",folder));
		listItem.add(new Object_Photo("/a6_zpsu2zjvj3b.png",folder));
		listItem.add(new Object_Photo("/a7_zpsdx0zeuix.png",folder));
		listItem.add(new Object_Photo("/a8_zpsowxnwoo1.png",folder));
		listItem.add(new Object_Photo("/a9_zpser0krmtd.png",folder));
		listItem.add(new Object_Photo("/a10_zpsaeyzuk7a.png",folder));
		listItem.add(new Object_Photo("/a11_zpsbp7snzze.png",folder));
		listItem.add(new Object_Photo("/a12_zpskz8t00fa.png",folder));
		listItem.add(new Object_Photo("/a13_zpsjhzmzgzk.png",folder));
		listItem.add(new Object_Photo("/a14_zpsv4riciia.png",folder));
		listItem.add(new Object_Photo("/a15_zpsbz4udkkk.png",folder));
		listItem.add(new Object_Photo("/a16_zps2qjvir2f.png",folder));
		listItem.add(new Object_Photo("/a17_zpsvfefmkae.png",folder));
		listItem.add(new Object_Photo("/a18_zps60rwwruw.png",folder));
		listItem.add(new Object_Photo("/a19_zps4qmajjqf.png",folder));
		listItem.add(new Object_Photo("/a20_zpsjgfuxnrc.png",folder));
		return listItem;
	}
	/**
	 * Builds the 14 Enimo4 entries, a1 to a14. listMessFull appends these after Enimo2.
	 */
	public static List<Object_Photo> listEnimo4() {
		// listMessFull only reads this list through addAll, so it is never grown after it is
		// returned there.
		List<Object_Photo> listItem = new ArrayList<Object_Photo>();
		String folder = "APhotoObjects/Enimo4";
		
		// Entries appear in a-number order with no gaps, so a9 sits at index 8.
		listItem.add(new Object_Photo("/a1_zpsn8zaelok.png",folder));
		listItem.add(new Object_Photo("/a2_zpspzm9cf8d.png",folder));
		listItem.add(new Object_Photo("/a3_zps2lpbiphj.png",folder));
		listItem.add(new Object_Photo("/a4_zpsdllwblkt.png",folder));
		listItem.add(new Object_Photo("/a5_zpss4zgjzcm.png",folder));
		listItem.add(new Object_Photo("/a6_zpsumae0scc.png",folder));
		listItem.add(new Object_Photo("/a7_zpsjyqnlz5s.png",folder));
		listItem.add(new Object_Photo("/a8_zpsg8cspfiy.png",folder));
		listItem.add(new Object_Photo("/a9_zpsi1rjndep.png",folder));
		listItem.add(new Object_Photo("/a10_zpsfvsu4nbu.png",folder));
		listItem.add(new Object_Photo("/a11_zpsqqwqmptb.png",folder));
		listItem.add(new Object_Photo("/a12_zpsv08kftmy.png",folder));
		listItem.add(new Object_Photo("/a13_zpssfmf6h5s.png",folder));
		listItem.add(new Object_Photo("/a14_zpsrpflhyub.png",folder));
		
		
		// Returns 14 entries, the shortest of the fixed lists built in this class.
		return listItem;
	}
	/**
	 * Builds 57 Animal entries named b1 to b57 in order. Index is the b-number minus one, so b57
	 * sits at 56.
	 */
	public static List<Object_Photo> listEnimoAnimal() {
		List<Object_Photo> listItem = new ArrayList<Object_Photo>();
		// This folder shares the APhotoObjects root with Enimo2, Enimo3, Enimo4, ChibiNoen, Meme
		// and Chibi. The Halloween, Vang and Den sets use the PhotoObject root instead.
		String folder = "APhotoObjects/Animal";
		
		// These numbers have no zero padding: b1 rather than b01, unlike listEnimoDen. Sorting the
		// names as text therefore differs from list order, since b10 sorts before b2.
		listItem.add(new Object_Photo("/b1_zps9ittdbzq.png",folder));
		listItem.add(new Object_Photo("/b2_zpsaayqnxzz.png",folder));
		listItem.add(new Object_Photo("/b3_zpsks33xun0.png",folder));
		listItem.add(new Object_Photo("/b4_zpstpj1p71k.png",folder));
		listItem.add(new Object_Photo("/b5_zpskuqli8sj.png",folder));
		listItem.add(new Object_Photo("/b6_zpsu0baerxa.png",folder));
		listItem.add(new Object_Photo("/b7_zpsip3wjhwe.png",folder));
		listItem.add(new Object_Photo("/b8_zpseq4nawrz.png",folder));
		listItem.add(new Object_Photo("/b9_zpsi46josco.png",folder));
		listItem.add(new Object_Photo("/b10_zpsxfjcuw8e.png",folder));
		listItem.add(new Object_Photo("/b11_zpssorjgcsu.png",folder));
		listItem.add(new Object_Photo("/b12_zpsxmf3oxcz.png",folder));
		listItem.add(new Object_Photo("/b13_zpsq46l9qvm.png",folder));
		listItem.add(new Object_Photo("/b14_zps0raxrlhd.png",folder));
		listItem.add(new Object_Photo("/b15_zpsbzk9yuqi.png",folder));
		listItem.add(new Object_Photo("/b16_zpshpbglyo7.png",folder));
		listItem.add(new Object_Photo("/b17_zpsr3p6ka6v.png",folder));
		listItem.add(new Object_Photo("/b18_zpskvwrvbl9.png",folder));
		listItem.add(new Object_Photo("/b19_zps4r4g0zn5.png",folder));
		listItem.add(new Object_Photo("/b20_zpshulxcbpl.png",folder));
		listItem.add(new Object_Photo("/b21_zpsqduelahs.png",folder));
		listItem.add(new Object_Photo("/b22_zpssvrxw8kk.png",folder));
		listItem.add(new Object_Photo("/b23_zpsfcngcp9h.png",folder));
		listItem.add(new Object_Photo("/b24_zps384wibvb.png",folder));
		listItem.add(new Object_Photo("/b25_zpshic1pizg.png",folder));
		listItem.add(new Object_Photo("/b26_zpsmhuufltt.png",folder));
		listItem.add(new Object_Photo("/b27_zps8nmlrhns.png",folder));
		listItem.add(new Object_Photo("/b28_zpshm1bppzr.png",folder));
		listItem.add(new Object_Photo("/b29_zpsx6v4oqln.png",folder));
		listItem.add(new Object_Photo("/b30_zpstz0r9jdt.png",folder));
		listItem.add(new Object_Photo("/b31_zpsrmre1jgc.png",folder));
		listItem.add(new Object_Photo("/b32_zpsq6shtyst.png",folder));
		listItem.add(new Object_Photo("/b33_zpszocucpen.png",folder));
		listItem.add(new Object_Photo("/b34_zpskb8hdj8s.png",folder));
		listItem.add(new Object_Photo("/b35_zpsdmq7spb0.png",folder));
		listItem.add(new Object_Photo("/b36_zpsyzzpgf78.png",folder));
		listItem.add(new Object_Photo("/b37_zps2v8f6nw6.png",folder));
		listItem.add(new Object_Photo("/b38_zpskx6er273.png",folder));
		listItem.add(new Object_Photo("/b39_zpskgkbs8bg.png",folder));
		listItem.add(new Object_Photo("/b40_zpsfqrgejqi.png",folder));
		listItem.add(new Object_Photo("/b41_zpsaobwbqpw.png",folder));
		listItem.add(new Object_Photo("/b42_zpsqdessohf.png",folder));
		listItem.add(new Object_Photo("/b43_zps5nzlxgsb.png",folder));
		listItem.add(new Object_Photo("/b44_zpsksxckam7.png",folder));
		listItem.add(new Object_Photo("/b45_zpsr1poovyr.png",folder));
		listItem.add(new Object_Photo("/b46_zpscawqmxvp.png",folder));
		listItem.add(new Object_Photo("/b47_zpsatpp8tgq.png",folder));
		listItem.add(new Object_Photo("/b48_zpso9yboot3.png",folder));
		listItem.add(new Object_Photo("/b49_zpsvhuva5h8.png",folder));
		listItem.add(new Object_Photo("/b50_zps2pbykssv.png",folder));
		listItem.add(new Object_Photo("/b51_zps0mb1farr.png",folder));
		listItem.add(new Object_Photo("/b52_zpsijuxydlg.png",folder));
		listItem.add(new Object_Photo("/b53_zpsrp6juhrf.png",folder));
		listItem.add(new Object_Photo("/b54_zpsspbiorvg.png",folder));
		listItem.add(new Object_Photo("/b55_zpsoxtm9gog.png",folder));
		listItem.add(new Object_Photo("/b56_zps2fwyb7re.png",folder));
		listItem.add(new Object_Photo("/b57_zps66hpaxvg.png",folder));
		// Returns all 57 Animal entries in b-number order.
		return listItem;
	}
	/**
	 * Builds the 42 ChibiNoen entries, a1 to a42. listNoenFull places this block right after the
	 * Noen stickers.
	 */
	public static List<Object_Photo> listEnimoCBNoen() {
		// listNoenFull reads this list only through addAll, so nothing is added to it after it is
		// returned there.
		List<Object_Photo> listItem = new ArrayList<Object_Photo>();
		String folder = "APhotoObjects/ChibiNoen";
		
		// Index is the a-number minus one throughout, so a42 sits at 41. In listNoenFull every
		// index is shifted by the Noen sticker count.
		listItem.add(new Object_Photo("/a1_zpsgclafie8.png",folder));
		listItem.add(new Object_Photo("/a2_zps5gxakfwp.png",folder));
		listItem.add(new Object_Photo("/a3_zps6dvhvyjz.png",folder));
		listItem.add(new Object_Photo("/a4_zpsuxq8fvmo.png",folder));
		listItem.add(new Object_Photo("/a5_zpstp50iajk.png",folder));
		listItem.add(new Object_Photo("/a6_zpszurm6nwy.png",folder));
		listItem.add(new Object_Photo("/a7_zps7eyya53g.png",folder));
		listItem.add(new Object_Photo("/a8_zpspaht1wyb.png",folder));
		listItem.add(new Object_Photo("/a9_zpsj9hjmiij.png",folder));
		listItem.add(new Object_Photo("/a10_zps8lb5b4f3.png",folder));
		listItem.add(new Object_Photo("/a11_zps7q25xt9y.png",folder));
		listItem.add(new Object_Photo("/a12_zps4ttcbjmy.png",folder));
		listItem.add(new Object_Photo("/a13_zpsgog0p7u2.png",folder));
		listItem.add(new Object_Photo("/a14_zpsegs4uxqt.png",folder));
		listItem.add(new Object_Photo("/a15_zpskyfwlyge.png",folder));
		listItem.add(new Object_Photo("/a16_zpsxfxyp50y.png",folder));
		listItem.add(new Object_Photo("/a17_zpsoj2hfb4u.png",folder));
		listItem.add(new Object_Photo("/a18_zpsf8rmousr.png",folder));
		listItem.add(new Object_Photo("/a19_zpsweodf1sx.png",folder));
		listItem.add(new Object_Photo("/a20_zpsw1aa2tis.png",folder));
		listItem.add(new Object_Photo("/a21_zpsdyktekdr.png",folder));
		listItem.add(new Object_Photo("/a22_zpsutrkdlef.png",folder));
		listItem.add(new Object_Photo("/a23_zps4fwpjtoq.png",folder));
		listItem.add(new Object_Photo("/a24_zpsmnxk3tzw.png",folder));
		listItem.add(new Object_Photo("/a25_zpsedbpqfvo.png",folder));
		listItem.add(new Object_Photo("/a26_zpsho5cl6da.png",folder));
		listItem.add(new Object_Photo("/a27_zpsusi79os2.png",folder));
		listItem.add(new Object_Photo("/a28_zpsrjpfsaov.png",folder));
		listItem.add(new Object_Photo("/a29_zpslzqchpbj.png",folder));
		listItem.add(new Object_Photo("/a30_zpsfo6vqojq.png",folder));
		listItem.add(new Object_Photo("/a31_zpswlwq4mfu.png",folder));
		listItem.add(new Object_Photo("/a32_zpsqv4ogbwq.png",folder));
		listItem.add(new Object_Photo("/a33_zpsmy0sulgt.png",folder));
		listItem.add(new Object_Photo("/a34_zpskgostvve.png",folder));
		listItem.add(new Object_Photo("/a35_zps44rtace0.png",folder));
		listItem.add(new Object_Photo("/a36_zpsikqmkssz.png",folder));
		listItem.add(new Object_Photo("/a37_zpswbkdgfxb.png",folder));
		listItem.add(new Object_Photo("/a38_zpsurzdki8z.png",folder));
		listItem.add(new Object_Photo("/a39_zpsegjccfxr.png",folder));
		listItem.add(new Object_Photo("/a40_zpsjvqpomrk.png",folder));
		listItem.add(new Object_Photo("/a41_zpswcq2h0cg.png",folder));
		listItem.add(new Object_Photo("/a42_zpszksyfoob.png",folder));
		// Returns the 42 ChibiNoen entries.
		return listItem;
	}
	/**
	 * Builds the Meme catalogue. First come 20 entries made from complete asset URIs, then 172
	 * from name and folder pairs, then one final entry with an extra argument, 193 in all.
	 */
	public static List<Object_Photo> listEnimoMeme() {
		List<Object_Photo> listItem = new ArrayList<Object_Photo>();
		// The folder is used both to build the full URIs of the first 20 entries and as the folder
		// argument for the rest, so changing it changes both forms at once.
		String folder = "APhotoObjects/Meme";
		
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/a2_zpsogpccgfc.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/a3_zpssknbjnkw.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/a4_zpsy9vd0r27.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/a5_zpsbhqwsqna.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/a6_zpssn65qham.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/a7_zpsvqlwmegz.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/a8_zpsp9f7a3wf.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/a9_zpszjrfqpdh.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/a10_zpsolxbngrk.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/a11_zpscwy85gbt.png"));
		// a1 is placed after a11 here, so this block runs a2 to a11, then a1, then a12 to a20.
		// That puts a1 at index 10 and a12 at 11.
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/a1_zpsdsqa6jdr.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/a12_zpsbk0udz3r.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/a13_zpsb1ww6yag.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/a14_zpsrwgqtvhe.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/a15_zpskgffzrnq.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/a16_zps4vzbbb34.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/a17_zpsxuvbbemn.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/a18_zpsvwkngtdu.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/a19_zpswkb19gbc.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/a20_zpsyq2jckvb.png"));
		// From a21 on, entries switch to the two-argument form used by the other builders. a21
		// lands at index 20, and from here the index is the a-number minus one, up to a192 at 191.
		listItem.add(new Object_Photo("/a21_zps4rmjsk7c.png",folder));
		listItem.add(new Object_Photo("/a22_zpsk4yeioyx.png",folder));
		listItem.add(new Object_Photo("/a23_zpsk4yvcxq3.png",folder));
		listItem.add(new Object_Photo("/a24_zpsnh4cla69.png",folder));
		listItem.add(new Object_Photo("/a25_zpse9e7oxg8.png",folder));
		listItem.add(new Object_Photo("/a26_zps8zdkpmg3.png",folder));
		listItem.add(new Object_Photo("/a27_zpsytsnpqgb.png",folder));
		listItem.add(new Object_Photo("/a28_zpst0k6dpro.png",folder));
		listItem.add(new Object_Photo("/a29_zpskkp4advk.png",folder));
		listItem.add(new Object_Photo("/a30_zpsm0rzawui.png",folder));
		
		listItem.add(new Object_Photo("/a31_zpseju0usxo.png",folder));
		listItem.add(new Object_Photo("/a32_zpsffetjpep.png",folder));
		listItem.add(new Object_Photo("/a33_zpsfwleikqo.png",folder));
		listItem.add(new Object_Photo("/a34_zpsrt7gidtj.png",folder));
		listItem.add(new Object_Photo("/a35_zpskbkvy0xz.png",folder));
		listItem.add(new Object_Photo("/a36_zpspgswdarj.png",folder));
		listItem.add(new Object_Photo("/a37_zpswj9ectuj.png",folder));
		listItem.add(new Object_Photo("/a38_zpsbmejj9za.png",folder));
		listItem.add(new Object_Photo("/a39_zps5qfltobl.png",folder));
		listItem.add(new Object_Photo("/a40_zpsoqfwprhh.png",folder));
		listItem.add(new Object_Photo("/a41_zpsyaitaixt.png",folder));
		listItem.add(new Object_Photo("/a42_zpswznjyjru.png",folder));
		listItem.add(new Object_Photo("/a43_zpsrwkapxrm.png",folder));
		listItem.add(new Object_Photo("/a44_zpsuc24ptjy.png",folder));
		listItem.add(new Object_Photo("/a45_zpsb5bilck8.png",folder));
		listItem.add(new Object_Photo("/a46_zpsmtl0s9nu.png",folder));
		listItem.add(new Object_Photo("/a47_zpslugmwpyz.png",folder));
		listItem.add(new Object_Photo("/a48_zpswejq2yoh.png",folder));
		listItem.add(new Object_Photo("/a49_zpslwmn8we1.png",folder));
		listItem.add(new Object_Photo("/a50_zpstat0ts5z.png",folder));
		listItem.add(new Object_Photo("/a51_zpsxnmitzbs.png",folder));
		listItem.add(new Object_Photo("/a52_zps3ulolzdp.png",folder));
		listItem.add(new Object_Photo("/a53_zpsbpago4mz.png",folder));
		listItem.add(new Object_Photo("/a54_zpsrtlypboz.png",folder));
		listItem.add(new Object_Photo("/a55_zpsjicwekdq.png",folder));
		listItem.add(new Object_Photo("/a56_zpslttybaef.png",folder));
		listItem.add(new Object_Photo("/a57_zpsvzyleo9v.png",folder));
		listItem.add(new Object_Photo("/a58_zpscxhaxeec.png",folder));
		listItem.add(new Object_Photo("/a59_zpscy05uubp.png",folder));
		listItem.add(new Object_Photo("/a60_zpsq5h6zgwb.png",folder));
		listItem.add(new Object_Photo("/a61_zpssidqecmn.png",folder));
		listItem.add(new Object_Photo("/a62_zps5zs9ai4d.png",folder));
		listItem.add(new Object_Photo("/a63_zpsk51lxnz8.png",folder));
		listItem.add(new Object_Photo("/a64_zpsztic4ic1.png",folder));
		listItem.add(new Object_Photo("/a65_zpsyxnnpkoe.png",folder));
		listItem.add(new Object_Photo("/a66_zpssdvbt7ki.png",folder));
		listItem.add(new Object_Photo("/a67_zpsj2iid8cc.png",folder));
		listItem.add(new Object_Photo("/a68_zpsg8esuwto.png",folder));
		listItem.add(new Object_Photo("/a69_zpsx0udmokz.png",folder));
		listItem.add(new Object_Photo("/a70_zpszfeuuvvr.png",folder));
		listItem.add(new Object_Photo("/a71_zpsnqgall6o.png",folder));
		listItem.add(new Object_Photo("/a72_zpsctpszkol.png",folder));
		listItem.add(new Object_Photo("/a73_zpsupjahisc.png",folder));
		listItem.add(new Object_Photo("/a74_zpsahaonptc.png",folder));
		listItem.add(new Object_Photo("/a75_zps6z8lmbam.png",folder));
		listItem.add(new Object_Photo("/a76_zpswommaqyz.png",folder));
		listItem.add(new Object_Photo("/a77_zpsrrpqzw41.png",folder));
		listItem.add(new Object_Photo("/a78_zpsrrp7bt5q.png",folder));
		listItem.add(new Object_Photo("/a79_zps7k8hjmco.png",folder));
		listItem.add(new Object_Photo("/a80_zpsufixt2ir.png",folder));
		listItem.add(new Object_Photo("/a81_zps26wrifgi.png",folder));
		listItem.add(new Object_Photo("/a82_zpsxmdumahd.png",folder));
		listItem.add(new Object_Photo("/a83_zpschrz6e10.png",folder));
		listItem.add(new Object_Photo("/a84_zps2ngmb19w.png",folder));
		listItem.add(new Object_Photo("/a85_zpsztxcv76x.png",folder));
		listItem.add(new Object_Photo("/a86_zpsnjppjs1r.png",folder));
		listItem.add(new Object_Photo("/a87_zpsdtcx3zuh.png",folder));
		listItem.add(new Object_Photo("/a88_zps9pzlj68w.png",folder));
		listItem.add(new Object_Photo("/a89_zpsq2m7bksr.png",folder));
		listItem.add(new Object_Photo("/a90_zpskccy85yo.png",folder));
		listItem.add(new Object_Photo("/a91_zpsykedqczg.png",folder));
		listItem.add(new Object_Photo("/a92_zpsk9ktcdg9.png",folder));
		listItem.add(new Object_Photo("/a93_zpsy47j3s5h.png",folder));
		listItem.add(new Object_Photo("/a94_zpsrqnaa3xr.png",folder));
		listItem.add(new Object_Photo("/a95_zpsba1g7kjk.png",folder));
		listItem.add(new Object_Photo("/a96_zpsykpjm1uw.png",folder));
		listItem.add(new Object_Photo("/a97_zpskdxfjmmz.png",folder));
		listItem.add(new Object_Photo("/a98_zpsq87kdiog.png",folder));
		listItem.add(new Object_Photo("/a99_zpstjvwjjip.png",folder));
		listItem.add(new Object_Photo("/a100_zps9bkyypob.png",folder));
		listItem.add(new Object_Photo("/a101_zpszu0zhuyw.png",folder));
		listItem.add(new Object_Photo("/a102_zpsq4syqkdn.png",folder));
		listItem.add(new Object_Photo("/a103_zps4c93lniz.png",folder));
		listItem.add(new Object_Photo("/a104_zpsrx6xafgp.png",folder));
		listItem.add(new Object_Photo("/a105_zpsmsb3jids.png",folder));
		listItem.add(new Object_Photo("/a106_zps0u5k2bbf.png",folder));
		listItem.add(new Object_Photo("/a107_zpssccpbs9h.png",folder));
		listItem.add(new Object_Photo("/a108_zpsonfxz0rb.png",folder));
		listItem.add(new Object_Photo("/a109_zpsmwfhpq5k.png",folder));
		listItem.add(new Object_Photo("/a110_zpsdowaczli.png",folder));
		listItem.add(new Object_Photo("/a111_zpsz2itoz3g.png",folder));
		listItem.add(new Object_Photo("/a112_zpshcybpw8p.png",folder));
		listItem.add(new Object_Photo("/a113_zpsjoxlzq68.png",folder));
		listItem.add(new Object_Photo("/a114_zpsr5et5mcm.png",folder));
		listItem.add(new Object_Photo("/a115_zpsc8px7oxf.png",folder));
		listItem.add(new Object_Photo("/a116_zpsrldb1f8f.png",folder));
		listItem.add(new Object_Photo("/a117_zpslfj3fo1n.png",folder));
		listItem.add(new Object_Photo("/a118_zpsr3xdao3q.png",folder));
		listItem.add(new Object_Photo("/a119_zpsmflk7nup.png",folder));
		listItem.add(new Object_Photo("/a120_zpsg5xlilwk.png",folder));
		listItem.add(new Object_Photo("/a121_zpshakogedf.png",folder));
		listItem.add(new Object_Photo("/a122_zpsdncporer.png",folder));
		listItem.add(new Object_Photo("/a123_zpsxsunf5nb.png",folder));
		listItem.add(new Object_Photo("/a124_zpsiirmqpim.png",folder));
		listItem.add(new Object_Photo("/a125_zps0orgefrh.png",folder));
		listItem.add(new Object_Photo("/a126_zpsnbgiomni.png",folder));
		listItem.add(new Object_Photo("/a127_zpsjzflkspv.png",folder));
		listItem.add(new Object_Photo("/a128_zpsy4ze87il.png",folder));
		listItem.add(new Object_Photo("/a129_zpseflc7bhm.png",folder));
		listItem.add(new Object_Photo("/a130_zpsx8o0tjj8.png",folder));
		listItem.add(new Object_Photo("/a131_zpslyg5hgo8.png",folder));
		listItem.add(new Object_Photo("/a132_zps46ahklz1.png",folder));
		listItem.add(new Object_Photo("/a133_zpsoc3zokk3.png",folder));
		listItem.add(new Object_Photo("/a134_zpse6jljmqb.png",folder));
		listItem.add(new Object_Photo("/a135_zpsa3ij7826.png",folder));
		listItem.add(new Object_Photo("/a136_zpsylyufedi.png",folder));
		listItem.add(new Object_Photo("/a137_zpsfsnd3zqb.png",folder));
		listItem.add(new Object_Photo("/a138_zpsglh8rivg.png",folder));
		listItem.add(new Object_Photo("/a139_zpsw1gq39fk.png",folder));
		listItem.add(new Object_Photo("/a140_zpsxpvgk97c.png",folder));
		listItem.add(new Object_Photo("/a141_zps9muhxice.png",folder));
		listItem.add(new Object_Photo("/a142_zpsdv2u2lpt.png",folder));
		listItem.add(new Object_Photo("/a143_zpsikbv88ag.png",folder));
		listItem.add(new Object_Photo("/a144_zpsn2yq3prd.png",folder));
		listItem.add(new Object_Photo("/a145_zpstz47ho5r.png",folder));
		listItem.add(new Object_Photo("/a146_zps8dlug76o.png",folder));
		listItem.add(new Object_Photo("/a147_zpsvyrlzkfh.png",folder));
		listItem.add(new Object_Photo("/a148_zpsaymnh5ys.png",folder));
		listItem.add(new Object_Photo("/a149_zpsr0bbkxz4.png",folder));
		listItem.add(new Object_Photo("/a150_zpshan6rs2s.png",folder));
		listItem.add(new Object_Photo("/a151_zpsqt6xynfx.png",folder));
		listItem.add(new Object_Photo("/a152_zps0nxniinb.png",folder));
		listItem.add(new Object_Photo("/a153_zpstvab2jyl.png",folder));
		listItem.add(new Object_Photo("/a154_zpszgkoqocz.png",folder));
		listItem.add(new Object_Photo("/a155_zpslt4pnuom.png",folder));
		listItem.add(new Object_Photo("/a156_zpsio0lxdzg.png",folder));
		listItem.add(new Object_Photo("/a157_zpslbvyq3gt.png",folder));
		listItem.add(new Object_Photo("/a158_zpsek3pwppk.png",folder));
		listItem.add(new Object_Photo("/a159_zpsa5euaffk.png",folder));
		listItem.add(new Object_Photo("/a160_zpsyya8da6v.png",folder));
		listItem.add(new Object_Photo("/a161_zpsvi9srlgp.png",folder));
		listItem.add(new Object_Photo("/a162_zpsoyp2gfx0.png",folder));
		listItem.add(new Object_Photo("/a163_zps6sskzfat.png",folder));
		listItem.add(new Object_Photo("/a164_zps3qnalcne.png",folder));
		listItem.add(new Object_Photo("/a165_zpszwqqtnwz.png",folder));
		listItem.add(new Object_Photo("/a166_zpsaowxk10m.png",folder));
		listItem.add(new Object_Photo("/a167_zpsilhpt9uf.png",folder));
		listItem.add(new Object_Photo("/a168_zpsvi9fzawb.png",folder));
		listItem.add(new Object_Photo("/a169_zpsfrv7duem.png",folder));
		
		listItem.add(new Object_Photo("/a170_zps3tb6pjsm.png",folder));
		listItem.add(new Object_Photo("/a171_zpsijj2nx1n.png",folder));
		listItem.add(new Object_Photo("/a172_zpsa4bnuab6.png",folder));
		listItem.add(new Object_Photo("/a173_zpsyl4llrap.png",folder));
		listItem.add(new Object_Photo("/a174_zpsqjwqj8jf.png",folder));
		listItem.add(new Object_Photo("/a175_zpsc6mnklhv.png",folder));
		listItem.add(new Object_Photo("/a176_zpsh6lrxlgd.png",folder));
		listItem.add(new Object_Photo("/a177_zps3uezk4gx.png",folder));
		listItem.add(new Object_Photo("/a178_zpsgqhkzlcs.png",folder));
		listItem.add(new Object_Photo("/a179_zpshm0ak4ia.png",folder));
		listItem.add(new Object_Photo("/a180_zpsmhylwqmc.png",folder));
		listItem.add(new Object_Photo("/a181_zpsnrejicdl.png",folder));
		listItem.add(new Object_Photo("/a182_zpsekwnbvil.png",folder));
		listItem.add(new Object_Photo("/a183_zps8vyj3v1c.png",folder));
		listItem.add(new Object_Photo("/a184_zpsapnesqr1.png",folder));
		listItem.add(new Object_Photo("/a185_zpsnawgnxaw.png",folder));
		listItem.add(new Object_Photo("/a186_zpsjkrtaoqr.png",folder));
		listItem.add(new Object_Photo("/a187_zpsibmck1na.png",folder));
		listItem.add(new Object_Photo("/a188_zpskstccnna.png",folder));
		listItem.add(new Object_Photo("/a189_zpsbb4gkjm0.png",folder));
		listItem.add(new Object_Photo("/a190_zps4r0fuhky.png",folder));
		listItem.add(new Object_Photo("/a191_zpsok2qparv.png",folder));
		listItem.add(new Object_Photo("/a192_zpst3glpj2g.png",folder));
		// This closing entry passes ComonApp.APP_MEME between the name and the folder. It is the
		// only three-argument construction in this class. It sits at index 192, after every
		// numbered meme, so any entry appended later would come after it.
		listItem.add(new Object_Photo("/more_zpsxvu1wq5m.png",ComonApp.APP_MEME,folder));
		return listItem;
	}
	/**
	 * Builds 20 EnimoHalloween entries. The numbering skips on8, so from on9 onward the index is
	 * the on-number minus two: on9 sits at 7 and on21 at 19.
	 */
	public static List<Object_Photo> listEnimoHalloween() {
		// listHalloFull appends the Halloween stickers to exactly this object, so it must stay a
		// growable list such as ArrayList.
		List<Object_Photo> listItem = new ArrayList<Object_Photo>();
		// The root here is PhotoObject, singular and without the leading A of the APhotoObjects
		// sets. Both spellings are kept exactly as written.
		String folder = "PhotoObject/EnimoHalloween";
		
		// These names use an on prefix, unlike the a and b names elsewhere. Indices 0 to 6 hold
		// on1 to on7.
		listItem.add(new Object_Photo("/on1_zpsc95b9fad.png",folder));
		listItem.add(new Object_Photo("/on2_zps16db7601.png",folder));
		listItem.add(new Object_Photo("/on3_zps0c5030a1.png",folder));
		listItem.add(new Object_Photo("/on4_zps7b203f2a.png",folder));
		listItem.add(new Object_Photo("/on5_zps9380598e.png",folder));
		listItem.add(new Object_Photo("/on6_zps0425dc7c.png",folder));
		listItem.add(new Object_Photo("/on7_zps3722c2d2.png",folder));
		
		listItem.add(new Object_Photo("/on9_zpsb603df1f.png",folder));
		listItem.add(new Object_Photo("/on10_zpsf00f1a32.png",folder));
		
		listItem.add(new Object_Photo("/on11_zps5a4e25bf.png",folder));
		listItem.add(new Object_Photo("/on12_zpsc397eca9.png",folder));
		listItem.add(new Object_Photo("/on13_zps0ac456a9.png",folder));
		listItem.add(new Object_Photo("/on14_zps6465aa50.png",folder));
		listItem.add(new Object_Photo("/on15_zpsf06ccddf.png",folder));
		listItem.add(new Object_Photo("/on16_zps45b47c78.png",folder));
		listItem.add(new Object_Photo("/on17_zpsc82628d1.png",folder));
		listItem.add(new Object_Photo("/on18_zpsa44aed76.png",folder));
		listItem.add(new Object_Photo("/on19_zps94be5515.png",folder));
		listItem.add(new Object_Photo("/on20_zpsdcb9d010.png",folder));
		listItem.add(new Object_Photo("/on21_zps7e97f45c.png",folder));
		
		// Returns the 20 Halloween entries. listHalloFull puts them ahead of the Halloween
		// stickers.
		return listItem;
	}
	/**
	 * Builds the 50 EnimoVang entries, a1 to a50 with no gaps, so the index is the a-number minus
	 * one. listVangDen puts these first.
	 */
	public static List<Object_Photo> listEnimoVang() {
		// listVangDen appends the Den entries to this very object, so it must remain a growable
		// list.
		List<Object_Photo> listItem = new ArrayList<Object_Photo>();
		// Shares the PhotoObject root with the Halloween and Den sets.
		String folder = "PhotoObject/EnimoVang";
		
		listItem.add(new Object_Photo("/a1_zpsda9fcbda.png",folder));
		listItem.add(new Object_Photo("/a2_zpsdcc6cb46.png",folder));
		listItem.add(new Object_Photo("/a3_zps7ab39bc6.png",folder));
		listItem.add(new Object_Photo("/a4_zpse1a5b752.png",folder));
		listItem.add(new Object_Photo("/a5_zps52dc02d8.png",folder));
		listItem.add(new Object_Photo("/a6_zps3d41a81d.png",folder));
		listItem.add(new Object_Photo("/a7_zpsf59eeeee.png",folder));
		
		// The blank lines between groups only split up the source. The list is one unbroken run,
		// with a8 directly after a7 at index 7.
		listItem.add(new Object_Photo("/a8_zps6c5e0db1.png",folder));
		listItem.add(new Object_Photo("/a9_zpseb13944d.png",folder));
		listItem.add(new Object_Photo("/a10_zps1f8331b1.png",folder));
		listItem.add(new Object_Photo("/a11_zps6b948b00.png",folder));
		listItem.add(new Object_Photo("/a12_zpsb7771d21.png",folder));
		listItem.add(new Object_Photo("/a13_zpsd1355ad8.png",folder));
		listItem.add(new Object_Photo("/a14_zps47c59986.png",folder));
		listItem.add(new Object_Photo("/a15_zpsa4e38b61.png",folder));
		listItem.add(new Object_Photo("/a16_zpsf8b9613f.png",folder));
		listItem.add(new Object_Photo("/a17_zps899833d0.png",folder));
		listItem.add(new Object_Photo("/a18_zpsa998d417.png",folder));
		listItem.add(new Object_Photo("/a19_zps98a0fd9b.png",folder));
		listItem.add(new Object_Photo("/a20_zps3a3dea36.png",folder));
		listItem.add(new Object_Photo("/a21_zpsbbbec764.png",folder));
		listItem.add(new Object_Photo("/a22_zpscd58b5fc.png",folder));
		listItem.add(new Object_Photo("/a23_zpsca56b218.png",folder));
		listItem.add(new Object_Photo("/a24_zps5b13f33b.png",folder));
		listItem.add(new Object_Photo("/a25_zps1331eac7.png",folder));
		listItem.add(new Object_Photo("/a26_zps83a471f5.png",folder));
		listItem.add(new Object_Photo("/a27_zps16d44ed5.png",folder));
		listItem.add(new Object_Photo("/a28_zpsd871c5a0.png",folder));
		listItem.add(new Object_Photo("/a29_zps26198e82.png",folder));
		listItem.add(new Object_Photo("/a30_zps41d4a3f3.png",folder));
		
		listItem.add(new Object_Photo("/a31_zps0c4cd361.png",folder));
		listItem.add(new Object_Photo("/a32_zpsc7cbf7e2.png",folder));
		listItem.add(new Object_Photo("/a33_zps0aca4366.png",folder));
		listItem.add(new Object_Photo("/a34_zpsc40db564.png",folder));
		listItem.add(new Object_Photo("/a35_zps3be8d7ba.png",folder));
		listItem.add(new Object_Photo("/a36_zps6cb0a042.png",folder));
		listItem.add(new Object_Photo("/a37_zps20fa7429.png",folder));
		listItem.add(new Object_Photo("/a38_zps6f6b231f.png",folder));
		listItem.add(new Object_Photo("/a39_zps476ec88c.png",folder));
		listItem.add(new Object_Photo("/a40_zps450f4248.png",folder));
		
		listItem.add(new Object_Photo("/a41_zpsbcc80f49.png",folder));
		listItem.add(new Object_Photo("/a42_zpsbbfcb0b5.png",folder));
		listItem.add(new Object_Photo("/a43_zps85c9c640.png",folder));
		listItem.add(new Object_Photo("/a44_zps58d2a709.png",folder));
		listItem.add(new Object_Photo("/a45_zps553355de.png",folder));
		listItem.add(new Object_Photo("/a46_zps608ce9b8.png",folder));
		listItem.add(new Object_Photo("/a47_zps84de3026.png",folder));
		listItem.add(new Object_Photo("/a48_zpsf30fbba3.png",folder));
		listItem.add(new Object_Photo("/a49_zpsf02d6919.png",folder));
		listItem.add(new Object_Photo("/a50_zps2b337f4b.png",folder));
		// Returns the 50 Vang entries, the last being a50 at index 49.
		return listItem;
	}
	/**
	 * Builds 30 EnimoDen entries, b01 to b30. These names are zero-padded, so sorting them as text
	 * matches list order, unlike the Animal b names.
	 */
	public static List<Object_Photo> listEnimoDen() {
		// listVangDen reads this list only through addAll, after the Vang entries.
		List<Object_Photo> listItem = new ArrayList<Object_Photo>();
		String folder = "PhotoObject/EnimoDen";
		
		// The index is the b-number minus one, from b01 at 0 to b30 at 29. In listVangDen these
		// move up by 50, so b01 becomes index 50.
		listItem.add(new Object_Photo("/b01_zpsf7a4d2fb.png",folder));
		listItem.add(new Object_Photo("/b02_zps80bf3f5b.png",folder));
		listItem.add(new Object_Photo("/b03_zpse26aa431.png",folder));
		listItem.add(new Object_Photo("/b04_zpscb8ded37.png",folder));
		listItem.add(new Object_Photo("/b05_zps4b184c41.png",folder));
		listItem.add(new Object_Photo("/b06_zpsef36d765.png",folder));
		listItem.add(new Object_Photo("/b07_zps85dabe52.png",folder));
		
		listItem.add(new Object_Photo("/b08_zpsb0fbe97c.png",folder));
		listItem.add(new Object_Photo("/b09_zpscf79d4fc.png",folder));
		listItem.add(new Object_Photo("/b10_zpscd7f876a.png",folder));
		listItem.add(new Object_Photo("/b11_zpsb4276756.png",folder));
		listItem.add(new Object_Photo("/b12_zps1d70a95f.png",folder));
		listItem.add(new Object_Photo("/b13_zps591f5f34.png",folder));
		listItem.add(new Object_Photo("/b14_zps243c2bdf.png",folder));
		listItem.add(new Object_Photo("/b15_zpsd27c9cd2.png",folder));
		listItem.add(new Object_Photo("/b16_zps296b8029.png",folder));
		listItem.add(new Object_Photo("/b17_zpsf27033ef.png",folder));
		listItem.add(new Object_Photo("/b18_zps13ca23b4.png",folder));
		listItem.add(new Object_Photo("/b19_zpsded1c3e3.png",folder));
		listItem.add(new Object_Photo("/b20_zpsdd6d353f.png",folder));
		listItem.add(new Object_Photo("/b21_zps1bd1a474.png",folder));
		listItem.add(new Object_Photo("/b22_zps2a112035.png",folder));
		listItem.add(new Object_Photo("/b23_zpsd26f3e00.png",folder));
		listItem.add(new Object_Photo("/b24_zps87543db6.png",folder));
		listItem.add(new Object_Photo("/b25_zps050648f3.png",folder));
		listItem.add(new Object_Photo("/b26_zpsc4ab1d28.png",folder));
		listItem.add(new Object_Photo("/b27_zpsb1ce3267.png",folder));
		listItem.add(new Object_Photo("/b28_zps1cc30284.png",folder));
		listItem.add(new Object_Photo("/b29_zps68256a5d.png",folder));
		listItem.add(new Object_Photo("/b30_zps8e6b3f26.png",folder));
		
		
		return listItem;
	}
	/**
	 * Builds 66 Chibi entries. The numbering runs a1 to a56, skips a57 and a58, and resumes at
	 * a59, so a59 sits at index 56 and a68 at 65.
	 */
	public static List<Object_Photo> listEnimoChibi() {
		List<Object_Photo> listItem = new ArrayList<Object_Photo>();
		// Uses the APhotoObjects root, like Enimo2, Animal and Meme.
		String folder = "APhotoObjects/Chibi";
		// Up to a56 the index is the a-number minus one; for example, a12 is at 11 and a13 at 12,
		// across the blank line.
		listItem.add(new Object_Photo("/a1_zpsy5vayati.png",folder));
		listItem.add(new Object_Photo("/a2_zpsuhme7kwa.png",folder));
		listItem.add(new Object_Photo("/a3_zpshtdxgppa.png",folder));
		listItem.add(new Object_Photo("/a4_zpsbsl1kswo.png",folder));
		listItem.add(new Object_Photo("/a5_zpsq55g7aa6.png",folder));
		listItem.add(new Object_Photo("/a6_zpsf4nv1we5.png",folder));
		listItem.add(new Object_Photo("/a7_zpsmyxis7b1.png",folder));
		listItem.add(new Object_Photo("/a8_zpsfe5x8hco.png",folder));
		listItem.add(new Object_Photo("/a9_zpswxg41ojp.png",folder));
		listItem.add(new Object_Photo("/a10_zpssunublmk.png",folder));
		listItem.add(new Object_Photo("/a11_zpskxgcvmch.png",folder));
		listItem.add(new Object_Photo("/a12_zpst0dbfhnv.png",folder));
		
		listItem.add(new Object_Photo("/a13_zpsmmxm0imw.png",folder));
		listItem.add(new Object_Photo("/a14_zpskoovoxkx.png",folder));
		listItem.add(new Object_Photo("/a15_zps7ooihegi.png",folder));
		listItem.add(new Object_Photo("/a16_zps72ukzkdt.png",folder));
		listItem.add(new Object_Photo("/a17_zpszpcbzsix.png",folder));
		listItem.add(new Object_Photo("/a18_zpsedgiisjn.png",folder));
		listItem.add(new Object_Photo("/a19_zpsfpgnuqhi.png",folder));
		listItem.add(new Object_Photo("/a20_zpstgeunhel.png",folder));
		listItem.add(new Object_Photo("/a21_zps1wnccbt6.png",folder));
		listItem.add(new Object_Photo("/a22_zpsuzhipdnv.png",folder));
		listItem.add(new Object_Photo("/a23_zpsckp0vjms.png",folder));
		listItem.add(new Object_Photo("/a24_zpsol3we4r0.png",folder));
		
		listItem.add(new Object_Photo("/a25_zpslb4hluf7.png",folder));
		listItem.add(new Object_Photo("/a26_zpstgz7goax.png",folder));
		listItem.add(new Object_Photo("/a27_zpssiyqblos.png",folder));
		listItem.add(new Object_Photo("/a28_zpsxnuoye3c.png",folder));
		listItem.add(new Object_Photo("/a29_zpswqtvpddd.png",folder));
		listItem.add(new Object_Photo("/a30_zpsdltoupzr.png",folder));
		listItem.add(new Object_Photo("/a31_zpsdgehqbsj.png",folder));
		listItem.add(new Object_Photo("/a32_zpstxzhrhyu.png",folder));
		listItem.add(new Object_Photo("/a33_zpsvrby6qua.png",folder));
		listItem.add(new Object_Photo("/a34_zpsro0kiscr.png",folder));
		listItem.add(new Object_Photo("/a35_zps7dzvtq2i.png",folder));
		listItem.add(new Object_Photo("/a36_zpsivedg7zn.png",folder));
		
		listItem.add(new Object_Photo("/a37_zps2ggdiywi.png",folder));
		listItem.add(new Object_Photo("/a38_zpsjmkz1lmd.png",folder));
		listItem.add(new Object_Photo("/a39_zpsdtncrj0m.png",folder));
		listItem.add(new Object_Photo("/a40_zps6co1z8vv.png",folder));
		listItem.add(new Object_Photo("/a41_zpsqcsf3zug.png",folder));
		listItem.add(new Object_Photo("/a42_zpsjgi3bd2r.png",folder));
		listItem.add(new Object_Photo("/a43_zps4s28nfzo.png",folder));
		listItem.add(new Object_Photo("/a44_zpsrwgvmftk.png",folder));
		listItem.add(new Object_Photo("/a45_zpsqj3alptl.png",folder));
		listItem.add(new Object_Photo("/a46_zpshesks57q.png",folder));
		listItem.add(new Object_Photo("/a47_zpsbzsuj2sf.png",folder));
		listItem.add(new Object_Photo("/a48_zpsei1zfxpg.png",folder));
		
		listItem.add(new Object_Photo("/a49_zpsxr5qsx3b.png",folder));
		listItem.add(new Object_Photo("/a50_zpse9lqkl7n.png",folder));
		listItem.add(new Object_Photo("/a51_zpspvibdbok.png",folder));
		listItem.add(new Object_Photo("/a52_zpstgwc8tv6.png",folder));
		listItem.add(new Object_Photo("/a53_zpssnl52oh2.png",folder));
		listItem.add(new Object_Photo("/a54_zpsvkt6f5gm.png",folder));
		listItem.add(new Object_Photo("/a55_zpsz0jqcx8e.png",folder));
		listItem.add(new Object_Photo("/a56_zpspetooecr.png",folder));
		
		// From here on the index is the a-number minus three: a60 sits at 57 and a68 at 65.
		listItem.add(new Object_Photo("/a59_zpsfrpux9he.png",folder));
		listItem.add(new Object_Photo("/a60_zps7iqkjrpg.png",folder));
		listItem.add(new Object_Photo("/a61_zpsp81amcyn.png",folder));
		listItem.add(new Object_Photo("/a62_zps5qz50who.png",folder));
		listItem.add(new Object_Photo("/a63_zpsnupafppw.png",folder));
		listItem.add(new Object_Photo("/a64_zpsff1oohzn.png",folder));
		listItem.add(new Object_Photo("/a65_zpsbp0z9mqs.png",folder));
		listItem.add(new Object_Photo("/a66_zpsghdysasl.png",folder));
		listItem.add(new Object_Photo("/a67_zpsqhgy0tju.png",folder));
		listItem.add(new Object_Photo("/a68_zpsgauwupk6.png",folder));
		
		// Returns the 66 Chibi entries, built as a new list on this call like every other builder
		// here.
		return listItem;
	}

}

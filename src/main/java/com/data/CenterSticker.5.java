package com.data;

import com.bean.Object_Photo;

import java.util.ArrayList;
import java.util.List;

/**
 * Static catalogue of sticker sets. Each method returns one set as a list of Object_Photo built
 * from a file name and a folder string. The class holds no state, so the methods can be called in
 * any order and any number of times.
 */
public class CenterSticker {

	/**
	 * Returns the 62 love stickers in file order, so index 0 holds a1 and index 61 holds a62
	 * (position n-1 holds file an).
	 */
	public static List<Object_Photo> listStickyLove2() {

		// A new list is built on every call. A caller can sort, trim or add to its copy without
		// changing what the next caller gets.
		List<Object_Photo> listItem = new ArrayList<Object_Photo>();
		// Every entry in this set shares this one folder string, so changing it moves the whole
		// set at once.
		String urlimage = "APhotoObjects/StickyLove2";
		
		// The name strings are written out in full and begin with "/", while the folder string has
		// no trailing slash. No part of a name is derived from its position, so adding an entry
		// means copying its exact name.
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
		listItem.add(new Object_Photo("/a62_zpsuvsj0was.png",urlimage));
	
		// The list is returned as built; its order is the order of the add calls above.
		return listItem;
	}	
	
	/**
	 * Returns the 44 panda stickers in file order: index 0 holds a1 and index 43 holds a44.
	 */
	public static List<Object_Photo> listStickyPanda() {

		List<Object_Photo> listItem = new ArrayList<Object_Photo>();
		// Uses the "APhotoObjects/" prefix, the same as listStickyLove2 and unlike the trace and
		// 2014 sets.
		String urlimage = "APhotoObjects/StickyPanda";
		
		// Entries are added in ascending file number with no gaps, so a name's number minus one is
		// its index.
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
		
		listItem.add(new Object_Photo("/a38_zpsuvhylo1c.png",urlimage));
		listItem.add(new Object_Photo("/a39_zpsvtkreibo.png",urlimage));
		listItem.add(new Object_Photo("/a40_zpsxcdaiv4h.png",urlimage));
		listItem.add(new Object_Photo("/a41_zpsulvzvvpv.png",urlimage));
		listItem.add(new Object_Photo("/a42_zpsinyont7o.png",urlimage));
		listItem.add(new Object_Photo("/a43_zpsvbuxhjfm.png",urlimage));
		listItem.add(new Object_Photo("/a44_zpsz5o4bgyl.png",urlimage));
		
		
		return listItem;
	}	
		
	/**
	 * Builds the trace set, which mixes three series in a fixed order: i1-i19, then j1-j16, then
	 * k1-k19. That gives 54 entries, so index 0-18 hold the i files, 19-34 the j files and 35-53
	 * the k files. Reordering or inserting here shifts every later position.
	 */
	public static List<Object_Photo> listStickyTrace() {

		List<Object_Photo> listItem = new ArrayList<Object_Photo>();
		// This folder starts with "PhotoObject/", while the love and panda sets use
		// "APhotoObjects/". Each list keeps its own prefix, so a folder change must be made per
		// method, not in one shared place.
		String urlimage = "PhotoObject/StickyTrace";
		
		// Start of the i series, list index 0.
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

		// The j series starts here at list index 19, right after i19. Its numbering restarts at 1,
		// so the number in a name no longer equals its position.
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
		// The k series starts at list index 35, after j16.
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

		return listItem;
	}		
	/**
	 * Builds the 2014 set of 21 entries. The number in a file name is not a reliable list index
	 * here, so look up entries by position in the returned list.
	 */
	public static List<Object_Photo> listSticky2014() {

		List<Object_Photo> listItem = new ArrayList<Object_Photo>();
		// Uses the "PhotoObject/" prefix, the same as listStickyTrace.
		String urlimage = "PhotoObject/Sticky2014";
		
		listItem.add(new Object_Photo("/1_zpscaff56bc.png",urlimage));
		listItem.add(new Object_Photo("/2_zps90e74081.png",urlimage));
		listItem.add(new Object_Photo("/3_zpsafaf021a.png",urlimage));
		listItem.add(new Object_Photo("/4_zps1d100021.png",urlimage));
		listItem.add(new Object_Photo("/5_zpsda4729e6.png",urlimage));
		listItem.add(new Object_Photo("/6_zpsb55861aa.png",urlimage));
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
		listItem.add(new Object_Photo("/22_zps4bcdf109.png",urlimage));
		
			
		return listItem;
	}
}

package com.data;

import com.bean.Object_Photo;

import java.util.ArrayList;
import java.util.List;

// Static builders that create the lists of sticker photo objects for the funny,
// valentine, document and ngang sticker sets.
public class CenterSticker {

	
	/**
	 * Builds a new list on every call, so a caller can change or reorder its copy without touching
	 * any other caller's list. Items stay in the order added, so a position in the list always
	 * maps to the same sticker. The folder string has no trailing slash and every file name starts
	 * with one; keep that pairing when adding entries.
	 */
	public static List<Object_Photo> listStickyFunny(){
		List<Object_Photo> listItem=new ArrayList<Object_Photo>();
		String addressPath="PhotoObject/StickyFunny";
		// e67 and e68 come first and e66 sits between e11 and e12, so a list position does not
		// match the number in the file name. The method returns 68 items: e1 to e68, each once.
		listItem.add(new Object_Photo("/e67_zpsd735201c.png", addressPath));
		listItem.add(new Object_Photo("/e68_zpsb168ee2f.png", addressPath));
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
		listItem.add(new Object_Photo("/e65_zps1a96913a.png",addressPath));
		return listItem;
		
		
	}
	
	/**
	 * Returns 69 items, a1 to a69, in numeric order. This set's folder string differs in spelling
	 * from the other sets' "PhotoObject/..." folders. It must match the asset folder exactly as
	 * written.
	 */
	public static List<Object_Photo> listStickyValentine(){
		List<Object_Photo> listItem=new ArrayList<Object_Photo>();
		String addressPath="APhotoObjects/SickyValentine";
		// This is the URI prefix for files packed under the APK's assets folder. It is joined here
		// only for the first ten items.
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
		listItem.add(new Object_Photo(myAsset+addressPath+"/a10_zpsg7lguoi2.png"));

		// From here on, names and the folder go to the two-argument constructor, the same form the
		// other sets use.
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
		
		
		listItem.add(new Object_Photo("/a67_zpsb2xhsufb.png", addressPath));
		listItem.add(new Object_Photo("/a68_zpsenwjwc7v.png", addressPath));
		listItem.add(new Object_Photo("/a69_zpsygzltlbx.png", addressPath));
		return listItem;
		
		
	}
	
	/**
	 * Returns 20 items. Several number prefixes appear twice (a1 to a7). Each pair has a different
	 * suffix, so every full file name is still distinct. List order is not numeric order.
	 */
	public static List<Object_Photo> listStickyDoc(){
		List<Object_Photo> listItem=new ArrayList<Object_Photo>();
		String addressPath="PhotoObject/SCollageDoc";		
		listItem.add(new Object_Photo("/a1_zps65d38cf4.png", addressPath));
		listItem.add(new Object_Photo("/a2_zpse5ff9106.png", addressPath));
		listItem.add(new Object_Photo("/a3_zps7d2bb899.png", addressPath));
		listItem.add(new Object_Photo("/a4_zps288bcfdf.png", addressPath));
		listItem.add(new Object_Photo("/a5_zps3ef9351a.png", addressPath));
		listItem.add(new Object_Photo("/a6_zps8f7faebf.png", addressPath));
		listItem.add(new Object_Photo("/a7_zpsc7bab2ad.png", addressPath));
		
		// The numbering skips here: a10, a13 and a16 follow a7. One entry has no number at all,
		// only "a_" and a suffix.
		listItem.add(new Object_Photo("/a10_zpse7dcd3cc.png", addressPath));
		listItem.add(new Object_Photo("/a13_zps08dab366.png", addressPath));
		listItem.add(new Object_Photo("/a16_zpsd4b6dd7c.png", addressPath));
		listItem.add(new Object_Photo("/a_zps455f8929.png", addressPath));
		
		// This second run reuses the prefixes a1 to a9 in descending order, with different
		// suffixes from the first run. Dropping an entry because its prefix looks repeated would
		// remove a different image.
		listItem.add(new Object_Photo("/a8_zpscecc272e.png", addressPath));
		listItem.add(new Object_Photo("/a7_zps91e78f98.png", addressPath));
		listItem.add(new Object_Photo("/a9_zps08600f26.png", addressPath));
		listItem.add(new Object_Photo("/a4_zps13ae2f65.png", addressPath));
		listItem.add(new Object_Photo("/a3_zpsf815b6a9.png", addressPath));
		listItem.add(new Object_Photo("/a2_zps20a1f79a.png", addressPath));
		listItem.add(new Object_Photo("/a1_zps822ea70b.png", addressPath));
		
		// a5 and a6 of the second run are added last, after a1. Their list positions come after
		// it.
		listItem.add(new Object_Photo("/a5_zps5220dfdd.png", addressPath));
		listItem.add(new Object_Photo("/a6_zpsc91cdebc.png", addressPath));
		return listItem;
		
		
		
	}
	
	/**
	 * Returns 50 items: b0 to b48 in numeric order, then one entry with a "c" prefix.
	 */
	public static List<Object_Photo> listStickyNgang(){
		List<Object_Photo> listItem=new ArrayList<Object_Photo>();
		String addressPath="PhotoObject/SCollageNgang";		
		// The numbering starts at b0 here, while the other sets start at 1. So in this set the
		// number in a name equals its list index for the b entries.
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
		
		
		// This is the only item whose prefix is not "b". Its index is 49, after b48.
		listItem.add(new Object_Photo("/c4_zps1199255d.png", addressPath));
		return listItem;
	}
	
	
}

package com.data;

import com.bean.Object_Photo;

import java.util.ArrayList;
import java.util.List;

public class CenterSticker {
	
	
	/**
	 * Builds the chat sticker list in a fixed order and returns 99 entries. Callers that pick a
	 * sticker by list position depend on this order, so adding, removing or moving a line shifts
	 * every later position.
	 */
	public static List<Object_Photo> listStickerChat() {
		// A new list is created on each call, so one caller can add, remove or reorder entries
		// without affecting what another call returns.
		List<Object_Photo> listItem = new ArrayList<Object_Photo>();
		// This folder is relative to the APK assets root. Each file name below must match an asset
		// under it exactly, including case. Nothing here checks that the file exists.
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
		// Entries follow the order of these lines, not a numeric or alphabetical sort. "12a1" and
		// "12a2" come before "12a", so position 12 holds "12a1" and position 15 holds "13".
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
		// The number in a file name is not its list position. "59" sits at position 60, right
		// after "57" at position 59.
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/59_zpslq4cbqwd.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/60_zps6eexinpb.png"));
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
		// Suffixed variants come before their base file here: "73a" and "73b" precede "73", "74a"
		// precedes "74", and further down "91a" precedes "91".
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/73a_zpsd8pfkqf1.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/73b_zpsocvqlwl8.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/73_zpsmong3vzt.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/74a_zpscdzqjfpc.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/74_zpsphpuzgp5.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/75_zpsoh2v2uj3.png"));
		// The names jump from "75" to "79", so every entry from here on sits earlier in the list
		// than its file number suggests.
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
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/91a_zpsekr3uvby.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/91_zpsqff8liig.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/92_zps1lwntwk1.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/93_zpslgdvcioa.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/94_zpswfxowqtr.png"));
		listItem.add(new Object_Photo("file:///android_asset/"+folder+"/95_zpsg9mpgjhb.png"));
		// The list always holds the same 99 entries, and it is never null or empty.
		return listItem;
	}
}

package com.data;

import com.bean.Object_Photo;

import java.util.ArrayList;
import java.util.List;

// Static factory methods that build lists of sticker photo objects for the emoji, tag and beach
// sticker sets.
public class CenterSticker {

	/**
	 * Returns a new list of 56 stickers. Index i holds the file whose two-digit prefix is i + 1,
	 * so index 0 is "01" and index 55 is "56".
	 */
	public static List<Object_Photo> listStickyEmoji5() {
		// A fresh ArrayList is built on every call, so callers may add, remove or reorder entries
		// without affecting later calls. Each call also creates new Object_Photo instances, so
		// objects from two different calls are never the same reference.
		List<Object_Photo> listItem = new ArrayList<Object_Photo>();
		// This folder has no trailing slash either, and every name below begins with "/". That is
		// the same split the Tag set writes out in full, so new entries should follow both
		// conventions.
		String folder = "PhotoObject/emoji5";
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
		Object_Photo photo56 = new Object_Photo("/56_zpszg2zk2af.png", folder);
		listItem.add(photo56);

		// Always returns exactly 56 entries and is never null or empty. The count is fixed by the
		// lines above.
		return listItem;
	}

	/**
	 * Returns a new list of 45 Tag stickers in file order 01 to 45, so index i holds file number i
	 * + 1.
	 */
	public static List<Object_Photo> listStickyTag() {
		List<Object_Photo> listItem = new ArrayList<Object_Photo>();
		// This folder has no trailing slash. Each file literal below starts with "/", and the
		// concatenation relies on that slash to separate the folder from the file.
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
		Object_Photo photo45 = new Object_Photo("file:///android_asset/"
				+ folder + "/45_zpsygs3o8xw.png");
		listItem.add(photo45);

		// Always returns exactly 45 entries and is never null or empty.
		return listItem;
	}

	/**
	 * Returns a new list of 46 beach stickers, ordered by the numbers in the file names. Those
	 * numbers run 1, 2, 3, 4, 6, 10 and so on up to 73 with gaps, so the list size and the highest
	 * file number differ.
	 */
	public static List<Object_Photo> listStickyBeach() {
		List<Object_Photo> listItem = new ArrayList<Object_Photo>();
		// The folder is "StickySea", not a name derived from the method. This string is passed
		// with every entry below.
		String folder = "PhotoObject/StickySea";
		// These names contain "%20", the percent-encoding of a space, as literal characters rather
		// than a space. The string goes to the constructor unchanged, so writing a real space here
		// produces a different name string.
		Object_Photo photo1 = new Object_Photo("/a%201_zpsqxjtljjt.png", folder);
		listItem.add(photo1);
		Object_Photo photo2 = new Object_Photo("/a%202_zpsdx08sf2r.png", folder);
		listItem.add(photo2);
		Object_Photo photo3 = new Object_Photo("/a%203_zps9pu9yvkc.png", folder);
		listItem.add(photo3);
		Object_Photo photo4 = new Object_Photo("/a%204_zps4gwiikld.png", folder);
		listItem.add(photo4);
		// From here on, the number in the file name no longer matches the list position. Entry 5
		// (index 4) is "a 6" and entry 6 is "a 10", because the numbers in the names skip values.
		// Never derive a list index from a file name, or a file name from an index.
		Object_Photo photo5 = new Object_Photo("/a%206_zps4on9bfhi.png", folder);
		listItem.add(photo5);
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
		Object_Photo photo46 = new Object_Photo("/a%2073_zpsobl2brig.png",
				folder);
		listItem.add(photo46);

		// Always returns exactly 46 entries. The last file number, 73, is not the count.
		return listItem;
	}


}

/*
 * Builds, on each call to init, a fresh list of Object_Photo entries for the folder string
 * "Wallpaper/Nature" from a fixed table of paired name strings written into the code. Each entry
 * is made the same way: two name strings are assigned to tenFile1 and tenFile2, each is turned
 * into a relative path by replacing spaces with "%20" and wrapping it in a prefix and a
 * ".jpg~original" suffix, and both paths plus the folder string go to the Object_Photo
 * constructor. The class has no fields, so calls share no state and need no order; init can be
 * called any number of times and each call returns a new, independent list of 117 entries in the
 * order written.
 */
package com.data;

import com.bean.Object_Photo;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only the static init method and no instance state, so init can be called without creating
 * an instance, and creating one gives an object that carries nothing.
 */
public class Wall_Nature {

	/**
	 * Gets its result by appending one Object_Photo per three-line block below, in source order,
	 * to a list created inside this call. Position i in the returned list is therefore the i-th
	 * add call in the method. Every list and every Object_Photo is created here on each call, and
	 * the string constants are immutable, so a caller that changes the returned list or its
	 * elements does not change what a later call returns.
	 */
	public static List<Object_Photo> init(){
		// Uses the default ArrayList capacity; with 117 adds the backing array grows several times
		// along the way, which does not affect the contents, and the final size comes only from
		// the number of add lines, not from any constant.
		List<Object_Photo> listItem=new ArrayList<Object_Photo>();
		// folder is set once and passed unchanged as the third constructor argument of every
		// entry, so all 117 objects get the same "Wallpaper/Nature" string. tenFile1 and tenFile2
		// are declared here without values and are reassigned before each add, so each add reads
		// the pair assigned just above it.
		String folder="Wallpaper/Nature",tenFile1,tenFile2;
		// tenFile1 always feeds the first constructor argument, which gets a "/Thumb/" prefix,
		// while tenFile2 feeds the second, which gets only a leading "/". Both strings of a pair
		// start with the same "na N" part and differ after the underscore, so neither can be
		// derived from the other and both must be written out in full.
		tenFile1="na 1_zps7gsryair";
		tenFile2="na 1_zpse37hbfh0";
		// Worked example for this first entry: tenFile1 "na 1_zps7gsryair" becomes
		// "na%201_zps7gsryair" after the space is replaced, then
		// "/Thumb/na%201_zps7gsryair.jpg~original"; tenFile2 becomes
		// "/na%201_zpse37hbfh0.jpg~original"; the folder argument is "Wallpaper/Nature". This
		// object lands at index 0 of the list.
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		// Each later pair repeats the same pattern: assign tenFile1, assign tenFile2, then add.
		// Because the two variables are overwritten rather than fresh, an add placed before its
		// own assignments would quietly reuse the previous pair's names and put a duplicate entry
		// in the list.
		tenFile1="na 2_zps8w3zibjc";
		tenFile2="na 2_zps2cnllv0f";
		// The path-building expression is copied into every add call rather than shared in a
		// helper, so a change to the "/Thumb/" prefix, the space encoding, the ".jpg" extension or
		// the trailing "~original" has to be made on all 117 add lines, or some entries will end
		// up with paths in a different shape from the rest.
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 3_zpssmwxut6c";
		tenFile2="na 3_zpstdv7s95z";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 4_zpszfuer638";
		tenFile2="na 4_zps20blh8vq";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 5_zpsqghhfk1t";
		tenFile2="na 5_zpswvhkzajj";
		// Only spaces are encoded: replace swaps each literal " " for "%20" and leaves every other
		// character exactly as written. Every name in this table has exactly one space, between
		// "na" and the number, so each path gets exactly one "%20"; a name with other characters
		// needing escaping would be passed through as it stands.
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 6_zpsgsery792";
		tenFile2="na 6_zpsgxomjoro";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 7_zpsr182rs6q";
		tenFile2="na 7_zpspwcbau5q";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 8_zpstqbyqqdr";
		tenFile2="na 8_zpsxwrr1ugy";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 9_zpswyudns3o";
		tenFile2="na 9_zps6jik2i7i";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		// From here the number in the names has two digits, so these paths are one character
		// longer. Numbers are not zero-padded, so sorting the paths as plain strings would put
		// "na%2010" before "na%202", because '1' sorts before '2'; only the fixed insertion order
		// keeps the list in numeric order.
		tenFile1="na 10_zpssscb7opz";
		tenFile2="na 10_zpstmdhpvah";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 11_zpszpbrs63g";
		tenFile2="na 11_zpspcpalwt6";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 12_zpsnlqsjr0z";
		tenFile2="na 12_zpspuxqyxed";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 13_zpsv0lb2bh1";
		tenFile2="na 13_zps83ptdqug";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 14_zpsiwm6np4q";
		tenFile2="na 14_zpsl5kopt0e";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 15_zpsd4tth8gq";
		tenFile2="na 15_zpsbnl1zudd";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 16_zpsjfs6ja5n";
		tenFile2="na 16_zpsl3n7yesn";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 17_zpsq01akheq";
		tenFile2="na 17_zpsj6clqzpd";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 18_zpsm80ltwgl";
		tenFile2="na 18_zpsfakbi0ol";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 19_zps7pwkdush";
		tenFile2="na 19_zps8b8bghtn";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		// Up to number 80 the list index equals the number minus one; this pair, number 20, lands
		// at index 19, and number 80 further down lands at index 79.
		tenFile1="na 20_zpswucrldnq";
		tenFile2="na 20_zps55qdb5ru";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 21_zpsftwkowfk";
		tenFile2="na 21_zpsgntb6okp";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 22_zps3ka2mlzh";
		tenFile2="na 22_zpsctb29kvs";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 23_zpss70kspie";
		tenFile2="na 23_zpsg9zlwbhl";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 24_zpscadkpzqd";
		tenFile2="na 24_zpswyr5vwkw";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 25_zpsnyq0uqkt";
		tenFile2="na 25_zpsfabcwaji";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 26_zpsaonppbgg";
		tenFile2="na 26_zps6tzotxww";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 27_zpsaxthmwhr";
		tenFile2="na 27_zpsgfes5lng";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 28_zpsuzrtyziq";
		tenFile2="na 28_zpsq9cytecx";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 29_zps5xynezh0";
		tenFile2="na 29_zpskyoi3jav";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 30_zpsh9d5kkgd";
		tenFile2="na 30_zps2u5jonxv";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 31_zpsnewzfkyz";
		tenFile2="na 31_zpslehvlwyf";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 32_zpsju8fjvtm";
		tenFile2="na 32_zpswgdyvc08";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 33_zpsivjdatcn";
		tenFile2="na 33_zpspjpstyml";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 34_zpscoyjsi6d";
		tenFile2="na 34_zpsfeddtiko";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 35_zpskotk1p5u";
		tenFile2="na 35_zpswfdppffu";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 36_zpsxospzgc4";
		tenFile2="na 36_zpsswpcwgqh";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 37_zpsgukvtee1";
		tenFile2="na 37_zpsvg6rpgvq";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 38_zpsyszcgmuo";
		tenFile2="na 38_zpsjyjopxlk";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 39_zpssvf6qb2z";
		tenFile2="na 39_zps3vdlq9hs";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 40_zpsj82jp6yd";
		tenFile2="na 40_zpsbjg4bbb5";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 41_zps2khmvumd";
		tenFile2="na 41_zpsayqiqfng";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 42_zpsvesraulk";
		tenFile2="na 42_zps7chbtyqi";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 43_zpsbvrvy9c5";
		tenFile2="na 43_zpstnpstyeh";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 44_zpscf3kullg";
		tenFile2="na 44_zpsqqlqv0cb";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 45_zpsjcxerhrn";
		tenFile2="na 45_zpsi9di4pv8";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 46_zps2iezsz4f";
		tenFile2="na 46_zpswl69hubv";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 47_zpsii2ak6tc";
		tenFile2="na 47_zps8vkiyy6y";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 48_zpsjnvpu9m2";
		tenFile2="na 48_zpsviyn8g18";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 49_zpslwzv52mi";
		tenFile2="na 49_zpso2yb2wks";
		// Nothing here checks that a path points anywhere or that names are unique; ArrayList
		// accepts duplicates, so a block pasted twice would give two equal entries and push every
		// later entry one index further along.
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 50_zpshaoo5syx";
		tenFile2="na 50_zpsqasqbqof";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 51_zpshrqycrzu";
		tenFile2="na 51_zps4flmvou3";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 52_zpsbqavsa0o";
		tenFile2="na 52_zpsrku2gicz";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 53_zpsjnjjk0en";
		tenFile2="na 53_zpsdety46nz";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 54_zpsbv9sxiy8";
		tenFile2="na 54_zpsb7dvqa3d";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 55_zps3flyzuyl";
		tenFile2="na 55_zpsai5xbsrg";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 56_zpsngtrazk5";
		tenFile2="na 56_zpsdkqapkn5";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 57_zpst3d5xsy0";
		tenFile2="na 57_zpsfkscuume";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 58_zps8mabpg0u";
		tenFile2="na 58_zps307y4iz4";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 59_zpstlgbb2uf";
		tenFile2="na 59_zpsvyxllzsv";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 60_zpsvjdkhira";
		tenFile2="na 60_zpsiermjiv4";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 61_zpsk56nyhjr";
		tenFile2="na 61_zps0yexqppi";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 62_zpszefuvvng";
		tenFile2="na 62_zpsr35ciduq";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 63_zps2pellhw0";
		tenFile2="na 63_zps3ico4vh2";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 64_zpsdym3cir0";
		tenFile2="na 64_zpshu7exhyx";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 65_zpskqkh9yuj";
		tenFile2="na 65_zpsg33v6a9m";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 66_zpstgseebct";
		tenFile2="na 66_zpsyk870pmj";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 67_zpsxyrwxbcn";
		tenFile2="na 67_zpsblqsbknk";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 68_zps0g74jbdk";
		tenFile2="na 68_zps8iddhezr";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 69_zpsv1gbgyeg";
		tenFile2="na 69_zpsxnpwfkip";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 70_zpsa3b0qpr1";
		tenFile2="na 70_zpsbu5jhdog";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 71_zpsy6pmpfg0";
		tenFile2="na 71_zpsh1yqebsk";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 72_zpswkvvnlj7";
		tenFile2="na 72_zpsfi1osmdx";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 73_zpsdwppmtr8";
		tenFile2="na 73_zpsw6jdnmi4";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 74_zpspscasnsk";
		tenFile2="na 74_zpsmvqygjgr";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 75_zps3vfm2ztp";
		tenFile2="na 75_zpstdpbelic";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 76_zpsnlkt4fre";
		tenFile2="na 76_zpsdkcqug4i";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 77_zpsiylkd0el";
		tenFile2="na 77_zpst31qx6gy";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 78_zpskxmqrvkk";
		tenFile2="na 78_zpsaxbdj1op";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 79_zpsw9cvkof5";
		tenFile2="na 79_zpsy6no8cu3";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 80_zpsuwjjn2sf";
		tenFile2="na 80_zpsc7tkym35";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		// The numbers in the names go from 80 straight to 82, so from this entry on the index no
		// longer equals the number minus one. This pair, number 82, lands at index 80, and up to
		// number 91 the index is the number minus two.
		tenFile1="na 82_zpsdkes6xze";
		tenFile2="na 82_zpsxgh2iuay";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 83_zpstxbnqxyn";
		tenFile2="na 83_zpsbbugkf3h";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 84_zpsv1hmpj0d";
		tenFile2="na 84_zps4zavyret";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 85_zpsc0vmdy7w";
		tenFile2="na 85_zpsmogd07g5";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 86_zpsexydpf3i";
		tenFile2="na 86_zpsvzfxqzrp";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 87_zpsszfjxf0d";
		tenFile2="na 87_zps7sclyzyp";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 88_zpsvwvzybrq";
		tenFile2="na 88_zpsinw74ztu";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 89_zpsqadl7drd";
		tenFile2="na 89_zpsa4fob3s4";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 90_zpsr5o3oyt9";
		tenFile2="na 90_zpsvs15lx8j";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 91_zps3ai3iilm";
		tenFile2="na 91_zpslvw0jggi";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		// The numbers go from 91 to 93 here, so the offset grows again: this pair, number 93,
		// lands at index 90, and up to number 111 the index is the number minus three.
		tenFile1="na 93_zps7r3ybclf";
		tenFile2="na 93_zpsc2fegp2j";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 94_zps3ifljltw";
		tenFile2="na 94_zpsbotkgump";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 95_zpszrjucnmb";
		tenFile2="na 95_zpstexeszyn";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 96_zps28udhy4m";
		tenFile2="na 96_zpsjxeqwl6l";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 97_zpskafvz9lk";
		tenFile2="na 97_zpscyp40vv8";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 98_zpsmdc2moym";
		tenFile2="na 98_zpsn3bcaq9h";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 99_zpsfpl0w5un";
		tenFile2="na 99_zpscjz9syzf";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		// Names reach three digits here, adding one more character to each path; by the rule above
		// this pair, number 100, sits at index 97. Under a plain string sort "na%20100" would come
		// before "na%2011", since the third character after "%20" is '0' against '_'.
		tenFile1="na 100_zpskfstc5ya";
		tenFile2="na 100_zpsl3fc9zlz";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 101_zpsmdy7xkwh";
		tenFile2="na 101_zpseusrgiu1";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 102_zpstqreumaq";
		tenFile2="na 102_zpsjy3rrazx";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 103_zpskl0x6lmj";
		tenFile2="na 103_zpspobevmbm";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 104_zpswlk2tndd";
		tenFile2="na 104_zps05uj73vf";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 105_zpszh9fd0bh";
		tenFile2="na 105_zpswevtydy7";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 106_zpsbetecfpn";
		tenFile2="na 106_zpsr7krkuhk";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 107_zpspw7cr5tw";
		tenFile2="na 107_zpspaqklyh4";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 108_zpsysoc98s3";
		tenFile2="na 108_zpsxumr7gea";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 109_zpspj5aqg8h";
		tenFile2="na 109_zpsrwfgdeb1";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 110_zpsh2k44pmz";
		tenFile2="na 110_zps8ywu8ysa";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 111_zps06ojxsjr";
		tenFile2="na 111_zpscdsj8int";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		// The numbers go from 111 to 113 here, so this pair, number 113, lands at index 109, and
		// from here to the end the index is the number minus four.
		tenFile1="na 113_zpst1fnwruc";
		tenFile2="na 113_zpsuakyufol";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 114_zps5rbfrnxw";
		tenFile2="na 114_zps4a61qpil";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 115_zpszhdsvdp3";
		tenFile2="na 115_zpsjogmoech";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 116_zpswouqjkmv";
		tenFile2="na 116_zpspvfierum";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 117_zpslljvhvtx";
		tenFile2="na 117_zpsfyt2bgpg";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 118_zps7qq4gpfo";
		tenFile2="na 118_zpsbrp6xkvl";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		tenFile1="na 119_zpscx2qnkme";
		tenFile2="na 119_zps6vwjqgdw";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		// Last entry: number 120 at index 116, which gives a list size of 117. A block appended
		// after this one, before the return, would take index 117; a block inserted anywhere
		// earlier shifts every later entry by one and changes the index rules described above for
		// all entries after it.
		tenFile1="na 120_zps0gndmu6c";
		tenFile2="na 120_zps85adifqa";
		listItem.add(new Object_Photo("/Thumb/"+tenFile1.replace(" ", "%20")+".jpg~original","/"+tenFile2.replace(" ", "%20")+".jpg~original",folder));
		// Returns the list itself, not a read-only view, so callers may add, remove or reorder
		// entries in their own copy; any such change shifts positions and breaks the
		// index-to-number rules above for that list, but a new call to init always rebuilds the
		// full 117 entries in the order written.
		return listItem;
	}
	
}

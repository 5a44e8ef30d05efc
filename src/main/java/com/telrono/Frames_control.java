/*
 * Builds fresh, in-memory catalogues of selectable items on every call, with no shared state and
 * no required call order. getListCollage takes a photo count from 1 to 9 and returns the
 * Object_Layout entries for that count. Each entry pairs an R.layout entry with an R.drawable
 * entry and carries one int per slot; any other count yields an empty list. frameList returns
 * eleven Object_SMS entries numbered 0 to 10 in list order, each pairing two R.drawable entries
 * with the same black and white colour pair. Callers own the returned lists, and changing one does
 * not affect later calls.
 */
package com.telrono;

import android.app.Activity;
import android.graphics.Color;

import com.welrelin.libgrid.R;
import com.bean.Object_Layout;
import com.bean.Object_SMS;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields and no instance members, and both methods are static. Nothing is cached, so
 * repeated calls rebuild every list and every entry object.
 */
public class Frames_control {
	/**
	 * Returns the collage choices for numImg photos. The tests are separate if statements rather
	 * than an else-if chain, but each compares numImg with a different constant, so at most one
	 * block runs. For example, numImg 2 skips every block but the second and returns 23 entries. A
	 * numImg of 0, 10 or a negative value falls through all nine tests and returns the empty list,
	 * never null. mActivity is handed unchanged to every constructor.
	 */
	public static List<Object_Layout> getListCollage( Activity mActivity, int numImg){
		// Allocated before the tests so that every path, including an unmatched numImg, returns a
		// non-null list the caller may modify.
		List<Object_Layout> listItem = new ArrayList<Object_Layout>();		
		// This block adds 29 single-photo entries. In every row of every block, the fifth argument
		// equals numImg and the int array has exactly that many elements. A new row must keep both
		// in step with the block it sits in; here they are 1 and { 1 }.
		if(numImg == 1){
			// Every row passes, in order: a numeric first value, the Activity, an R.layout entry,
			// an R.drawable entry, the slot count, then one int per slot. The first value is not a
			// position: this row uses 0 while the next uses 63, so list index and first value
			// differ throughout.
			listItem.add(new Object_Layout( 0 , mActivity, R.layout.collage1, R.drawable.collage1_1, 1, new int[] { 1 } ));
			listItem.add(new Object_Layout( 63 , mActivity, R.layout.collage1a, R.drawable.collage1_2, 1, new int[] { 1 } ));
			listItem.add(new Object_Layout(  64, mActivity, R.layout.collage1b, R.drawable.collage1_3, 1, new int[] { 1 } ));
			listItem.add(new Object_Layout(  65, mActivity, R.layout.collage1c, R.drawable.collage1_4, 1, new int[] { 1 } ));
			listItem.add(new Object_Layout(  120, mActivity, R.layout.collage1d, R.drawable.collage1_5, 1, new int[] { 1 } ));
			// From here to the end of the block, the first values run from 134 to 160 alongside
			// layout and drawable suffixes 1 to 27. The gaps at 148, 153 and 157 match the skipped
			// suffixes 15, 20 and 24, so in each of these rows the first value is the suffix plus
			// 133.
			listItem.add(new Object_Layout(  134, mActivity, R.layout.collage1g_1, R.drawable.collage1g_1, 1, new int[] { 1 } ));				
			listItem.add(new Object_Layout(  135, mActivity, R.layout.collage1g_2, R.drawable.collage1g_2, 1, new int[] { 1 } ));				
			listItem.add(new Object_Layout(  136, mActivity, R.layout.collage1g_3, R.drawable.collage1g_3, 1, new int[] { 1 } ));				
			listItem.add(new Object_Layout(  137, mActivity, R.layout.collage1g_4, R.drawable.collage1g_4, 1, new int[] { 1 } ));				
			listItem.add(new Object_Layout(  138, mActivity, R.layout.collage1g_5, R.drawable.collage1g_5, 1, new int[] { 1 } ));				
			listItem.add(new Object_Layout(  139, mActivity, R.layout.collage1g_6, R.drawable.collage1g_6, 1, new int[] { 1 } ));				
			listItem.add(new Object_Layout(  140, mActivity, R.layout.collage1g_7, R.drawable.collage1g_7, 1, new int[] { 1 } ));				
			listItem.add(new Object_Layout(  141, mActivity, R.layout.collage1g_8, R.drawable.collage1g_8, 1, new int[] { 1 } ));				
			listItem.add(new Object_Layout(  142, mActivity, R.layout.collage1g_9, R.drawable.collage1g_9, 1, new int[] { 1 } ));				
			listItem.add(new Object_Layout(  143, mActivity, R.layout.collage1g_10, R.drawable.collage1g_10, 1, new int[] { 1 } ));				
			listItem.add(new Object_Layout(  144, mActivity, R.layout.collage1g_11, R.drawable.collage1g_11, 1, new int[] { 1 } ));				
			listItem.add(new Object_Layout(  145, mActivity, R.layout.collage1g_12, R.drawable.collage1g_12, 1, new int[] { 1 } ));				
			listItem.add(new Object_Layout(  146, mActivity, R.layout.collage1g_13, R.drawable.collage1g_13, 1, new int[] { 1 } ));				
			listItem.add(new Object_Layout(  147, mActivity, R.layout.collage1g_14, R.drawable.collage1g_14, 1, new int[] { 1 } ));				
			
			listItem.add(new Object_Layout(  149, mActivity, R.layout.collage1g_16, R.drawable.collage1g_16, 1, new int[] { 1 } ));				
			listItem.add(new Object_Layout(  150, mActivity, R.layout.collage1g_17, R.drawable.collage1g_17, 1, new int[] { 1 } ));				
			listItem.add(new Object_Layout(  151, mActivity, R.layout.collage1g_18, R.drawable.collage1g_18, 1, new int[] { 1 } ));				
			listItem.add(new Object_Layout(  152, mActivity, R.layout.collage1g_19, R.drawable.collage1g_19, 1, new int[] { 1 } ));				
			
			listItem.add(new Object_Layout(  154, mActivity, R.layout.collage1g_21, R.drawable.collage1g_21, 1, new int[] { 1 } ));				
			listItem.add(new Object_Layout(  155, mActivity, R.layout.collage1g_22, R.drawable.collage1g_22, 1, new int[] { 1 } ));				
			listItem.add(new Object_Layout(  156, mActivity, R.layout.collage1g_23, R.drawable.collage1g_23, 1, new int[] { 1 } ));	
			
			listItem.add(new Object_Layout(  158, mActivity, R.layout.collage1g_25, R.drawable.collage1g_25, 1, new int[] { 1 } ));	
			listItem.add(new Object_Layout(  159, mActivity, R.layout.collage1g_26, R.drawable.collage1g_26, 1, new int[] { 1 } ));	
			listItem.add(new Object_Layout(  160, mActivity, R.layout.collage1g_27, R.drawable.collage1g_27, 1, new int[] { 1 } ));	
			
		}
		// This block adds 23 two-photo entries. Its first values mix small numbers such as 1, 11
		// and 12 with 1001 to 1010, so code that finds a layout by that value has to search the
		// list rather than index into it.
		if(numImg == 2){
			listItem.add(new Object_Layout(66 , mActivity, R.layout.collage2a, R.drawable.collage2_1, 2, new int[] { 3, 1 } ));
			listItem.add(new Object_Layout( 67 , mActivity, R.layout.collage2b, R.drawable.collage2_2, 2, new int[] { 3, 1 } ));
			listItem.add(new Object_Layout(  68, mActivity, R.layout.collage2c, R.drawable.collage2_3, 2, new int[] { 3, 1 }));
			listItem.add(new Object_Layout(  69, mActivity, R.layout.collage2d, R.drawable.collage2_4, 2, new int[] { 1, 2 } ));
			listItem.add(new Object_Layout(  70, mActivity, R.layout.collage2e, R.drawable.collage2_5, 2, new int[] { 1, 2 } ));
			listItem.add(new Object_Layout(  71, mActivity, R.layout.collage2f, R.drawable.collage2_6, 2, new int[] { 3, 1 } ));
			listItem.add(new Object_Layout(  78, mActivity, R.layout.collage2g, R.drawable.collage2_7, 2, new int[] { 2, 1 } ));
			// This row uses first value 1 with layout collage2 and drawable collage2_8. Layout
			// suffix, drawable suffix and first value are therefore set independently in each row.
			listItem.add(new Object_Layout(  1, mActivity, R.layout.collage2, R.drawable.collage2_8, 2, new int[] { 2, 2 } ));
			listItem.add(new Object_Layout(  11, mActivity, R.layout.collage12, R.drawable.collage2_9, 2, new int[] { 2, 1 } ));
			listItem.add(new Object_Layout(  12, mActivity, R.layout.collage13, R.drawable.collage2_10, 2, new int[] { 1, 2 } ));
			listItem.add(new Object_Layout(  15, mActivity, R.layout.collage16, R.drawable.collage2_11, 2, new int[] { 1, 1 } ));
			listItem.add(new Object_Layout(  24, mActivity, R.layout.collage25, R.drawable.collage2_12, 2, new int[] { 1, 1 } ));
			listItem.add(new Object_Layout(  25, mActivity, R.layout.collage26, R.drawable.collage2_13, 2, new int[] { 1, 1 } ));
			// From here the first values jump into the 1001 range. Across the whole method, the
			// array elements are only ever 1, 2 or 3.
			listItem.add(new Object_Layout(  1001, mActivity, R.layout.collage27, R.drawable.collage2_14, 2, new int[] { 1, 3 }));  
			listItem.add(new Object_Layout(  1002, mActivity, R.layout.collage28, R.drawable.collage2_15, 2, new int[] { 1, 3 }));
			listItem.add(new Object_Layout(  1003, mActivity, R.layout.collage29, R.drawable.collage2_16, 2, new int[] { 1, 3 }));
			listItem.add(new Object_Layout(  1004, mActivity, R.layout.collage30, R.drawable.collage2_17, 2, new int[] { 1, 3 }));
			listItem.add(new Object_Layout(  1005, mActivity, R.layout.collage31, R.drawable.collage2_18, 2, new int[] { 1, 2 }));
			listItem.add(new Object_Layout(  1006, mActivity, R.layout.collage32, R.drawable.collage2_19, 2, new int[] { 1, 2 }));
			listItem.add(new Object_Layout(  1007, mActivity, R.layout.collage33, R.drawable.collage2_20, 2, new int[] { 1, 2 }));
			listItem.add(new Object_Layout(  1008, mActivity, R.layout.collage34, R.drawable.collage2_21, 2, new int[] { 1, 3 }));
			// The row with 1010 is listed before the row with 1009, so list order is not sorted by
			// first value even within this run. Moving rows changes the order a caller sees but
			// not their first values.
			listItem.add(new Object_Layout(  1010, mActivity, R.layout.collage34b, R.drawable.collage2_22, 2, new int[] { 1, 3 }));
			listItem.add(new Object_Layout(  1009, mActivity, R.layout.collage34a, R.drawable.collage2_23, 2, new int[] { 1, 3 }));
		}
		// This block adds 29 three-photo entries in four groups separated by blank lines. Rows
		// with first values from 122 to 130 sit next to rows whose layout name they extend with a
		// letter, for example collage17 followed by collage17a to collage17d.
		if(numImg == 3){
			listItem.add(new Object_Layout(72 , mActivity, R.layout.collage3a, R.drawable.collage3_1, 3, new int[] { 3, 3, 1 } ));
			listItem.add(new Object_Layout( 73 , mActivity, R.layout.collage3b, R.drawable.collage3_2, 3, new int[] { 1, 3, 3 } ));
			listItem.add(new Object_Layout( 74, mActivity, R.layout.collage3c, R.drawable.collage3_3, 3, new int[] { 2, 2, 2}));
			listItem.add(new Object_Layout( 75, mActivity, R.layout.collage3d, R.drawable.collage3_4, 3, new int[] { 1, 1, 1} ));
			listItem.add(new Object_Layout( 76, mActivity, R.layout.collage3e, R.drawable.collage3_5, 3, new int[] { 2, 2, 2} ));
			listItem.add(new Object_Layout( 77, mActivity, R.layout.collage3f, R.drawable.collage3_6, 3, new int[] { 2, 2, 2} ));
			// Nothing in this method checks arrays for uniqueness, and this row and several around
			// it all use { 2, 2, 2 }. Only the first value, layout and drawable differ between
			// them.
			listItem.add(new Object_Layout( 2 , mActivity, R.layout.collage3, R.drawable.collage3_7, 3, new int[] { 2, 2, 2 }));
			listItem.add(new Object_Layout( 125 , mActivity, R.layout.collage3a1, R.drawable.collage3_21, 3, new int[] { 2, 2, 2 }));
			listItem.add(new Object_Layout( 126 , mActivity, R.layout.collage3a2, R.drawable.collage3_22, 3, new int[] { 2, 2, 2 }));
			listItem.add(new Object_Layout( 127 , mActivity, R.layout.collage3a3, R.drawable.collage3_23, 3, new int[] { 2, 2, 2 }));
			listItem.add(new Object_Layout( 4, mActivity, R.layout.collage5, R.drawable.collage3_8, 3, new int[] { 2, 2, 1} ));
			listItem.add(new Object_Layout( 6 ,mActivity, R.layout.collage7, R.drawable.collage3_9, 3, new int[] { 1, 2, 2 }));
			listItem.add(new Object_Layout( 129 ,mActivity, R.layout.collage7a, R.drawable.collage3_28, 3, new int[] { 1, 2, 2 }));
			
			// This group and the earlier row with first value 75 are the only three-photo entries
			// whose arrays hold all 1s.
			listItem.add(new Object_Layout( 16 ,mActivity, R.layout.collage17, R.drawable.collage3_10, 3, new int[] { 1,  1, 1 }));
			listItem.add(new Object_Layout( 122 ,mActivity, R.layout.collage17a, R.drawable.collage3_24, 3, new int[] { 1,  1, 1 }));
			listItem.add(new Object_Layout( 123 ,mActivity, R.layout.collage17b, R.drawable.collage3_25, 3, new int[] { 1,  1, 1 }));
			listItem.add(new Object_Layout( 124 ,mActivity, R.layout.collage17c, R.drawable.collage3_26, 3, new int[] { 1,  1, 1 }));
			listItem.add(new Object_Layout( 128 ,mActivity, R.layout.collage17d, R.drawable.collage3_27, 3, new int[] { 1,  1, 1 }));
			
			
			listItem.add(new Object_Layout(  18, mActivity, R.layout.collage19, R.drawable.collage3_11, 3, new int[] { 1, 2, 2} ));
			listItem.add(new Object_Layout( 19, mActivity, R.layout.collage20, R.drawable.collage3_12, 3, new int[] { 2, 2, 1} ));
			listItem.add(new Object_Layout( 34 , mActivity, R.layout.collage35, R.drawable.collage3_13, 3, new int[] { 1 , 2 , 2 } ));
			listItem.add(new Object_Layout( 35 , mActivity, R.layout.collage36, R.drawable.collage3_14, 3, new int[] { 2 , 2 , 1 } ));
			listItem.add(new Object_Layout( 36 , mActivity, R.layout.collage37, R.drawable.collage3_15, 3, new int[] { 1 , 2 , 2 } ));
			listItem.add(new Object_Layout( 37 , mActivity, R.layout.collage38, R.drawable.collage3_16, 3, new int[] { 2 , 2 , 1 } ));
			listItem.add(new Object_Layout( 38 , mActivity, R.layout.collage39, R.drawable.collage3_17, 3, new int[] { 1 , 2 , 2 } ));
			listItem.add(new Object_Layout( 62 , mActivity, R.layout.collage63, R.drawable.collage3_20, 3, new int[] { 1 , 2 , 2 } ));			
			listItem.add(new Object_Layout( 130 , mActivity, R.layout.collage63a, R.drawable.collage3_29, 3, new int[] { 1 , 2 , 2 } ));			
			
			// The last two three-photo rows use { 3, 3, 3 }, bringing this count to 29 rows.
			listItem.add(new Object_Layout(60 , mActivity, R.layout.collage61, R.drawable.collage3_18, 3, new int[] { 3, 3, 3 } ));
			listItem.add(new Object_Layout(61 , mActivity, R.layout.collage62, R.drawable.collage3_19, 3, new int[] { 3, 3, 3 } ));

			
		}
		// This block adds 20 four-photo entries. The row with first value 3 comes after those with
		// 20 and 21, again keeping list order as written rather than sorted.
		if(numImg == 4){
			// This row and the row with first value 3 both use { 2, 2, 2, 2 }; the rest of the
			// block varies slot by slot between 1, 2 and 3.
			listItem.add(new Object_Layout(5, mActivity, R.layout.collage6, R.drawable.collage4_2, 4, new int[] { 2, 2, 2, 2 } )); 
			listItem.add(new Object_Layout(7, mActivity, R.layout.collage8, R.drawable.collage4_3, 4, new int[] { 3, 3, 3, 2 } )); 
			listItem.add(new Object_Layout(8, mActivity, R.layout.collage9, R.drawable.collage4_4, 4, new int[] { 2, 3, 3, 3 } ));
			listItem.add(new Object_Layout(131, mActivity, R.layout.collage9a, R.drawable.collage4_20, 4, new int[] { 2, 3, 3, 3 } ));
			listItem.add(new Object_Layout(20, mActivity, R.layout.collage21, R.drawable.collage4_6, 4, new int[] { 1, 3, 3, 3} ));
			listItem.add(new Object_Layout(21, mActivity, R.layout.collage22, R.drawable.collage4_7, 4, new int[] { 3, 3, 3, 1} ));
			listItem.add(new Object_Layout( 3, mActivity, R.layout.collage4, R.drawable.collage4_1, 4, new int[] { 2, 2, 2, 2} ));
			listItem.add(new Object_Layout(17, mActivity, R.layout.collage18, R.drawable.collage4_5, 4, new int[] { 1, 1, 1, 1} ));
			
			listItem.add(new Object_Layout(39, mActivity, R.layout.collage40, R.drawable.collage4_8, 4, new int[] { 1, 3, 3, 1} ));
			listItem.add(new Object_Layout(40, mActivity, R.layout.collage41, R.drawable.collage4_9, 4, new int[] { 2, 3, 3, 1} ));
			
			listItem.add(new Object_Layout(42, mActivity, R.layout.collage43, R.drawable.collage4_10, 4, new int[] { 3, 2, 2, 3} ));
			listItem.add(new Object_Layout(43, mActivity, R.layout.collage44, R.drawable.collage4_11, 4, new int[] { 2, 3, 3, 2} ));
			listItem.add(new Object_Layout(48, mActivity, R.layout.collage49, R.drawable.collage4_12, 4, new int[] { 2, 2, 3, 3} ));
			listItem.add(new Object_Layout(49, mActivity, R.layout.collage50, R.drawable.collage4_13, 4, new int[] { 2, 3, 3, 2} ));
			listItem.add(new Object_Layout(50, mActivity, R.layout.collage51, R.drawable.collage4_14, 4, new int[] { 3, 3, 2, 2} ));
			listItem.add(new Object_Layout(51, mActivity, R.layout.collage52, R.drawable.collage4_15, 4, new int[] { 2, 3, 2, 1} ));
			listItem.add(new Object_Layout(56, mActivity, R.layout.collage57, R.drawable.collage4_16, 4, new int[] { 3, 2, 2, 1} ));
			listItem.add(new Object_Layout(57, mActivity, R.layout.collage58, R.drawable.collage4_17, 4, new int[] { 2, 1, 3, 2} ));
			listItem.add(new Object_Layout(58, mActivity, R.layout.collage59, R.drawable.collage4_18, 4, new int[] { 1, 2, 2, 3} ));
			listItem.add(new Object_Layout(59, mActivity, R.layout.collage60, R.drawable.collage4_19, 4, new int[] { 2, 3, 1, 2} ));
			
		}
		// This block adds 15 five-photo entries. Pairs such as 9 with 133 and 10 with 132 share
		// the same array and adjacent layout names, and each pair is placed together in the list.
		if(numImg == 5){
			listItem.add(new Object_Layout(9, mActivity, R.layout.collage10, R.drawable.collage5_1, 5, new int[] { 2, 2, 3, 3, 3} ));
			listItem.add(new Object_Layout(133, mActivity, R.layout.collage10a, R.drawable.collage5_14, 5, new int[] { 2, 2, 3, 3, 3} ));
			listItem.add(new Object_Layout(10, mActivity, R.layout.collage11, R.drawable.collage5_2, 5, new int[] { 3, 3, 3, 2, 2} ));
			listItem.add(new Object_Layout(132, mActivity, R.layout.collage11a, R.drawable.collage5_15, 5, new int[] { 3, 3, 3, 2, 2} ));
			listItem.add(new Object_Layout(22, mActivity, R.layout.collage23, R.drawable.collage5_3, 5, new int[] { 2, 2, 3, 3, 3} ));
			listItem.add(new Object_Layout(23, mActivity, R.layout.collage24, R.drawable.collage5_4, 5, new int[] { 3, 3, 3, 2, 2} ));
			listItem.add(new Object_Layout(41, mActivity, R.layout.collage42, R.drawable.collage5_5, 5, new int[] { 3, 3, 3, 3, 1} ));
			listItem.add(new Object_Layout(44, mActivity, R.layout.collage45, R.drawable.collage5_6, 5, new int[] { 3, 3, 2, 3, 3} ));
			listItem.add(new Object_Layout(45, mActivity, R.layout.collage46, R.drawable.collage5_7, 5, new int[] { 2, 3, 3, 3, 3} ));
			listItem.add(new Object_Layout(46, mActivity, R.layout.collage47, R.drawable.collage5_8, 5, new int[] { 3, 3, 2, 3, 3} ));
			listItem.add(new Object_Layout(47, mActivity, R.layout.collage48, R.drawable.collage5_9, 5, new int[] { 3, 3, 3, 3, 2} ));
			listItem.add(new Object_Layout(116, mActivity, R.layout.collage111, R.drawable.collage5_10, 5, new int[] { 3, 2, 3, 3, 3} ));
			listItem.add(new Object_Layout(117, mActivity, R.layout.collage112, R.drawable.collage5_11, 5, new int[] { 3, 3, 3, 3, 2} ));
			listItem.add(new Object_Layout(118, mActivity, R.layout.collage113, R.drawable.collage5_12, 5, new int[] { 2, 3, 3, 3, 3} ));
			listItem.add(new Object_Layout(119, mActivity, R.layout.collage114, R.drawable.collage5_13, 5, new int[] { 3, 3, 3, 3, 2} ));
			
		}
		// This block adds 17 six-photo entries in three groups. Their arrays range from all 3s to
		// { 1, 2, 2, 3, 3, 3 }.
		if(numImg == 6){
			listItem.add(new Object_Layout(13, mActivity, R.layout.collage14, R.drawable.collage6_1, 6, new int[] { 3, 3, 3, 3, 3, 3} ));
			listItem.add(new Object_Layout(14, mActivity, R.layout.collage15, R.drawable.collage6_2, 6, new int[] { 3, 3, 3, 3, 3, 3} ));
			listItem.add(new Object_Layout(52, mActivity, R.layout.collage53, R.drawable.collage6_3, 6, new int[] { 3, 3, 2, 3, 3, 3} ));
			listItem.add(new Object_Layout(53, mActivity, R.layout.collage54, R.drawable.collage6_4, 6, new int[] { 2, 3, 3, 3, 3, 3} ));
			listItem.add(new Object_Layout(54, mActivity, R.layout.collage55, R.drawable.collage6_5, 6, new int[] { 3, 3, 3, 2, 3, 3} ));
			listItem.add(new Object_Layout(55, mActivity, R.layout.collage56, R.drawable.collage6_6, 6, new int[] { 3, 3, 3, 3, 3, 2} ));
			listItem.add(new Object_Layout(79, mActivity, R.layout.collage64, R.drawable.collage6_7, 6, new int[] { 2, 2, 3, 3, 3, 3} ));
			listItem.add(new Object_Layout(80, mActivity, R.layout.collage65, R.drawable.collage6_8, 6, new int[] { 3, 3, 3, 3, 2, 2} ));
			listItem.add(new Object_Layout(81, mActivity, R.layout.collage66, R.drawable.collage6_9, 6, new int[] { 2, 3, 3, 2, 3, 3} ));
			listItem.add(new Object_Layout(82, mActivity, R.layout.collage67, R.drawable.collage6_10, 6, new int[] { 3, 3, 2, 3, 3, 2} ));
			
			listItem.add(new Object_Layout(83, mActivity, R.layout.collage68, R.drawable.collage6_11, 6, new int[] { 1, 3, 3, 3, 3, 3} ));
			listItem.add(new Object_Layout(84, mActivity, R.layout.collage69, R.drawable.collage6_12, 6, new int[] { 3, 3, 3, 3, 1, 3} ));
			
			listItem.add(new Object_Layout(85, mActivity, R.layout.collage70, R.drawable.collage6_13, 6, new int[] { 2, 3, 3, 3, 3, 3} ));
			listItem.add(new Object_Layout(86, mActivity, R.layout.collage71, R.drawable.collage6_14, 6, new int[] { 1, 2, 2, 3, 3, 3} ));
			listItem.add(new Object_Layout(87, mActivity, R.layout.collage72, R.drawable.collage6_15, 6, new int[] { 3, 3, 3, 2, 2, 1} ));
			listItem.add(new Object_Layout(88, mActivity, R.layout.collage73, R.drawable.collage6_16, 6, new int[] { 3, 3, 3, 3, 3, 2} ));
			listItem.add(new Object_Layout(89, mActivity, R.layout.collage74, R.drawable.collage6_17, 6, new int[] { 2, 3, 3, 3, 3, 3} ));
			
			
		}
		// This block adds 9 seven-photo entries with consecutive first values 90 to 98 and layouts
		// collage75 to collage83.
		if(numImg == 7){
			listItem.add(new Object_Layout(90, mActivity, R.layout.collage75, R.drawable.collage7_1, 7, new int[] { 2, 3, 3, 3, 3, 3, 3} ));
			listItem.add(new Object_Layout(91, mActivity, R.layout.collage76, R.drawable.collage7_2, 7, new int[] { 3, 3, 3, 3, 3, 3, 2} ));
			listItem.add(new Object_Layout(92, mActivity, R.layout.collage77, R.drawable.collage7_3, 7, new int[] { 3, 3, 3, 2, 3, 3, 3} ));
			listItem.add(new Object_Layout(93, mActivity, R.layout.collage78, R.drawable.collage7_4, 7, new int[] { 1, 3, 3, 3, 3, 3, 3}  ));
			listItem.add(new Object_Layout(94, mActivity, R.layout.collage79, R.drawable.collage7_5, 7, new int[] { 3, 3, 3, 1, 3, 3, 3}  ));
			listItem.add(new Object_Layout(95, mActivity, R.layout.collage80, R.drawable.collage7_6, 7, new int[] { 3, 3, 3, 3, 3, 3, 1}  ));
			listItem.add(new Object_Layout(96, mActivity, R.layout.collage81, R.drawable.collage7_7, 7, new int[] { 3, 3, 3, 3, 3, 3, 3}  ));
			listItem.add(new Object_Layout(97, mActivity, R.layout.collage82, R.drawable.collage7_8, 7, new int[] { 3, 3, 3, 3, 3, 3, 3}  ));
			listItem.add(new Object_Layout(98, mActivity, R.layout.collage83, R.drawable.collage7_9, 7, new int[] { 3, 3, 3, 3, 3, 3, 3} ));
		}
		// This block adds 10 eight-photo entries. Their first values run from 99 to 107, but the
		// last row uses 115, which lies above the nine-photo values 108 to 114 added below.
		if(numImg == 8){
			listItem.add(new Object_Layout(99, mActivity, R.layout.collage84, R.drawable.collage8_1, 8, new int[] { 3, 3, 3, 3, 3, 3, 3, 3 } ));
			listItem.add(new Object_Layout(100, mActivity, R.layout.collage85, R.drawable.collage8_2, 8, new int[] { 3, 3, 3, 3, 3, 3, 3, 3 } ));
			listItem.add(new Object_Layout(101, mActivity, R.layout.collage86, R.drawable.collage8_3, 8, new int[] { 3, 3, 3, 3, 3, 3, 3, 3 } ));
			listItem.add(new Object_Layout(102, mActivity, R.layout.collage87, R.drawable.collage8_4, 8, new int[] { 3, 3, 3, 2, 2, 3, 3, 3 } ));
			listItem.add(new Object_Layout(103, mActivity, R.layout.collage88, R.drawable.collage8_5, 8, new int[] { 3, 3, 3, 2, 3, 3, 3, 3 } ));
			listItem.add(new Object_Layout(104, mActivity, R.layout.collage89, R.drawable.collage8_6, 8, new int[] { 3, 3, 3, 3, 3, 3, 3, 3 } ));
			listItem.add(new Object_Layout(105, mActivity, R.layout.collage90, R.drawable.collage8_7, 8, new int[] { 3, 3, 3, 2, 3, 3, 3, 3 } ));
			listItem.add(new Object_Layout(106, mActivity, R.layout.collage91, R.drawable.collage8_8, 8, new int[] { 3, 3, 3, 3, 3, 3, 3, 3 } ));
			listItem.add(new Object_Layout(107, mActivity, R.layout.collage92, R.drawable.collage8_9, 8, new int[] { 3, 3, 3, 3, 3, 3, 3, 3 } ));
			listItem.add(new Object_Layout(115, mActivity, R.layout.collage100, R.drawable.collage8_10, 8, new int[] { 3, 3, 3, 3, 2, 3, 3, 3 } ));
		}
		// This block adds 7 nine-photo entries with first values 108 to 114. Nine is the largest
		// count handled, so a numImg above 9 produces an empty list.
		if(numImg == 9){
			listItem.add(new Object_Layout(108, mActivity, R.layout.collage93, R.drawable.collage9_1, 9, new int[] { 3, 3, 3, 3, 3, 3, 3, 3, 3 } ));
			listItem.add(new Object_Layout(109, mActivity, R.layout.collage94, R.drawable.collage9_2, 9, new int[] { 3, 3, 3, 2, 2, 2, 3, 3, 3 } ));
			listItem.add(new Object_Layout(110, mActivity, R.layout.collage95, R.drawable.collage9_3, 9, new int[] { 3, 3, 3, 2, 2, 2, 2, 2, 2 } ));
			listItem.add(new Object_Layout(111, mActivity, R.layout.collage96, R.drawable.collage9_4, 9, new int[] { 2, 3, 3, 3, 3, 3, 3, 3, 3} ));
			listItem.add(new Object_Layout(112, mActivity, R.layout.collage97, R.drawable.collage9_5, 9, new int[] { 2, 2, 3, 3, 3, 2, 2, 2, 2 } ));
			listItem.add(new Object_Layout(113, mActivity, R.layout.collage98, R.drawable.collage9_6, 9, new int[] { 3, 3, 3, 3, 3, 3, 3, 3, 3} ));
			listItem.add(new Object_Layout(114, mActivity, R.layout.collage99, R.drawable.collage9_7, 9, new int[] { 3, 3, 3, 2, 3, 3, 3, 3, 3} ));
		}
		
		// Returns the same list object the rows were added to; for an unmatched numImg it is still
		// empty.
		return listItem;
		
	}
	
	/**
	 * Returns the border choices as eleven Object_SMS entries. The first value comes from a local
	 * counter, so entries are numbered 0 to 10 in list order and each number equals the entry's
	 * index. Inserting a row shifts the number of every row after it.
	 */
	public static List<Object_SMS> frameList() {
		List<Object_SMS> listItem = new ArrayList<Object_SMS>();
		// Each row reads the counter with post-increment, which passes the current value and then
		// adds one. The first row therefore gets 0 and the eleventh gets 10.
		int i = 0;
		// Every row passes two R.drawable entries followed by Color.parseColor("#000000") and
		// Color.parseColor("#ffffff"), which yield opaque black and opaque white as ARGB ints.
		// This first row pairs pborderno with border12, while each later row pairs pborderN with
		// borderN for the same N.
		listItem.add(new Object_SMS(i++, R.drawable.pborderno ,R.drawable.border12 , Color.parseColor("#000000"),Color.parseColor("#ffffff")));
		// Rows after the first are not in numeric order of their suffixes: 13, 11, 8, 5, 2, 1, 7,
		// 6, 9, 10. Each row's number comes from the counter, not the suffix; for example,
		// pborder13 gets 1.
		listItem.add(new Object_SMS(i++, R.drawable.pborder13 ,  R.drawable.border13, Color.parseColor("#000000"),Color.parseColor("#ffffff")));
		listItem.add(new Object_SMS(i++, R.drawable.pborder11 ,  R.drawable.border11, Color.parseColor("#000000"),Color.parseColor("#ffffff")));
		listItem.add(new Object_SMS(i++, R.drawable.pborder8, R.drawable.border8, Color.parseColor("#000000"),Color.parseColor("#ffffff")));
		listItem.add(new Object_SMS(i++, R.drawable.pborder5 ,R.drawable.border5, Color.parseColor("#000000"),Color.parseColor("#ffffff")));
		listItem.add(new Object_SMS(i++, R.drawable.pborder2 , R.drawable.border2, Color.parseColor("#000000"),Color.parseColor("#ffffff")));
		listItem.add(new Object_SMS(i++, R.drawable.pborder1 , R.drawable.border1, Color.parseColor("#000000"),Color.parseColor("#ffffff")));
		listItem.add(new Object_SMS(i++, R.drawable.pborder7, R.drawable.border7, Color.parseColor("#000000"),Color.parseColor("#ffffff")));
		listItem.add(new Object_SMS(i++, R.drawable.pborder6 , R.drawable.border6, Color.parseColor("#000000"),Color.parseColor("#ffffff")));
		listItem.add(new Object_SMS(i++, R.drawable.pborder9, R.drawable.border9, Color.parseColor("#000000"),Color.parseColor("#ffffff")));
		listItem.add(new Object_SMS(i++, R.drawable.pborder10,  R.drawable.border10, Color.parseColor("#000000"),Color.parseColor("#ffffff")));
		// A new list is built on every call, so changes a caller makes to it do not affect later
		// calls.
		return listItem;
	}
	
	
}

/*
 * Random helpers: one returns a list of distinct random indices below a bound, and the other
 * returns 3 or 2 depending on a random draw.
 */
package com.garnevan;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class RandomFuns {
	
	/**
	 * Returns max distinct random indices in the range [0, listsize).
	 * @param max
	 * @param listsize
	 * @return 
	 */
	public List<Integer> getRamdomNotDupcati(int max, int listsize) {

		List<Integer> generated = new ArrayList<Integer>();
		Integer next = null;

		Random rng = new Random();

		for (int i = 0; i < max; i++) {
			// Each pass redraws until the value is not yet in generated, so the list ends up with
			// max distinct values from 0 to listsize - 1.
			do {
				next = rng.nextInt(listsize);
			} while (generated.contains(next));
			generated.add(next);

  		}
		return generated;
	}
	
	
	
	public int randomFinishWork() {
		int us_cell = 2;
		Random rd = new Random();
		int number = 0;
		for (int i = 0; i < 10; i++) {
			number = rd.nextInt(10);
		}

		// Only the last of the ten draws is used: 1 to 7 gives 3, while 8, 9 or 0 (which matches
		// no case) leaves 2.
		switch (number) {
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
			us_cell = 3;

			break;
		case 8:
		case 9:
		case 10:
			us_cell = 2;

			break;
		}
		return us_cell;
	}
}

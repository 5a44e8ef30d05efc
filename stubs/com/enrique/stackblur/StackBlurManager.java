package com.enrique.stackblur;

import android.graphics.Bitmap;

/*
 * Small replacement for StackBlurManager of the com.enrique.stackblur library, written from the
 * app's calls: process(radius) returns a blurred copy of the bitmap given to the constructor.
 * The blur is a box blur run twice across and twice down, which weights the neighbours within
 * about radius pixels like a triangle. The source bitmap is left as it is.
 */
public class StackBlurManager {

	private final Bitmap image;

	public StackBlurManager(Bitmap image) {
		this.image = image;
	}

	public Bitmap process(int radius) {
		int w = image.getWidth();
		int h = image.getHeight();
		int[] pixels = new int[w * h];
		image.getPixels(pixels, 0, w, 0, 0, w, h);
		int box = (radius + 1) / 2;
		if (box > 0) {
			int[] tmp = new int[w * h];
			for (int pass = 0; pass < 2; pass++) {
				blur(pixels, tmp, w, h, box, 1, w); // along each row
				blur(tmp, pixels, h, w, box, w, 1); // along each column
			}
		}
		return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
	}

	/**
	 * Averages each pixel with the box pixels on both sides along lines of length len (step apart),
	 * the lines starting lineStep apart; edge pixels stand in for those past the ends.
	 */
	private static void blur(int[] in, int[] out, int len, int lines, int box, int step, int lineStep) {
		int div = box * 2 + 1;
		for (int line = 0; line < lines; line++) {
			int start = line * lineStep;
			int a = 0, r = 0, g = 0, b = 0;
			for (int i = -box; i <= box; i++) {
				int p = in[start + Math.min(Math.max(i, 0), len - 1) * step];
				a += p >>> 24;
				r += (p >> 16) & 0xff;
				g += (p >> 8) & 0xff;
				b += p & 0xff;
			}
			for (int i = 0; i < len; i++) {
				out[start + i * step] = (a / div) << 24 | (r / div) << 16 | (g / div) << 8 | (b / div);
				int add = in[start + Math.min(i + box + 1, len - 1) * step];
				int sub = in[start + Math.max(i - box, 0) * step];
				a += (add >>> 24) - (sub >>> 24);
				r += ((add >> 16) & 0xff) - ((sub >> 16) & 0xff);
				g += ((add >> 8) & 0xff) - ((sub >> 8) & 0xff);
				b += (add & 0xff) - (sub & 0xff);
			}
		}
	}
}

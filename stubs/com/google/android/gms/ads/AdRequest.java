package com.google.android.gms.ads;

/*
 * Plain stand-in for AdRequest of the Google mobile ads service, written from the app's calls: an
 * empty request made by new AdRequest.Builder().build().
 */
public class AdRequest {

	private AdRequest() {
	}

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}

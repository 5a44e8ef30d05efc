/*
 * Fetches a URL and returns its body as one JSONObject, or null on any failure.
 */
package com.garnevan;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import org.json.JSONObject;

public class JSONFuns {
	/**
	 * Downloads the text at url and parses it as one JSON object. Returns null when the download
	 * or the parsing fails.
	 */
	public JSONObject getJSONFromUrl(String url) {
		try {
			URLConnection connection = new URL(url).openConnection();
			InputStream input = connection.getInputStream();
			ByteArrayOutputStream output = new ByteArrayOutputStream();
			byte data[] = new byte[1024];
			int count;
			// The whole body is read into memory before it is parsed.
			while ((count = input.read(data)) != -1) {
				output.write(data, 0, count);
			}
			input.close();
			// Always decoded as UTF-8. A body that is a JSON array rather than an object fails to
			// parse and so gives null.
			return new JSONObject(output.toString("UTF-8"));
		} catch (Exception e) {
			return null;
		}
	}
}

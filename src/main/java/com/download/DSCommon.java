/*
 * Holds shared string constants for the download code: intent extra keys, text separators and two
 * mutable global settings. DownloadControl and Download_Service pass file name, folder, URL, title
 * and class name between them through these keys.
 */
package com.download;

public class DSCommon {
	public static final String FILE_PATH = "filePath";
	public static final String VIDEO_PATH = "video_path";
	public static final String FILE_NAME = "fileName";
	public static final String FOLDER_PATH = "folderpath";
	public static final String URL = "url";
	public static final String TITLE = "title";
	public static final String CLASS_NAME = "class_name";

	public static final String ARRAY_FILE_NAME = "array_file_name";
	/**
	 * Each longer separator contains the shorter ones, so text split on separator1 also breaks
	 * apart separator2 and separator3, and the longest should be handled first.
	 */
	public static final String new_line = "\n";
	public static final String separator1 = ";";
	public static final String separator2 = ";;";
	public static final String separator3 = ";;;";

	public static final String TO_FOLDER = "to_folder";
	public static final String FROM_FOLDER = "from_folder";

	public static final String AUDIO_FOLDER = "audio_folder";

	public static final String UNZIP_CLASS_NAME = "unzip_class_name";

	public static final String CONTENT = "content";
	/**
	 * Not final, so any code can reassign the upload base URL at runtime.
	 */
	public static String upload_url ="http://uploads.example/uploadfile/";
	/**
	 * Not final, and empty until some code assigns a folder path.
	 */
	public static String APP_FOLDER_PATH = "";
	public static final String COLORBGTITLE_VOCABULARY = "colotbgtitle";
	
	public static final String ACTIVITY = "activity";
	public static final String ATTACHMENT = "attachment";
}

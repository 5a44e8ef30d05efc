package com.bean;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView.ScaleType;
import android.widget.TextView;

import com.view.imagezoom.ImageZoom;

/**
 * One grid cell; its child views are found lazily by id in the shared container and cached.
 */
public class Object_Slot {
	public ScaleType getSy() {
		return sy;
	}

	public void setSy(ScaleType sy) {
		this.sy = sy;
	}

	public float getScale() {
		return scale;
	}

	public void setScale(float scale) {
		this.scale = scale;
	}

	// current index
	private int index;
	// type scale : size image
	private ScaleType sy = ScaleType.FIT_START;
	// size image
	private float scale = 1f;
	// view this slot is image view
	private ImageZoom img;
	// view this slot is buton menu
	private Button menu;
	// view this slot is text view
	private TextView tvw;
	// view this slot is frame view
	private View frame;
	
	// view this slot is main view
	private View contener;
	
	// id view
	private int imgID;
	private int menuID;
	private int tvwID;
	private int frameID;
	
	private int type_spamlesize = 1;

	public int getType_spamlesize() {
		return type_spamlesize;
	}

	public void setType_spamlesize(int type_spamlesize) {
		this.type_spamlesize = type_spamlesize;
	}

	/**
	 * Only ids are stored; no view is looked up until a getter is called.
	 */
	public Object_Slot(int index, View c, int id_img, int id_frame,
			int id_menu, int id_tvw,int type) {
		this.index = index;

		this.contener = c;

		this.imgID = id_img;
		this.frameID = id_frame;
		this.menuID = id_menu;
		this.tvwID = id_tvw;
		this.type_spamlesize = type;
	}

	public View getContener() {
		return contener;
	}

	public int getIndex() {
		return index;
	}

	/**
	 * Looked up once and cached; a null result is retried on the next call, and the cast fails if
	 * the id names a view that is not an ImageZoom.
	 */
	public ImageZoom getImg() {
		if (img == null)
			img = (ImageZoom) contener.findViewById(imgID);
		return img;
	}

	public void setImg(ImageZoom img) {
		this.img = img;
	}

	public View getFrame() {
		if (frame == null)
			frame = contener.findViewById(frameID);
		return frame;

	}

	/**
	 * The cast requires the menu id to name a Button.
	 */
	public Button getMenu() {
		if (menu == null)
			menu = (Button) contener.findViewById(menuID);
		return menu;
	}

	public TextView getTextView() {
		if (tvw == null)
			tvw = (TextView) contener.findViewById(tvwID);
		return tvw;
	}
}

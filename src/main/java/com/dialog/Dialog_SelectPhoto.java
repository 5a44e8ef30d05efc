/*
 * Shows a three-button chooser, reports which button was pressed to a ReadyListener, then closes
 * itself through DialogFuns. onCreate inflates the layout and wires the buttons in init. Each call
 * to show() applies the isHidePickAfter flag, hiding or revealing the third button together with
 * its separator text.
 */
package com.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welrelin.libapp.R;
import com.garnevan.DialogFuns;

public class Dialog_SelectPhoto extends Dialog
{
	
	private ReadyListener		readyListener;
	Button btn3;
	TextView tvw;
	/**
	 * Read only inside show(), so setHidePickAfter must be called before show() for the change to
	 * appear.
	 */
	boolean isHidePickAfter=false;
	
	public interface ReadyListener
	{
		void onBtnCamera();

		void onBtnFile();

		void onBtnAfter();
	}

	public Dialog_SelectPhoto(Activity macti, ReadyListener listener)
	{
		super(macti, R.style.DialogTheme);

		this.readyListener = listener;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_selectphoto);
		DialogFuns.screenBrightness(this);
		init();
		setCanceledOnTouchOutside(true);
	}

	private void init()
	{
		Button btn1 = (Button) findViewById(R.id.btn1);
		Button btn2 = (Button) findViewById(R.id.btn2);
		btn3 = (Button) findViewById(R.id.btn3);
		tvw = (TextView) findViewById(R.id.tvwOr);
		// Each handler notifies the listener before dismissing, so the callback runs while the
		// dialog is still showing.
		btn1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v)
			{
				readyListener.onBtnCamera();
				DialogFuns.dismissDialog(Dialog_SelectPhoto.this);
			}
		});

		btn2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v)
			{
				readyListener.onBtnFile();
				DialogFuns.dismissDialog(Dialog_SelectPhoto.this);
			}
		});

		btn3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v)
			{
				readyListener.onBtnAfter();
				DialogFuns.dismissDialog(Dialog_SelectPhoto.this);
			}
		});

	}

	

	@Override
	public void show()
	{
		// super.show() runs onCreate on the first display, so the views exist before their
		// visibility is set; the lookups below only fill fields that are still null.
		super.show();
		
		if(isHidePickAfter){
			if(btn3==null) btn3 = (Button) findViewById(R.id.btn3);
			if(tvw==null) tvw = (TextView) findViewById(R.id.tvwOr);
			tvw.setVisibility(View.GONE);
			btn3.setVisibility(View.GONE);
		}else{
			if(btn3==null) btn3 = (Button) findViewById(R.id.btn3);
			if(tvw==null) tvw = (TextView) findViewById(R.id.tvwOr);
			tvw.setVisibility(View.VISIBLE);
			btn3.setVisibility(View.VISIBLE);
		}
	}

	public boolean isHidePickAfter()
	{
		return isHidePickAfter;
	}

	public void setHidePickAfter(boolean isHidePickAfter)
	{
		this.isHidePickAfter = isHidePickAfter;
	}

}

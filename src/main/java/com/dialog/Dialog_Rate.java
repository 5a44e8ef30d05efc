/*
 * Asks for a rating with five star buttons: the first three only close the dialog, while the last
 * two open the store page through CommonStore, save KEY_RATE as true and show a thank-you toast.
 * Either way the optional ReadyListener hears the outcome before the dialog dismisses.
 */
package com.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.lornerex.CommonStore;
import com.welrelin.libapp.R;
import com.garnevan.DialogFuns;
import com.garnevan.SPref;

public class Dialog_Rate extends Dialog { 
	private Activity mActivity;
	private ReadyListener readyListener;
	/**
	 * With this constructor readyListener stays null, which is why both click handlers check it.
	 */
	public Dialog_Rate(Activity macti) {
		super(macti, R.style.DialogTheme);
		this.mActivity=macti;
	}	
	public Dialog_Rate(Activity macti,ReadyListener readyListener) {
		super(macti, R.style.DialogTheme);
		this.mActivity=macti;
		this.readyListener=readyListener;
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rate);
        DialogFuns.screenBrightness(this);
        init();
        setCanceledOnTouchOutside(true);
    }

	private void init() {
		Button star1 =(Button)findViewById(R.id.s1);
		Button star2 =(Button)findViewById(R.id.s2);
		Button star3 =(Button)findViewById(R.id.s3);
		Button star4 =(Button)findViewById(R.id.s4);
		Button star5 =(Button)findViewById(R.id.s5);
		// The fifth star runs a repeating scale animation while the dialog is shown.
		star5.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.scale_out_repeat));
		View.OnClickListener close =new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(readyListener!=null)
					readyListener.onClose();
				DialogFuns.dismissDialog(Dialog_Rate.this);
			}
		};
		View.OnClickListener ok =new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CommonStore.gotoDetailApp(mActivity);
				// KEY_RATE is written only on this path, so closing with stars one to three leaves
				// any earlier value in place.
				new SPref(mActivity).set("KEY_RATE",true);
				Toast.makeText(mActivity, "Thank you so much", Toast.LENGTH_LONG).show();
				if(readyListener!=null)
					readyListener.onOk();
				DialogFuns.dismissDialog(Dialog_Rate.this);
			}
		};
		star1.setOnClickListener(close);
		star2.setOnClickListener(close);
		star3.setOnClickListener(close);
		star4.setOnClickListener(ok);
		star5.setOnClickListener(ok);
		TextView title = (TextView)findViewById(R.id.title);
		// The title is set in code from app_name, replacing whatever text the layout holds.
		title.setText("Love "+mActivity.getString(R.string.app_name));
		
	}
	
	public interface ReadyListener {
		void onOk();
		void onClose();
		
	}
}

/*
 * Shows a two-page tutorial in a ViewFlipper, starting at the page given by the INDEX extra; the
 * HIDERG extra hides the radio group, and otherwise its buttons switch pages.
 */
package com.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.ViewFlipper;

import com.welrelin.libapp.R;
import com.garnevan.SettingManager;

public class TutorialActivity extends Activity {
	public static final String INDEX = "INDEX";
	public static final String HIDERG="HIDERG";
	int index=0;
	boolean isHideRG=false;
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SettingManager.setFullScreen(this);
		SettingManager.setStatusBarColor(this, "#3060b3");
		setContentView(R.layout.activity_tutorial);
		
		getExtra();
		final ViewFlipper vf=(ViewFlipper)findViewById(R.id.viewFlipper1);
		// getExtra must run first so that index holds the requested page; without extras it stays
		// 0.
		vf.setDisplayedChild(index);
		RadioGroup rg=(RadioGroup)findViewById(R.id.radioGroup1);
		if(isHideRG){
			rg.setVisibility(View.GONE);
		}else{
			rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(RadioGroup group, int checkedId) {
					// Only radio0 selects page 0; any other checked id shows page 1.
					if(checkedId==R.id.radio0){
						vf.setDisplayedChild(0);
					}else{
						vf.setDisplayedChild(1);
					}
				}
			});
		}
	}
	private void getExtra() {
		Intent intent=getIntent();
		Bundle bundle=intent.getExtras();
		if(bundle!=null){
			index=bundle.getInt(INDEX, 0);
			isHideRG=bundle.getBoolean(HIDERG, false);
		}
	}
	
	public void onBackClick(View v) {
		this.finish();
	}
}

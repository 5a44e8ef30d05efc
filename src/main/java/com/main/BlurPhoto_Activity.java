/*
 * Hands the base class a filled function list. AddonLF adds the entries with a listener that
 * responds only to long clicks on active categories: it picks a random photo from the category and
 * adds it, unless its URL contains the tattoo or meme marker.
 */
package com.main;

import android.view.View;

import com.bean.Object_HL;
import com.bean.Object_Photo;
import com.data.ComonApp;

import java.util.Random;

public class BlurPhoto_Activity extends IBlurPhoto_Activity {
	
	@Override
	public void addonLListFuntions() {
		 AddonLF.addon(this, listFuntions, new Object_HL.ReadyListener() {
				@Override	public void onLongClick(View childAt, int index, Object_HL item) {
					if(!item.isActive())return;
					// nextInt throws if the category's photo list is empty.
					Object_Photo child = item.getListPhoto().get(new Random().nextInt(item.getListPhoto().size()));
					String urlPath=child.getUrl();
					// tattoo and meme photos are not added on long click
					if(urlPath.contains(ComonApp.APP_TATTOOC) || urlPath.contains(ComonApp.APP_MEMEC))
						return;
					 addImageURLPHOTO(child);
				}
				
				@Override	public void onItemClick(View childAt, int index, Object_HL item) {
				}

				@Override public void onClick(View v, Object_HL item) {	
				}
			});
		 // Runs after the entries have been added, so the base class sees the filled list.
		 super.addonLListFuntions();
	}
}

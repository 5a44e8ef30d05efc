/*
 * Builds the frame-editing screen: initView fills listFuntions with a frames entry, a
 * recent-frames entry, the entries added by the init* helpers and add-on entries, then calls the
 * base initView. The frames entry opens a shared picker dialog directly when active, and through a
 * reward dialog otherwise. The recent entry opens the same picker on listRecent. Picking a frame
 * applies it with setFrames and moves it to the front of listRecent, whose size is capped by a
 * preference. The picker is created once and reused, and each open swaps its title and list.
 */
package com.main;

import android.view.View;
import android.widget.Toast;

import com.adapter.AdapterF;
import com.welrelin.libapp.R;
import com.bean.Object_HL;
import com.bean.Object_Photo;
import com.data.Center_Nature;
import com.data.ComonApp;
import com.dialog.Dialog_FrameMain;
import com.dialog.Dialog_Setup_rewand;

import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class PhotoFramesItem_Activity extends IPhotoMaker {
	Dialog_FrameMain dialog_FrameMain;
	
	@Override
	public void initExtra() {
		admode=Mode_PopupAdmobNoBanner ;
		
		getExtra();
		super.initExtra();
	}
	@Override
	public void initView() {
		final List<Object_Photo> list = Center_Nature.init();
		// When this preference is on (its default comes from ComonApp.SHOWFRAMES_START), the
		// picker and a hint toast open 1.5 s after setup; the timer thread posts both to the UI
		// thread, since dialogs and toasts must be shown there.
		boolean isShow=pref.getBoolean("KEY_SHOWFRAMES_START", ComonApp.SHOWFRAMES_START);
		if(isShow){
			TimerTask tt = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							callDialog(getString(R.string.Frames), list);
							Toast.makeText(getBaseContext(), R.string.SelectAFrames, Toast.LENGTH_LONG).show();
						}
					});
				}
			};
			new Timer(false).schedule(tt, 1500);
		}
		
		listFuntions.add(new Object_HL(-2));
		listFuntions.add(new Object_HL(R.drawable.hls_frames));
		listFuntions.add(new Object_HL(getString(R.string.Frames), com.dormeza.naturephotoframes.R.drawable.fca_frames, new Object_HL.ReadyListener() {
			@Override
			public void onLongClick(View v, int pos, Object_HL objHL) {
				RandomFrame(objHL, list);
			}
			
			@Override
			public void onItemClick(View v, int pos, Object_HL obj) {
				
			}
			@Override
			public void onClick(View v, Object_HL objHL) {
				checkActive(getString(R.string.Frames), list, objHL);
			}
		}, this,true));
		
		
		listFuntions.add(new Object_HL(getString(R.string.Recent), R.drawable.fca_recent, new Object_HL.ReadyListener() {
			
			@Override
			public void onLongClick(View v, int pos, Object_HL objHL) {
				RandomFrame(objHL, listRecent);
			}
			
			@Override
			public void onItemClick(View v, int pos, Object_HL obj) {
				
			}
			
			@Override
			public void onClick(View v, Object_HL objHL) {
				if(listRecent==null||listRecent.size()==0){
					Toast.makeText(getBaseContext(), R.string.RecentListEmpty, Toast.LENGTH_LONG).show();
				}else{
					callDialog(getString(R.string.Recent), listRecent);
				}
			}
		}, this,true));
		
		listFuntions.add(new Object_HL(R.drawable.hls_tools));
		
		initBorder();
		initOverlay();
		initTextSimple();
		initTextBubble();
		initAddPhoto();
		initFunsPainting();

		AddonLF.addon(this, listFuntions, new Object_HL.ReadyListener() {
			@Override
			public void onLongClick(View v, int pos, Object_HL objHL) {
				// Only active add-on entries react, and a long press adds one randomly chosen
				// photo from the entry's own list.
				if(objHL.isActive()){
					Object_Photo item=(Object_Photo) objHL.getListPhoto().get(new Random().nextInt(objHL.getListPhoto().size()));
					String url=item.getUrl();
					// tattoo and meme items are not added as photos
					if(!url.contains(ComonApp.APP_TATTOOC)&&!url.contains(ComonApp.APP_MEMEC)){
						addImageURLPHOTO(item);
					}
				}
			}
			@Override
			public void onItemClick(View v, int pos, Object_HL obj) {
			}
			@Override
			public void onClick(View v, Object_HL objHL) {

			}
		});
		
		initOther();
		
		super.initView();
	}
	private void checkActive(final String name,final List<Object_Photo> list, final Object_HL objHL) {
		if(objHL.isActive()){
			callDialog(name, list);
		}else{
			// The reward dialog is created once and reused, but a new listener is set on each
			// call, replacing the previous one, so its callbacks act on this objHL and list.
			if(dialog_Setup==null){
				dialog_Setup = new Dialog_Setup_rewand(PhotoFramesItem_Activity.this);
			}
			dialog_Setup.setReadyListener(new Dialog_Setup_rewand.ReadyListener() {
				
				@Override
				public void onRewand() {
					objHL.setActive(getBaseContext(), true);
				}
				
				@Override
				public void onDialogClose() {
					// After the dialog closes, a granted reward opens the picker and refreshes the
					// adapter so the entry redraws as active; closing without the reward does
					// nothing.
					if(objHL.isActive()){
						callDialog(name, list);
						((AdapterF)hlFuntion.getAdapter()).notifyDataSetChanged();
					}
				}
				@Override
				public void onAdClose() {
				}
			});
			dialog_Setup.show();
			dialog_Setup.setList(list);
		}
	}
	private void callDialog(final String name, final List<Object_Photo> list) {
		if(dialog_FrameMain==null){
			dialog_FrameMain = new Dialog_FrameMain(PhotoFramesItem_Activity.this, null, new Dialog_FrameMain.ReadyListener() {
				@Override
				public void onItemClick(Object_Photo item) {
					setFrames(item, false);
					if(listRecent!=null){
						int i;
						for (i = 0; i < listRecent.size(); i++) {
							// Recent frames are matched by thumbnail URL: an existing copy is
							// removed before the item is inserted at index 0, so each frame
							// appears once, newest first.
							if(listRecent.get(i).getUrlThuml().equals(item.getUrlThuml())){
								listRecent.remove(i);
								break;
							}
						}
						listRecent.add(0,item);
						
						// The list is cut back to the MAX_RECENT preference (75 by default) by
						// removing index max repeatedly; for example, 77 entries with max 75
						// removes the two oldest items at the tail.
						int size=listRecent.size();
						int max=pref.getInt("MAX_RECENT", 75);
						if(listRecent.size()>max){
							for (i = max; i < size; i++) {
								listRecent.remove(max);
							}
						}
					}
				}
			});
			dialog_FrameMain.show();
		}
		// A newly created dialog is already shown, so the isShowing check only reopens a reused
		// dialog that was dismissed; the title and list are replaced on every call.
		dialog_FrameMain.setList(name,list);
		if(dialog_FrameMain!=null&&!dialog_FrameMain.isShowing()){
			dialog_FrameMain.show();
		}
	}
}

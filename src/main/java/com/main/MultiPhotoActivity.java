/*
 * Multi-photo picker that opens a long-clicked photo in its own full viewer, then keeps its lists
 * consistent with the disk on return. onGVItemLongClick records the item and its position.
 * onResume uses that record: if the file is gone, it removes the item from the photo list and
 * adapter, and from the selection preview.
 */
package com.main;

import android.content.Intent;

import com.bean.Object_Item;
import com.garnevan.FileManager;
import com.drariria.MultiPhotoBase;

import java.io.File;
import java.util.ArrayList;

public class MultiPhotoActivity extends MultiPhotoBase{
	Object_Item itemOfLongClick = null;
	/**
	 * -1 until a long click; must still match the item's position in listPhoto when onResume
	 * removes it.
	 */
	private int indexOfItemLongClick = -1;
	@Override
	public void onGVItemLongClick(final Object_Item item, int position)
	{
		itemOfLongClick = item;
		indexOfItemLongClick = position;
		Intent myIntent = new Intent(this, GalleryActivity2.class);
		// The viewer gets a one-item name list plus the parent folder with a trailing slash. For
		// example, "/sdcard/DCIM/a.jpg" gives ["a.jpg"] and "/sdcard/DCIM/".
		File f = new File(itemOfLongClick.getSdcardPath());
		ArrayList<String> listItem = new ArrayList<String>();
		listItem.add(f.getName()); 
		myIntent.putStringArrayListExtra("listItem", listItem);
		myIntent.putExtra("KEY_PATCH_PICTURE",f.getParent() + "/");
		myIntent.putExtra("index", 0);
		startActivity(myIntent);

		super.onGVItemLongClick(item,position);
	}
	/* (non-Javadoc)
	 * @see android.app.Activity#onResume()
	 */
	@Override
	protected void onResume()
	{
		super.onResume();
		// drop the long-clicked photo from the lists if it was deleted meanwhile
		if(itemOfLongClick!=null){
			String patchOfLongClick = itemOfLongClick.getSdcardPath();
			if(patchOfLongClick!=null && patchOfLongClick!="")
			{
				boolean isExitFile = FileManager.isExistingFile(patchOfLongClick);
				if(!isExitFile){
					listPhoto.remove(indexOfItemLongClick);
					photoAdapter.remove(indexOfItemLongClick);
					if(listPhotoSelected!=null){				
						for (Object_Item i : listPhotoSelected) {
							if(i.getID() == itemOfLongClick.getID()){
								try{
									// Preview child views follow the order of listPhotoSelected,
									// so the view is removed at the item's list index. The loop
									// breaks right after the list is changed. An empty selection
									// switches the preview back to child 0.
									int index = listPhotoSelected.indexOf(i);
									llPreview.removeViewAt(index);
									listPhotoSelected.remove(i);					
									photoAdapter.notifyDataSetChanged();		
									updateCountPreview();
									if(listPhotoSelected.size()==0){
										if(vfPreview.getDisplayChild()!=0){
											vfPreview.nextView(0);
										}
									}
								}
								catch(Exception e){
								}
								break;
							}
						}
						itemOfLongClick = null;
					}
				}
			}
		}
	}

}

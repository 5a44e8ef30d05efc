/*
 * Shows the images held by one Object_HL as thumbnails resized to w_item by w_item. setList copies
 * that object's photo, SMS or string list into the matching internal list by its type, and
 * getCount, getItem and getView branch on the same type. Photo loads report errors to shared
 * counters in ComonApp, which switch ComonApp.SeverUSE to 2 on the third failure and retry each
 * failed image from getUrlThumlAT(). Until setList gets a non-null object, the adapter has no
 * rows.
 */
package com.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.Toast;

import com.welrelin.libapp.R;
import com.bean.Object_HL;
import com.bean.Object_Photo;
import com.bean.Object_SMS;
import com.data.ComonApp;

import it.sephiroth.android.library.picasso.Callback;
import it.sephiroth.android.library.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class AdapterO extends BaseAdapter{
	private Activity mActivity;
	/**
	 * Pixel size of a square thumbnail, from heightobject or, in the isMini form, heightobject2.
	 */
	int w_item ;
	private List<Object_Photo> listPhoto = new ArrayList<Object_Photo>();
	private List<String> listStr = new ArrayList<String>();
	private List<Object_SMS> listSms = new ArrayList<Object_SMS>();
  /**
   * The object currently shown. When null, every count is 0 and getItem returns null.
   */
  private Object_HL ObjHLFuns ;

	int layout_2 = R.layout.item_hl_obj ;
	// -111 means no background resource set
	int bg = -111 ;
	
	/**
	 * Applied only on the next getView; it does not call notifyDataSetChanged.
	 */
	public void setBg(int bg) {
		this.bg = bg;
	}
	public int getBg() {
		return bg;
	}
	
	public Object_HL getObjHLFuns() {
		return ObjHLFuns;
	}
	
	public List<Object_SMS> getListSms() {
		return listSms;
	}
	
	public int getType(){
		return ObjHLFuns!=null? ObjHLFuns.getType():0;
	}
	public AdapterO(Activity mActivity ) {
		this.mActivity  =mActivity;
		w_item = mActivity.getResources().getDimensionPixelOffset(R.dimen.heightobject); ;
	}

	public AdapterO(Activity mActivity , boolean isMini) {
		this.mActivity  =mActivity;
		layout_2 = R.layout.item_hl_obj_min ;
		w_item = mActivity.getResources().getDimensionPixelOffset(R.dimen.heightobject2); ;
	}
	
	@Override
	public int getCount() {
		// Counts come from the object's own lists, not from the copies made in setList. Call
		// setList again after those lists change so the counts and copies agree. Types 0, 8, 10
		// and 12 use photos, 2 and 7 use SMS items, 1 uses strings, and any other type gives 0.
		return ObjHLFuns!=null && (ObjHLFuns.getType()==0||ObjHLFuns.getType()==8||ObjHLFuns.getType()==10)?  ObjHLFuns.getListPhoto().size():
			(ObjHLFuns!=null && (ObjHLFuns.getType()==2||ObjHLFuns.getType()==7))? ObjHLFuns.getListSms().size():
			(ObjHLFuns!=null && (ObjHLFuns.getType()==12))? ObjHLFuns.getListPhoto().size():
			(ObjHLFuns!=null && (ObjHLFuns.getType()==1))? ObjHLFuns.getListStr().size():
		0;
	}
	@Override
	public Object getItem(int position) {
		// Only types 12, 0, 10, 2 and 1 are matched here; types 8 and 7 fall through to null.
		return
				(ObjHLFuns!=null && (ObjHLFuns.getType()==12))?   listPhoto.get(position):
				(ObjHLFuns!=null && (ObjHLFuns.getType()==0))?   listPhoto.get(position):
				(ObjHLFuns!=null && (ObjHLFuns.getType()==10))? listPhoto.get(position):
					
				(ObjHLFuns!=null && (ObjHLFuns.getType()==2))?listSms.get(position):
				(ObjHLFuns!=null && (ObjHLFuns.getType()==1)) ? listStr.get(position):
		null;
	}

	/**
	 * Returns null for an empty copy; otherwise the position must be within listPhoto's size.
	 */
	public Object_Photo getItemPhoto(int position) {
		return 	ObjHLFuns!=null && listPhoto!=null && listPhoto.size()>0?   listPhoto.get(position):
		 null;
	}
	public String getItemStr(int position) {
		return 	ObjHLFuns!=null && listStr!=null && listStr.size()>0?  listStr.get(position):
		 null;
	}
	public Object_SMS getItemSms(int position) {
		return 	ObjHLFuns!=null && listSms!=null && listSms.size()>0?  listSms.get(position):
		 null;
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * All three copies are cleared first, so moving from a type 2 object to a type 0 object leaves
	 * no SMS rows behind. A null argument leaves everything empty.
	 */
	public void setList(Object_HL o ) {
		listPhoto.clear() ;
		listSms.clear();
		listStr.clear();
		
		this.ObjHLFuns =o  ;
		if (ObjHLFuns!=null && ObjHLFuns.getType()==0 ) listPhoto.addAll(ObjHLFuns.getListPhoto());
		if (ObjHLFuns!=null && ObjHLFuns.getType()==10 ) listPhoto.addAll(ObjHLFuns.getListPhoto());
		if (ObjHLFuns!=null && ObjHLFuns.getType()==8 ) listPhoto.addAll(ObjHLFuns.getListPhoto());
		if (ObjHLFuns!=null && ObjHLFuns.getType()==2 ) listSms.addAll(ObjHLFuns.getListSms());
		if (ObjHLFuns!=null && ObjHLFuns.getType()==7 ) listSms.addAll(ObjHLFuns.getListSms());
		if (ObjHLFuns!=null && ObjHLFuns.getType()==12 ) listPhoto.addAll(ObjHLFuns.getListPhoto());
		if (ObjHLFuns!=null && ObjHLFuns.getType()==1 )  listStr.addAll(ObjHLFuns.getListStr());
		// Makes the attached view redraw with the new counts.
		notifyDataSetChanged() ;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view  = convertView;
		ViewHolder holder;
		// Inflates only when no view is recycled; the ViewHolder keeps the ImageView lookup from
		// being repeated.
		if (convertView == null) {

			view = mActivity.getLayoutInflater().inflate(layout_2, parent, false);
			holder = new ViewHolder();

			assert view != null;
			holder.imageView = (ImageView) view.findViewById(R.id.img);

			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

	    // Set on every call because a recycled view still carries the previous row's background.
	    if (bg!=-111)
		view.setBackgroundResource(bg); else   view.setBackgroundColor(Color.TRANSPARENT);
		
		if ((ObjHLFuns!=null && 
				(ObjHLFuns.getType()== 12
				|| ObjHLFuns.getType()== 0
				|| ObjHLFuns.getType()== 8
				|| ObjHLFuns.getType()== 10
				))){
			
		      final Object_Photo photo = listPhoto.get(position) ;
		      // The anonymous Callback below can only reach final locals, so the holder is copied
		      // here for the retry.
		      final ViewHolder holder1 = holder;
		      if (!photo.getUrlThuml().contains("android_asset") &&
		    		  com.data.ComonApp.SeverUSE==2){
		    	 
			      if (com.data.ComonApp.SeverUSE==2) 
			    	   photo.getUrlThumlAT() ;
			
		      }
		     
		      
		      // centerInside keeps the aspect ratio within the w_item square.
		      Picasso.with(mActivity).load(photo.getUrlThuml())
		      .placeholder(R.drawable.progress_loading)
		      .error(R.drawable.bgimgloaderor2)
		      .priority(Picasso.Priority.HIGH)
		      .resize(w_item, w_item) .centerInside()
		      .into(holder.imageView, new Callback() {
				
				@Override
				public void onSuccess() {
				}
				
				@Override
				public void onError() {
					
					// after three failures switch to the backup server
					com.data.ComonApp.CountLoadImgError ++ ;
					if (com.data.ComonApp.CountLoadImgError ==3){
						com.data.ComonApp.SeverUSE=2 ;
						Toast.makeText(mActivity, "Server Maintenance, Switch to Server ATSystem", Toast.LENGTH_LONG).show() ;
						notifyDataSetChanged() ;
					}
					
					 // Runs on every failure, not only after the switch, and loads the same
					 // photo's alternate thumbnail into the same ImageView.
					 Picasso.with(mActivity).load(photo.getUrlThumlAT())
				      .placeholder(R.drawable.progress_loading)
				      .error(R.drawable.bgimgloaderor2)
				      .priority(Picasso.Priority.HIGH)
				      .resize(w_item, w_item) .centerInside()
				      .into(holder1.imageView);
				}
			});
			} else
			
			if (ObjHLFuns!=null && ObjHLFuns.getType()== 2 ){
			      final Object_SMS Sms = listSms.get(position) ;
	
			      // SMS previews have a placeholder but no error drawable, so a failed load shows
			      // no error image.
			      Picasso.with(mActivity).load(Sms.getPreview())
			      .placeholder(R.drawable.progress_loading)
			      .priority(Picasso.Priority.HIGH).resize(w_item, w_item).centerInside()
			      .into(holder.imageView);
			} else 
			if (ObjHLFuns!=null && ObjHLFuns.getType()== 7 ){
		      final Object_SMS Sms = listSms.get(position) ;

		      Picasso.with(mActivity).load(Sms.getPreview())
			      .placeholder(R.drawable.progress_loading)
			      .priority(Picasso.Priority.HIGH).resize(w_item, w_item).centerInside()
			      .into(holder.imageView);

			} 
			
			// A separate if rather than an else-if; the type checks exclude each other, so at most
			// one branch loads an image.
			if (ObjHLFuns!=null && ObjHLFuns.getType()== 1 ){
					      
					
					      String str = listStr.get(position) ;
					      Picasso.with(mActivity).load(str)
						      .placeholder(R.drawable.progress_loading)
						      .priority(Picasso.Priority.HIGH).resize(w_item, w_item).centerInside()
						      .into(holder.imageView);
	
						} 
	
		

		return view ;
	}
	

	
	
	/**
	 * Caches the R.id.img lookup on the row view's tag.
	 */
	class ViewHolder{
		ImageView imageView;
	}

}

/*
 * Fills a caller-supplied list with the entries of a feature menu in the order they should appear.
 * Two kinds of entries are appended. One kind is a header built from a single drawable. The other
 * kind is a category entry built from a boolean flag, the activity, a label, an icon drawable, a
 * photo list taken from CenterStyle, CenterSticker or CenterEnimo, a length and the shared ready
 * listener. Every category entry receives the same listener, so all callbacks from the menu reach
 * one handler. The list is only appended to and never cleared, so calling addon twice on the same
 * list duplicates every entry.
 */
package com.main;

import android.app.Activity;

import com.welrelin.libapp.R;
import com.bean.Object_HL;
import com.data.CenterEnimo;
import com.data.CenterSticker;
import com.data.CenterStyle;

import java.util.List;

public class AddonLF {
	
	/**
	 * Expects listFuntions to be non-null and mutable. The activity is used both to resolve string
	 * resources and to construct each entry.
	 */
	public static void addon(Activity mActivity,List<Object_HL> listFuntions,Object_HL.ReadyListener deady){
		// Every category entry gets the same length value of 10, so changing it here changes all
		// of them at once.
		int lengthII=10;

		  // The single-argument constructor creates a header entry; the category entries that
		  // follow it belong to the style group.
		  listFuntions.add(new Object_HL(R.drawable.hls_styles)); 
		  listFuntions.add(new Object_HL(true, mActivity,mActivity.getString(R.string.Hat), R.drawable.hl_hat,CenterStyle.listStyleMu(),lengthII,deady));		
		  listFuntions.add(new Object_HL(true, mActivity,mActivity.getString(R.string.Hair), R.drawable.hl_toc,CenterStyle.listStyleToc(),lengthII,deady));		
		  listFuntions.add(new Object_HL(true, mActivity,mActivity.getString(R.string.Glasses), R.drawable.hl_glass,CenterStyle.listStyleGlass(),lengthII,deady));		
		  listFuntions.add(new Object_HL(true, mActivity,mActivity.getString(R.string.Beard), R.drawable.hl_rau,CenterStyle.listStyleRau(),lengthII,deady));		
		  listFuntions.add(new Object_HL(true, mActivity,mActivity.getString(R.string.Hand), R.drawable.hl_hand,CenterStyle.listHand(),lengthII,deady));		
		  listFuntions.add(new Object_HL(true, mActivity,mActivity.getString(R.string.Ear), R.drawable.hl_ear,CenterStyle.listEar(),lengthII,deady));		
		  // Tattoo is the first entry in this group constructed with false instead of true.
		  listFuntions.add(new Object_HL(false, mActivity,mActivity.getString(R.string.Tattoo), R.drawable.hl_tattoo,CenterStyle.listTattoo(),lengthII,deady));		
		  	
		  
		  // A second header starts the sticker group.
		  listFuntions.add(new Object_HL(R.drawable.hls_sticker)); 	
		  // Some labels, such as this one, are literal strings rather than string resources, so
		  // they are not translated.
		  listFuntions.add(new Object_HL(true, mActivity,"Chat", R.drawable.hl_chat,CenterSticker.listStickerChat(),lengthII,deady));		
		  listFuntions.add(new Object_HL(true, mActivity,"Feel", R.drawable.hl_feel,CenterSticker.listStickyBubblefeel(),lengthII,deady));		
		  listFuntions.add(new Object_HL(true, mActivity,"Tag", R.drawable.hl_tag,CenterSticker.listStickyTag(),lengthII,deady));		
		  listFuntions.add(new Object_HL(true, mActivity,mActivity.getString(R.string.Cute), R.drawable.hl_cute,CenterSticker.listStickyCute(),lengthII,deady));		
		  listFuntions.add(new Object_HL(true, mActivity,mActivity.getString(R.string.Trace), R.drawable.hl_trace,CenterSticker.listStickyTrace(),lengthII,deady));		
		  listFuntions.add(new Object_HL(true, mActivity,"Valentine", R.drawable.hl_valentin,CenterSticker.listStickyValentine(),lengthII,deady));		
		  listFuntions.add(new Object_HL(false, mActivity,mActivity.getString(R.string.Flower), R.drawable.hl_fllower,CenterSticker.listStickyFlower(),lengthII,deady));		
		  listFuntions.add(new Object_HL(false, mActivity,mActivity.getString(R.string.Love), R.drawable.hl_love2,CenterSticker.listLoveAll(),lengthII,deady));		
		  listFuntions.add(new Object_HL(false, mActivity,mActivity.getString(R.string.stuffedtoy), R.drawable.hl_gaubong,CenterSticker.listStickyGauBong(),lengthII,deady));		
		  
		  // From here on, CenterEnimo and CenterSticker lists are mixed with no header between
		  // them, and every entry passes false.
		  listFuntions.add(new Object_HL(false, mActivity,mActivity.getString(R.string.TrollFace), R.drawable.hl_mene,CenterEnimo.listEnimoMeme(),lengthII,deady));		
		  listFuntions.add(new Object_HL(false, mActivity,mActivity.getString(R.string.Smileys), R.drawable.hl_smileyvang,CenterEnimo.listVangDen(),lengthII,deady));	
		  // The label is built by appending a literal suffix to the localized Smileys string.
		  listFuntions.add(new Object_HL(false, mActivity,mActivity.getString(R.string.Smileys)+" Chat", R.drawable.hl_smilaysms,CenterEnimo.listEnimo2(),lengthII,deady));	
		  
		  listFuntions.add(new Object_HL(false, mActivity,"Android Emoji", R.drawable.hl_androidemoji,CenterSticker.listStickyAndroidEmoji(),lengthII,deady));	
		  listFuntions.add(new Object_HL(false, mActivity,"Emoji 1", R.drawable.hl_emoji1,CenterSticker.listStickyEmoji4(),lengthII,deady));	
		  listFuntions.add(new Object_HL(false, mActivity,"Emoji 2", R.drawable.hl_emoji2,CenterSticker.listStickyEmoji5(),lengthII,deady));	
		  listFuntions.add(new Object_HL(false, mActivity,"White Border", R.drawable.hl_wborder,CenterSticker.listStickyWhiteBorder(),lengthII,deady));	
		
		  listFuntions.add(new Object_HL(false, mActivity,"XMas", R.drawable.hl_noen,CenterEnimo.listNoenFull(),lengthII,deady));	
		  listFuntions.add(new Object_HL(false, mActivity,mActivity.getString(R.string.Snowman), R.drawable.hl_snowman,CenterSticker.listStickySnownman(),lengthII,deady));
		  listFuntions.add(new Object_HL(false, mActivity,mActivity.getString(R.string.Animal), R.drawable.hl_animal,CenterEnimo.listEnimoAnimal(),lengthII,deady));
		  listFuntions.add(new Object_HL(false, mActivity,mActivity.getString(R.string.Panda), R.drawable.hl_panda,CenterSticker.listStickyPanda(),lengthII,deady));	
		  listFuntions.add(new Object_HL(false, mActivity,mActivity.getString(R.string.Monster), R.drawable.hl_monter,CenterEnimo.listEnimo3(),lengthII,deady));	
		  listFuntions.add(new Object_HL(false, mActivity,mActivity.getString(R.string.Tree), R.drawable.hl_tree,CenterSticker.listStickyTree(),lengthII,deady));	
		  listFuntions.add(new Object_HL(false, mActivity,"Chibi", R.drawable.hl_chibi,CenterEnimo.listEnimoChibi(),lengthII,deady));	
		  listFuntions.add(new Object_HL(false, mActivity,"Halloween", R.drawable.hl_halloween,CenterEnimo.listHalloFull(),lengthII,deady));	
		  
		 
	}
}

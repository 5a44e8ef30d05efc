/*
 * Holds a list of menu apps and a list of ads apps, and builds filtered, ordered views of them for
 * an Android activity. The lookup methods scan the menu list in order and return the first entry
 * whose name, description or package name contains a fixed marker, or null if none matches;
 * thisApp and forcusApp cache two of these lookups. The ads methods drop entries by enabled flag,
 * priority and install state, checked through InstallFuns or the PackageManager, then group,
 * shuffle or sort what is left. Several ads methods change the stored ads list or its shared
 * entries in place, so a result depends on which of them ran before.
 */
package com.lornerex;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.garnevan.RandomFuns;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.ConcurrentModificationException;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;

public class ObjAppMain implements Serializable  {
	private static final long serialVersionUID = 1L;
	private List<Object_MenuApp> listMenuApp;
	private Object_MenuApp thisApp;
	private List<Object_AdsApps> listAdsApp;
	/**
	 * Filled by getFocusApp through initForcusApp; it stays null when no description matches, so
	 * the scan runs again on every call.
	 */
	private Object_MenuApp forcusApp;
	/**
	 * The calendar starts at the current instant and set(y, m, d) changes only the date fields, so
	 * the time of day stays the time of construction.
	 */
	private GregorianCalendar dateTime;
	/**
	 * Built on the first getListIconInAPp call and reused afterwards, so apps installed later stay
	 * in it.
	 */
	private List<Object_AdsApps> listIconInAPp;

	/**
	 * Both lists are stored by reference, so changes the ads methods make to listAdsApp are
	 * visible to whoever passed it in, and the reverse.
	 */
	public ObjAppMain(Activity mActivity, List<Object_MenuApp> listMenuApp,
			List<Object_AdsApps> listAdsApp) {
		this.listMenuApp = listMenuApp;
		this.listAdsApp = listAdsApp;
		
		Calendar now = Calendar.getInstance();
		dateTime=new GregorianCalendar();
		dateTime.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DATE));
		
	}
	/**
	 * Returns the first menu entry whose name contains "allupdate", or null if none does.
	 */
	public Object_MenuApp getAllUpdateApp(Activity mActivity){
		Object_MenuApp allUpdateApp = null;
		for (int i = 0; i < listMenuApp.size(); i++) {
			Object_MenuApp object = listMenuApp.get(i);
			 if(object.getName().contains("allupdate")){
				 allUpdateApp =  object;
				 break;
			}
		}
		return allUpdateApp;
	}
	/**
	 * Matches after removing every "-focus" from the entry's package name, so an entry
	 * "com.x.app-focus" matches an app whose package is "com.x.app". If nothing matches, thisApp
	 * keeps its earlier value.
	 */
	public void initThisApp(Activity mActivity) {
		for (int i = 0; i < listMenuApp.size(); i++) {
			Object_MenuApp object = listMenuApp.get(i);
			if (object.getPackageName().replace("-focus", "")
					.equals(mActivity.getApplicationContext().getPackageName())) {
				thisApp = object;
				break;

			}

		}
	}

	/**
	 * Takes the first entry whose description contains "-focus". Unlike initThisApp, the package
	 * name is not checked.
	 */
	public void initForcusApp(Activity mActivity) {
		for (int i = 0; i < listMenuApp.size(); i++) {
			Object_MenuApp object = listMenuApp.get(i);
			if (object.getDesc().contains("-focus")) {
				forcusApp = object;
				break;
			}
		}
	}

	/**
	 * Logs each name it scans, up to and including the match, at error level with an empty tag.
	 */
	public Object_MenuApp getTattooApp(Activity mActivity) {
		Object_MenuApp appTatoo = null;
		for (int i = 0; i < listMenuApp.size(); i++) {
			Object_MenuApp object = listMenuApp.get(i);
			Log.e("", object.getName());
			if (object.getName().contains("-tattoo")) {
				appTatoo = object;
				break;
			}
		}
		return appTatoo;
	}

	public Object_MenuApp getMemeApp(Activity mActivity) {
		Object_MenuApp appMeme = null;
		for (int i = 0; i < listMenuApp.size(); i++) {
			Object_MenuApp object = listMenuApp.get(i);
			if (object.getName().contains("-meme")) {
				appMeme = object;
				break;
			}
		}
		return appMeme;
	}

	/**
	 * A NullPointerException during the scan, for example from a null list or a null name, is
	 * caught. The match is set just before the break, so an exception can only occur before any
	 * match, and the method then returns null.
	 */
	public Object_MenuApp getCameraApp(Activity mActivity) {
		Object_MenuApp appMeme = null;
		try {
			for (int i = 0; i < listMenuApp.size(); i++) {
				Object_MenuApp object = listMenuApp.get(i);
				if (object.getName().contains("-camera")) {
					appMeme = object;
					break;
				}
			}
		} catch (NullPointerException e) {
		}

		return appMeme;
	}

	/**
	 * First refreshes each entry's install flag, skipping this app's own package. It then returns
	 * a new list of the entries in random order, leaving out this app's own package.
	 */
	public List<Object_MenuApp> getListMenuApp(Activity mActivity) {
		for (int i = 0; i < listMenuApp.size(); i++) {
			Object_MenuApp menuApp = listMenuApp.get(i);
			if (!menuApp
					.getPackageName()
					.equals(mActivity.getApplicationContext().getPackageName())) {
				   menuApp.setInstall(new InstallFuns(mActivity).isInstalled(menuApp
		           		.getPackageName()));
			}
		}
		
		List<Object_MenuApp> listnew = new ArrayList<Object_MenuApp>();
		if (listMenuApp != null&&listMenuApp.size()>0) {
			RandomFuns randomfun = new RandomFuns();
			// Each value returned by getRamdomNotDupcati is used as a position in listMenuApp, so
			// every value must lie between 0 and size - 1.
			List<Integer> lrandom = randomfun.getRamdomNotDupcati(
					listMenuApp.size(), listMenuApp.size());
			// This is an exact comparison, unlike initThisApp, so an entry whose package is
			// "pkg-focus" stays in the list.
			String thisPackage = mActivity.getApplicationContext().getPackageName();
			for (Integer i : lrandom) {
				if(!listMenuApp.get(i).getPackageName().equals(thisPackage)){
					listnew.add(listMenuApp.get(i));
				}
				
			}

			return listnew;
		}
		return listnew;

	}

	/**
	 * Removes disabled entries from the stored list itself, not from a copy. The result is only
	 * apps that are not installed: priority 2 and above come first, then the rest, each group
	 * shuffled.
	 */
	public List<Object_AdsApps> getListAdsApp(Activity mActivity) {
		// If other code changes the list while either loop runs, the
		// ConcurrentModificationException is caught and the method returns null instead of a list.
		try {
			for (Iterator<Object_AdsApps> it = listAdsApp.iterator(); it.hasNext();) {
				Object_AdsApps app = it.next();
				if(app.isEnable()==false){
					it.remove();
				}
				
			}
			
			List<Object_AdsApps> Lp2 = new ArrayList<Object_AdsApps>();
			List<Object_AdsApps> Lp1 = new ArrayList<Object_AdsApps>();
			for (int i = 0; i < listAdsApp.size(); i++) {
				Object_AdsApps object = listAdsApp.get(i);
				if (!new InstallFuns(mActivity).isInstalled(object.getPackageName())) {
					
					// For example, not-installed priorities 4, 2, 1 and 0 give Lp2 = {4, 2} and
					// Lp1 = {1, 0}. Each group is then shuffled, with no sorting inside it.
					if(object.getPriority()>=2){
						Lp2.add(object);
					}else{
						Lp1.add(object);
					}
				}
			}
			Collections.shuffle(Lp2);
			Collections.shuffle(Lp1);
			List<Object_AdsApps> listnew = new ArrayList<Object_AdsApps>();
			listnew.addAll(Lp2);
			listnew.addAll(Lp1);
			return listnew;
		} catch (ConcurrentModificationException exception) {
		}

		return null;
	}
	/**
	 * Context variant. It does the same removal of disabled entries and returns the apps that are
	 * not installed in stored order, without shuffling or priority groups.
	 */
	public List<Object_AdsApps> getListAdsApp(Context mActivity) {
		try {
			for (Iterator<Object_AdsApps> it = listAdsApp.iterator(); it.hasNext();) {
				Object_AdsApps app = it.next();
				if(app.isEnable()==false){
					it.remove();
				}
				
			}
			
			
			PackageManager pm = mActivity.getPackageManager();
			// Both branches below assign app_installed, so no value carries over from one entry to
			// the next.
			boolean app_installed = false;
			
			List<Object_AdsApps> t = new ArrayList<Object_AdsApps>();
			for (Object_AdsApps object : listAdsApp) {
				// The install check uses the package name with "-focus" removed, but the entry
				// added to the result keeps its original name. A NameNotFoundException means the
				// package is not installed.
				String packageName = object.getPackageName().replace("-focus", "");
				
				try {
				    pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
				    app_installed = true;
				}
				catch (PackageManager.NameNotFoundException e) {
					  app_installed = false;
				}
			
				 if (!app_installed ){   
					
			           t.add(object);
			       }
				
			}
		
			return t;
		} catch (ConcurrentModificationException exception) {
		}

		return null;
	}

	/**
	 * Removals happen on a copy, so the stored list keeps every entry. The entries themselves are
	 * shared, though, so rewriting priority 3 to 1 or 4 to 2 also changes the stored objects.
	 */
	public List<Object_AdsApps> getListNoRandom(Activity mActivity) {
		List<Object_AdsApps> listAdsApp = new ArrayList<Object_AdsApps>();
		listAdsApp.addAll(this.listAdsApp);
	
		try {
			for (Iterator<Object_AdsApps> it = listAdsApp.iterator(); it.hasNext();) {
				Object_AdsApps app = it.next();
				// After a priority-3 entry is removed, its priority is still 3, so the check below
				// cannot call remove a second time on the same element.
				if(app.getPriority()==3){
					// Entries whose country equals LocateFuns.vn are kept with their priority
					// lowered; for any other country they are removed.
					if(LocateFuns.getUserCountry(mActivity).equals(LocateFuns.vn)){
						app.setPriority(1);
					}else{
						it.remove();
					}
					
				}
				if(app.getPriority()==4){
					if(LocateFuns.getUserCountry(mActivity).equals(LocateFuns.vn)){
						app.setPriority(2);
					}else{
						it.remove();
					}
				}
				
			}
			PackageManager pm = mActivity.getPackageManager();
			boolean app_installed = false;
			
			List<Object_AdsApps> t = new ArrayList<Object_AdsApps>();
			for (Object_AdsApps object : listAdsApp) {
				String packageName = object.getPackageName().replace("-focus", "");
				
				try {
				    pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
				    app_installed = true;
				}
				catch (PackageManager.NameNotFoundException e) {
					  app_installed = false;
				}
			
				 if (!app_installed ){     
			           t.add(object);
			       }
				
			}
			return t;
		} catch (ConcurrentModificationException exception) {
		}

		return null;
	}
	/**
	 * Unlike getListNoRandom, this applies the priority rewrite and the removals to the stored
	 * list, so priority 3 and 4 entries are gone or lowered for every later call. Installed apps
	 * are kept and placed at the end.
	 */
	public List<Object_AdsApps> getListAdsAppFull(Activity mActivity) {
		try {
			for (Iterator<Object_AdsApps> it = listAdsApp.iterator(); it.hasNext();) {
				Object_AdsApps app = it.next();
				if(app.getPriority()==3){
					if(LocateFuns.getUserCountry(mActivity).equals(LocateFuns.vn)){
						app.setPriority(1);
					}else{
						it.remove();
					}
					
				}
				if(app.getPriority()==4){
					if(LocateFuns.getUserCountry(mActivity).equals(LocateFuns.vn)){
						app.setPriority(2);
					}else{
						it.remove();
					}
				}
				
			}
		
			List<Object_AdsApps> Linstalled = new ArrayList<Object_AdsApps>();
			List<Object_AdsApps> LNotinstalled = new ArrayList<Object_AdsApps>();
			for (Object_AdsApps app : listAdsApp) {
				// Checks the raw package name through InstallFuns, without removing "-focus" as
				// the PackageManager checks do.
				if (new InstallFuns(mActivity).isInstalled(app
						.getPackageName())) {
					Linstalled.add(app);
				} else {
					LNotinstalled.add(app);
				}
			}
			List<Object_AdsApps> listnew = new ArrayList<Object_AdsApps>();
			
			Collections.shuffle(LNotinstalled);
			// Collections.sort is stable, so entries with equal priority keep their shuffled
			// order. For example, priorities 2, 1, 2 end up as both 2s in random order, followed
			// by the 1.
			Collections.sort(LNotinstalled, new CProirity());
			listnew.addAll(LNotinstalled);
			listnew.addAll(Linstalled);
	
			return listnew;
		} catch (ConcurrentModificationException exception) {
		}

		return null;
	}
	// Orders apps by descending priority
	public static class CProirity implements Comparator<Object_AdsApps>{
	    @Override
	    public int compare(Object_AdsApps s1, Object_AdsApps s2) {
	      // Subtraction gives a positive value when s2 is higher. For example, s1 = 1 and s2 = 2
	      // give 1, so s2 sorts first.
	      return s2.getPriority()-s1.getPriority();
	        }
	}

	/**
	 * The filter runs only once, but each call reshuffles the same cached list in place. A caller
	 * that holds an earlier result will see its order change.
	 */
	public List<Object_AdsApps> getListIconInAPp(Activity mActivity) {
		if (listIconInAPp == null) {
			listIconInAPp = new ArrayList<Object_AdsApps>();
			listIconInAPp.clear();
			for (int i = 0; i < listAdsApp.size(); i++) {
				Object_AdsApps object = listAdsApp.get(i);
				if (object.isIcon()) {
					if (!new InstallFuns(mActivity).isInstalled(object
							.getPackageName())) {
						listIconInAPp.add(object);
					}

				}
			}
		}

		Collections.shuffle(listIconInAPp);
		return listIconInAPp;
	}

	/**
	 * Returns the field itself, so a caller that changes the calendar changes this object's value.
	 */
	public GregorianCalendar getDateTime() {
		return dateTime;
	}
	public void setListMenuApp(List<Object_MenuApp> listMenuApp) {
		this.listMenuApp = listMenuApp;
	}
	
	/**
	 * Reruns the lookup when nothing is cached or when the cached package name differs from the
	 * activity's. An entry matched only after removing "-focus" never equals it, so that entry
	 * triggers a rescan on every call.
	 */
	public Object_MenuApp getThisApp(Activity mActivity) {
		if(thisApp!=null){
			if(!thisApp.getPackageName().equals(mActivity.getPackageName())){
				
				initThisApp(mActivity);
			}
		}else{
			initThisApp(mActivity);
		}
		
		return thisApp;
	}
	
	
	
	public Object_MenuApp getFocusApp(Activity mActivity) {
		if (forcusApp == null) {
			initForcusApp(mActivity);
		}
		return forcusApp;
	}
	
	/**
	 * The value set here is still compared with the activity's package on the next getThisApp call
	 * and may be replaced.
	 */
	public void setThisApp(Object_MenuApp thisApp) {
		this.thisApp = thisApp;
	}
	
	
}

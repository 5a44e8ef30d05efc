/*
 * Loads the app catalog on a background thread, hands it to a ReadyListener, then may offer an
 * update dialog. doInBackground goes through CommonStore.getMenuAppCenter, so it shares the static
 * CommonStore.appCenter with every other caller. Both onPostExecute and onCancelled write that
 * field before calling the listener. On cancel or timeout the cached file is read instead, and
 * onTimeOutOrCancel fires in place of onReady.
 */
package com.lornerex;

import android.app.Activity;

import com.welrelin.libapp.R;
import com.dialog.Dialog_UpdateAll;

import net.sjava.advancedasynctask.AdvancedAsyncTask;
import net.sjava.advancedasynctask.AdvancedAsyncTaskCancelTimer;
import net.sjava.advancedasynctask.QueuePriority;
import net.sjava.advancedasynctask.ThreadPriority;

public class CheckUpdate2 extends AdvancedAsyncTask<String, ObjAppMain, ObjAppMain> {
	/**
	 * Defaults to true, so the three-argument constructor always allows the update dialogs in
	 * onPostExecute.
	 */
	boolean isShowDialog = true;
	Activity mActivity;
	ReadyListener readyListener;
	Object_MenuApp thisApp;
	public interface ReadyListener{
		public void onReady(ObjAppMain re);
		public void onTimeOutOrCancel(ObjAppMain re);
	}
	
	public CheckUpdate2(Activity mActivity, ReadyListener readyListener,AdvancedAsyncTaskCancelTimer advancedAsyncTaskCancelTimer) {
		super(QueuePriority.MEDIUM,ThreadPriority.MEDIUM,advancedAsyncTaskCancelTimer);
		this.readyListener = readyListener;
		this.mActivity = mActivity;
	}
	public CheckUpdate2(Activity mActivity,boolean isShowDialog, ReadyListener readyListener,AdvancedAsyncTaskCancelTimer advancedAsyncTaskCancelTimer) {
		super(QueuePriority.MEDIUM,ThreadPriority.MEDIUM,advancedAsyncTaskCancelTimer);
		this.readyListener = readyListener;
		this.mActivity = mActivity;
		this.isShowDialog = isShowDialog;
	}

	/**
	 * The url arguments are ignored; the result is appCenter when already set, otherwise a fresh
	 * cache or network load that may be null.
	 */
	@Override
	protected ObjAppMain doInBackground(String... url) {
		CommonStore c = new CommonStore();
		return c.getMenuAppCenter(mActivity);
		
	}
	@Override
	protected void onCancelled() {
		super.onCancelled();
	}
	/**
	 * With no result, falls back to the serialized catalog file without any date check; if that is
	 * also null, or no listener is set, nothing is stored and no callback runs.
	 */
	@Override
	protected void onCancelled(ObjAppMain result) {
		CommonStore c = new CommonStore();
		if(result==null)result = c.initMenuAppCenterCanceled(mActivity);
		if(result!=null&&readyListener!=null){
			CommonStore.appCenter = result;
			readyListener.onTimeOutOrCancel(result);
		}
		super.onCancelled(result);
	}
	/**
	 * A null result produces no callback. The dialog prefers getAllUpdateApp, shown only for
	 * another package that is not installed; otherwise this app's entry is used when its
	 * packageNameUpdate is set and is not the literal "no".
	 */
	@Override
	protected void onPostExecute(final ObjAppMain objAppMain) {
		if (objAppMain != null) {
			try {
				CommonStore.appCenter = objAppMain;
				if (readyListener != null)
					readyListener.onReady(objAppMain);
				if(isShowDialog){
					final Object_MenuApp appall = CommonStore.appCenter.getAllUpdateApp(mActivity);
					if(appall!=null){
						if(!mActivity.getPackageName().equals(appall.getPackageName())){
							if(!InstallFuns.isInstalled(mActivity, appall.getPackageName()))
							new Dialog_UpdateAll(mActivity, null, new Dialog_UpdateAll.ReadyListener() {
								
								@Override
								public void onOk() {
									CommonStore.gotoDetailApp(mActivity, appall.getPackageName());
									
								}
							}).show();
						}
					}else{
						final Object_MenuApp thisApp = objAppMain.getThisApp(mActivity);
						if(thisApp!=null&&thisApp.getPackageNameUpdate()!=null&&!thisApp.getPackageNameUpdate().equals("no")){
							new Dialog_UpdateAll(mActivity,mActivity.getString(R.string.updatemes), new Dialog_UpdateAll.ReadyListener() {
								
								@Override
								public void onOk() {
									CommonStore.gotoDetailApp(mActivity,thisApp.getPackageNameUpdate()); 
									
								}
							}).show();
						}
					}
				}
			} catch (NullPointerException e) {
				// Exceptions are only printed; onReady may already have run when one is thrown.
				e.printStackTrace();
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}
		
	}

}

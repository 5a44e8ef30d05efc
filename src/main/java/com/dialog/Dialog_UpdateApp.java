/*
 * Shows an update prompt whose button looks up this app's store entry on a background task and
 * then opens an app detail page. While the lookup runs, the button shows a loading label and is
 * disabled. When the task finishes or is cancelled, the label and enabled state are restored. The
 * shared btnUpdate field is how the inner task reaches the button. Every finished result,
 * including a null one, ends in a CommonStore.gotoDetailApp call.
 */
package com.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.lornerex.CommonStore;
import com.lornerex.ObjAppMain;
import com.lornerex.Object_MenuApp;
import com.welrelin.libapp.R;
import com.garnevan.DialogFuns;

import java.util.Locale;

import net.sjava.advancedasynctask.AdvancedAsyncTask;
import net.sjava.advancedasynctask.AdvancedAsyncTaskCancelTimer;
import net.sjava.advancedasynctask.QueuePriority;
import net.sjava.advancedasynctask.ThreadPriority;

public class Dialog_UpdateApp extends Dialog {

	private Activity mActivity;
	Button btnUpdate;

	public Dialog_UpdateApp(Activity macti) {
		super(macti, R.style.DialogTheme);
		mActivity = macti;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_update);
		DialogFuns.screenBrightness(this);
		init();
		setCanceledOnTouchOutside(true);
	}

	private void init() {
		btnUpdate = (Button) findViewById(R.id.button1);
		btnUpdate.setText(btnUpdate.getText().toString().toUpperCase(Locale.US));
		btnUpdate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Disabling the button stops repeated taps from starting several lookups at once,
				// and the task callbacks are what re-enable it.
				btnUpdate.setText(R.string.Loading);
				btnUpdate.setEnabled(false);
				AdvandAsync asyncTask = new AdvandAsync(mActivity, new AdvancedAsyncTaskCancelTimer(5000, 5000));
				asyncTask.executeOnExecutor(AdvancedAsyncTask.getThreadPoolExecutor(), "");
			}
		});
	}

	/**
	 * Inner, not static, so its callbacks can reach the enclosing dialog's btnUpdate. It takes
	 * String parameters that go unused and returns an ObjAppMain, or null.
	 */
	public class AdvandAsync extends AdvancedAsyncTask<String, ObjAppMain, ObjAppMain> {

		Activity mActivity;

		public AdvandAsync(Activity mActivity, AdvancedAsyncTaskCancelTimer cancelTimer) {
			super(QueuePriority.LOW, ThreadPriority.LOW, cancelTimer);
			this.mActivity = mActivity;
		}

		@Override
		protected ObjAppMain doInBackground(String... params) {
			// Runs on a pool thread. The network or store access inside getMenuAppCenter therefore
			// stays off the UI thread.
			return new CommonStore().getMenuAppCenter(mActivity);
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
			if (btnUpdate != null) {
				btnUpdate.setText(R.string.Update);
				btnUpdate.setEnabled(true);
			}
		}

		@Override
		protected void onCancelled(ObjAppMain result) {
			super.onCancelled(result);
		}

		@Override
		protected void onPostExecute(ObjAppMain objAppMain) {
			if (btnUpdate != null) {
				btnUpdate.setText(R.string.Update);
				btnUpdate.setEnabled(true);
			}
			// Picks the target: the update package is used only when the result, this app's entry
			// and its package name are all non-null and the name is not "no". For example, a name
			// of "no" or a missing entry falls back to the default gotoDetailApp(mActivity).
			if (objAppMain != null) {
				Object_MenuApp thisApp = objAppMain.getThisApp(mActivity);
				if (thisApp != null) {
					if (thisApp.getPackageNameUpdate() == null || thisApp.getPackageNameUpdate().equals("no")) {
						CommonStore.gotoDetailApp(mActivity);
					} else {
						CommonStore.gotoDetailApp(mActivity, thisApp.getPackageNameUpdate());
					}
				} else {
					CommonStore.gotoDetailApp(mActivity);
				}
			} else {
				CommonStore.gotoDetailApp(mActivity);
			}
		}
	}
}

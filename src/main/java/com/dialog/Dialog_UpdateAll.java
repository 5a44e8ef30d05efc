/*
 * Shows an "update all" prompt whose message and update action the caller can supply. If a
 * non-empty message is given, it replaces the layout's text, and the update button forwards to
 * ReadyListener.onOk. A tap outside the dialog dismisses it.
 */
package com.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welrelin.libapp.R;
import com.garnevan.DialogFuns;

public class Dialog_UpdateAll extends Dialog {
  private Activity mActivity;
  String mess = null;
  private ReadyListener readyListener;

  /**
   * With this constructor mess and readyListener stay null, so the layout's default text is kept
   * and the update button does nothing.
   */
  public Dialog_UpdateAll(Activity macti) {
    super(macti, R.style.DialogTheme);
    mActivity = macti;
  }

  public Dialog_UpdateAll(Activity macti, String mess, ReadyListener readyListener) {
    super(macti, R.style.DialogTheme);
    mActivity = macti;
    this.mess = mess;
    this.readyListener = readyListener;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_updateall);
    DialogFuns.screenBrightness(this);
    setCanceledOnTouchOutside(true);
    init();
  }

  private void init() {
    Button btnUpdate = (Button) findViewById(R.id.btnUpdate);
    btnUpdate.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        // The dialog is not dismissed here, so closing it after an update is up to the listener or
        // the user.
        if (readyListener != null) {
          readyListener.onOk();
        }
      }
    });

    TextView tvwMess = (TextView) findViewById(R.id.content);
    // A null or empty message leaves the text defined in the layout, so passing "" behaves the
    // same as passing null.
    if (mess != null && !mess.equals(""))
      tvwMess.setText(mess);
  }

  public interface ReadyListener {
    public void onOk();
  }
}

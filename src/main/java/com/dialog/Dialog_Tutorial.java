/*
 * Shows a tutorial dialog made of one image and one line of text, both passed in as resource ids
 * when the dialog is built. onCreate inflates the layout, applies the DialogFuns brightness
 * setting, then fills the views. The close button only dismisses the dialog.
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
import com.view.ScaleImageView;

public class Dialog_Tutorial extends Dialog {
  /**
   * Both are resource ids. mesRes holds the constructor's titleRes, and it is shown as the body
   * text in textView1.
   */
  int imgRes, mesRes;

  public Dialog_Tutorial(Activity macti, int imgRes, int titleRes) {
    super(macti, R.style.DialogTheme);
    this.imgRes = imgRes;
    mesRes = titleRes;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_tut);
    DialogFuns.screenBrightness(this);
    initGenden();
  }

  private void initGenden() {
    TextView tvw = (TextView) findViewById(R.id.textView1);
    // setText(int) looks the id up as a string resource, so mesRes must be a valid string id or
    // the lookup fails at runtime.
    tvw.setText(mesRes);
    ScaleImageView img = (ScaleImageView) findViewById(R.id.img);
    img.setImageResource(imgRes);

    Button btnClose = (Button) findViewById(R.id.btnClose);
    btnClose.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        DialogFuns.dismissDialog(Dialog_Tutorial.this);
      }
    });
  }
}

package com.main;

import android.app.Activity;
import android.view.ScaleGestureDetector;
import android.view.View;
import com.view.MyPhoto;

public class IGridPhoto_Activity extends Activity implements View.OnTouchListener,
        View.OnClickListener {

    // //////////////////////////////////////////// CLASS VARIABLES/////////////////////////////////
    public MyPhoto curentImg;

    // //////////////////////////////////////////// MULTI TOUCH///////////////////////////////////////
    // Pinch-to-zoom scaling of the currently displayed photo.
    public class ScaleListener extends
            ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Any exception, including a null curentImg, is swallowed and the gesture continues.
            try {
                // The factor accumulates across calls: 2.0 times a gesture factor of 1.5 gives
                // 3.0, clamped to the range 0.1 to 10.0.
                float mScaleFactor = curentImg.getmScaleFactor();
                mScaleFactor *= detector.getScaleFactor();

                // Don't let the object get too small or too large.
                mScaleFactor = Math.max(0.1f, Math.min(mScaleFactor, 10.0f));
                curentImg.setmScaleFactor(mScaleFactor);
            } catch (Exception e) {
            }
            // Returning true consumes the event, so the detector resets its reference span and the
            // next getScaleFactor() is relative to this call rather than to the start of the
            // pinch.
            return true;
        }
    }

}

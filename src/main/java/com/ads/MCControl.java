/*
 * All three entry points have empty bodies, so calling them has no effect.
 */
package com.ads;

import android.app.Activity;

public class MCControl
{
    public static void init(final Activity act)
    {
    }

    public static void showPopup(final Activity act) 
    {
    }

    public static void showPopupExit(final Activity mActivity)
    {
    }
}

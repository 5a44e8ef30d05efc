/*
 * Wraps a ViewFlipper with four animations loaded from a type constant. previousView installs the
 * "Left" in/out pair before going back, and nextView installs the "Right" pair before going
 * forward. Both then either jump to a given child or step one view. The type is stored in a field
 * that getAnimation reads. Each constructor and setAnim therefore set it before loading, and the
 * loaded animations stay in use until the type changes.
 */
package com.garnevan;

import android.app.Activity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.welrelin.libapp.R;

public class VFEffects {
	/**
	 * Values accepted by the constructors and setAnim to choose which animation resources
	 * getAnimation loads.
	 */
	public static final int TYPE_TRANS_TOP_DOWN = 0;
	public static final int TYPE_TRANS_LEFT_RIGHT = 1;
	public static final int TYPE_SCALE = 2;
	public static final int TYPE_TRANS_ALPHA = 3;
	public static final int TYPE_TRANS_TOP_DOWN2 = 4;

	private Activity activity;
	private ViewFlipper vfMainView;
	private Animation animUpLeft;
	private Animation animDownLeft;
	private Animation animUpRight;
	private Animation animDownRight;

	/**
	 * Used by the two-argument constructor, which never assigns type.
	 */
	private int type = TYPE_TRANS_TOP_DOWN;

	public VFEffects(Activity ac, int idVF) {
		this.activity = ac;
		// findViewById returns null when the id is absent, and the flipper methods would then fail
		// when first called.
		this.vfMainView = (ViewFlipper) ac.findViewById(idVF);
		getAnimation();
	}

	public VFEffects(Activity ac, int idVF, int type) {
		this.activity = ac;
		// The type must be assigned before getAnimation, because that method branches on the
		// field.
		this.type = type;
		this.vfMainView = (ViewFlipper) ac.findViewById(idVF);
		getAnimation();
	}

	public VFEffects(Activity ac, ViewFlipper vf, int type) {
		this.activity = ac;
		this.type = type;
		this.vfMainView = vf;
		getAnimation();
	}

	/**
	 * A type matching none of the five constants loads nothing. The fields keep their earlier
	 * animations, or stay null if this runs from a constructor.
	 */
	private void getAnimation() {
		if (type == TYPE_TRANS_TOP_DOWN) {
			animUpLeft = AnimationUtils.loadAnimation(activity, R.anim.trans_in_animation_left);
			animDownLeft = AnimationUtils.loadAnimation(activity, R.anim.trans_out_animation_left);
			animUpRight = AnimationUtils.loadAnimation(activity, R.anim.trans_in_animation_right);
			animDownRight = AnimationUtils.loadAnimation(activity, R.anim.trans_out_animation_right);
		} else if (type == TYPE_TRANS_TOP_DOWN2) {
			// This type and the scale and alpha types reuse the same pair for both directions, so
			// previous and next look alike.
			animUpLeft = AnimationUtils.loadAnimation(activity, R.anim.bottobar_in_animation);
			animDownLeft = AnimationUtils.loadAnimation(activity, R.anim.bottobar_out_animation);
			animUpRight = AnimationUtils.loadAnimation(activity, R.anim.bottobar_in_animation);
			animDownRight = AnimationUtils.loadAnimation(activity, R.anim.bottobar_out_animation);
		} else if (type == TYPE_TRANS_LEFT_RIGHT) {
			animUpLeft = AnimationUtils.loadAnimation(activity, R.anim.trans2_in_animation_left);
			animDownLeft = AnimationUtils.loadAnimation(activity, R.anim.trans2_out_animation_left);
			animUpRight = AnimationUtils.loadAnimation(activity, R.anim.trans2_in_animation_right);
			animDownRight = AnimationUtils.loadAnimation(activity, R.anim.trans2_out_animation_right);
		} else if (type == TYPE_TRANS_ALPHA) {
			animUpLeft = AnimationUtils.loadAnimation(activity, R.anim.fadeout);
			animDownLeft = AnimationUtils.loadAnimation(activity, R.anim.fadein);
			animUpRight = AnimationUtils.loadAnimation(activity, R.anim.fadeout);
			animDownRight = AnimationUtils.loadAnimation(activity, R.anim.fadein);
		} else if (type == TYPE_SCALE) {
			animUpLeft = AnimationUtils.loadAnimation(activity, R.anim.scale_in_vf);
			animDownLeft = AnimationUtils.loadAnimation(activity, R.anim.scale_out_vf);
			animUpRight = AnimationUtils.loadAnimation(activity, R.anim.scale_in_vf);
			animDownRight = AnimationUtils.loadAnimation(activity, R.anim.scale_out_vf);
		}

	}

	/**
	 * Reloads all four animations. The next previousView or nextView call uses the new type.
	 */
	public void setAnim(int type) {
		this.type = type;
		getAnimation();

	}

	public void previousView(int childIndex) {
		vfMainView.setInAnimation(animUpLeft);
		vfMainView.setOutAnimation(animDownLeft);
		// -1 means step one child back. Any other value jumps straight to that child index.
		if (childIndex != -1)
			vfMainView.setDisplayedChild(childIndex);
		else
			vfMainView.showPrevious();
	}

	public void nextView(int childIndex) {
		vfMainView.setInAnimation(animUpRight);
		vfMainView.setOutAnimation(animDownRight);
		// Same rule as previousView: -1 steps forward, and any other value is a direct child
		// index.
		if (childIndex != -1)
			vfMainView.setDisplayedChild(childIndex);
		else
			vfMainView.showNext();
	}

	public int getDisplayChild() {
		return vfMainView.getDisplayedChild();
	}

	public ViewFlipper getVfMainView() {
		return vfMainView;
	}

}

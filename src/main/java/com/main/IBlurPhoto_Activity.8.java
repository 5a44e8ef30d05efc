package com.main;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.welrelin.libgrid.R;
import com.garnevan.PCollageFuns;
import com.quickaction.ActionItem;
import com.quickaction.QuickAction;
import com.view.MyPhoto;
import com.view.ScaleImageView;
import java.util.ArrayList;
import java.util.List;

public class IBlurPhoto_Activity extends Activity implements View.OnTouchListener, View.OnClickListener {
	public LayerAdapter adapterLayer; 
	public FrameLayout panel;
	public MyPhoto curentImg; 
	public List<View> listItem = new ArrayList<View>();
	int isFrameSelected;
	/**
	 * Adapter for the layer list: one row per view in listItem, in the same order, with a
	 * thumbnail, an edit button and a selection marker.
	 */
	public class LayerAdapter extends BaseAdapter {
		class ViewHolder {
			ImageView imgImage, imgEdit;
			ImageView drag_handle;
		}

		public ViewHolder mViewHolder;
		public LayoutInflater mInflater = null;
		int index_StickerSelected = 0;
		public LayerAdapter(Context mContext) {
			this.mInflater = LayoutInflater.from(mContext);
		}

		@Override
		public int getCount() {
			return listItem.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.item_gv_layer, null);
				mViewHolder = new ViewHolder();

				mViewHolder.imgImage = (ImageView) convertView.findViewById(R.id.img);
				mViewHolder.imgEdit = (ImageView) convertView.findViewById(R.id.btnEdit);
				mViewHolder.drag_handle = (ImageView) convertView.findViewById(R.id.drag_handle);

				convertView.setTag(mViewHolder);
			} else {
				mViewHolder = (ViewHolder) convertView.getTag();
			}
			// Kept final so the edit button's listener acts on this row's layer and not on
			// whatever a recycled row shows later.
			final View v = listItem.get(position);
			if (v instanceof TextView) {
				// Text layers have no bitmap to preview, so the thumbnail is hidden and not
				// cleared.
				mViewHolder.imgImage.setVisibility(View.INVISIBLE);
			} else if (v instanceof ImageView) {
				try {
					// Thumbnails are a fixed 70x70 without filtering. Drawables that are not
					// BitmapDrawable throw here and are skipped.
					Bitmap newBitmap = Bitmap.createScaledBitmap(((BitmapDrawable) ((ImageView) v).getDrawable()).getBitmap(), 70, 70, false);
					if (mViewHolder.imgImage != null) {
						mViewHolder.imgImage.setImageBitmap(newBitmap);
						mViewHolder.imgImage.setVisibility(View.VISIBLE);
					}

				} catch (NullPointerException e) {
				} catch (ClassCastException e) {
				} catch (Exception e) {
				}
				mViewHolder.imgImage.setVisibility(View.VISIBLE);
			}
			// isFrameSelected wins over the current photo, so a frame row can be marked while
			// curentImg points elsewhere.
			if (isFrameSelected == position) {
				mViewHolder.drag_handle.setBackgroundResource(R.drawable.ico_hand_pes);
			} else {
				if (v == curentImg) {
					// Rebinding also records which row holds the current photo, which keeps the
					// delete logic's index in step with the visible selection.
					index_StickerSelected = position;
					mViewHolder.drag_handle.setBackgroundResource(R.drawable.ico_hand_pes);
				} else
					mViewHolder.drag_handle.setBackgroundResource(R.drawable.ico_hand_def);

			}
			if (mViewHolder.imgImage != null) {
				mViewHolder.imgImage.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v2) {
						index_StickerSelected = position;
						// Only one layer takes touches at a time, so every layer is disabled
						// before the chosen one is enabled.
						for (View v : listItem) {
							v.setClickable(false);
							v.setOnTouchListener(null);
						}
						if (listItem.get(position) instanceof MyPhoto) {
							try {
								curentImg = (MyPhoto) listItem.get(position);
								listItem.get(position).setClickable(true);
								listItem.get(position).setOnTouchListener(IBlurPhoto_Activity.this);
								// -1 means no frame row is highlighted and the photo selection
								// takes over.
								isFrameSelected = -1;
							} catch (ClassCastException e) {
								curentImg = null;
								isFrameSelected = position;
							}
						}
						// Redraw so the selection markers follow the new choice.
						adapterLayer.notifyDataSetChanged();
					}
				});
			}
			if (mViewHolder.imgEdit != null) {
				mViewHolder.imgEdit.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v2) {
						setQaMenu(v2, v);
					}
				});
			}

			return convertView;
		}

		public void setQaMenu(View view, final View viewItem) {
			QuickAction qaRetake = new QuickAction(IBlurPhoto_Activity.this, 1, 1);

			ActionItem itemFlipV = new ActionItem(4, R.string.FlipVertical, R.drawable.ico_flip_vertical);
			ActionItem itemFlipH = new ActionItem(3, R.string.FlipHorizontal, R.drawable.ico_flip_horizontal);
			ActionItem itemRemove = new ActionItem(2, R.string.Delete, R.drawable.ico_delete);
			ActionItem itemRotate = new ActionItem(5, R.string.Rotate, R.drawable.ico_rotate);

			qaRetake.addActionItem(itemRotate);

			qaRetake.addActionItem(itemFlipV);
			qaRetake.addActionItem(itemFlipH);
			qaRetake.addActionItem(itemRemove);

			itemRotate.setSticky(true);
			itemFlipV.setSticky(true);
			itemFlipH.setSticky(true);

			qaRetake.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {
				@Override
				public void onItemClick(QuickAction source, int pos, int actionId) {
					if (actionId == 2) {
						// Take the index before removing, since removal shifts every later layer
						// down by one.
						int viewIndex = listItem.indexOf((View) viewItem);
						listItem.remove((View) viewItem);
						panel.removeView((View) viewItem);

						// If the deleted layer was the selected one, select the layer that moved
						// into its slot. If the last layer was deleted, step back one: with 3
						// layers, deleting index 2 leaves size 2, so 2 becomes 1.
						if (index_StickerSelected == viewIndex && listItem.size() > 0) {
							if (viewIndex == listItem.size()) {
								viewIndex -= 1;
							}
							// Only MyPhoto layers become selectable here; any other neighbour
							// leaves the selection as it was.
							if (listItem.get(viewIndex) instanceof MyPhoto) {
								listItem.get(viewIndex).setClickable(true);
								listItem.get(viewIndex).setOnTouchListener(IBlurPhoto_Activity.this);
								if (listItem.get(viewIndex) instanceof MyPhoto)
									curentImg = (MyPhoto) listItem.get(viewIndex);
							}
						}
						adapterLayer.notifyDataSetChanged();
						// Deleting a layer marks the work as unsaved.
						setIsSave(false);
						setTbHideVisiable();
					} else if (actionId == 3 || actionId == 4) {
						// Action 4 (vertical) maps to flip type 1 and action 3 (horizontal) to
						// type 2.
						int type = 2;
						if (actionId == 4)
							type = 1;
						try {
							Bitmap mBitmap;
							if (viewItem instanceof ScaleImageView)
								mBitmap = ((BitmapDrawable) ((ScaleImageView) viewItem).getDrawable()).getBitmap();
							else
								mBitmap = ((BitmapDrawable) ((ImageView) viewItem).getDrawable()).getBitmap();
							Bitmap newBitmap = PCollageFuns.flip(mBitmap, type);

							// The image is replaced only when a source bitmap was found.
							if (mBitmap != null) {
								if (viewItem instanceof ScaleImageView)
									((ScaleImageView) viewItem).setImageBitmap(newBitmap);
								else if (viewItem instanceof ImageView)
									((ImageView) viewItem).setImageBitmap(newBitmap);
							}

						} catch (Exception e) {
						}
						setIsSave(false);
						adapterLayer.notifyDataSetChanged();
					} else if (actionId == 5) {
						Bitmap mBitmap;
						if (viewItem instanceof ScaleImageView)
							mBitmap = ((BitmapDrawable) ((ScaleImageView) viewItem).getDrawable()).getBitmap();
						else
							mBitmap = ((BitmapDrawable) ((ImageView) viewItem).getDrawable()).getBitmap();
						Bitmap newBitmap = PCollageFuns.rotate(IBlurPhoto_Activity.this, mBitmap);
						if (mBitmap != null) {
							if (viewItem instanceof ScaleImageView)
								((ScaleImageView) viewItem).setImageBitmap(newBitmap);
							else if (viewItem instanceof ImageView)
								((ImageView) viewItem).setImageBitmap(newBitmap);
						}
						adapterLayer.notifyDataSetChanged();
					}
				}
			});
			qaRetake.show(view);
		}
	}
}

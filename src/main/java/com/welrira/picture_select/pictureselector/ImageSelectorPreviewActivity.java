/*
 * Shows a list of image paths from the launching intent in a swipeable pager and returns the list,
 * possibly edited, as the activity result under "extra_result_selection_path". The "image_preview"
 * extra picks the mode. Preview mode offers delete and returns the list on back. Select mode
 * offers edit and next, which hand an image to ImageCroper. A crop comes back through
 * onActivityResult and replaces the entry at editIndex, and the cropForNext flag tells that
 * callback whether to also finish. onCreate must run setupPager before bindData because setupPager
 * creates the adapter.
 */
package com.welrira.picture_select.pictureselector;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrimex.base.BaseActivity;
import com.zalrimex.utils.MethodCompat;
import com.zalrimex.utils.ResourceUtil;
import com.zalrimex.utils.ToastUtil;
import com.zalrimex.utils.UriUtil;
import com.zalrimex.views.AlertDialog;
import com.gyf.immersionbar.ImmersionBar;
import app.log.LogHub;
import com.welrira.picture_select.databinding.LayoutImageSelectorPreviewActivityBinding;
import com.welrira.picture_select.databinding.LayoutImageSelectorPreviewBannerItemBinding;
import com.welrira.picture_select.pictureselector.Engine.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import libx.android.listview.adapter.LibxBindingViewHolder;
import libx.android.listview.adapter.SingleTypeVBAdapter;
import libx.tape.matisse.ImageSelector;
import libx.tape.matisse.ui.ImageCroper;

import resources.StringIds;
import resources.ViewIds;

public class ImageSelectorPreviewActivity extends BaseActivity {

	//查看模式
	private boolean imagePreview;

	/**
	 * Created in setupPager; after imageList changes, the code notifies this adapter (one item
	 * after a crop, the whole set after a delete) so the pages redraw.
	 */
	private SingleTypeVBAdapter<String, LayoutImageSelectorPreviewBannerItemBinding> adapter;


	/**
	 * A null or empty list makes onCreate finish at once; the delete dialog and the crop callback
	 * change this list in place.
	 */
	private ArrayList<String> imageList;
	//编辑的图片的索引
	private int editIndex = 0;
	//当前选中的图片的索引
	private int currentIndex = 0;
	// Set when the next button starts a crop, so the screen returns once the crop comes back.
	private boolean cropForNext;

	private LayoutImageSelectorPreviewActivityBinding binding;

	/**
	 * Only the target class is set here, so the caller's intent must already carry image_list and,
	 * as needed, image_preview, image_index and CropOption.
	 */
	public static void startForResult(Activity activity, Intent intent, int requestCode) {
		intent.setClass(activity, ImageSelectorPreviewActivity.class);
		MethodCompat.startActivityForResult(activity, intent, requestCode);
	}

	/**
	 * A copy of the path list goes into the intent, but no CropOption, so the next button of a
	 * screen started this way finishes without cropping.
	 */
	public static void startPreview(Activity activity, @NonNull List<String> imagePathList, int imageIndex, int requestCode, boolean imagePreview) {
		Intent intent = new Intent();
		intent.setClass(activity, ImageSelectorPreviewActivity.class);
		intent.putStringArrayListExtra("image_list", new ArrayList<>(imagePathList));
		intent.putExtra("image_index", imageIndex);
		intent.putExtra("image_preview", imagePreview);
		MethodCompat.startActivityForResult(activity, intent, requestCode);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The flag is read and cleared before any data or result check, so a cancelled or failed
		// crop does not leave it set for a later edit.
		if (requestCode == 69) {// 裁剪返回
			boolean finishAfterCrop = cropForNext;
			cropForNext = false;
			if (data != null) {
				if (resultCode == RESULT_OK) {
					Uri uri = ImageCroper.getOutput(data);
					if (uri != null) {
						String pathResult = UriUtil.getPath(uri);
						// editIndex was captured when edit or next was tapped, so the cropped path
						// replaces that image even if the pager has moved since. Only that item is
						// rebound.
						imageList.set(editIndex, pathResult);
						adapter.notifyDataItemChanged(editIndex);
						if (finishAfterCrop) {
							Intent intent = new Intent();
							intent.putStringArrayListExtra("extra_result_selection_path", imageList);
							setResult(RESULT_OK, intent);
							finish();
						}
					}
				} else if (resultCode == 96) {
					ToastUtil.show(getString(StringIds.cropFailed));
					Throwable throwable = (Throwable) data.getSerializableExtra("com.yalantis.ucrop.Error");
					LogHub.INSTANCE.getLogger().e(throwable);
				}

			}
		}
	}

	/**
	 * Preview mode returns the current list, with any deletions, as RESULT_OK and finishes before
	 * super runs; select mode reports RESULT_CANCELED and leaves closing to super.
	 */
	@Override
	public void onBackPressed() {
		if (imagePreview) {
			//更新图片列表，比如删除了某张图片
			Intent dataResultIntent = new Intent();
			dataResultIntent.putStringArrayListExtra("extra_result_selection_path", imageList);
			setResult(RESULT_OK, dataResultIntent);
			finish();
		} else {
			setResult(RESULT_CANCELED);
		}
		super.onBackPressed();
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ImmersionBar.with(this).t0(false).W(android.R.color.black).N();
		binding = LayoutImageSelectorPreviewActivityBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		imageList = this.getIntent().getStringArrayListExtra("image_list");
		imagePreview = this.getIntent().getBooleanExtra("image_preview", false);
		// Preview mode shows only delete; select mode shows next and edit, and onPageSelected may
		// still hide edit for some paths.
		if (imagePreview) {
			binding.btnNext.setVisibility(View.GONE);
			binding.ivDelete.setVisibility(View.VISIBLE);
			binding.imageEdit.setVisibility(View.GONE);
		} else {
			binding.btnNext.setVisibility(View.VISIBLE);
			binding.ivDelete.setVisibility(View.GONE);
			binding.imageEdit.setVisibility(View.VISIBLE);
		}

		LogHub.INSTANCE.getLogger().d("mImageList=" + imageList);
		// The screen closes here without setting a result.
		if (imageList == null || imageList.isEmpty()) {
			finish();
			return;
		}

		// Order matters: setupPager assigns the adapter that bindData and the listeners use.
		setupPager();
		adapter.bindData(imageList, true);
		setupListeners();

		// The start page is set without animation; onPageSelected then updates currentIndex and
		// the title.
		currentIndex = this.getIntent().getIntExtra("image_index", 0);
		binding.imagePager.setCurrentItem(currentIndex, false);
	}

	private void setupPager() {
		binding.imagePager.setAdapter(adapter = new SingleTypeVBAdapter<String, LayoutImageSelectorPreviewBannerItemBinding>() {
			@Override
			protected int getItemDataId(@NonNull String data) {
				return data.hashCode();
			}

			@Override
			public void onBindViewHolder(@NonNull LibxBindingViewHolder<String, LayoutImageSelectorPreviewBannerItemBinding> holder) {
				ImageView image = (ImageView) holder.findViewById(ViewIds.previewImage);
				image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
				ImageLoader.INSTANCE.loadIntoView(image, holder.getData(), 0);
			}
		});
		binding.imagePager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
			@Override
			public void onPageSelected(int position) {
				// The title reads position+1 over the list size, e.g. the third of five images
				// shows 3/5. Edit is hidden (INVISIBLE) for empty, http-prefixed and .gif paths
				// and is made visible again only in select mode.
				currentIndex = position;
				binding.titlebar.setTitleTextColor(ResourceUtil.getColor(android.R.color.white));
				binding.titlebar.setTitleText(String.format("%d/%d", position + 1, imageList.size()));
				String path = imageList.get(position);
				if (TextUtils.isEmpty(path) || path.startsWith("http")) {
					binding.imageEdit.setVisibility(View.INVISIBLE);
				} else if (path.endsWith(".gif")) {
					binding.imageEdit.setVisibility(View.INVISIBLE);
				} else if (!imagePreview) {
					binding.imageEdit.setVisibility(View.VISIBLE);
				}
			}
		});
	}

	private void setupListeners() {
		binding.titlebar.showBottomLine(false);
		binding.titlebar.setOnLeftImageViewClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		setClickListener(ViewIds.btnNext, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With a CropOption extra the first image is cropped, and the screen finishes only
				// when onActivityResult receives the cropped path; editIndex 0 makes that path
				// replace the first entry.
				ImageSelector.CropOption option = (ImageSelector.CropOption) getIntent().getSerializableExtra("CropOption");
				if (option != null && imageList != null && !imageList.isEmpty()) {
					// Only the first image is handed to the cropper.
					String inputPath = imageList.get(0);
					editIndex = 0;
					cropForNext = true;
					ImageCroper.startCrop(getActivity(), option, inputPath);
					return;
				}
				// Without a crop the result is set and the screen finished in this same click;
				// otherwise this happens when the crop returns.
				Intent intent = new Intent();
				intent.putStringArrayListExtra("extra_result_selection_path", imageList);
				setResult(RESULT_OK, intent);
				finish();
			}
		});
		binding.imageEdit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// editIndex is taken from the pager at tap time. Empty paths are ignored and gifs
				// only show a toast; cropForNext stays false, so the crop result updates the image
				// without closing the screen.
				editIndex = binding.imagePager.getCurrentItem();
				String inputPath = imageList.get(editIndex);
				if (!TextUtils.isEmpty(inputPath)) {
					if (inputPath.endsWith(".gif")) {
						ToastUtil.show(getString(StringIds.gifEditUnsupported));
					} else {
						ImageSelector.CropOption option = (ImageSelector.CropOption) getIntent().getSerializableExtra("CropOption");
						ImageCroper.startCrop(getActivity(), option, inputPath);
					}
				}
			}
		});
		binding.ivDelete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AlertDialog
						.newInstance(getContext(), getString(StringIds.deleteConfirm))
						.show(new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// Only which == 1 acts. Deleting the sole image returns an empty
								// list and finishes; otherwise the item at currentIndex is
								// removed, the title is rebuilt from that index and the new size,
								// and the whole pager is rebound.
								if (which == 1) {
									if (imageList.size() == 1) {
										imageList.remove(0);
										Intent intent = new Intent();
										intent.putStringArrayListExtra("extra_result_selection_path", imageList);
										setResult(RESULT_OK, intent);
										finish();
									} else {
										imageList.remove(currentIndex);
										binding.titlebar.setTitleTextColor(ResourceUtil.getColor(android.R.color.white));
										binding.titlebar.setTitleText(String.format("%d/%d", currentIndex + 1, imageList.size()));
										adapter.notifyDataSetChanged();
									}
								}
							}
						});
			}
		});
	}
}

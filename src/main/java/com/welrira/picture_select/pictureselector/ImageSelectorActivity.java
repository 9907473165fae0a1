/*
 * Runs a media picker: a pager holds a MediaGridFragment, which shows whichever album is chosen in
 * an albums spinner, and a click on a grid item leads to a preview, a crop or a direct result.
 * Settings come from the shared SelectionSpec singleton, which must be initialised before launch.
 * The current selection lives in SelectedItemCollection, and the grid reaches it through
 * provideSelectedItemCollection. Album loading runs through AlbumCollection callbacks into
 * onAlbumLoad. Results from the screens it launches arrive in onActivityResult, which packs URIs
 * and/or file paths under fixed extra keys, sets RESULT_OK and finishes.
 */
package com.welrira.picture_select.pictureselector;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalrimex.base.BaseActivity;
import com.zalrimex.base.BaseFragment;
import com.zalrimex.thread.Scheduler;
import com.zalrimex.utils.MediaUtil;
import com.zalrimex.utils.ToastUtil;
import com.zalrimex.utils.UriUtil;
import com.zalrimex.views.CompatViewPager;
import com.zalrimex.views.tablayout.SlidingTabLayout;
import app.log.LogHub;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import libx.tape.matisse.ImageSelector;
import libx.tape.matisse.MimeType;
import libx.tape.matisse.internal.entity.Album;
import libx.tape.matisse.internal.entity.CaptureStrategy;
import libx.tape.matisse.internal.entity.Item;
import libx.tape.matisse.internal.entity.SelectionSpec;
import libx.tape.matisse.internal.model.AlbumCollection;
import libx.tape.matisse.internal.model.SelectedItemCollection;
import libx.tape.matisse.internal.utils.MediaStoreCompat;
import libx.tape.matisse.internal.utils.PathUtils;
import libx.tape.matisse.listener.OnSelectedListener;
import libx.tape.matisse.ui.ImageCroper;
import libx.tape.matisse.ui.adapter.AlbumMediaAdapter;
import libx.tape.matisse.ui.adapter.AlbumsAdapter;
import libx.tape.matisse.ui.widget.AlbumsSpinner;

import res.LayoutIds;
import res.StringIds;
import res.ViewIds;

import grid.MediaGridFragment;

public class ImageSelectorActivity extends BaseActivity
        implements AlbumCollection.AlbumCallbacks,
        AdapterView.OnItemSelectedListener, AlbumMediaAdapter.CheckStateListener,
        AlbumMediaAdapter.OnMediaClickListener, AlbumMediaAdapter.OnPhotoCapture, MediaGridFragment.MediaGridListener, View.OnClickListener {

    /**
     * Process-wide settings read throughout; its listener fields are cleared in onDestroy because
     * the singleton outlives this activity.
     */
    private SelectionSpec selectionSpec;

    private AlbumsAdapter albumsAdapter;
    private AlbumsSpinner albumsSpinner;
    private TextView albumNameView;
    private TextView hintView;
    private TextView doneButton;
    private CompatViewPager viewPager;
    private MediaPagerAdapter pagerAdapter;
    private final AlbumCollection albumCollection = new AlbumCollection();
    /**
     * Both collections are saved in onSaveInstanceState and restored from the bundle in onCreate.
     */
    private final SelectedItemCollection selectedItems = new SelectedItemCollection(this);
    /**
     * Created only when selectionSpec.capture is true, which is why capture() checks it for null.
     */
    private MediaStoreCompat mediaStoreCompat;

    @Override
    public SelectedItemCollection provideSelectedItemCollection() {
        return selectedItems;
    }

    /**
     * Rewrites "image/jpg" to "image/jpeg" before comparing, so items reporting either spelling
     * are tested against the same string. The type is accepted if it equals the string form of any
     * entry in the allowed set.
     */
    private boolean isAcceptedMimeType(String mimeType) {
        if (TextUtils.equals(mimeType, "image/jpg")) {
            mimeType = "image/jpeg";
        }
        final Set<MimeType> types = selectionSpec.mimeTypeSet;
        for (MimeType type : types) {
            if (TextUtils.equals(mimeType, type.toString())) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        selectionSpec = SelectionSpec.getInstance();

        // The authority is built from the package name; for a package com.example it becomes
        // "com.example.fileprovider".
        String authority = getContext().getPackageName() + ".fileprovider";
        // The capture strategy is written before super.onCreate and before the hasInited check,
        // replacing any strategy already on the spec.
        selectionSpec.captureStrategy = new CaptureStrategy(true, authority, "external_media_path");

        super.onCreate(savedInstanceState);
        // Without an initialised spec, the activity finishes with RESULT_CANCELED before any
        // layout is set, so no view fields get assigned.
        if (!selectionSpec.hasInited) {
            LogHub.INSTANCE.getLogger().w("mSpec.hasInited=" + selectionSpec.hasInited);
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        setContentView(LayoutIds.activityImageSelector);

        if (selectionSpec.needOrientationRestriction()) {
            setRequestedOrientation(selectionSpec.orientation);
        }
        if (selectionSpec.capture) {
            mediaStoreCompat = new MediaStoreCompat(this);
            CaptureStrategy strategy = selectionSpec.captureStrategy;
            if (strategy == null)
                throw new RuntimeException("Don't forget to set CaptureStrategy.");
            mediaStoreCompat.setCaptureStrategy(strategy);
        }

        // The same "show_video" extra is read again in launchCaptureChooser to pick the request
        // code.
        boolean needShowVideo = getIntent().getBooleanExtra("show_video", false);
        hintView = findViewById(ViewIds.hintTv);

        doneButton = findViewById(ViewIds.doneBtn);

        viewPager = findViewById(ViewIds.viewPager);
        pagerAdapter = new MediaPagerAdapter(getSupportFragmentManager());
        // This must run before setAdapter, because getCount and getItem read the fragments array
        // that setupFragments assigns.
        setupFragments(needShowVideo);

        viewPager.setAdapter(pagerAdapter);
        // Page 0 is the media grid and shows the album name and done button; any other page hides
        // them and shows the hint. albumNameView is assigned further down in onCreate, before this
        // listener can fire.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (0 == position) {
                    albumNameView.setVisibility(View.VISIBLE);
                    hintView.setVisibility(View.GONE);
                    doneButton.setVisibility(View.VISIBLE);
                } else {
                    albumNameView.setVisibility(View.INVISIBLE);
                    doneButton.setVisibility(View.INVISIBLE);
                    hintView.setVisibility(View.VISIBLE);
                    hintView.setText(getString(StringIds.pageHint));
                }
            }
        });
        ((SlidingTabLayout) findViewById(ViewIds.tabLayout)).setViewPager(viewPager);

        // The selection is restored before album loading starts, so the grid can draw restored
        // check states.
        selectedItems.onCreate(savedInstanceState);

        findViewById(ViewIds.backBtn).setOnClickListener(this);
        doneButton.setOnClickListener(this);

        albumNameView = findViewById(ViewIds.albumNameTv);
        albumsAdapter = new AlbumsAdapter(this, null, false);
        albumsSpinner = new AlbumsSpinner(this);
        albumsSpinner.setOnItemSelectedListener(this);
        albumsSpinner.setSelectedTextView(albumNameView);
        albumsSpinner.setPopupAnchorView(albumNameView);
        albumsSpinner.setAdapter(albumsAdapter);
        // Callbacks are registered first, then the saved album position is restored, and only then
        // does loading start; results arrive in onAlbumLoad or onAlbumReset.
        albumCollection.onCreate(this, this);
        albumCollection.onRestoreInstanceState(savedInstanceState);
        albumCollection.loadAlbums();

        boolean showInitCamera = getIntent().getBooleanExtra("init_camera", false);
        // The "init_camera" extra asks for page index 1 instead of page 0.
        int defaultIndex = showInitCamera ? 1 : 0;
        viewPager.setCurrentItem(defaultIndex);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        albumCollection.onDestroy();
        selectionSpec.onCheckedListener = null;
        selectionSpec.onSelectedListener = null;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These pair with the onCreate calls that restore both collections from the same bundle.
        selectedItems.onSaveInstanceState(outState);
        albumCollection.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An empty intent replaces a null one, so the branches below can read extras and pass data
        // on without null checks.
        if (data == null)
            data = new Intent();
        // Only RESULT_OK and result code 96 are handled; any other result leaves the activity open
        // with nothing changed.
        if (resultCode == RESULT_OK) {
            // The result bundle carries the selection and its collection type. If the apply flag
            // is set, the activity finishes with that selection. Otherwise the selection replaces
            // the local one and the grid is redrawn to show the new check states.
            if (requestCode == 23) {
                Bundle resultBundle = data.getBundleExtra("extra_result_bundle");
                ArrayList<Item> selected = resultBundle.getParcelableArrayList("state_selection");
                int collectionType = resultBundle.getInt("state_collection_type", 0);
                if (data.getBooleanExtra("extra_result_apply", false)) {
                    Intent result = new Intent();
                    ArrayList<Uri> selectedUris = new ArrayList<>();
                    ArrayList<String> selectedPaths = new ArrayList<>();
                    if (selected != null) {
                        for (Item item : selected) {
                            selectedUris.add(item.getContentUri());
                            // A path is added for every URI, so the two lists stay index-aligned
                            // even when a path cannot be resolved.
                            selectedPaths.add(PathUtils.getPath(this, item.getContentUri()));
                        }
                    }
                    result.putParcelableArrayListExtra("extra_result_selection", selectedUris);
                    result.putStringArrayListExtra("extra_result_selection_path", selectedPaths);
                    setResult(RESULT_OK, result);
                    finish();
                } else {
                    selectedItems.overwrite(selected, collectionType);
                    Fragment mediaSelectionFragment = pagerAdapter.getFragment(0);
                    if (mediaSelectionFragment instanceof MediaGridFragment) {
                        ((MediaGridFragment) mediaSelectionFragment).refreshMediaGrid();
                    }
                }
            } else if (requestCode == 24 || requestCode == 28) {
                // The URI and path are whatever mediaStoreCompat recorded for the last capture.
                // Request 24 comes from capture() or launchCaptureChooser, and 28 only from
                // launchCaptureChooser.
                Uri contentUri = mediaStoreCompat.getCurrentPhotoUri();
                String path = mediaStoreCompat.getCurrentPhotoPath();
                if (contentUri != null) {
                    LogHub.INSTANCE.getLogger().d("contentUri=" + contentUri + ": path = " + path);
                    ArrayList<Uri> selected = new ArrayList<>();
                    selected.add(contentUri);
                    ArrayList<String> selectedPaths = new ArrayList<>();
                    selectedPaths.add(path);
                    Intent result = new Intent();
                    result.putParcelableArrayListExtra("extra_result_selection", selected);
                    result.putStringArrayListExtra("extra_result_selection_path", selectedPaths);
                    setResult(RESULT_OK, result);
                } else {
                    LogHub.INSTANCE.getLogger().d("data=" + data.getDataString() + data.getExtras());
                    setResult(RESULT_OK, data);
                }
                finish();
            } else if (requestCode == 69) {
                // The crop result carries only a path list of one entry, with no URI list.
                Uri resultUri = ImageCroper.getOutput(data);
                Intent resultIntent = new Intent();
                ArrayList<String> selectedPaths = new ArrayList<>();
                selectedPaths.add(UriUtil.getPath(resultUri));
                resultIntent.putStringArrayListExtra("extra_result_selection_path", selectedPaths);
                setResult(RESULT_OK, resultIntent);
                finish();
            } else if (requestCode == 25) {
                setResult(RESULT_OK, data);
                finish();
            } else if (requestCode == 26) {
                setResult(RESULT_OK, data);
                finish();
            } else {
                setResult(RESULT_OK, data);
                finish();
            }

        } else if (resultCode == 96) { //UCrop异常
            // For any request other than 69, result code 96 is ignored and the activity stays
            // open.
            if (requestCode == 69) {
                ToastUtil.show(getString(StringIds.cropFailed));
                Throwable error = (Throwable) data.getSerializableExtra("com.yalantis.ucrop.Error");
                LogHub.INSTANCE.getLogger().e(error);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed so it is the one delivered when the
        // activity finishes.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    public void onUpdate() {
        OnSelectedListener onSelectedListener = selectionSpec.onSelectedListener;
        if (onSelectedListener != null) {
            onSelectedListener.onSelected(
                    selectedItems.asListOfUri(), selectedItems.asListOfString());
        }

        doneButton.setEnabled(!selectedItems.isEmpty());
        int count = selectionSpec.maxSelectable;
        // With a limit above one the label shows progress; for example 2 selected out of 9 passes
        // 2 and 9 to doneWithCount. A limit of one or less shows the plain label.
        if (count > 1) {
            doneButton.setText(getString(StringIds.doneWithCount, selectedItems.count(), count));
        } else {
            doneButton.setText(getString(StringIds.done));
        }
    }

    @Override
    protected void onWindowFirstFocused() {
        super.onWindowFirstFocused();
        // The pager has a real height only once it is laid out, so the popup list height is set
        // here rather than in onCreate.
        albumsSpinner.setListHeight(viewPager.getHeight());
    }

    @Override
    public void onAlbumLoad(final Cursor cursor) {
        LogHub.INSTANCE.getLogger().i("onAlbumLoad ");
        // The adapter gets the new cursor at once; choosing the album and loading it happen in the
        // posted Runnable.
        albumsAdapter.swapCursor(cursor);
        Scheduler.post(new Runnable() {
            @Override
            public void run() {
                // The cursor is moved to the restored position before Album.valueOf reads the row,
                // so the spinner and the grid show the same album.
                cursor.moveToPosition(albumCollection.getCurrentSelection());
                albumsSpinner.setSelection(ImageSelectorActivity.this,
                        albumCollection.getCurrentSelection());
                Album album = Album.valueOf(cursor);
                // The capture count is added only to the "all" album, and only when capture is on,
                // just as in onItemSelected.
                if (album.isAll() && SelectionSpec.getInstance().capture) {
                    album.addCaptureCount();
                }
                showAlbum(album);

                // On page 1 the album name stays hidden even after loading, matching the page
                // listener.
                if (viewPager.getCurrentItem() == 1) {
                    albumNameView.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onAlbumReset() {
        albumsAdapter.swapCursor(null);
    }

    private void showAlbum(Album album) {
        // An empty "all" album is not shown
        if (!album.isAll() || !album.isEmpty()) {
            // This cast relies on setupFragments placing a MediaGridFragment at index 0.
            Fragment mediaSelectionFragment = pagerAdapter.getFragment(0);
            ((MediaGridFragment) mediaSelectionFragment).loadAlbum(album);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position is stored so that it survives onSaveInstanceState, and the cursor is moved
        // before the album row is read.
        albumCollection.setStateCurrentSelection(position);
        albumsAdapter.getCursor().moveToPosition(position);
        Album album = Album.valueOf(albumsAdapter.getCursor());
        if (album.isAll() && SelectionSpec.getInstance().capture) {
            album.addCaptureCount();
        }
        showAlbum(album);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void capture() {
        // Does nothing unless capture was enabled in onCreate; the photo comes back under request
        // code 24.
        if (mediaStoreCompat != null) {
            mediaStoreCompat.dispatchCaptureIntent(this, 24);
        }
    }

    /**
     * The crop option is passed on to the capture screen. Request 24 is used when video is shown
     * and 28 otherwise, and onActivityResult treats both the same way.
     */
    public void launchCaptureChooser() {
        Intent intent = new Intent();
        intent.putExtra("CropOption",
                getIntent().getSerializableExtra("CropOption"));
        if (getIntent().getBooleanExtra("show_video", false)) {
            CaptureChooseActivity.startForResult(this, intent, 24);
        } else {
            CaptureChooseActivity.startForResult(this, intent, 28);
        }
    }

    @Override
    public void onMediaClick(Album album, Item item, int adapterPosition) {
        LogHub.INSTANCE.getLogger().i("onMediaClick " + item.uri + "type " + item.mimeType + " duration" + item.duration);
        if (!isAcceptedMimeType(item.mimeType)) {
            ToastUtil.show(getString(StringIds.unsupportedType));
            return;
        }
        String path = PathUtils.getPath(this.getContext(), item.getContentUri());
        if (TextUtils.isEmpty(path)) {
            ToastUtil.show(getString(StringIds.invalidPath));
            return;
        }
        if (item.isVideo()) {
            MediaUtil.VideoInfo info = MediaUtil.getVideoInfo(path);
            if (info == null) {
                LogHub.INSTANCE.getLogger().i("videoInfo == null");
                return;
            }
            LogHub.INSTANCE.getLogger().i("videoInfo " + info.width + " height " + info.height + " " + info.duration);
            return;
        }
        List<String> selectedList = selectedItems.asListOfString();
        // With a limit of one or less, a crop option crops the clicked image at once. With no crop
        // option the method falls through to the preview. Multi-pick instead refuses clicks once
        // the limit is reached.
        if (selectionSpec.maxSelectable <= 1) {
            ImageSelector.CropOption cropOption = (ImageSelector.CropOption) getIntent().getSerializableExtra("CropOption");
            if (cropOption != null) {
                ImageCroper.startCrop(getActivity(), cropOption, path);
                return;
            }
        } else if (selectedList.size() >= selectionSpec.maxSelectable) {
            ToastUtil.show(getString(StringIds.exceedMaxSelectable));
            return;
        }

        // The index is where the clicked path sits in the list, and a new path is appended. For
        // example, with a limit of 9 and 3 already selected, a new click makes a list of 4 with
        // index 3.
        int index = selectedList.indexOf(path);
        if (index < 0) {
            selectedList.add(path);
            index = selectedList.size() - 1;
        }
        // This catches the single-pick case, which skipped the earlier limit check. With a limit
        // of 1, one image already selected and a different one clicked, the list grows to 2 and
        // the click is refused.
        if (selectedList.size() > selectionSpec.maxSelectable) {
            ToastUtil.show(getString(StringIds.exceedMaxSelectable));
            return;
        }
        Intent intent = new Intent();
        intent.putStringArrayListExtra("image_list", new ArrayList<>(selectedList));
        intent.putExtra("image_index", index);
        intent.putExtra("CropOption", getIntent().getSerializableExtra("CropOption"));
        // The preview's answer arrives as request code 25 and is forwarded unchanged.
        ImageSelectorPreviewActivity.startForResult(getActivity(), intent, 25);
    }

    @Override
    public void onClick(View v) {
         // An empty selection is treated like back, giving RESULT_CANCELED. Otherwise only the
         // first path decides what happens: a GIF, matched by extension in any case, is returned
         // as is. Any other file goes to cropping when a crop option is set, and is returned
         // directly when it is not.
         if (v.getId() == ViewIds.backBtn) {
             onBackPressed();
        } else if (v.getId() == ViewIds.doneBtn) {
             ArrayList<String> selectedPaths = (ArrayList<String>) selectedItems.asListOfString();
             if (selectedPaths == null || selectedPaths.isEmpty()) {
                 onBackPressed();
                 return;
             }
             String path = selectedPaths.get(0);
            if (TextUtils.isEmpty(path)) {
                setResult(RESULT_CANCELED);
                finish();
                return;
            }
            if (path.toLowerCase().endsWith(".gif")) {
                Intent result = new Intent();
                result.putParcelableArrayListExtra("extra_result_selection", (ArrayList<? extends Parcelable>) selectedItems.asListOfUri());
                result.putStringArrayListExtra("extra_result_selection_path", selectedPaths);
                result.putExtra("extra_result_original_enable", false);
                setResult(RESULT_OK, result);
                finish();
            } else {
                ImageSelector.CropOption cropOption = (ImageSelector.CropOption) getIntent()
                        .getSerializableExtra("CropOption");
                if (cropOption != null) {
                    // Only the first selected path is cropped; its output returns through request
                    // code 69.
                    ImageCroper.startCrop(getActivity(), cropOption, path);
                } else {
                    Intent result = new Intent();
                    result.putParcelableArrayListExtra("extra_result_selection", (ArrayList<? extends Parcelable>) selectedItems.asListOfUri());
                    result.putStringArrayListExtra("extra_result_selection_path", selectedPaths);
                    result.putExtra("extra_result_original_enable", false);
                    setResult(RESULT_OK, result);
                    finish();
                }
            }
        }
    }

    private void setupFragments(boolean showVideo) {
        // One title is set, so the fragments array has length one and the pager has a single page.
        MediaPagerAdapter.setTitles(pagerAdapter, new String[]{getString(StringIds.mediaTabTitle)});

        MediaPagerAdapter.setFragments(pagerAdapter, new BaseFragment[MediaPagerAdapter.getTitles(pagerAdapter).length]);

        MediaGridFragment mediaGridFragment = new MediaGridFragment();
        // The grid reports selection changes and item clicks straight back to onUpdate and
        // onMediaClick.
        mediaGridFragment.setOnUpdateListener(this::onUpdate);
        mediaGridFragment.setOnMediaClickListener(this::onMediaClick);
        MediaPagerAdapter.getFragments(pagerAdapter)[0] = mediaGridFragment;

        pagerAdapter.notifyDataSetChanged();

        if (showVideo && selectionSpec.maxVideoDuration > 0) {
            TextView videoDurationView = findViewById(ViewIds.videoDurationTv);
            videoDurationView.setVisibility(View.VISIBLE);
            // maxVideoDuration is divided by 1000 with integer division before display, so 15500
            // becomes "15".
            videoDurationView.setText(getString(StringIds.videoMaxDuration, String.valueOf(selectionSpec.maxVideoDuration / 1000)));
        }
    }

    /**
     * The fragments and titles arrays are set from the outer class through static accessors and
     * must be assigned before the adapter is attached. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT means
     * only the page on screen reaches the resumed state.
     */
    private static class MediaPagerAdapter extends FragmentPagerAdapter {

        private BaseFragment[] fragments;
        private String[] titles;

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        public MediaPagerAdapter(@NonNull FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return fragments.length;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments[position];
        }

        /**
         * Unlike getItem, this returns null for an out-of-range index instead of throwing.
         */
        BaseFragment getFragment(int index) {
            if (index < 0 || index >= fragments.length)
                return null;
            return fragments[index];
        }

        static BaseFragment[] getFragments(MediaPagerAdapter mediaPagerAdapter) {
            return mediaPagerAdapter.fragments;
        }

        static String[] getTitles(MediaPagerAdapter mediaPagerAdapter) {
            return mediaPagerAdapter.titles;
        }

        static void setFragments(MediaPagerAdapter mediaPagerAdapter, BaseFragment[] fragments){
            mediaPagerAdapter.fragments = fragments;
        }

        static void setTitles(MediaPagerAdapter mediaPagerAdapter, String[] strings) {
            mediaPagerAdapter.titles = strings;
        }
    }
}

package com.huawei.album.ui;

import android.Manifest;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.AlbumOrCameraXDispatcher;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.album.R;
import com.huawei.album.adapter.FolderAdapter;
import com.huawei.album.media.MediaItemAdapter;

import java.util.ArrayList;
import java.util.List;

import album.preview.PreviewPanel;
import app.album.AlbumConfig;
import app.cache.AlbumMediaLoader;
import app.cache.MediaItem;
import app.click.ClickBinder;
import app.listeners.AlbumItemCallback;
import app.listeners.AlbumSelector;
import app.listeners.CallbackAdapter;
import app.listeners.ClickRouter;
import app.listeners.MultiCallbackListener;
import media.SortableItem;

/**
 * The album picker: the device's pictures and videos in a grid, one folder at a time (the folder
 * list opens from the title), the picks counted on the done button, a preview of the picks, and
 * done, which hands the picked media's Uris back (as the result's ClipData, the form the chat
 * room reads a multiple pick in) and closes. The media store is read
 * once the storage permission is granted.
 */
public class AlbumActivity extends AppCompatActivity {
    /** The request code of the storage permission. */
    public static final int requestCode = 1001;

    public ViewGroup contentContainer;
    public RecyclerView mediaList;
    public MediaItemAdapter adapter;
    public RecyclerView folderList;
    public FolderAdapter folderAdapter;
    public boolean folderShown;
    public List<SortableItem> folderItems;
    public SortableItem currentFolder;
    public boolean hasSelection;
    public TextView folderTitle;
    public TextView previewText;
    public TextView doneText;
    public FrameLayout previewContainer;
    public PreviewCallback previewCallback;
    public AlbumMediaLoader mediaLoader;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AlbumConfig.resources.albumActivityLayout);
        contentContainer = findViewById(R.id.folder_list_container);
        mediaList = findViewById(R.id.album_media_rv);
        folderTitle = findViewById(R.id.folder_title_tv);
        previewText = findViewById(R.id.album_preview_tv);
        doneText = findViewById(R.id.album_done_tv);
        previewContainer = findViewById(R.id.album_preview_container);
        previewCallback = new PreviewCallback(this);

        adapter = new MediaItemAdapter(new AlbumItemCallback(this));
        mediaList.setLayoutManager(new GridLayoutManager(this, 4));
        mediaList.setAdapter(adapter);
        ClickBinder.setClickAction(findViewById(R.id.album_close_iv), new MultiCallbackListener(this, 0));
        ClickBinder.setClickAction(findViewById(R.id.select_folder_layout), new AlbumOrCameraXDispatcher(this, 0));
        ClickBinder.setClickAction(previewText, new app.ui.input.MultiCallbackListener(this));
        doneText.setOnClickListener(new ClickRouter(this, 0));
        inflateBinding();

        String permission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            initData();
        } else {
            requestPermissions(Build.VERSION.SDK_INT >= 33
                    ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}
                    : new String[]{permission}, requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int code, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(code, permissions, grantResults);
        if (code != requestCode) {
            return;
        }
        // Without the permission there is nothing to show.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            new AlbumOrCameraXDispatcher(new InitDataCallback(this), 1).perform();
        } else {
            finish();
        }
    }

    /** Reads the media store; the folders arrive through updateMediaList. */
    public void initData() {
        mediaLoader = new AlbumMediaLoader(this, new CallbackAdapter(this));
        mediaLoader.load();
    }

    /** Shows the folders read; the first (all media) is shown when asked or when none is yet. */
    public void updateMediaList(List folders, boolean selectFirst) {
        folderItems = (List<SortableItem>) folders;
        if (!folderItems.isEmpty() && (selectFirst || currentFolder == null)) {
            selectFolder(folderItems.get(0));
        }
        if (folderAdapter != null) {
            folderAdapter.folders.clear();
            folderAdapter.folders.addAll(folderItems);
            folderAdapter.notifyDataSetChanged();
        }
    }

    public void selectFolder(SortableItem folder) {
        currentFolder = folder;
        folderTitle.setText(folder.name);
        adapter.setItems(folder.items);
        if (folderShown) {
            hideFolderList();
        }
    }

    public void showFolderList() {
        contentContainer.setVisibility(ViewGroup.VISIBLE);
        folderAdapter.notifyDataSetChanged();
        folderShown = true;
    }

    public void hideFolderList() {
        contentContainer.setVisibility(ViewGroup.GONE);
        folderShown = false;
    }

    /** The picks changed: the grid's marks and the bottom bar follow. */
    public void refreshList() {
        adapter.notifyDataSetChanged();
        inflateBinding();
    }

    /** The preview closed: the grid shows the picks made there. */
    public void inflateContentBinding() {
        adapter.notifyDataSetChanged();
    }

    /** The bottom bar: done and preview work only with a pick; done shows the count. */
    public void inflateBinding() {
        hasSelection = !AlbumSelector.selected.items.isEmpty();
        doneText.setEnabled(hasSelection);
        doneText.setText(AlbumSelector.getSelectionLabel());
        previewText.setEnabled(hasSelection);
    }

    /** The close button: leaves without a result. */
    public void onAction() {
        finish();
    }

    public void confirmSelection() {
        ArrayList<Uri> uris = new ArrayList<>();
        for (Object item : AlbumSelector.selected.items) {
            uris.add(((MediaItem) item).getUri());
        }
        Intent data = new Intent();
        ClipData clip = ClipData.newRawUri("selected", uris.get(0));
        for (int i = 1; i < uris.size(); i++) {
            clip.addItem(new ClipData.Item(uris.get(i)));
        }
        data.setClipData(clip);
        setResult(RESULT_OK, data);
        finish();
    }

    public PreviewCallback getPreviewHelper() {
        return previewCallback;
    }

    @Override
    public void onBackPressed() {
        PreviewPanel panel = previewCallback.panel;
        if (panel != null && panel.rootView != null) {
            panel.dismiss();
        } else if (folderShown) {
            hideFolderList();
        } else {
            super.onBackPressed();
        }
    }

    /** The preview of the picks, under the name the preview button's task reads it by. */
    public PreviewCallback getPreviewFragment() {
        return previewCallback;
    }

    /** The preview over the grid: pages, the one to open on, and whether the picks strip shows. */
    public static final class PreviewCallback implements PreviewPanel.PreviewHost {
        public final AlbumActivity activity;
        public PreviewPanel panel;

        public PreviewCallback(AlbumActivity activity) {
            this.activity = activity;
        }

        public void showPreview(List<MediaItem> pages, MediaItem item, boolean showSelected) {
            if (panel == null) {
                panel = new PreviewPanel(activity.previewContainer, this);
            }
            panel.show(pages, item, showSelected);
        }
    }

    /** Reads the media store once the permission is there. */
    public static final class InitDataCallback {
        public final AlbumActivity outer;

        public InitDataCallback(AlbumActivity outer) {
            this.outer = outer;
        }
    }
}

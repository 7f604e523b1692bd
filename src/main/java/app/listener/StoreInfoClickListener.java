/*
 * Handles the store info screen's buttons. Type 0 opens an image picker in the gallery, restricted
 * to images and single selection. Crop, compress and sandbox file engines are set, and the UI
 * style comes from the activity's `pictureStyle`. The chosen result goes to a
 * PictureResultCallback for the activity. Any other type opens the map address screen.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.lanmetor.warehouse.ui.warehouse.store.MapAddressActivity;
import com.lanmetor.warehouse.ui.warehouse.store.StoreInfoActivity;

import engine.ImageCompressEngine;
import engine.ImageCropEngine;
import engine.ImageEngineProvider;
import sandbox.MeSandboxFileEngine;

/**
 * Button listeners
 * @see StoreInfoActivity
 */
public final class StoreInfoClickListener implements View.OnClickListener {
    public final int type; // 0,1
    public final StoreInfoActivity activity;
    public StoreInfoClickListener(StoreInfoActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        switch (type) {
            // `isPageStrategy` loads the album in pages, and `isPageSyncAlbumCount` keeps the
            // album counts in step with that paging. SINGLE mode lets the user pick one image
            // only.
            case 0:
                // Pick an image
                PictureSelector.create(activity).openGallery(SelectMimeType.ofImage())
                .setImageEngine(ImageEngineProvider.Holder.INSTANCE)
                .setCropEngine(new ImageCropEngine())
                .setCompressEngine(new ImageCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .setSelectorUIStyle(activity.pictureStyle.getValue())
                .isPageSyncAlbumCount(true)
                .isPageStrategy(true)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .forResult(new PictureResultCallback(activity));
                break;
            default:
                // Any type other than 0 lands here. The screen opens with no extras and no result
                // is expected back.
                activity.startActivity(new Intent(activity, MapAddressActivity.class));
                break;
        }
    }
}

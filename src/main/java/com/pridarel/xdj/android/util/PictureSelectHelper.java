/*
 * Opens PictureSelector either on the camera or on the image gallery, with both drawing images
 * through a private Glide-backed ImageEngine. Control then returns to the activity, which receives
 * the chosen pictures in onActivityResult. The gallery call picks single or multiple selection
 * from maxCount and can pre-select earlier picks. GlideEngine is one stateless shared instance
 * whose four methods cover full-size display, the long-image viewer, album covers and grid
 * thumbnails.
 */
package com.pridarel.xdj.android.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.util.List;

/**
 * 拍照/相册选图（PictureSelector）。结果在 activity 的 onActivityResult 中用
 * PictureSelector.obtainMultipleResult 取，相册请求码 PictureConfig.CHOOSE_REQUEST(188)，
 * 拍照 PictureConfig.REQUEST_CAMERA(909)。
 * Results are compressed, and on Android 10+ also copied to a readable path
 * (getAndroidQToPath), which is what StringUtils.getImagePath reads.
 */
public class PictureSelectHelper {

    /**
     * 拍照
     */
    public static void startTakePicture(Activity activity) {
        // ofImage limits the camera to still photos.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.INSTANCE)
                .isAndroidQTransform(true)
                .isCompress(true)
                .forResult(PictureConfig.REQUEST_CAMERA);
    }

    /**
     * 从相册选图
     *
     * @param selected 已选中的图片，再次打开时保持选中；可为null
     * @param maxCount 最多可选张数，1 为单选
     */
    public static void startSelectPicture(Activity activity, List<LocalMedia> selected, int maxCount) {
        // A maxCount of 1 or less gives single mode, and 9 gives multiple mode with up to 9 picks.
        // isCamera(false) hides the take-photo tile inside the gallery.
        PictureSelectionModel model = PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.INSTANCE)
                .selectionMode(maxCount > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .maxSelectNum(maxCount)
                .isCamera(false)
                .isAndroidQTransform(true)
                .isCompress(true);
        // A null list is skipped and never passed to selectionData.
        if (selected != null) {
            model.selectionData(selected);
        }
        model.forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * PictureSelector draws its thumbnails and previews through an ImageEngine it does not ship
     * with; this one uses Glide.
     */
    private static class GlideEngine implements ImageEngine {
        /**
         * It holds no state, so one instance serves every selector.
         */
        static final GlideEngine INSTANCE = new GlideEngine();

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, final ImageView imageView, final SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            // Loads a Bitmap so the same result can go to either view.
            Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
                @Override
                protected void setResource(Bitmap resource) {
                    // The long-image view is used only when it exists and is visible. Otherwise,
                    // including for a null result, the bitmap goes to the normal view.
                    if (resource != null && longImageView != null && longImageView.getVisibility() == View.VISIBLE) {
                        longImageView.setImage(ImageSource.cachedBitmap(resource));
                    } else {
                        imageView.setImageBitmap(resource);
                    }
                }
            });
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            // Album covers are decoded at 180x180 px and grid cells at 200x200 px, then
            // center-cropped, so Glide decodes a small bitmap instead of the full photo.
            Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
        }
    }
}

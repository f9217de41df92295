/*
 * Static launchers that configure the PictureSelector library for one image task each and then
 * start it. The tasks are previewing existing media, picking several images, and taking a photo or
 * picking one gallery image with an optional square crop. Each method builds a
 * PictureSelectionModel from an Activity or a Fragment and sets the image engine from
 * PictureImageEngine. It then applies its options in turn and ends with the launch call, so every
 * option must be set before that last call. Methods ending in forResult return the outcome to the
 * calling activity or fragment under the given request code.
 */
package app.helper;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureParameterStyle;

import ids.DrawableRes;
import ids.StyleRes;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import java.util.List;

public class PickerLauncher {

    /**
     * Opens the library's external preview of list with a custom delete drawable; req goes to
     * openExternalPreview and no forResult call is made.
     */
    public static void openSingleImage(Activity activity, int req, List<LocalMedia> list) {
        PictureParameterStyle pictureParameterStyle = new PictureParameterStyle();
        pictureParameterStyle.pictureExternalPreviewDeleteStyle = DrawableRes.picture_selector_drawable;
        pictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        PictureSelectionModel pictureSelectionModel = PictureSelector.create(activity)
                .themeStyle(StyleRes.picture_oppo_style);

        pictureSelectionModel.setPictureStyle(pictureParameterStyle);

        pictureSelectionModel.setRequestedOrientation(-1);

        pictureSelectionModel.isNotPreviewDownload(false);

        pictureSelectionModel.imageEngine(PictureImageEngine.createEngine());
        pictureSelectionModel.openExternalPreview(req, list);
    }

    public static void openMultiImage(Activity activity, int maxCount, List<LocalMedia> list, int req) {
        // Gallery multi-selection of between 1 and maxCount images, with the camera entry shown,
        // compression on and the images already in list preselected.
        PictureSelectionModel pictureSelectionModel = PictureSelector.create(activity).openGallery(PictureMimeType.ofImage());
        pictureSelectionModel.imageEngine(PictureImageEngine.createEngine());
        pictureSelectionModel.isZoomAnim(true);
        pictureSelectionModel.imageSpanCount(4);
        pictureSelectionModel.isMaxSelectEnabledMask(true);
        pictureSelectionModel.maxSelectNum(maxCount);
        pictureSelectionModel.minSelectNum(1);

        pictureSelectionModel.isReturnEmpty(false);
        pictureSelectionModel.selectionMode(2);
        pictureSelectionModel.isCamera(true);
        pictureSelectionModel.isCompress(true);
        pictureSelectionModel.selectionData(list);
        // The value 80 is passed to compressQuality() in every entry point that sets it, and 100 is
        // passed to minimumCompressSize().
        pictureSelectionModel.compressQuality(80);
        pictureSelectionModel.minimumCompressSize(100);
        // forResult comes last because it starts the picker with the options set so far and
        // delivers the selection under req.
        pictureSelectionModel.forResult(req);
    }

    /**
     * 打开相机拍照
     *
     * @param activity
     * @param req
     */
    public static void openCamera(Activity activity, int req, boolean isBig) {
        // This Activity version passes isBig to isEnableCrop() but always passes true to
        // circleDimmedLayer(). The Fragment version passes isRound to both.
        PictureSelectionModel pictureSelectionModel = PictureSelector.create(activity).openCamera(PictureMimeType.ofImage());
        pictureSelectionModel.imageEngine(PictureImageEngine.createEngine());
        pictureSelectionModel.isZoomAnim(true);
        pictureSelectionModel.isEnableCrop(isBig);
        pictureSelectionModel.isCompress(true);
        // These output names are fixed, unlike the timestamped names in the other camera and
        // gallery methods, so every call from this method requests the same two file names.
        pictureSelectionModel.renameCompressFile("headCompressPhoto.jpg");
        pictureSelectionModel.renameCropFileName("headCropPhoto.jpg");
        pictureSelectionModel.compressQuality(80);
        // The crop is configured as a 1:1 aspect ratio with free-style cropping, crop output
        // quality 90 and no crop frame. Cropping itself runs only when isBig is true.
        pictureSelectionModel.withAspectRatio(1, 1);
        pictureSelectionModel.freeStyleCropEnabled(true);
        pictureSelectionModel.circleDimmedLayer(true);
        pictureSelectionModel.showCropFrame(false);
        pictureSelectionModel.cutOutQuality(90);
        pictureSelectionModel.minimumCompressSize(100);
        pictureSelectionModel.forResult(req);
    }

    public static void openCameraForFragment(Fragment fragment, int req, boolean isRound) {
        PictureSelectionModel pictureSelectionModel = PictureSelector.create(fragment).openCamera(PictureMimeType.ofImage());
        pictureSelectionModel.imageEngine(PictureImageEngine.createEngine());
        pictureSelectionModel.isZoomAnim(true);
        pictureSelectionModel.isEnableCrop(isRound);
        pictureSelectionModel.isCompress(true);
        // The two names read the clock separately, so the compress and crop names can differ by a
        // millisecond, and repeated calls get new names.
        pictureSelectionModel.renameCompressFile("img1H" + System.currentTimeMillis() + ".jpg");
        pictureSelectionModel.renameCropFileName("img2H" + System.currentTimeMillis() + ".jpg");
        pictureSelectionModel.compressQuality(80);
        pictureSelectionModel.withAspectRatio(1, 1);
        pictureSelectionModel.freeStyleCropEnabled(true);
        // With isRound false, both cropping and the circular dim layer are off, while the 1:1
        // ratio and the other crop settings stay configured.
        pictureSelectionModel.circleDimmedLayer(isRound);
        pictureSelectionModel.showCropFrame(false);
        pictureSelectionModel.cutOutQuality(90);
        pictureSelectionModel.minimumCompressSize(100);
        pictureSelectionModel.forResult(req);
    }

    /**
     * This keeps the same crop options as openCameraForFragment, adding the calls from the
     * multi-image setup.
     */
    public static void openGallery(Activity activity, int req, boolean isRound) {
        PictureSelectionModel pictureSelectionModel = PictureSelector.create(activity).openGallery(PictureMimeType.ofImage());
        pictureSelectionModel.imageEngine(PictureImageEngine.createEngine());
        pictureSelectionModel.isZoomAnim(true);
        pictureSelectionModel.imageSpanCount(4);
        pictureSelectionModel.isReturnEmpty(false);
        // Single-image flow: it uses selectionMode(1) where openMultiImage uses 2, plus
        // isSingleDirectReturn(true) and the camera entry in the grid. The crop and compression
        // values match the camera methods.
        pictureSelectionModel.selectionMode(1);
        pictureSelectionModel.isSingleDirectReturn(true);
        pictureSelectionModel.renameCompressFile("img1H" + System.currentTimeMillis() + ".jpg");
        pictureSelectionModel.renameCropFileName("img2H" + System.currentTimeMillis() + ".jpg");
        pictureSelectionModel.isCamera(true);
        pictureSelectionModel.isEnableCrop(isRound);
        pictureSelectionModel.isCompress(true);
        pictureSelectionModel.compressQuality(80);
        pictureSelectionModel.withAspectRatio(1, 1);
        pictureSelectionModel.freeStyleCropEnabled(true);
        pictureSelectionModel.circleDimmedLayer(isRound);
        pictureSelectionModel.showCropFrame(false);
        pictureSelectionModel.cutOutQuality(90);
        pictureSelectionModel.minimumCompressSize(100);
        pictureSelectionModel.forResult(req);
    }

    /**
     * This matches openGallery except that the model is created from a Fragment.
     */
    public static void openGalleryForFragment(Fragment fragment, int req, boolean isRound) {
        // Only the PictureSelector.create argument differs from openGallery, so the results go to
        // the Fragment.
        PictureSelectionModel pictureSelectionModel = PictureSelector.create(fragment).openGallery(PictureMimeType.ofImage());
        pictureSelectionModel.imageEngine(PictureImageEngine.createEngine());
        pictureSelectionModel.isZoomAnim(true);
        pictureSelectionModel.imageSpanCount(4);
        pictureSelectionModel.isReturnEmpty(false);
        pictureSelectionModel.selectionMode(1);
        pictureSelectionModel.isSingleDirectReturn(true);
        pictureSelectionModel.renameCompressFile("img1H" + System.currentTimeMillis() + ".jpg");
        pictureSelectionModel.renameCropFileName("img2H" + System.currentTimeMillis() + ".jpg");
        pictureSelectionModel.isCamera(true);
        pictureSelectionModel.isEnableCrop(isRound);
        pictureSelectionModel.isCompress(true);
        pictureSelectionModel.compressQuality(80);
        pictureSelectionModel.withAspectRatio(1, 1);
        pictureSelectionModel.freeStyleCropEnabled(true);
        pictureSelectionModel.circleDimmedLayer(isRound);
        pictureSelectionModel.showCropFrame(false);
        pictureSelectionModel.cutOutQuality(90);
        pictureSelectionModel.minimumCompressSize(100);
        pictureSelectionModel.forResult(req);
    }

}

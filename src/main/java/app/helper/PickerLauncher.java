package app.helper;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureParameterStyle;

import ids.DrawableIds;
import ids.StyleRes;

import c.p.a.a.c_2;
import c.p.a.a.d_2;
import c.p.a.a.u.a_2;

import java.util.List;

public class PickerLauncher {

    /**
     * req and list go together to the last call, after the style and image engine are set.
     */
    public static void openSingleImage(Activity activity, int req, List<LocalMedia> list) {
        PictureParameterStyle pictureParameterStyle = new PictureParameterStyle();
        pictureParameterStyle.S = DrawableIds.picture_selector_drawable;
        pictureParameterStyle.U = true;
        // The first style is set when the model is created, and a parameter style object is
        // applied on top.
        c_2 pictureSelectionModel = d_2.a(activity)
                .l(StyleRes.picture_oppo_style);

        pictureSelectionModel.x(pictureParameterStyle);

        pictureSelectionModel.y(-1);

        pictureSelectionModel.l(false);

        // Every entry point sets the image engine before the model's final call.
        pictureSelectionModel.f(PictureImageEngine.createEngine());
        pictureSelectionModel.s(req, list);
    }

    /**
     * Unlike the other entry points, maxCount is passed through as given rather than fixed here.
     */
    public static void openMultiImage(Activity activity, int maxCount, List<LocalMedia> list, int req) {
        c_2 pictureSelectionModel = d_2.a(activity).i(a_2.p());
        pictureSelectionModel.f(PictureImageEngine.createEngine());
        pictureSelectionModel.o(true);
        pictureSelectionModel.g(4);
        pictureSelectionModel.k(true);
        pictureSelectionModel.p(maxCount);
        pictureSelectionModel.q(1);

        pictureSelectionModel.m(false);
        pictureSelectionModel.w(2);
        pictureSelectionModel.h(true);
        pictureSelectionModel.i(true);
        pictureSelectionModel.v(list);
        // The value 80 is passed to b() in every entry point that sets it, and 100 is passed to
        // r().
        pictureSelectionModel.b(80);
        pictureSelectionModel.r(100);
        pictureSelectionModel.d(req);
    }

    /**
     * 打开头像裁剪
     *
     * @param activity
     * @param req
     */
    public static void openAvatarCrop(Activity activity, int req, boolean isBig) {
        // This Activity version passes isBig to j() but always passes true to a(). The Fragment
        // version passes isRound to both.
        c_2 pictureSelectionModel = d_2.a(activity).h(a_2.p());
        pictureSelectionModel.f(PictureImageEngine.createEngine());
        pictureSelectionModel.o(true);
        pictureSelectionModel.j(isBig);
        pictureSelectionModel.i(true);
        // These names are fixed, so every run of this method reuses the same two file names.
        pictureSelectionModel.t("headCompressPhoto.jpg");
        pictureSelectionModel.u("headCropPhoto.jpg");
        pictureSelectionModel.b(80);
        pictureSelectionModel.B(1, 1);
        pictureSelectionModel.e(true);
        pictureSelectionModel.a(true);
        pictureSelectionModel.z(false);
        pictureSelectionModel.c(90);
        pictureSelectionModel.r(100);
        pictureSelectionModel.d(req);
    }

    public static void openAvatarCropForFragment(Fragment fragment, int req, boolean isRound) {
        c_2 pictureSelectionModel = d_2.b(fragment).h(a_2.p());
        pictureSelectionModel.f(PictureImageEngine.createEngine());
        pictureSelectionModel.o(true);
        pictureSelectionModel.j(isRound);
        pictureSelectionModel.i(true);
        // The timestamp makes the names differ between calls. The two reads of the clock may give
        // different values.
        pictureSelectionModel.t("img1H" + System.currentTimeMillis() + ".jpg");
        pictureSelectionModel.u("img2H" + System.currentTimeMillis() + ".jpg");
        pictureSelectionModel.b(80);
        pictureSelectionModel.B(1, 1);
        pictureSelectionModel.e(true);
        pictureSelectionModel.a(isRound);
        pictureSelectionModel.z(false);
        pictureSelectionModel.c(90);
        pictureSelectionModel.r(100);
        // req is supplied only in the last call, after every option is set.
        pictureSelectionModel.d(req);
    }

    /**
     * This keeps the same crop options as openAvatarCropForFragment, adding the calls from the
     * multi-image setup.
     */
    public static void openCameraActivity(Activity activity, int req, boolean isRound) {
        c_2 pictureSelectionModel = d_2.a(activity).i(a_2.p());
        pictureSelectionModel.f(PictureImageEngine.createEngine());
        pictureSelectionModel.o(true);
        pictureSelectionModel.g(4);
        pictureSelectionModel.m(false);
        pictureSelectionModel.w(1);
        pictureSelectionModel.n(true);
        pictureSelectionModel.t("img1H" + System.currentTimeMillis() + ".jpg");
        pictureSelectionModel.u("img2H" + System.currentTimeMillis() + ".jpg");
        pictureSelectionModel.h(true);
        pictureSelectionModel.j(isRound);
        pictureSelectionModel.i(true);
        pictureSelectionModel.b(80);
        pictureSelectionModel.B(1, 1);
        pictureSelectionModel.e(true);
        pictureSelectionModel.a(isRound);
        pictureSelectionModel.z(false);
        pictureSelectionModel.c(90);
        pictureSelectionModel.r(100);
        pictureSelectionModel.d(req);
    }

    /**
     * This matches openCameraActivity except that the model is created from a Fragment.
     */
    public static void openCameraFragment(Fragment fragment, int req, boolean isRound) {
        c_2 pictureSelectionModel = d_2.b(fragment).i(a_2.p());
        pictureSelectionModel.f(PictureImageEngine.createEngine());
        pictureSelectionModel.o(true);
        pictureSelectionModel.g(4);
        pictureSelectionModel.m(false);
        pictureSelectionModel.w(1);
        pictureSelectionModel.n(true);
        pictureSelectionModel.t("img1H" + System.currentTimeMillis() + ".jpg");
        pictureSelectionModel.u("img2H" + System.currentTimeMillis() + ".jpg");
        pictureSelectionModel.h(true);
        pictureSelectionModel.j(isRound);
        pictureSelectionModel.i(true);
        pictureSelectionModel.b(80);
        pictureSelectionModel.B(1, 1);
        pictureSelectionModel.e(true);
        pictureSelectionModel.a(isRound);
        pictureSelectionModel.z(false);
        pictureSelectionModel.c(90);
        pictureSelectionModel.r(100);
        pictureSelectionModel.d(req);
    }

}

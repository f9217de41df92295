/*
 * Resets each page's alpha to fully opaque at every position ViewPager passes (-1 left, 0 centred,
 * 1 right), so no page is ever faded.
 */
package app.modules.banner.transformer;

import android.view.View;

import com.youth.banner.transformer.BasePageTransformer;

/**
 * The work-top banner's page transformer: pages slide in and out as they are, fully shown.
 */
public class BannerPageTransformer extends BasePageTransformer {

    @Override
    public void transformPage(View page, float position) {
        page.setAlpha(1f);
    }
}

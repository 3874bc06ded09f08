/*
 * Sets each page's opacity from its offset: position 0 gives 1, ±0.5 gives 0.5, and one page or
 * more away gives 0.
 */
package transformers;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/** Fades a page out as it leaves the centre. */
public final class TabPageTransformer implements ViewPager2.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setAlpha(Math.max(0f, 1f - Math.abs(position)));
    }
}

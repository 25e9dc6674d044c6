// Stand-in for MagicIndicator's CommonNavigator: a row of the adapter's tab titles (scrolling
// sideways, or sharing the width equally in adjust mode) with the adapter's indicator drawn under
// them. Titles recolor and the indicator slides with the page position and offset it is given.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class CommonNavigator extends FrameLayout {
    private final HorizontalScrollView scroller;
    private final LinearLayout titles;
    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;
    private boolean adjustMode;
    private int position;
    private float offset;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            build();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
        scroller = new HorizontalScrollView(context);
        scroller.setHorizontalScrollBarEnabled(false);
        scroller.setFillViewport(true);
        addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titles = new LinearLayout(context) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                super.dispatchDraw(canvas);
                if (indicator != null) indicator.draw(canvas, this, position, offset);
            }
        };
        titles.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> titles.invalidate());
        scroller.addView(titles, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(CommonNavigatorAdapter navigatorAdapter) {
        adapter = navigatorAdapter;
        adapter.registerDataSetObserver(observer);
        build();
    }

    /** In adjust mode the titles share the width equally instead of scrolling. */
    public void setAdjustMode(boolean adjustMode) {
        // Each call rebuilds the titles at once. The library's navigator reads adjust mode only
        // when it builds its layout on being attached to the indicator, so there the mode has to
        // be set before the navigator is attached.
        this.adjustMode = adjustMode;
        build();
    }

    public void onPageScrolled(int position, float positionOffset) {
        this.position = position;
        offset = positionOffset;
        update();
    }

    /** Scrolls the selected title into the middle of the strip. */
    public void onPageSelected(int index) {
        View title = titles.getChildAt(index);
        if (title != null) {
            scroller.smoothScrollTo(title.getLeft() + title.getWidth() / 2 - scroller.getWidth() / 2, 0);
        }
    }

    private void build() {
        titles.removeAllViews();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            View title = (View) adapter.getTitleView(getContext(), i);
            titles.addView(title, adjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        indicator = adapter.getIndicator(getContext());
        update();
    }

    private void update() {
        for (int i = 0; i < titles.getChildCount(); i++) {
            float fraction = i == position ? 1 - offset : i == position + 1 ? offset : 0;
            ((IPagerTitleView) titles.getChildAt(i)).onSelectFraction(fraction);
        }
        titles.invalidate();
    }
}

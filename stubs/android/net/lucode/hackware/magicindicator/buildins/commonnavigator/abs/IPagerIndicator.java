// Stand-in for MagicIndicator's IPagerIndicator: draws the mark under the tab titles for the page
// position and scroll offset.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Canvas;
import android.view.ViewGroup;

public interface IPagerIndicator {
    void draw(Canvas canvas, ViewGroup titles, int position, float offset);
}

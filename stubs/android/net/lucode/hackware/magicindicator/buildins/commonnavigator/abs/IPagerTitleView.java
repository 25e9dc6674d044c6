// Stand-in for MagicIndicator's IPagerTitleView: a tab title; fraction runs from 0 (not selected)
// to 1 (selected) while the pages scroll.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelectFraction(float fraction);
}

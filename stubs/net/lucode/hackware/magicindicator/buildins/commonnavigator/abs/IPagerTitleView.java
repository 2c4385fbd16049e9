// Stand-in for MagicIndicator's IPagerTitleView (the library is not served): a title view that
// CommonNavigator tells which part of it the indicator covers.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * The library's interface instead has onSelected, onDeselected, onEnter and onLeave.
 */
public interface IPagerTitleView {

    // The indicator covers this title from fraction start to fraction end of its width (0..1;
    // start == end when it covers none).
    void onCovered(float start, float end);
}

// Stand-in for MagicIndicator's title type, which the app reaches only as unnamed.u19b2 (the
// library is not served): a title view that CommonNavigator tells which part of it the
// indicator covers.
package unnamed;

public interface u19b2 {

    // The indicator covers this title from fraction start to fraction end of its width (0..1;
    // start == end when it covers none).
    void onCovered(float start, float end);
}

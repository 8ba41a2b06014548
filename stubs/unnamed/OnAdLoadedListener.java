/*
 * Stand-in for Google Mobile Ads' custom-rendered ad listener (renamed in this app).
 */
package unnamed;

public interface OnAdLoadedListener {
    void onCustomRenderedAdLoaded(Object ad);
}

/*
 * Turns gestures on the owner's row of images into scrolling and link opening. A fling uses
 * findVisibleIndex to choose a target image, then smooth-scrolls the owner's scroll view to that
 * image's left edge. A single tap opens the URL set by setPendingUrl, if there is one.
 */
package net.peldetra;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;

class NativeAdGestureListener extends GestureDetector.SimpleOnGestureListener {

    final SmaatoNativeAd owner;
    private String pendingUrl = null;

    NativeAdGestureListener(SmaatoNativeAd owner) {
        super();
        this.owner = owner;
    }

    /**
     * For LEFT, returns the first image whose local visible rect is non-empty. For RIGHT, returns
     * the second visible image, or the last visible one if only one is visible. It returns 0 when
     * none are visible, when the list is null, or for any other direction. Example: with images 0
     * to 3 and only 1 and 2 visible, LEFT gives 1 and RIGHT gives 2.
     */
    public int findVisibleIndex(String direction) {
        Rect scrollBounds = new Rect();
        int imageIndex = 0;
        int rightCount = 0;
        int lastVisibleIndex = 0;

        while (owner.imageViews != null && imageIndex < owner.imageViews.size()) {
            if (owner.imageViews.get(imageIndex).getLocalVisibleRect(scrollBounds)) {
                if (direction.equals(SmaatoNativeAd.LEFT)) {
                    return imageIndex;
                }
                if (direction.equals(SmaatoNativeAd.RIGHT)) {
                    rightCount++;
                    if (rightCount == 2) {
                        return imageIndex;
                    }
                    lastVisibleIndex = imageIndex;
                }
            }
            imageIndex++;
        }
        return lastVisibleIndex;
    }

    public void setPendingUrl(String url) {
        this.pendingUrl = url;
    }

    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // A fling whose start x is smaller than its end x targets LEFT; otherwise it targets
        // RIGHT.
        int index = e1.getX() < e2.getX() ? findVisibleIndex(SmaatoNativeAd.LEFT) : findVisibleIndex(SmaatoNativeAd.RIGHT);
        if (owner.scrollView != null && owner.imageViews != null) {
            owner.scrollView.smoothScrollTo(owner.imageViews.get(index).getLeft(), 0);
        }
        return true;
    }

    public boolean onSingleTapUp(MotionEvent e) {
        if (this.pendingUrl != null) {
            BrowserLauncher.openUrl(this.pendingUrl, owner.context);
        }
        // Returning false leaves the tap event unconsumed.
        return false;
    }
}

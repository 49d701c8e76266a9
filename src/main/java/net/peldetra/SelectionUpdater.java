/*
 * Runs after a scroll settles to apply the new selection on a ScrollSelectBottomView. It
 * recomputes the selected index, enlarges that item, updates the other item scales, records the
 * scroll position, notifies any listener with the selected item, then recolors every label.
 */
package net.peldetra;

import android.graphics.Color;
import android.widget.TextView;

import com.melrinor.flashlight.view.ScrollSelectBottomView;

class SelectionUpdater
        implements Runnable {
    SelectionUpdater(final SelectAnimationEndListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // Must run first, because every later step reads the selected index.
        ScrollSelectBottomView.updateSelectedIndex(this.parent.view);

        final TextView newSelectedView = ScrollSelectBottomView.getTextViews(this.parent.view)
                .get(ScrollSelectBottomView.getSelectedIndex(this.parent.view));
        // The selected label is drawn at 1.5 times its size on both axes.
        newSelectedView.setScaleX(1.5f);
        newSelectedView.setScaleY(1.5f);
        ScrollSelectBottomView.updateItemScales(this.parent.view);

        // Stores the settled scroll offset as the view's last scroll position.
        ScrollSelectBottomView.setLastScrollX(this.parent.view,
                ScrollSelectBottomView.getScrollView(this.parent.view)
                        .getScrollX());
        // The listener is optional; when it is null, no notification is sent.
        if(ScrollSelectBottomView.getSelectListener(this.parent.view) != null) {
            ScrollSelectBottomView.getSelectListener(this.parent.view).onTextChanged(
                    this.parent.view
                            .items
                            .get(ScrollSelectBottomView.getSelectedIndex(this.parent.view)));
        }
        // Every label is visited, so only the selected one keeps the highlight color and all
        // others revert to white.
        for(int index = 0; index < ScrollSelectBottomView.getTextViews(this.parent.view)
                .size();
            ++index) {
            if(index == ScrollSelectBottomView.getSelectedIndex(this.parent.view)) {
                ScrollSelectBottomView.getTextViews(this.parent.view)
                        .get(index).setTextColor(Color.parseColor("#CB4A31"));
            } else {
                ScrollSelectBottomView.getTextViews(this.parent.view)
                        .get(index).setTextColor(Color.WHITE);
            }
        }
    }

    private final SelectAnimationEndListener parent;
}

/*
 * Shows the shake tip MessageDialog, then marks it shown so MainToggleClickListener stops
 * scheduling it.
 */
package net.peldetra;

class ShakeTipTask implements Runnable {
    final MainToggleClickListener parent;

    ShakeTipTask(MainToggleClickListener parent) {
        super();
        this.parent = parent;
    }

    @Override
    public void run() {
        new MessageDialog().show(this.parent.activity.getFragmentManager(), "shake_tip");
        AppSettings.getInstance().markShakeTipShown();
    }
}

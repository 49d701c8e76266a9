/*
 * Turns StatusListener callbacks into messages on SlidingPanel's shared static handler, with this
 * panel as obj. Finishing sends what 0, and progress sends what 1 with the value in arg1.
 */
package net.peldetra;

class MessageRelay implements StatusListener {
    final SlidingPanel owner;

    MessageRelay(SlidingPanel panel) {
        owner = panel;
    }

    @Override
    public void onFinished() {
        SlidingPanel.handler.sendMessage(SlidingPanel.handler.obtainMessage(0, owner));
    }

    @Override
    public void onProgress(int progress) {
        SlidingPanel.handler.sendMessage(SlidingPanel.handler.obtainMessage(1, progress, 0, owner));
    }
}

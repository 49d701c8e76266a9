package net.peldetra;

/**
 * Posts to the shared handler with what 0 when finished, or what 1 with the progress in arg1.
 */
class MessageRelay implements StatusListener {
    final InsetsHost owner;

    MessageRelay(InsetsHost insetsHost) {
        owner = insetsHost;
    }

    @Override
    public void onFinished() {
        InsetsHost.handler.sendMessage(InsetsHost.handler.obtainMessage(0, owner));
    }

    @Override
    public void onProgress(int progress) {
        InsetsHost.handler.sendMessage(InsetsHost.handler.obtainMessage(1, progress, 0, owner));
    }
}

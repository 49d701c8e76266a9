/*
 * Fills the overlay with the fallback for an unmatched number: the default icon, the incoming-call
 * label and the raw number. It runs on the icon view's thread.
 */
package net.peldetra;

import com.melrinor.flashlight.R;

class DefaultContactBinder implements Runnable {
    final ContactLoader loader;

    DefaultContactBinder(ContactLoader contactLoader) {
        this.loader = contactLoader;
    }

    @Override
    public void run() {
        loader.owner.iconView.setImageResource(R.drawable.vdr_icon);
        loader.owner.titleView.setText(AppContext.getContext().getString(R.string.incoming_call));
        loader.owner.messageView.setText(loader.num);
    }
}

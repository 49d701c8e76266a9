/*
 * Fills the loader's overlay with a matched contact: the name as title, the number as message, and
 * the photo URI loaded by Picasso into the icon view. ContactLoader posts it to that view, so it
 * runs on the UI thread.
 */
package net.peldetra;

import android.net.Uri;

import com.squareup.picasso.Picasso;

class ContactBinder implements Runnable {
    final ContactLoader loader;
    final String name;
    final Uri photoUri;

    ContactBinder(ContactLoader contactLoader, String name, Uri photoUri) {
        this.loader = contactLoader;
        this.name = name;
        this.photoUri = photoUri;
    }

    @Override
    public void run() {
        loader.owner.titleView.setText(this.name);
        loader.owner.messageView.setText(loader.num);
        Picasso.with(AppContext.getContext()).load(this.photoUri).into(loader.owner.iconView);
    }
}

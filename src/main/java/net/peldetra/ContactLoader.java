/*
 * Looks up the incoming number in contacts and posts the result to the overlay's icon view, so the
 * views are updated on the UI thread. It posts DefaultContactBinder when no phone row matches, and
 * otherwise ContactBinder with the name and a photo found by that name.
 */
package net.peldetra;

class ContactLoader implements Runnable {
    final OverlayManager owner;
    final String num;

    ContactLoader(OverlayManager overlayManager, String number) {
        this.owner = overlayManager;
        this.num = number;
    }

    @Override
    public void run() {
        if (!ContactsHelper.hasContactWithPhone(this.num)) {
            owner.iconView.post(new DefaultContactBinder(this));
            return;
        }
        String contactNameByPhone = ContactsHelper.getContactNameByPhone(this.num);
        owner.iconView.post(new ContactBinder(this, contactNameByPhone, ContactsHelper.getContactPhotoUri(contactNameByPhone)));
    }
}

/*
 * Contact lookups through the contacts ContentResolver, by phone number and by display name. The
 * phone lookups load every phone row and compare the number column in Java with exact string
 * equality, so the number must match the stored form exactly. The photo lookup filters by display
 * name in the query itself.
 */
package net.peldetra;

import android.annotation.TargetApi;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

public class ContactsHelper {
    @TargetApi(16)
    public static String getContactNameByPhone(String number) {
        String name;
        Cursor cursor = null;
        try {
            // With no selection, every phone row is read and scanned, so cost grows with the size
            // of the contact list.
            cursor = AppContext.getContext().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null, null);
            while (true) {
                // Reset on each pass, so running off the end returns null rather than the last
                // row's name.
                name = null;
                if (!cursor.moveToNext()) {
                    break;
                }
                name = cursor.getString(cursor.getColumnIndex("display_name"));
                // data1 holds the number for phone rows, so '+1 555 0100' and '5550100' do not
                // match.
                if (cursor.getString(cursor.getColumnIndex("data1")).equals(number)) {
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            name = null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return name;
    }

    @TargetApi(16)
    public static boolean hasContactWithPhone(String number) {
        boolean found = false;
        // Null or empty numbers return false without a query.
        if (TextUtils.isEmpty(number)) {
            return false;
        }
        Cursor cursor = null;
        try {
            cursor = AppContext.getContext().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null, null);
            while (true) {
                if (!cursor.moveToNext()) {
                    break;
                }
                cursor.getString(cursor.getColumnIndex("display_name"));
                if (cursor.getString(cursor.getColumnIndex("data1")).equals(number)) {
                    found = true;
                    break;
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return found;
    }

    public static Uri getContactPhotoUri(String displayName) {
        Uri uri = null;
        // When several contacts share a display name, the first row's photo is used. Exceptions
        // from this query reach the caller.
        Cursor cursor = AppContext.getContext().getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, new String[]{"photo_uri"}, "display_name = ?", new String[]{displayName}, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    String photo = cursor.getString(0);
                    if (!TextUtils.isEmpty(photo)) {
                        uri = Uri.parse(photo);
                    }
                }
            } finally {
                cursor.close();
            }
        }
        return uri;
    }
}

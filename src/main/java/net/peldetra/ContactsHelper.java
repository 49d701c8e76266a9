package net.peldetra;

import android.annotation.TargetApi;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

/**
 * Lookups scan every phone row and compare the stored number string exactly, with no format
 * normalization.
 */
public class ContactsHelper {
    @TargetApi(16)
    public static String getContactNameByPhone(String number) {
        String str;
        Cursor cursor = null;
        try {
            cursor = AppContext.getContext().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null, null);
            while (true) {
                str = null;
                if (!cursor.moveToNext()) {
                    break;
                }
                str = cursor.getString(cursor.getColumnIndex("display_name"));
                if (cursor.getString(cursor.getColumnIndex("data1")).equals(number)) {
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            str = null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return str;
    }

    @TargetApi(16)
    public static boolean hasContactWithPhone(String number) {
        boolean found = false;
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

    /**
     * Takes a display name, not a number. Returns the photo URI of the first matching contact, or
     * null.
     */
    public static Uri getContactPhotoUri(String str) {
        Uri uri = null;
        Cursor query = AppContext.getContext().getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, new String[]{"photo_uri"}, "display_name = ?", new String[]{str}, null);
        if (query != null) {
            try {
                if (query.moveToFirst()) {
                    String string = query.getString(0);
                    if (!TextUtils.isEmpty(string)) {
                        uri = Uri.parse(string);
                    }
                }
            } finally {
                query.close();
            }
        }
        return uri;
    }
}

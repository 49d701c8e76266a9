/*
 * Builds list items (icon, label, package name) for user-installed packages, split by whether each
 * appears in a fixed list of package names matched exactly. Both list methods re-read the
 * installed packages and rebuild the name list on every call. getNonSocialApps keeps
 * PackageManager order, while getSocialApps orders its items by the fixed list.
 */
package net.peldetra;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public class InstalledApps {
    /**
     * Each user-installed package is checked against all 18 listed names. Every package not in the
     * list becomes one item.
     */
    public static ArrayList<ListItem> getNonSocialApps() {
        PackageManager packageManager = AppContext.getContext().getPackageManager();
        ArrayList<ListItem> arrayList = new ArrayList<>();
        ArrayList<String> socialPackageNames = getSocialPackageNames();
        List<PackageInfo> userInstalledPackages = getUserInstalledPackages(AppContext.getContext());
        for (int i = 0; i < userInstalledPackages.size(); i++) {
            PackageInfo packageInfo = userInstalledPackages.get(i);
            String packageName = packageInfo.packageName;
            boolean isSocial = false;
            for (int j = 0; j < socialPackageNames.size(); j++) {
                if (packageName.equals(socialPackageNames.get(j))) {
                    isSocial = true;
                }
            }
            if (!isSocial) {
                ListItem listItem = new ListItem();
                // Icon, label and subtitle all come from the package's ApplicationInfo. The label
                // is converted to a String for the item.
                listItem.setIcon(packageManager.getApplicationIcon(packageInfo.applicationInfo));
                listItem.setTitle(packageManager.getApplicationLabel(packageInfo.applicationInfo).toString());
                listItem.setSubtitle(packageInfo.applicationInfo.packageName);
                arrayList.add(listItem);
            }
        }
        return arrayList;
    }

    /**
     * The outer loop walks the fixed list, so items come out in that list's order. Each listed
     * package that is installed and not a system package yields one item, and a listed package
     * that is absent is skipped.
     */
    public static ArrayList<ListItem> getSocialApps() {
        PackageManager packageManager = AppContext.getContext().getPackageManager();
        ArrayList<ListItem> arrayList = new ArrayList<>();
        ArrayList<String> socialPackageNames = getSocialPackageNames();
        List<PackageInfo> userInstalledPackages = getUserInstalledPackages(AppContext.getContext());
        for (int i = 0; i < socialPackageNames.size(); i++) {
            for (int j = 0; j < userInstalledPackages.size(); j++) {
                PackageInfo packageInfo = userInstalledPackages.get(j);
                if (packageInfo.packageName.equals(socialPackageNames.get(i))) {
                    ListItem listItem = new ListItem();
                    listItem.setIcon(packageManager.getApplicationIcon(packageInfo.applicationInfo));
                    listItem.setTitle(packageManager.getApplicationLabel(packageInfo.applicationInfo).toString());
                    listItem.setSubtitle(packageInfo.applicationInfo.packageName);
                    arrayList.add(listItem);
                }
            }
        }
        return arrayList;
    }

    // Packages without the system flag
    private static List<PackageInfo> getUserInstalledPackages(Context context) {
        List<PackageInfo> arrayList = new ArrayList<>();
        // Flags 0 requests basic package info, which still includes the applicationInfo used for
        // the system-flag test and the item fields.
        List<PackageInfo> installedPackages = context.getPackageManager().getInstalledPackages(0);
        for (int i = 0; i < installedPackages.size(); i++) {
            PackageInfo packageInfo = installedPackages.get(i);
            int flags = packageInfo.applicationInfo.flags;
            // Updated system apps keep FLAG_SYSTEM, so they are excluded too.
            if ((flags & ApplicationInfo.FLAG_SYSTEM) <= 0) {
                arrayList.add(packageInfo);
            }
        }
        return arrayList;
    }

    /**
     * Returns a new list on each call. Adding or removing a name here moves that app between
     * getSocialApps and getNonSocialApps, because each includes exactly the user-installed
     * packages the other excludes.
     */
    private static ArrayList<String> getSocialPackageNames() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("com.whatsapp");
        arrayList.add("com.tencent.mm");
        arrayList.add("hk.alipay.wallet");
        arrayList.add("com.facebook.orca");
        arrayList.add("com.taobao.taobao");
        arrayList.add("com.facebook.katana");
        arrayList.add("com.instagram.android");
        arrayList.add("jp.naver.line.android");
        arrayList.add("com.facebook.lite");
        arrayList.add("com.eg.android.AlipayGphone");
        arrayList.add("com.imo.android.imoim");
        arrayList.add("com.tencent.mobileqqi");
        arrayList.add("com.snapchat.android");
        arrayList.add("com.contextlogic.wish");
        arrayList.add("com.netflix.mediaclient");
        arrayList.add("com.google.android.youtube");
        arrayList.add("com.tinder");
        arrayList.add("com.tumblr");
        return arrayList;
    }
}

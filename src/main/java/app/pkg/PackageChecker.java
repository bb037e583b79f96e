/*
 * Tells whether a package is installed by asking the PackageManager for its info and treating
 * NameNotFoundException as not installed. A null or empty name returns false without a lookup.
 */
package app.pkg;

import android.content.Context;
import android.content.pm.PackageManager;

import b.t.v;

import java.util.HashMap;

public class PackageChecker {
    static {
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            if (packageName == null || "".equals(packageName)) {
                return false;
            }
            // Flags 0 ask for basic info only; the returned info is discarded and only whether
            // this throws matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            StringBuilder sb = new StringBuilder();
            sb.insert(0, v.k(""));
            sb.append(packageName);
            sb.append(v.l(""));
            sb.toString();
            return true;
        } catch (PackageManager.NameNotFoundException nnfe) {
            StringBuilder sb2 = new StringBuilder();
            sb2.insert(0, v.k(""));
            sb2.append(packageName);
            sb2.append(v.l(""));
            sb2.toString();
            return false;
        }
    }
}

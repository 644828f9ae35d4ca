// Stand-in for Firebase Remote Config, whose SDK and service are not served here. The classes of
// c.c.b.m and c.c.b.m.p keep the names that the app calls them by. See README.md.
package c.c.b.m;

import android.content.Context;

/** The remote config component of FirebaseApp. */
public class n {

    private final Context context;
    private f_2 remoteConfig;

    public n(Context context) {
        this.context = context;
    }

    /** Returns the app's remote config, made on first use. */
    public synchronized f_2 a() {
        if (remoteConfig == null) {
            remoteConfig = new f_2(context);
        }
        return remoteConfig;
    }
}

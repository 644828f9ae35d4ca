// Stand-in for Firebase Remote Config, whose SDK and service are not served here. See README.md.
package c.c.b.m;

import c.c.b.m.p.ConfigCache;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Tasks;

/** Drops a fetch's result, so that only its success or failure goes on. */
public class d_2 {
    public static final SuccessContinuation<ConfigCache, Void> a = fetched -> Tasks.forResult(null);
}

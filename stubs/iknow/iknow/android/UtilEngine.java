// Stand-in for iknow.android.UtilEngine: keeps the application for the utils below.
package iknow.android;

import android.app.Application;

public final class UtilEngine {
    static Application app;

    public static void init(Application application) { app = application; }

    public static Application getApp() { return app; }
}

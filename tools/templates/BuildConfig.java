// Build configuration, filled by the build from pom.xml properties (Android's generated BuildConfig).
package co.dorsator.app;

public final class BuildConfig {
    public static final boolean DEBUG = ${app.debug};
    public static final String APPLICATION_ID = "co.dorsator.app";
    public static final String BUILD_TYPE = "${app.buildType}";
    /** The app's backend: REST under /v1/, WebSocket under /socketcluster/, media under /media/. */
    public static final String SERVER_URL = "${app.server.url}";
}

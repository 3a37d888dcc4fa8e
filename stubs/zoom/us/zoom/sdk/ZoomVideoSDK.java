// Stand-in for us.zoom.sdk.ZoomVideoSDK: a local session without media; joining and leaving are reported to the listeners on the main thread.
package us.zoom.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public final class ZoomVideoSDK {
    private static final ZoomVideoSDK INSTANCE = new ZoomVideoSDK();
    private final List<ZoomVideoSDKDelegate> listeners = new CopyOnWriteArrayList<>();
    private final ZoomVideoSDKVideoHelper videoHelper = new ZoomVideoSDKVideoHelper(this);
    private final ZoomVideoSDKAudioHelper audioHelper = new ZoomVideoSDKAudioHelper();
    private volatile ZoomVideoSDKSession session;

    public static ZoomVideoSDK getInstance() { return INSTANCE; }

    public int initialize(Context context, ZoomVideoSDKInitParams params) { return 0; }

    public int cleanup() { return 0; }

    public void addListener(ZoomVideoSDKDelegate listener) { if (!listeners.contains(listener)) listeners.add(listener); }

    /** Opens a session holding only the local user; a remote user never joins, as there is no service. */
    public ZoomVideoSDKSession joinSession(ZoomVideoSDKSessionContext context) {
        session = new ZoomVideoSDKSession(context.getSessionName(), new ZoomVideoSDKUser(context.getUserName()));
        notifyListeners(ZoomVideoSDKDelegate::onSessionJoin);
        return session;
    }

    public int leaveSession(boolean end) {
        if (session == null) return 1;
        session = null;
        notifyListeners(ZoomVideoSDKDelegate::onSessionLeave);
        return 0;
    }

    /** The current session, or null outside one. */
    public ZoomVideoSDKSession getSession() { return session; }

    public ZoomVideoSDKVideoHelper getVideoHelper() { return videoHelper; }

    public ZoomVideoSDKAudioHelper getAudioHelper() { return audioHelper; }

    private void notifyListeners(Consumer<ZoomVideoSDKDelegate> event) {
        Handler main = new Handler(Looper.getMainLooper());
        for (ZoomVideoSDKDelegate listener : listeners) main.post(() -> event.accept(listener));
    }
}

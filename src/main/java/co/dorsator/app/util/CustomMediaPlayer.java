/*
 * Media player that logs each path passed to setDataSource(String) and keeps that path so
 * getDataSource can return it later.
 */
package co.dorsator.app.util;

import android.media.MediaPlayer;

import co.dorsator.app.Com_hookupdatingKt;

import java.io.IOException;

public class CustomMediaPlayer extends MediaPlayer {

    String dataSource;



    @Override
    public void setDataSource(String path) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException
    {

        Com_hookupdatingKt.logcat("setDataSource: " + path, "CustomMediaPlayer");
        super.setDataSource(path);

        // The path is stored only after the superclass call returns, so a path that makes it throw
        // is not kept.
        dataSource = path;
    }

    public String getDataSource()
    {
        return dataSource;
    }
}

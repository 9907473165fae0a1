// Stand-in for libpag's PAGImageView (the AAR is served, but its native player does not run on this host, and
// Robolectric cannot instrument its classes to quiet it): keeps the path, the repeat count and the play state;
// it loads and draws nothing. Only the members the app's PAG widget (SafePAGImageView, PAGImageViewWidget) calls.
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class PAGImageView extends View {
    public interface PAGImageViewListener {
    }

    private String path;
    private boolean playing;
    private int repeatCount = 1;
    private int scaleMode;
    private final List<PAGImageViewListener> listeners = new ArrayList<>();

    public PAGImageView(Context context) {
        this(context, null);
    }

    public PAGImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getPath() {
        return path;
    }

    public boolean setPath(String path) {
        this.path = path;
        return path != null;
    }

    public boolean setPath(String path, float maxFrameRate) {
        return setPath(path);
    }

    public void setPathAsync(String path, PAGFile.LoadListener listener) {
        setPath(path);
    }

    public void setPathAsync(String path, float maxFrameRate, PAGFile.LoadListener listener) {
        setPath(path);
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void setScaleMode(int scaleMode) {
        this.scaleMode = scaleMode;
    }

    public void addListener(PAGImageViewListener listener) {
        listeners.add(listener);
    }

    public boolean isPlaying() {
        return playing;
    }

    public void play() {
        playing = path != null;
    }

    public void pause() {
        playing = false;
    }
}

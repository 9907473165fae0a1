package com.synomex.video_sdk.base;

/**
 * A player error as the players hand it to their listeners: the error code (ExoPlayer's
 * PlaybackException codes) and its message, which may be null.
 */
public class MicoPlaybackException extends Exception {
    private final int errorCode;
    private final String errorMeg;

    public MicoPlaybackException(int errorCode, String errorMeg) {
        super(errorMeg);
        this.errorCode = errorCode;
        this.errorMeg = errorMeg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMeg() {
        return errorMeg;
    }
}

package com.lanvalix.corelib.mnet;

/**
 * The long connection's state as the native layer numbers it.
 */
public enum ConnectionStatus {
    Idle(0),
    Connecting(1),
    Connected(2);

    public final int number;

    ConnectionStatus(int number) {
        this.number = number;
    }

    public static ConnectionStatus forNumber(int number) {
        for (ConnectionStatus status : values()) {
            if (status.number == number) {
                return status;
            }
        }
        return Idle;
    }
}

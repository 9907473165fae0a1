package app.event;

import app.dns.HttpDnsConfig;

import java.util.concurrent.ConcurrentSkipListSet;

public final class ListenerHolder {

    public final HttpDnsConfig listener;

    public ListenerHolder(HttpDnsConfig listener) {
        // The set is created but never kept.
        new ConcurrentSkipListSet<>();
        this.listener = listener;
    }

}

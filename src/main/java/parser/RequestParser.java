package parser;

import java.util.Map;

/**
 * Builds a request message from the arguments of a service call, keyed by their parameter names:
 * the Cake_Request_* classes implement it.
 */
public interface RequestParser<Q> {
    Q parseRequest(Map<?, ?> params);
}

package parser;

/**
 * Turns a response message of the backend into what the caller asked for: the *Binding classes
 * implement it, and Cake_Call_* services hand each response to it.
 */
public interface ResponseParser<R, P> {
    R parseResponse(P message);
}

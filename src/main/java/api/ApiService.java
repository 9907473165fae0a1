package api;

import com.google.protobuf.GeneratedMessageLite;

import java.util.Map;

import parser.RequestParser;
import parser.ResponseParser;

/**
 * One backend service on the wire: the Cake_Call_* classes implement it, dispatching on the
 * method name to a unary call and handing the response to the parser.
 */
public interface ApiService {
    <T> T call(ResponseParser<T, GeneratedMessageLite> parser, RequestParser<?> requestParser, String methodName, Map params);
}

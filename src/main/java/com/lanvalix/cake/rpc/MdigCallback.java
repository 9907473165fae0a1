package com.lanvalix.cake.rpc;

/**
 * @param <ResponseT> the result's type
 * @param <ReturnT> the result's type when call the callback
 */
public interface MdigCallback<ResponseT, ReturnT> {

}

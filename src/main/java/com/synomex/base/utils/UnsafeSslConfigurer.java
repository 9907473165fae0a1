/*
 * Configures an OkHttp builder with an SSL socket factory built on the platform's default X509
 * trust manager. Initialising the factory with a null KeyStore selects the system default trust
 * store. The first trust manager is used both to initialise the SSLContext and as the builder's
 * trust manager.
 */
package com.synomex.base.utils;

import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import app.log.LogHub;

import okhttp3.OkHttpClient;

public final class UnsafeSslConfigurer {
    public static void trustAllCertificates(OkHttpClient.Builder builder) {
        try {
            // Uses the platform's default certificate checks.
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            // Only the first trust manager is used. A ClassCastException, if it is not an
            // X509TrustManager, lands in the catch below.
            X509TrustManager trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
            TrustManager[] trustManagerArr = {trustManager};
            SSLContext sSLContext = SSLContext.getInstance("SSL");
            sSLContext.init(null, trustManagerArr, new SecureRandom());
            builder.sslSocketFactory(sSLContext.getSocketFactory(), trustManager);
        } catch (Throwable th) {
            LogHub.getMainLog().e(th);
        }
    }
}

/*
 * Holds process-wide values that are computed on first access, each by a zero-argument function
 * object built with a selector number. Creating the object only builds the Lazy wrappers, and no
 * supplier runs then. Kotlin's default lazy is synchronized, so each supplier runs at most once
 * even when threads race. @JvmField exposes the public wrappers as static fields for Java callers.
 */
package com.obronix.av.room.service

import app.lambda.ConstantSupplier
import app.log.MainStartupTask
import app.log.NetworkStartupTask
import app.log.PaymentInitializer
import app.log.PaymentSdkInitializer
import app.log.StartupInitializer
import app.net.dns.DnsResolverProvider
import app.net.dns.InitValueProvider
import app.resource.ClickHandler
import app.ui.action.EmptyCallback
import com.obronix.av.room.presentation.dialog.DialogActionRouter
import com.obronix.av.room.presentation.dialog.RoomDialogFunction0
import com.obronix.av.room.presentation.screen.widget.LazyValueSupplier

object RoomServiceHolder {
    @JvmField
    val providerLazy: Lazy<Any?> = lazy(ServiceValueSupplier(0))
    @JvmField
    val unitLazy: Lazy<Any?> = lazy(NetworkStartupTask(2))
    private val countLazy: Lazy<Any?> = lazy(PaymentSdkInitializer(1))
    @JvmField
    val stringLazy: Lazy<Any?> = lazy(PaymentInitializer(2))
    private val startupLazy: Lazy<Any?> = lazy(StartupInitializer(1))
    @JvmField
    val roomClassLazy: Lazy<Any?> = lazy(LazySupplier(0))
    @JvmField
    val eventLazy: Lazy<Any?> = lazy(EmptyCallback(2))
    @JvmField
    val seatLazy: Lazy<Any?> = lazy(ConstantSupplier(4))
    private val lazyLazy: Lazy<Any?> = lazy(RoomDialogFunction0(1))
    private val intLazy: Lazy<Any?> = lazy(LazyValueSupplier(1))
    @JvmField
    val giftLazy: Lazy<Any?> = lazy(InitValueProvider(1))
    @JvmField
    val messageLazy: Lazy<Any?> = lazy(DnsResolverProvider(2))
    @JvmField
    val stateLazy: Lazy<Any?> = lazy(ClickHandler(2))
    @JvmField
    val dialogLazy: Lazy<Any?> = lazy(DialogActionRouter(1))
    @JvmField
    val pollLazy: Lazy<Any?> = lazy(MainStartupTask(2))

    /**
     * Reading this property evaluates roomClassLazy. The cast holds because selector 0 always
     * returns a Class.
     */
    @JvmStatic
    val roomClass: Class<*>
        get() = roomClassLazy.value as Class<*>
}

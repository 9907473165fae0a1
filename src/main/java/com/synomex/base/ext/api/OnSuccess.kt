package com.synomex.base.ext.api

import com.lanvalix.cake.core.ApiResource

/** The call's success goes to [block]; a failure is dropped (the callers' `.onSuccess { }` form of [ApiResource.handle]). */
fun <T> ApiResource<T>.onSuccess(block: (ApiResource.Success<T>) -> Unit) = handle(block)

package com.lanvalix.cake.core

// The answer's data when the call succeeded, else null (the lock page's watch-ad check reads it so).
val <T> ApiResource<T>.dataOrNull: T?
    get() = (this as? ApiResource.Success<T>)?.data

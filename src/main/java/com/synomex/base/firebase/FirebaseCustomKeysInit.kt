package com.synomex.base.firebase

import customkeys.CustomKeysBuilder

/** Custom keys block handed to setCustomKeys when FirebaseHelper initialises; it sets no keys. */
internal val firebaseInitCustomKeys: CustomKeysBuilder.() -> Unit = {
}

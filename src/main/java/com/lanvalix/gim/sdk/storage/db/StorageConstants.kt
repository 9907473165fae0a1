/*
 * Declares an empty StorageConstants class with no members or behavior.
 */
package com.lanvalix.gim.sdk.storage.db

class StorageConstants

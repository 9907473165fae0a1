/*
 * Adapts a Kotlin one-argument function to the chat-room query success callback, passing the entry
 * id and activity captured at construction along with the query result.
 */
package com.synomex.scheme;

import android.app.Activity;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class CreateChatRoomSuccessHandler implements Function1 {

    public final Activity activity;

    public final int entryId;

    public CreateChatRoomSuccessHandler(Activity activity, int i) {
        this.entryId = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {

        // An argument that is not an ApiResource.Success fails the cast with ClassCastException
        // before the callback runs.
        return CreateChatRoomSchemeHandler$handle$1$1.onQuerySuccess(this.entryId, this.activity, (ApiResource.Success) obj);
    }
}

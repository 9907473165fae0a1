/*
 * Maps one AudioUserInfoBinding to whatever mentionText builds from it. invoke casts its argument,
 * so an argument of any other type throws ClassCastException.
 */
package com.obronix.av.room.presentation.screen.widget;

import com.obronix.grpc.model.room.user.AudioUserInfoBinding;

import kotlin.jvm.functions.Function1;

public final class AudioUserInfoMapper implements Function1 {
    @Override
    public final Object invoke(Object info) {
        AudioUserInfoBinding user = (AudioUserInfoBinding) info;
        return UserInputFieldKt$UserInputField$1$1$1.mentionText(user);
    }
}

package com.synomex.feature.profile.edit;

import android.content.Context;

import app.tracking.MultiStatInvoker;

import com.synomex.feature.main.ui.me.AvatarPreActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click handler that opens AvatarPreActivity on the captured avatar string; it always returns
 * Unit.
 */
public final class OpenAvatarPreAction implements Function0 {
    public final Context context;
    public final String avatar;
    public final EditUserInfoViewModel viewModel;

    public OpenAvatarPreAction(Context context, String avatar, EditUserInfoViewModel viewModel) {
        this.context = context;
        this.avatar = avatar;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function1<? super String, Unit> resultCallback = AvatarPreActivity.resultCallback;
        AvatarPreActivity.Builder builder = new AvatarPreActivity.Builder(this.avatar, false);
        EditUserInfoViewModel editUserInfoViewModel = this.viewModel;
        // The view model is handed on only inside a MultiStatInvoker with the fixed argument 6,
        // not directly.
        AvatarPreActivity.Launcher.start(this.context, builder, new MultiStatInvoker(editUserInfoViewModel, 6));
        return Unit.INSTANCE;
    }
}

/*
 * Click action that opens the avatar preview screen for the given avatar and writes the path the
 * screen reports back into the view model's avatar flow.
 */
package com.synomex.feature.profile.edit;

import android.content.Context;


import com.synomex.feature.main.ui.me.AvatarPreActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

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
        Function1<? super String, Unit> resultCallback = AvatarPreActivity.Companion.getAvatarCallback();
        // The false flag goes to the Builder unchanged; what it controls is decided inside
        // AvatarPreActivity.
        AvatarPreActivity.Builder builder = new AvatarPreActivity.Builder(this.avatar, false);
        // Copied to a local so that the result lambda captures the view model directly.
        EditUserInfoViewModel editUserInfoViewModel = this.viewModel;
        // The uploaded avatar's key becomes the edited avatar (the stat invoker's case 6 did this).
        AvatarPreActivity.Launcher.INSTANCE.start(this.context, builder, path -> {
            // Runs whenever the launcher calls back, and each call replaces the previous avatar
            // value.
            editUserInfoViewModel.getAvatarFlow().setValue(path);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}

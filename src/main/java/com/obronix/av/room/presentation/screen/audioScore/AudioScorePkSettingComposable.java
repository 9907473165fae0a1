/*
 * Compose restart lambda whose kind is fixed by which of two constructors is used. The first
 * constructor sets kind 0 and recomposes AudioScoreSettingItem with a Modifier, a String and a
 * flag. The second sets kind 1 and recomposes LiveGaldeToInviteDialog with the flag, an
 * AudioUserInfoBinding and a PrileTecViewModel. Both paths OR the lowest bit into the captured
 * changed flags.
 */
package com.obronix.av.room.presentation.screen.audioScore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.av.room.presentation.screen.liveGaldeTo.LiveGaldeToSettingDialogKt;
import com.obronix.av.room.presentation.viewmodel.PrileTecViewModel;
import com.obronix.grpc.model.room.user.AudioUserInfoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AudioScorePkSettingComposable implements Function2 {
    public final int $kind;
    public final Object $first;
    public final Object $second;
    /**
     * This flag is shared by both kinds: it is the third parameter of the setting item and the
     * first parameter of the invite dialog.
     */
    public final boolean $flag;
    public final int $$changed;

    /**
     * Kind 0 constructor: $first is the Modifier and $second is the String label.
     */
    public AudioScorePkSettingComposable(Modifier modifier, String str, boolean z2, int i2) {
        this.$kind = 0;
        this.$first = modifier;
        this.$second = str;
        this.$flag = z2;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer integer = (Integer) obj2;
        // The kind selects which setting composable is recomposed.
        switch (this.$kind) {
            case 0: {
                integer.getClass();
                int a3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                String str = (String) this.$second;
                boolean z2 = this.$flag;
                AudioScoreSettingDialogKt.AudioScoreSettingItem((Modifier) this.$first, str, z2, composer, a3);
                return Unit.INSTANCE;
            }
            default: {
                integer.intValue();
                int a3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // The default branch expects the objects stored by the second constructor; reusing
                // kind 0 objects here would fail to cast.
                LiveGaldeToSettingDialogKt.LiveGaldeToInviteDialog(this.$flag, (AudioUserInfoBinding) this.$first, (PrileTecViewModel) this.$second, composer, a3);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 1 constructor: $first holds the user binding and $second the view model, so the casts
     * in the default branch line up.
     */
    public AudioScorePkSettingComposable(boolean z2, AudioUserInfoBinding audioUserInfoBinding, PrileTecViewModel prileTecViewModel, int i2) {
        this.$kind = 1;
        this.$flag = z2;
        this.$first = audioUserInfoBinding;
        this.$second = prileTecViewModel;
        this.$$changed = i2;
    }
}

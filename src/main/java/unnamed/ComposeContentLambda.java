/*
 * Holds the arguments for one of two composable calls so that the call can be repeated with a
 * Composer. The constructor used fixes the kind: 0 for InviteToAgencyBubble and 1 for
 * SliderComponents.Indicator. The Object-typed owner and content fields are cast back in invoke
 * according to kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.obronix.grpc.model.room.user.AudioUserInfoBinding;
import com.synomex.base.widget.compose.SliderComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
	/**
	 * Stored flags that invoke passes on after setting their lowest bit.
	 */
	public final int changedBits;
	public final String label;
	public final Modifier modifier;
	public final Object owner;
	public final Object content;
	public final int kind;

	public ComposeContentLambda(Modifier modifier, AudioUserInfoBinding owner, String label, Function0 content, int changedBits) {
		this.kind = 0;
		this.modifier = modifier;
		this.owner = owner;
		this.label = label;
		this.content = content;
		this.changedBits = changedBits;
	}

	public ComposeContentLambda(SliderComponents owner, String label, Modifier modifier, TextStyle content, int changedBits) {
		this.kind = 1;
		this.owner = owner;
		this.label = label;
		this.modifier = modifier;
		this.content = content;
		this.changedBits = changedBits;
	}

	@Override
	public final Object invoke(Object obj1, Object obj2) {
		switch (this.kind) {
			case 0: {
				Composer composer = (Composer) obj1;
				((Integer) obj2).getClass();
				// Setting bit 0 turns stored bits of 4 into 5 before they pass through
				// RecomposeScopeImplKt.a.
				int updatedChanged = this.changedBits | 1;
				int roundedValue = RecomposeScopeImplKt.a(updatedChanged);
				String label = this.label;
				Function0 content = (Function0) this.content;
				InviteToAgencyBubbleKt.InviteToAgencyBubble(this.modifier, (AudioUserInfoBinding) this.owner, label, content, composer, roundedValue);
				return Unit.INSTANCE;
			}
			// Any kind other than 0 ends up here, but only the second constructor sets up owner
			// and content with the types cast below.
			default: {
				Composer composer = (Composer) obj1;
				((Integer) obj2).getClass();
				int updatedChanged = this.changedBits | 1;
				int roundedValue = RecomposeScopeImplKt.a(updatedChanged);
				Modifier modifier = this.modifier;
				TextStyle textStyle = (TextStyle) this.content;
				((SliderComponents) this.owner).Indicator(this.label, modifier, textStyle, composer, roundedValue);
				return Unit.INSTANCE;
			}
		}
	}
}

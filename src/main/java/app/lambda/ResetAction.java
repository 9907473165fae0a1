/*
 * Click handler that clears one captured MutableState. Kinds 0, 1 and any unlisted kind set a
 * Boolean state to false, and kind 2 sets a String state to the empty string.
 */
package app.lambda;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAction implements Function0<Unit> {
    public final int kind;
    public final MutableState state;

    /**
     * The state's value type must match the kind. Generic casts are unchecked, so a mismatch is
     * not caught here and appears only where the value is later read as the other type.
     */
    public ResetAction(MutableState st, int kind) {
        this.kind = kind;
        this.state = st;
    }

    @Override
    public final Unit invoke() {

      switch (kind) {
          case 0:
              MutableState<Boolean> st = (MutableState<Boolean>) state;
              st.setValue(false);
              break;

          case 1:
              MutableState<Boolean> st2 = (MutableState<Boolean>) state;
              st2.setValue(false);
              break;

          // This is the only branch that writes a String instead of a Boolean.
          case 2:
              MutableState<String> st3 = (MutableState<String>) state;
              st3.setValue("");
              break;

          default:
              MutableState<Boolean> st4 = (MutableState<Boolean>) state;
              st4.setValue(false);
      }
      return Unit.INSTANCE;
    }
}

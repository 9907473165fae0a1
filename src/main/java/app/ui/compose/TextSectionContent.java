/*
 * Captures every argument of one FlowText call so Compose can replay it as a Function2 when the
 * scope recomposes. invoke reads the Composer from its first argument and ignores the second. It
 * passes the stored modifier, text, style, label map and both arrangements straight through.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextSectionContent implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final TextStyle textStyle;
    public final Map labels;
    public final Arrangement.Horizontal horizontalArrangement;
    public final Arrangement.Vertical verticalArrangement;
    /**
     * Changed-bit mask from the original call. invoke ORs in bit 0 and runs it through
     * updateChangedFlags before handing it on.
     */
    public final int flags;
    /**
     * Passed unchanged as FlowText's last argument, unlike flags, which is adjusted first.
     */
    public final int defaults;

    public TextSectionContent(Modifier modifier, String text, TextStyle textStyle, Map labels, Arrangement.Horizontal horizontalArrangement, Arrangement.Vertical verticalArrangement, int flags, int defaults) {
        this.modifier = modifier;
        this.text = text;
        this.textStyle = textStyle;
        this.labels = labels;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;

        FlowTextKt.FlowText(
                this.modifier,
                this.text,
                this.textStyle,
                this.labels,
                this.horizontalArrangement,
                verticalArrangement,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(flags | 1),
                defaults
        );

        return Unit.INSTANCE;
    }
}

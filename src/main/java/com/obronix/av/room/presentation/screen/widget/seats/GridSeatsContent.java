/*
 * Holds every argument of one GridSeats call so that the Compose runtime can run that call again
 * with a fresh Composer. The object is handed to the runtime, which calls invoke; invoke ignores
 * its second argument and returns Unit.
 */
package com.obronix.av.room.presentation.screen.widget.seats;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GridSeatsContent implements Function2 {
    public final Modifier $modifier;
    public final List $seats;
    public final int $columns;
    public final Function1 $onSeatSelect;
    public final Function0 $onSeatClick;
    public final int $$changed;
    public final int $$default;

    /**
     * Columns comes before seats here, matching the order in which invoke passes them to GridSeats
     * rather than the order of the field declarations.
     */
    public GridSeatsContent(Modifier modifier, int columns, List seats, Function0 onSeatClick, Function1 onSeatSelect, int changed, int defaults) {
        this.$modifier = modifier;
        this.$columns = columns;
        this.$seats = seats;
        this.$onSeatClick = onSeatClick;
        this.$onSeatSelect = onSeatSelect;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The stored changed flags get their lowest bit ORed in before updateChangedFlags adjusts
        // them, while $$default is passed as stored, so the parameters left at their defaults on
        // the first call stay defaulted.
        com.obronix.av.room.presentation.screen.widget.seats.GridSeatsKt.GridSeats(this.$modifier, this.$columns, this.$seats, this.$onSeatClick, this.$onSeatSelect, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}

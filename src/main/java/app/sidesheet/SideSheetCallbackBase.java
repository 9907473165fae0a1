/*
 * Abstract SheetCallback base that adds no members of its own.
 */
package app.sidesheet;

public abstract class SideSheetCallbackBase implements SheetCallback {
}

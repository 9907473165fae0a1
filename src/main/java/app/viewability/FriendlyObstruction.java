/*
 * Describes a view that overlaps an ad: the view wrapped in a ViewWrapper, its class's canonical
 * name and the stated purpose.
 */
package app.viewability;

import app.weakref.ViewWrapper;

import android.view.View;

import com.iab.omid.library.mmadbridge.adsession.FriendlyObstructionPurpose;

public final class FriendlyObstruction {

    public final ViewWrapper viewWrapper;
    public final String className;
    public final FriendlyObstructionPurpose purpose;

    public FriendlyObstruction(View view, FriendlyObstructionPurpose purpose) {
        this.viewWrapper = new ViewWrapper(view);
        // getCanonicalName returns null for anonymous and local classes.
        this.className = view.getClass().getCanonicalName();
        this.purpose = purpose;
    }

}

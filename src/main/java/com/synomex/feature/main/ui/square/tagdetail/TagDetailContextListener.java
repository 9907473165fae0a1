/*
 * Context-available callback for TagDetailBaseActivity. The first time it fires, it sets the
 * owner's injected flag and fetches the component through the owner's get().
 */
package com.synomex.feature.main.ui.square.tagdetail;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class TagDetailContextListener implements OnContextAvailableListener {
   public final TagDetailBaseActivity owner;

   public TagDetailContextListener(TagDetailBaseActivity owner) {
      this.owner = owner;
   }

   @Override
   public final void onContextAvailable(Context context) {
      TagDetailBaseActivity host = this.owner;
      if (!host.injected) {
         host.injected = true;
         TagDetailComponent component = (TagDetailComponent) host.get();
         // The owner must really be a TagDetailPageActivity, or this cast throws
         // ClassCastException.
         TagDetailPageActivity pageActivity = (TagDetailPageActivity) host;
      }
   }
}

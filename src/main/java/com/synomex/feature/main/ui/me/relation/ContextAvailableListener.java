/*
 * Listener that an activity base class registers so that, when a context becomes available, the
 * activity marks itself injected and fetches its component through get(). The kind value picks the
 * branch. A kind of 0 treats the activity as a RelationListActivityBase and the component as a
 * RelationListActivity_GeneratedInjector. Any other kind treats them as a VideoDetailHiltActivity
 * and a VideoDetailTag.
 */
package com.synomex.feature.main.ui.me.relation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.ad.BaseActivity2;

import com.synomex.feature.video.VideoDetailActivity;
import com.synomex.feature.video.VideoDetailHiltActivity;
import com.synomex.feature.video.VideoDetailTag;

public final class ContextAvailableListener implements OnContextAvailableListener {
   public final int kind;
   public final BaseActivity2 activity;

   public ContextAvailableListener(BaseActivity2 activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      // 0: relation list screen, otherwise video detail screen
      switch (this.kind) {
         case 0:
            RelationListActivityBase relationBase = (RelationListActivityBase)this.activity;
            // The injected flag makes the work run only once per activity, even if the listener
            // fires again. The flag is set before get() is called.
            if (!relationBase.injected) {
               relationBase.injected = true;
               RelationListActivity_GeneratedInjector relationInjector = (RelationListActivity_GeneratedInjector)relationBase.get();
               RelationListActivity relationActivity = (RelationListActivity)relationBase;
               relationInjector.getClass();
            }
            break;
         default:
            // Every kind other than 0 lands here. An activity that is not a
            // VideoDetailHiltActivity therefore fails with a ClassCastException.
            VideoDetailHiltActivity videoBase = (VideoDetailHiltActivity)this.activity;
            if (!videoBase.injected) {
               videoBase.injected = true;
               VideoDetailTag videoInjector = (VideoDetailTag)videoBase.get();
               VideoDetailActivity videoActivity = (VideoDetailActivity)videoBase;
               videoInjector.getClass();
            }
      }

   }
}

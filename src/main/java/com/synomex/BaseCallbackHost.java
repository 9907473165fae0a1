package com.synomex;

import com.obronix.av.room.music.GridStyleListViewHolderState;
import com.obronix.av.room.music.MusicPlaybackCallbacks;
import com.obronix.av.room.presentation.activity.ActivityEntryPoint;
import com.obronix.im.im.presentation.activity.ImActivityEntryPoint;
import com.obronix.im.information.InformationActivityComponent;
import com.synomex.feature.collect.CollectGeneratedComponent;
import com.synomex.feature.main.GeneratedComponent;
import com.synomex.feature.main.ui.me.MeFragmentComponent;
import com.synomex.feature.main.ui.me.album.ApplyUserDialogBody;
import com.synomex.feature.main.ui.me.relation.RelationListComponent;
import com.synomex.feature.main.ui.square.tagdetail.TagDetailComponent;
import com.synomex.feature.profile.ProfileEntryPoint;
import com.synomex.feature.profile.edit.EditUserInfoComponent;
import com.synomex.feature.profile.fill.FillUserInfoComponent;
import com.synomex.feature.search.user.UserSearchEntryPoint;
import com.synomex.feature.search.video.VideoSearchEntryPoint;
import com.synomex.feature.test.ActivityMarkerInterface;
import com.synomex.feature.test.ClickMarkerInterface;
import com.synomex.feature.video.VideoDetailTag;
import com.synomex.feature.wallet.WalletMarker;
import com.synomex.feature.wallet.paypanel.PayPanelEntryPoint;
import com.synomex.feature.wallet.paypanel.payPanelList.PayPanelListEntryPoint;

import entry.FragmentEntries;
import factory.ComponentMarker;
import factory.DefaultFactories;
import util.PauseState;

// Base type implementing the interfaces of the app's features
public abstract class BaseCallbackHost implements GridStyleListViewHolderState, MusicPlaybackCallbacks, ActivityEntryPoint, ImActivityEntryPoint, InformationActivityComponent, CollectGeneratedComponent, GeneratedComponent, MeFragmentComponent, ApplyUserDialogBody, RelationListComponent, TagDetailComponent, com.synomex.feature.main.ui.task.ActivityComponent, ProfileEntryPoint, EditUserInfoComponent, FillUserInfoComponent, UserSearchEntryPoint, VideoSearchEntryPoint, ActivityMarkerInterface, ClickMarkerInterface, VideoDetailTag, WalletMarker, PayPanelEntryPoint, PayPanelListEntryPoint, DefaultFactories.DefaultFactoryEntryPoint, ComponentMarker, FragmentEntries.FragmentEntry, PauseState {
}

package com.synomex.feature.main.ui;

import com.obronix.grpc.model.video.TagBinding;
import com.synomex.feature.main.vm.LiveRoomItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Passes the captured item to the callback: kind 0 carries a LiveRoomItem, any other kind a TagBinding.
public final class MainPageItemClickAction implements Function0 {
	public final Object item;
	public final int kind;
	public final Function1 callback;

	public MainPageItemClickAction(int kind, Object item, Function1 callback) {
		this.kind = kind;
		this.callback = callback;
		this.item = item;
	}

	@Override
	public final Object invoke() {
		// Any kind other than 0 casts to TagBinding. An item of the wrong type throws
		// ClassCastException before the callback runs.
		if(kind == 0){
			callback.invoke((LiveRoomItem) item);
		}else{
			callback.invoke((TagBinding) item);
		}
		return Unit.INSTANCE;
	}
}

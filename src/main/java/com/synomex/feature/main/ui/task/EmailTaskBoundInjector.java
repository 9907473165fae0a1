package com.synomex.feature.main.ui.task;

/** Type the activity's generated component is cast to when the activity is injected. */
public interface EmailTaskBoundInjector {}

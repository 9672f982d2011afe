/*
 * One-shot event carrying a non-null navigation command; consume returns the command the first
 * time and null after that.
 */
package com.sollevel.activity;

import androidx.annotation.NonNull;

import app.lottery.nav.NavCommand;

@SuppressWarnings("unused")
public final class NavigationEvent extends SingleEvent<NavCommand> {

    private final NavCommand navigationCommand;

    public NavigationEvent(@NonNull final NavCommand navigationCommand) {
        // null fills the marker parameter of SingleEvent's constructor.
        super(null);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigationCommand, "navigationCommand");
        this.navigationCommand = navigationCommand;
    }

    @NonNull
    @Override
    public NavCommand compute() {
        return navigationCommand;
    }

}

/*
 * Holds the ticket list Koin module, built once when the class loads.
 */
package com.sollevel.feature_ticket_list.di;

import org.koin.core.module.Module;

public final class TicketListModule {

    private static final Module module;
    static {
        // The definitions lambda fills this module with its declarations.
        module = org.koin.dsl.ModuleKt.module$default(false, false, TicketListModuleDefinitions.INSTANCE, 3, null);
    }

    public static final Module getModule() {
        return TicketListModule.module;
    }
}

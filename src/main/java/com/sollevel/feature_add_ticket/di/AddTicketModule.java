/*
 * Exposes the ticket feature's Koin declarations, taken from TicketModuleDefinition, as one module
 * for the app's Koin start-up.
 */
package com.sollevel.feature_add_ticket.di;

/**
 * Holds the ticket feature's definitions, built once when this class loads.
 */
public final class AddTicketModule {

    private static final org.koin.core.module.Module ticketModule = org.koin.dsl.ModuleKt.module$default(false, false, TicketModuleDefinition.INSTANCE, 3, null);

    /**
     * Returns the same instance on every call, so registering it twice registers the same
     * definitions twice.
     */
    public static final org.koin.core.module.Module getModule() {
        return ticketModule;
    }
}

/*
 * Empty interface with no members, so implementing it adds no behavior.
 */
package com.sollevel.model;

public interface Listable {
}

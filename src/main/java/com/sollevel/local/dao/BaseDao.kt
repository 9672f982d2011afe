/*
 * Abstract generic base declaring protected insert and delete of a single entity, left for each
 * subclass to implement.
 */
package com.sollevel.local.dao

/**
 * Base for DAOs that write one entity at a time; both operations are suspend-style and finish
 * through the continuation.
 */
abstract class BaseDao<T> {

    protected abstract suspend fun insert(entity: T)

    protected abstract suspend fun delete(entity: T)
}

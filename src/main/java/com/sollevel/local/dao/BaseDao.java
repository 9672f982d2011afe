package com.sollevel.local.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Base for DAOs that write one entity at a time; both operations are suspend-style and finish
 * through the continuation.
 */
public abstract class BaseDao<T> {

    protected abstract Object insert(T entity, Continuation<? super Unit> continuation);

    protected abstract Object delete(T entity, Continuation<? super Unit> continuation);
}

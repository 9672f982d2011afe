// Stand-in for Koin 2.0 (not served): org.koin.core.qualifier — Qualifier, StringQualifier and named().
package org.koin.core.qualifier

interface Qualifier

data class StringQualifier(val value: String) : Qualifier {
    override fun toString() = value
}

fun named(name: String) = StringQualifier(name)

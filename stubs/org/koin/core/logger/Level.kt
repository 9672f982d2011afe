// Stand-in for Koin 2.0 (not served): org.koin.core.logger.Level.
package org.koin.core.logger

enum class Level { DEBUG, INFO, ERROR, NONE }

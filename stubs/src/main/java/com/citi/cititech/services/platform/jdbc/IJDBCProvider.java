// Stand-in for the in-house platform's JDBC provider (the platform itself can't be had).
// Looked up from the service context under CCS.JDBC; hands out named connection pools.
package com.citi.cititech.services.platform.jdbc;

import com.citi.cititech.eae.services.platform.jdbc.JDBCObjectPoolImpl;

public interface IJDBCProvider {

    /** The pool of the given name (e.g. "jdbc1"), its settings read from the system preferences file. */
    JDBCObjectPoolImpl getJDBCConnectionPool(String poolName) throws Exception;
}

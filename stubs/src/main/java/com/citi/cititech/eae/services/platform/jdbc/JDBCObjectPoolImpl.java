// Stand-in for the in-house platform's JDBC connection pool (the platform itself can't be had).
// Hands out connections to MariaDB, the stand-in for the database server the code was written for;
// each connection translates the code's T-SQL (TSqlTranslator). Settings (URL, user, password,
// size) come from the pool's node in the system preferences file (JDBCProviderImpl).
package com.citi.cititech.eae.services.platform.jdbc;

import com.citi.cititech.util.object.IPooledObject;
import com.citi.cititech.util.object.ObjectPoolCapacityExceededException;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.LinkedList;
import java.util.Properties;

public class JDBCObjectPoolImpl {

    /** T-SQL takes backslashes in strings literally; MariaDB must not read them as escapes. */
    private static final String SQL_MODE = "SET SESSION sql_mode = 'NO_BACKSLASH_ESCAPES,NO_ENGINE_SUBSTITUTION'";

    private final String name;
    private final String url;
    private final Properties properties = new Properties();
    private final int maxConnections;
    private final long waitMillis;
    private final LinkedList<Connection> idle = new LinkedList<Connection>();
    private int open = 0;

    JDBCObjectPoolImpl(String name, String url, String user, String password, int maxConnections, long waitMillis) {
        this.name = name;
        this.url = url;
        this.maxConnections = maxConnections;
        this.waitMillis = waitMillis;
        if (user != null) properties.setProperty("user", user);
        if (password != null) properties.setProperty("password", password);
        // Several statements in one string, as the code sends them.
        properties.setProperty("allowMultiQueries", "true");
    }

    /**
     * A connection from the pool: an idle one, a new one while fewer than the maximum are open, or
     * one given back within the wait time.
     */
    public IPooledObject getPooledObject() throws ObjectPoolCapacityExceededException, SQLException {
        Connection physical = null;
        synchronized (this) {
            long deadline = System.currentTimeMillis() + waitMillis;
            while (idle.isEmpty() && open >= maxConnections) {
                long left = deadline - System.currentTimeMillis();
                if (left <= 0) {
                    throw new ObjectPoolCapacityExceededException("All " + maxConnections
                            + " connections of pool " + name + " are in use");
                }
                try {
                    wait(left);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw new ObjectPoolCapacityExceededException("Interrupted while waiting for pool " + name);
                }
            }
            if (!idle.isEmpty()) {
                physical = idle.removeFirst();
            } else {
                open++;
            }
        }
        try {
            if (physical != null && !physical.isValid(5)) {
                physical.close();
                physical = null;
            }
            if (physical == null) {
                physical = DriverManager.getConnection(url, properties);
                Statement statement = physical.createStatement();
                statement.execute(SQL_MODE);
                statement.close();
            }
        } catch (SQLException e) {
            synchronized (this) {
                open--;
                notifyAll();
            }
            throw e;
        }
        return new PooledConnection(this, physical);
    }

    synchronized void giveBack(Connection physical) {
        idle.addLast(physical);
        notifyAll();
    }

    public String toString() {
        return "JDBCObjectPoolImpl[" + name + ", " + url + "]";
    }
}

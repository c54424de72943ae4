// Stand-in for the in-house platform's service locator (the platform itself can't be had).
// getCurrentServiceContext() gives a naming context in which CCS.JDBC names the JDBC provider
// whose pools hand out connections to the database stand-in (MariaDB).
package com.citi.cititech.eae.services;

import com.citi.cititech.eae.services.platform.jdbc.JDBCProviderImpl;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;

public final class CCS {

    /** Name of the JDBC provider in the service context. */
    public static final String JDBC = "services/platform/jdbc";

    private static Context currentContext = null;

    private CCS() {
    }

    public static synchronized Context getCurrentServiceContext() throws NamingException {
        if (currentContext == null) {
            currentContext = new ServiceContext();
        }
        return currentContext;
    }

    /** A context that knows the one service the callers look up. */
    private static final class ServiceContext extends InitialContext {

        private final JDBCProviderImpl jdbcProvider = new JDBCProviderImpl();

        ServiceContext() throws NamingException {
            super(true);
        }

        public Object lookup(String name) throws NamingException {
            if (JDBC.equals(name)) {
                return jdbcProvider;
            }
            throw new NameNotFoundException(name);
        }
    }
}

package com.ralbenia.oasys.dbobject.cmdb;

/**
 * Collateral call; each instance holds a reference to its own class.
 */

public class CollateralCall
{
	/**
	 * The class instance
	 */
	public Class CLASS;
        static Class cachedClass;
        /**
	 *
	 * Creates instance of the CollateralCall class, resolving and caching
	 * the class object on first use.
	 *
	 */
	public CollateralCall ( )
	{
          // The static cache is read without locking, so concurrent first calls may each run
          // forName; they store the same Class object.
          Class cls = cachedClass;
          if (cls == null)
          {
            try
            {
              // The name must match this class's package and name, otherwise every construction
              // throws.
              cls = Class.forName("com.ralbenia.oasys.dbobject.cmdb.CollateralCall");
            }
            catch (ClassNotFoundException ex)
            {
              // Rethrown as an Error so the constructor needs no throws clause.
              throw new NoClassDefFoundError (ex.getMessage());
            }
            cachedClass=cls;
          }
          this.CLASS=cls;
	}

}

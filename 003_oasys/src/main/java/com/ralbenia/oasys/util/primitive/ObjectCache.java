package com.ralbenia.oasys.util.primitive;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

  /**
   * Used for various simple caching services.
   * Since this class will be instantiated as static objects within classes,
   * it is necessary to make each of these methods synchronized and be aware that a
   * specific class's use of this cache may not be the only one using it.
   */



public class ObjectCache {

  /**
   * Instance variables
   */
  private HashMap cachedItems = new HashMap();


  /**
   * Methods
   */

  public synchronized void addItem(Object itemID, Object item)
  {
    // Replaces any item already cached under the same ID. HashMap accepts null keys and values.
    cachedItems.put(itemID, item);

  }

  /**
   * Returns the reference to this object, if it exists in this cache.
   * @param itemID Object
   * @return Object <code>null</code> if no matching object found in this cache.  Else the reference.
   */
  public synchronized Object lookupItem(Object itemID)
  {
    // Returns null both for a missing ID and for an ID stored with a null item.
    Object item = null;

    item = cachedItems.get(itemID);
    return item;
  }

  /**
   * Removes the reference to the object identified by the identifier <code>itemID</code>.
   * @param itemID Object
   */
  public synchronized void removeItem(Object itemID)
  {
    Object item = null;
    // Calling the synchronized lookupItem is allowed because the lock is re-entrant. An ID stored
    // with a null item is kept.
    item = lookupItem(itemID);
    if (item != null) {
      cachedItems.remove(itemID);
    }
  }

  /**
   * Removes all references from the cache.
   */
  public synchronized void removeAllItems()
  {
    Set cacheKeys = null;
    Iterator iter = null;
    // Remove each item only if there are items in the cache
    cacheKeys = cachedItems.keySet();
    // Removing through the iterator is the only safe way to delete while iterating a HashMap key
    // set.
    if (cachedItems.size() > 0) {
      iter = cacheKeys.iterator();
      while (iter.hasNext()) {
        iter.next();
        iter.remove();
      }
    }
    // Not necessary, but clear any residual references in hashmap
    cachedItems.clear();
  }

  /**
   * Tests the existence of the object given it's identifier.
   * @param itemID identifier
   * @return <tt>true</tt> if object in cache; else <tt>false</tt>.
   */
  public synchronized boolean hasItem(Object itemID)
  {
    // Returns true even when the stored item is null, unlike lookupItem.
    return cachedItems.containsKey(itemID);
  }

  /**
   * Indicates the number of items in cache.
   * @return int number of items cached.
   */
  public synchronized int size()
  {
    return cachedItems.size();
  }

} // end: class ObjectCache

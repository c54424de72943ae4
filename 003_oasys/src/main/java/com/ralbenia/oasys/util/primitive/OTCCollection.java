package com.ralbenia.oasys.util.primitive;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

/**
 * The collection that data objects, their values and result lists travel in: a Vector with
 * a few helpers for copying ranges, deep-cloning data objects and searching sorted lists.
 */
public class OTCCollection extends Vector {

    public OTCCollection() {
        super();
    }

    public OTCCollection(int initialCapacity) {
        super(initialCapacity);
    }

    public OTCCollection(int initialCapacity, int capacityIncrement) {
        super(initialCapacity, capacityIncrement);
    }

    public OTCCollection(Collection collection) {
        super(collection);
    }

    public OTCCollection(String[] values) {
        super(values.length);
        for (int i = 0; i < values.length; i++) {
            add(values[i]);
        }
    }

    /**
     * Copies length elements, from srcPos on, into a new collection at destPos on (the places
     * before destPos hold null), as System.arraycopy does.
     */
    public OTCCollection copyPart(int srcPos, int destPos, int length) {
        OTCCollection part = new OTCCollection(destPos + length);
        for (int i = 0; i < destPos; i++) {
            part.add(null);
        }
        for (int i = 0; i < length; i++) {
            part.add(get(srcPos + i));
        }
        return part;
    }

    /** A new collection holding a clone of each data object (other elements are shared). */
    public OTCCollection cloneDataObjects() {
        OTCCollection copy = new OTCCollection(size());
        for (int i = 0; i < size(); i++) {
            Object element = get(i);
            if (element instanceof AbstractDataObject) {
                element = ((AbstractDataObject) element).clone();
            }
            copy.add(element);
        }
        return copy;
    }

    /**
     * Searches this collection, sorted in the order the comparator gives, for the key: its
     * position when found, else (-(insertion point) - 1).
     */
    public int binSearch(Object key, Comparator comparator) {
        return Collections.binarySearch(this, key, comparator);
    }

    /**
     * The first data object in this collection whose key value string equals the given key,
     * or null when none does.
     */
    public Object getObject(String keyValueString) {
        for (int i = 0; i < size(); i++) {
            Object element = get(i);
            if (element instanceof AbstractDataObject
                    && ((AbstractDataObject) element).getKeyValueString().equals(keyValueString)) {
                return element;
            }
        }
        return null;
    }
}

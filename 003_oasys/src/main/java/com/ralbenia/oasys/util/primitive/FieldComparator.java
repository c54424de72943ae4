package com.ralbenia.oasys.util.primitive;

import com.ralbenia.oasys.util.exception.InvalidColumnOrTableException;

import java.util.Comparator;
import java.util.Iterator;

/**
 * Orders data objects by one column, either the named one or the first key column of the
 * definition. Only null, String, Integer and OTCDate column types are accepted.
 */
public class FieldComparator implements Comparator {
	private String columnName = null;
	private Object dataType = null;
	private String tableName=null;
	
	public FieldComparator(AbstractDataObject abstractDataObjectStatic, String columnName_in) throws InvalidColumnOrTableException {
		AbstractComponent keyAbstractComponent = null;
		AbstractDataDefinition abstractDataDefinition=abstractDataObjectStatic.getDataDefinition();
		tableName=abstractDataObjectStatic.getTableName();
		// A null column name falls back to the first key component. With no key components the
		// constructor throws "Check Column Name".
		if(columnName_in==null)
		{
			Iterator i = abstractDataDefinition.getKeyIterator();
			if( i.hasNext() ) {
				keyAbstractComponent = (AbstractComponent)i.next();
			}
		}else{
			columnName=columnName_in;
			keyAbstractComponent = abstractDataObjectStatic.getComponentByName(columnName,tableName);
		}
		if( keyAbstractComponent != null){
			dataType = keyAbstractComponent.getDataType();
			// The stored name comes from the component, and compare looks the column up by it
			// under the table captured here.
			this.columnName = new String(keyAbstractComponent.getColumnName());
			if( dataType == null ||
			    dataType instanceof String ||
			    dataType instanceof Integer ||
			    dataType instanceof OTCDate) {
				//Do nothing
			}
			else {
				// Any other type is rejected here, so compare only ever meets the handled types.
				throw new InvalidColumnOrTableException(null,"Data Type not supported");
			}
		}
		else {
			throw new InvalidColumnOrTableException(null,"Check Column Name");
		}
	}
	public FieldComparator(AbstractDataObject abstractDataObjectStatic) throws InvalidColumnOrTableException {
		this(abstractDataObjectStatic,null);
	}
/**
 * Compares its two arguments for order.  Returns a negative integer, zero, or
 * a positive integer as the first argument is less than, equal to, or greater
 * than the second.
 *<p>
 * The implementor must ensure that <tt>sgn(compare(x, y)) ==
 * -sgn(compare(y, x))</tt> for all <tt>x</tt> and <tt>y</tt>.  (This
 * implies that <tt>compare(x, y)</tt> must throw an exception if and only
 * if <tt>compare(y, x)</tt> throws an exception.)
 *<p>
 * The implementor must also ensure that the relation is transitive:
 * <tt>((compare(x, y)&gt;0) &amp;&amp; (compare(y, z)&gt;0))</tt> implies
 * <tt>compare(x, z)&gt;0</tt>.
 *<p>
 * Finally, the implementer must ensure that <tt>compare(x, y)==0</tt>
 * implies that <tt>sgn(compare(x, z))==sgn(compare(y, z))</tt> for all
 * <tt>z</tt>.
 *
 * @param o1 the first object to be compared.
 * @param o2 the second object to be compared.
 * @return a negative integer, zero, or a positive integer as the
 * 	       first argument is less than, equal to, or greater than the
 *	       second.
 * @throws ClassCastException the arguments' types prevent them from
 * 	       being compared by this Comparator.
 */
/* (non-Javadoc)
 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
 */
public int compare(java.lang.Object o1, java.lang.Object o2) {
	//the return value is 0 if dataType is null; a missing value sorts before a present one.
	int retval=0;
	// Both arguments must be data objects; anything else throws ClassCastException.
	AbstractDataObject abstractDataObject1 = (AbstractDataObject)o1;
    AbstractDataObject abstractDataObject2 = (AbstractDataObject)o2;
    AbstractComponent comp1 = abstractDataObject1.getComponentByName(columnName,tableName);
    AbstractComponent comp2 = abstractDataObject2.getComponentByName(columnName,tableName);
	if( dataType instanceof String ) {
		String ObjectA = (String)abstractDataObject1.getValue(comp1);
		String ObjectB = (String)abstractDataObject2.getValue(comp2);
		if ((ObjectA!=null)&&(ObjectB!=null)) {
			retval=ObjectA.compareTo(ObjectB);
		} else {
			retval=nullOrder(ObjectA,ObjectB);
		}
	}else if( dataType instanceof Integer ) {
		Integer ObjectA = (Integer)abstractDataObject1.getValue(comp1);
		Integer ObjectB = (Integer)abstractDataObject2.getValue(comp2);
		if ((ObjectA!=null)&&(ObjectB!=null)) {
			// Explicit comparison yields exactly -1, 0 or 1 and avoids subtraction overflow:
			// MIN_VALUE minus 1 would wrap to a positive number.
			retval =  (ObjectA.intValue()==ObjectB.intValue())? 0:(ObjectA.intValue()>ObjectB.intValue())? 1: -1;
		} else {
			retval=nullOrder(ObjectA,ObjectB);
		}
	}else if( dataType instanceof OTCDate ) {
		OTCDate ObjectA = (OTCDate)abstractDataObject1.getValue(comp1);
		OTCDate ObjectB = (OTCDate)abstractDataObject2.getValue(comp2);
		// Dates are ordered by the Integer from printAsInteger; a null date sorts first.
		Integer ObjA_int=(ObjectA!=null)? ObjectA.printAsInteger(): null;
		Integer ObjB_int=(ObjectB!=null)? ObjectB.printAsInteger(): null;
		if ((ObjA_int!=null)&&(ObjB_int!=null)) {
			retval = (ObjA_int.intValue()==ObjB_int.intValue())? 0:(ObjA_int.intValue()>ObjB_int.intValue())? 1: -1;
		} else {
			retval=nullOrder(ObjA_int,ObjB_int);
		}
	}
	return retval;
}

private static int nullOrder(Object a, Object b) {
	if (a == null && b == null) {
		return 0;
	}
	return (a == null) ? -1 : 1;
}

}

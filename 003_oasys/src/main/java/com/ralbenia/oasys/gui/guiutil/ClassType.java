/*
 * Maps a Java type to a small integer code that callers can switch on. A static table, keyed by
 * the names Class.getName() returns, is filled once at class load, and all three getClass
 * overloads reduce their argument to such a name and look it up. Primitives other than boolean,
 * String and six boxed wrappers get codes 1 to 15. Any other name, such as boolean,
 * java.lang.Boolean or an array name like "[I", yields NOT_FOUND.
 */
package com.ralbenia.oasys.gui.guiutil;

import java.util.Hashtable;

public class ClassType {

    /**
     * Zero is kept for unmatched names, so a switch on the result falls to its default for
     * unsupported types.
     */
    public static final int NOT_FOUND       = 0;

    public static final int byteType        = 1;
    public static final int charType        = 2;
    public static final int shortType       = 3;
    public static final int intType         = 4;
    public static final int longType        = 5;
    public static final int floatType       = 6;
    public static final int doubleType      = 7;
    public static final int StringType      = 8;

    public static final int ByteType        = 9;
    public static final int CharacterType   = 10;
    public static final int ShortType       = 11;
    public static final int IntegerType     = 12;
    public static final int LongType        = 13;
    public static final int FloatType       = 14;
    public static final int DoubleType      = 15;

    /**
     * Only the static block writes to this table; primitive keys are the names int.class.getName()
     * and its kin return, such as "int".
     */
    private static Hashtable ht = new Hashtable(16);
    static {
        ht.put("byte",      new Integer(byteType    ));
        ht.put("char",      new Integer(charType    ));
        ht.put("short",     new Integer(shortType   ));
        ht.put("int",       new Integer(intType     ));
        ht.put("long",      new Integer(longType    ));
        ht.put("float",     new Integer(floatType   ));
        ht.put("double",    new Integer(doubleType  ));
        ht.put("java.lang.String",new Integer(StringType ));
        ht.put("java.lang.Byte",new Integer(ByteType    ));
        ht.put("java.lang.Character",new Integer(CharacterType));
        ht.put("java.lang.Short",new Integer(ShortType   ));
        ht.put("java.lang.Integer",new Integer(IntegerType ));
        ht.put("java.lang.Long",new Integer(LongType    ));
        ht.put("java.lang.Float",new Integer(FloatType   ));
        ht.put("java.lang.Double",new Integer(DoubleType  ));
    }

    /**
     * Overload choice matters: getClass("int") takes this String path and returns intType, while
     * the same String passed as an Object returns StringType.
     */
    public static int getClass(String class_name) {
        Integer typeId = (Integer) ht.get(class_name);
        if (typeId == null) return NOT_FOUND;
        return typeId.intValue();
    }

    public static int getClass(Class c) {
        return getClass(c.getName());
    }

    public static int getClass(Object obj) {
        return getClass(obj.getClass().getName());
    }

    public static String getMatrixVersion() {
        return "@(#)ClassType.java\t3.1 04/26/03  03/21/05";
    }


}

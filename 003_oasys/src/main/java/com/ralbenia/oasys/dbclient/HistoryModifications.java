package com.ralbenia.oasys.dbclient;

import com.ralbenia.oasys.dbobject.db.HistorySegmentComponents;
import com.ralbenia.oasys.dbobject.db.HistorySegmentDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public class HistoryModifications {
    private int cursor = 0;
    private static final int END_OF_STRING = -1;
    private static final String DELTA_INITIATOR = "^";
    private static final String DOUBLE_QUOTE_REPLACEMENT = "\u000f";
    private static final String ENUMERATION_FIELD_VALUE_SEPARATOR = "\u001c";
    private static final String FIELD_INITIATOR = "~";
    private static final String VERSION_STR = ",1.0";
    private static final String KEY_SEPARATOR = "|";
    private static final String INSERT_STR = "I";
    private static final String UPDATE_STR = "U";
    private static final String DELETE_STR = "D";
    private static final String COLUMN_NAME_INITIATOR = "\u001e";
    private String historyModifications = null;
    
    public HistoryModifications()
    {
    }
    
    public void buildHistoryModifications(OTCCollection historySegments)
    {
        StringBuffer modifications = new StringBuffer();
        for (int count = 0; count < historySegments.size(); count++)
        {
            HistorySegmentDataObject historySegmentDataObject = (HistorySegmentDataObject)historySegments.elementAt(count);
            String segment = (String)historySegmentDataObject.getValue(HistorySegmentComponents.SEGMENT);
            int length = segment.length();
            String temp = segment.substring(0,length-1);
            modifications.append(temp);
        }
        historyModifications = modifications.toString();

    }
    public String getHistoryModifications()
    {
        return historyModifications;
    }
    public int getCursor()
    {
        return cursor;
    }
    public int getFirstTable()
    {
        for (int count = 0; count < historyModifications.length() ;count++)
        {
            if (historyModifications.charAt(count) == DELTA_INITIATOR.charAt(0)) {
               break;
            }
            else {
                cursor++;
            }
        }

        return cursor;

    }
    public int getNextTable()
    {
        if (cursor < historyModifications.length())
        {
            for (int count = cursor; count < historyModifications.length() ;count++)
            {
                if (historyModifications.charAt(count) == DELTA_INITIATOR.charAt(0)) {
                    break;
                }
                else {
                    cursor++;
                }
            }
        }
        else {
            cursor = END_OF_STRING;
        }

        return cursor;
    }
    public void getTableDetails(StringBuffer operation, StringBuffer tableName,
                                StringBuffer version, StringBuffer key)
    {
        cursor++;
        for (int count = cursor; count < historyModifications.length();count++)
        {
            if (historyModifications.charAt(count) == FIELD_INITIATOR.charAt(0))
            {
                break;
            }
            operation.append(historyModifications.charAt(count));
            cursor++;
        }
        cursor++;
            for (int count = cursor; count < historyModifications.length();count++)
            {
                if (historyModifications.charAt(count) == FIELD_INITIATOR.charAt(0)
                    || historyModifications.charAt(count) == VERSION_STR.charAt(0))
                {
                    break;
                }
            tableName.append(historyModifications.charAt(count));
            cursor++;
            }
        cursor++;
            for (int count = cursor; count < historyModifications.length();count++)
            {
                if (historyModifications.charAt(count) == FIELD_INITIATOR.charAt(0))
                {
                    break;
                }
            version.append(historyModifications.charAt(count));
            cursor++;
            }
        cursor++;
        for (int count = cursor; count < historyModifications.length();count++)
        {
            if (historyModifications.charAt(count) == FIELD_INITIATOR.charAt(0)
                || historyModifications.charAt(count) == COLUMN_NAME_INITIATOR.charAt(0)
                || historyModifications.charAt(count) == DELTA_INITIATOR.charAt(0))
            {
                break;
            }
            key.append(historyModifications.charAt(count));
            cursor++;
        }
        StringBuffer tmp = replace(key,DOUBLE_QUOTE_REPLACEMENT.charAt(0),'"');
        key.delete(0,key.length());
        key.append(tmp);
        tmp = replace(key,ENUMERATION_FIELD_VALUE_SEPARATOR.charAt(0),' ');
        key.delete(0,key.length());
        key.append(tmp);
    }
    
    public void getColumnValues(char operation, StringBuffer column,
                                StringBuffer oldValue, StringBuffer newValue)
    
    {
        cursor++;
        for (int count = cursor; count < historyModifications.length();count++)
        {
            if (historyModifications.charAt(count) == FIELD_INITIATOR.charAt(0))
            {
                break;
            }
            column.append(historyModifications.charAt(count));
            cursor++;
        }
        if (operation == UPDATE_STR.charAt(0) || operation == DELETE_STR.charAt(0))
        {
            cursor++;
            for (int count = cursor; count < historyModifications.length();count++)
            {
                if (historyModifications.charAt(count) == FIELD_INITIATOR.charAt(0)
                    || historyModifications.charAt(count) == COLUMN_NAME_INITIATOR.charAt(0)
                    || historyModifications.charAt(count) == DELTA_INITIATOR.charAt(0))
                {
                    break;
                }
                oldValue.append(historyModifications.charAt(count));
                cursor++;
            }
                StringBuffer tmp = trim(oldValue,DOUBLE_QUOTE_REPLACEMENT.charAt(0));
                oldValue.delete(0,oldValue.length());
                oldValue.append(tmp);
                tmp = replace(oldValue,ENUMERATION_FIELD_VALUE_SEPARATOR.charAt(0),' ');
                oldValue.delete(0,oldValue.length());
                oldValue.append(tmp);
            }
        else {
            oldValue.append("NULL");
        }
        if (operation == UPDATE_STR.charAt(0) || operation == INSERT_STR.charAt(0))
        {
            cursor++;
            for (int count = cursor; count < historyModifications.length();count++)
            {
                if (historyModifications.charAt(count) == FIELD_INITIATOR.charAt(0)
                    || historyModifications.charAt(count) == COLUMN_NAME_INITIATOR.charAt(0)
                    || historyModifications.charAt(count) == DELTA_INITIATOR.charAt(0))
                {
                    break;
                }
                newValue.append(historyModifications.charAt(count));
                cursor++;
            }
                StringBuffer tmp = trim(newValue,DOUBLE_QUOTE_REPLACEMENT.charAt(0));
                newValue.delete(0,newValue.length());
                newValue.append(tmp);
                tmp = replace(newValue,ENUMERATION_FIELD_VALUE_SEPARATOR.charAt(0),' ');
                newValue.delete(0,newValue.length());
                newValue.append(tmp);
            }
        else {
            newValue.append("NULL");
        }
    }
    
    private StringBuffer replace(StringBuffer str, char oldChar, char newChar)
    {
        StringBuffer outputStr = new StringBuffer();
        for (int count = 0; count < str.length();count++)
        {
            if( str.charAt(count) == oldChar )
            {
                outputStr.append(newChar);
            }
            else {
                outputStr.append(str.charAt(count));
            }
        }
        return outputStr;
    }
    private StringBuffer trim(StringBuffer str, char trimChar)
    {
        StringBuffer outputStr = new StringBuffer();
        for (int count = 0; count < str.length();count++)
        {
            if( str.charAt(count) != DOUBLE_QUOTE_REPLACEMENT.charAt(0) )
            {
                outputStr.append(str.charAt(count));
            }
        }
        return outputStr;
    }

    public boolean moreColumnsToRead()
    {
        boolean retValue = true;
        if (cursor >= historyModifications.length()) {
            retValue = false;
        }
        else if (historyModifications.charAt(cursor) == DELTA_INITIATOR.charAt(0)) {
            retValue = false;
        }
        return retValue;
    }
}

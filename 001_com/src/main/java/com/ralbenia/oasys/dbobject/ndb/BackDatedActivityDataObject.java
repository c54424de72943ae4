/*
 * Holds one BackDatedActivity row as component values kept by the superclass, and is bound to
 * BackDatedActivityDefinition at construction. The typed setValue and getValue overloads restrict
 * callers to BackDatedActivityComponents, and the getters below read single columns by casting the
 * stored value. PrintToFileWithDelimiter writes a data object's non-composite values as delimited
 * text, in the order its definition's iterator yields components.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.AccountEnumeration;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCEnumeration;
import com.ralbenia.oasys.util.primitive.OTCMoney;

import java.io.FileWriter;
import java.io.IOException;
import java.util.Iterator;

public class BackDatedActivityDataObject extends AbstractDataObject {

    public BackDatedActivityDataObject() {
        super(BackDatedActivityDefinition.BACK_DATED_ACTIVITY_DEFINITION);
    }

    /**
     * Accepts any Object, so the typed getters below depend on callers storing a value of each
     * component's declared type. A mismatched value only shows up as a ClassCastException when it
     * is read.
     */
    public void setValue(BackDatedActivityComponents component, Object obj) {
        super.setValue(component, obj);
    }

    public Object getValue(BackDatedActivityComponents component) {
        return super.getValue(component);
    }

    /**
     * Returns a fixed literal, so a subclass gets the same name unless it overrides this.
     */
    public String getClassName() {
        return "BackDatedActivityDataObject";
    }


    /**
     * Each getter casts the stored value for one component. A few names differ from their column:
     * getPaymentAmount reads AMOUNT, getCounterPartyPLC reads COUNTER_PARTY_PAYMENT_LINE_CODE,
     * getPaymentCategory reads PAYMENT_CATEGORIES and getContactID reads CONTACT_I_DS.
     */
    public OTCDate getActualPaymentDate()                           {return (OTCDate)getValue(BackDatedActivityComponents.ACTUAL_PAYMENT_DATE);}
    public OTCDate getScheduledPaymentDate()                        {return (OTCDate)getValue(BackDatedActivityComponents.SCHEDULED_PAYMENT_DATE);}
    public OTCMoney getPaymentAmount()                              {return (OTCMoney)getValue(BackDatedActivityComponents.AMOUNT);}
    public Integer getCounterPartyPLC()                             {return (Integer) getValue(BackDatedActivityComponents.COUNTER_PARTY_PAYMENT_LINE_CODE);}
    public String getBranch()                                       {return (String)getValue(BackDatedActivityComponents.BRANCH);}
    public String getOperationsFiles()                              {return (String)getValue(BackDatedActivityComponents.OPERATIONS_FILES);}
    public Integer getDeal()                                        {return (Integer)getValue(BackDatedActivityComponents.DEAL);}
    public Integer getTransactionID()                               {return (Integer)getValue(BackDatedActivityComponents.TRANSACTION_I_D);}
    public CurrencyEnumeration getCurrency()                        {return (CurrencyEnumeration)getValue(BackDatedActivityComponents.CURRENCY);}
    public String getPaymentCategory()                        {return (String)getValue(BackDatedActivityComponents.PAYMENT_CATEGORIES);}
    public String getContactID()                           {return (String)getValue(BackDatedActivityComponents.CONTACT_I_DS);}
    public String getPartyLegalEntity()                            {return (String)getValue(BackDatedActivityComponents.PARTY_LEGAL_ENTITY);}
    public String getPartyAccountMnemonic()              {return (String) getValue(BackDatedActivityComponents.PARTY_ACCOUNT_MNEMONIC);}
    public String getCounterPartyAccountMnemonic() {return (String) getValue(BackDatedActivityComponents.COUNTER_PARTY_ACCOUNT_MNEMONIC);}
    public Integer getBackDatedActivityID()                {return (Integer) getValue(BackDatedActivityComponents.BACK_DATED_ACTIVITY_I_D);}
    public AccountEnumeration getCounterPartyAccountType() {return (AccountEnumeration)getValue(BackDatedActivityComponents.COUNTER_PARTY_ACCOUNT_TYPE);}
    public IndicatorEnumeration getCancelled()                     {return (IndicatorEnumeration) getValue(BackDatedActivityComponents.CANCELLED);}
    
    


    /**
     * Works on the data object passed in rather than on this one, and walks that object's own
     * definition. A delimiter goes before every field except the first, a null value still yields
     * an empty field, and composite components are skipped with no delimiter; no line terminator
     * is written. For example, with delimiter "," and values A, null, C, the output is A,,C.
     */
    public void PrintToFileWithDelimiter(FileWriter fw,
            AbstractDataObject dataObject,
            String delimeter) throws IOException {
        AbstractDataDefinition dataDefinition = dataObject.getDataDefinition();
        AbstractComponent component;
        Iterator iter = dataDefinition.getComponentIterator();
        // Stays true until the first non-composite component has been handled, whether its value
        // is null or not. So a leading null makes the output start with the delimiter: null then B
        // gives ",B".
        boolean firstPrint = true;
        while ( iter.hasNext() ) {
            component = (AbstractComponent) iter.next();
            // A failed write is printed and passed on to the caller, and no later component is
            // written.
            try {
                if ( !component.isComposite() ) {
                    Object obj = dataObject.getValue(component);
                    if ( obj != null ) {
                        // Enumerations are written by their short name, and every other value by
                        // toString().
                        if ( obj instanceof OTCEnumeration ) {
                            OTCEnumeration enumeration = (OTCEnumeration)obj;
                            if ( !firstPrint ) {
                                fw.write(delimeter);
                            }
                            fw.write(enumeration.shortName());
                            firstPrint = false;
                        } else {
                            if ( !firstPrint ) {
                                fw.write(delimeter);
                            }
                            fw.write(obj.toString());
                            firstPrint = false;

                        }
                    } else {
                        // A null value is reported on stderr with its table, column ID and column
                        // name, and is written to the file as an empty field.
                        System.err.println(component.getTableName() + "    :   " + component.getColumnId() + "    :   " + component.getColumnName() + " = null");
                        if ( !firstPrint ) {
                            fw.write(delimeter);
                        }
                        firstPrint = false;
                    }
                }
            } catch (IOException exception) {exception.printStackTrace(); throw exception;}
        } //ends while
    }
}

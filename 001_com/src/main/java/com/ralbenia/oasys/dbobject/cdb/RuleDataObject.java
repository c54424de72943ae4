package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.services.RuleTree;
import com.ralbenia.oasys.util.exception.InvalidRuleException;
import com.ralbenia.oasys.util.exception.OTCException;
import com.ralbenia.oasys.util.exception.PotentialRuleConflictException;
import com.ralbenia.oasys.util.exception.RuleTreeBuildException;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.Comparator;

/**
 * A rule row that hands its work to its single query. It also serves as a Comparator that orders
 * rules by ascending sequence number.
 */
public class RuleDataObject extends AbstractDataObject implements Comparator
{
    private RuleTree ruleTree = null;

    public RuleDataObject()
    {
        super(RuleDefinition.RULE_DEFINITION);
    }

    public void setValue(RuleComponents componentObject, Object value)
    {
        super.setValue(componentObject,value);
        
    }
    public Object getValue(RuleComponents componentObject)
    {
        return (super.getValue(componentObject));
    }
    
    /**
     * @see com.ralbenia.oasys.util.primitive.AbstractDataObject#getClassName()
     */
    @Override
	public String getClassName()
    {
        return "RuleDataObject";
    }

    // Getters
    
    /**
     * Returns the ApplicationName .
     *
     * @return String
     */
    public String getApplicationName()
    {
        return ((String)getValue(RuleComponents.APPLICATION_NAME));
    }
    /**
     * Returns the Name .
     *
     * @return String
     */
    public String getRuleName()
    {
        return ((String)getValue(RuleComponents.RULE_NAME));
    }

    /**
     * Returns the Rule number .
     *
     * @return Integer
     */
    public Integer getRuleNumber()
    {
        return ((Integer)getValue(RuleComponents.RULE_NUMBER));
    }

    /**
     * A missing sequence number reads as 0, so unsequenced rules sort together with rules numbered
     * 0.
     */
    public Integer getSeqNumber()
    {
        Integer Seq = (Integer) getValue(RuleComponents.SEQ_NUMBER);
        if (Seq == null)
        {
            return (new Integer(0)) ;
        }
        return Seq;
    }
    
    /**
     * Only the first element of the QUERY collection is used. If that value is unset, the call on
     * null throws NullPointerException.
     */
    public QueryDataObject getQuery()
    {
        OTCCollection queries = (OTCCollection)getValue(RuleComponents.QUERY);
        // there should be only 1 and only 1 query in a rules object.
        return (QueryDataObject)queries.elementAt(0);
    }

    public RuleTree getRuleTree() throws RuleTreeBuildException
    {
        QueryDataObject query = getQuery();
        return (query.getRuleTree());
    }

    /**
     * This method functions just like the similar method in QueryDataObject,
     * see javadoc there for a description.
     * @return  The SQL code to select this rule
     * @throws OTCException
     */
    public String generateSQL() throws OTCException
    {
        QueryDataObject query = getQuery();
        // No join conditions or other options: all five arguments are null.
        return query.generateSQL(null, null, null, null, null);
    }

    /**
     * This method functions just like the similar method in QueryDataObject,
     * see javadoc there for a description.
     * @return  The SQL code to select this rule
     * @throws OTCException
     */
    public String generateSQL(OTCCollection joinConditions)
        throws OTCException
    {
        QueryDataObject query = getQuery();
        // Only the join conditions are passed; the other four arguments stay null.
        return query.generateSQL(joinConditions, null, null, null, null);
    }

    /**
     * Validates the rule: it must have a query, which is then validated itself.
     *
     */
    public void validate() throws RuleTreeBuildException, InvalidRuleException
    {
        // Throwing here skips the query's own validation.
        if (getValue(RuleComponents.QUERY_ID) == null
            || getValue(RuleComponents.QUERY) == null)
        {
            String err =
                new String(
                    "Invalid Rule: Rule does not have a query associated with it");
            InvalidRuleException e = new InvalidRuleException(null, err);
            throw (e);
        }

        // Let the query do all the work for validation.
        QueryDataObject query = getQuery();
        query.validate();

    }

    /**
     * conflicts determines if two rules have conflicts or not
     * Returns true if conflicts else false
     *
     */
    public boolean conflicts(RuleDataObject anotherRule)
        throws RuleTreeBuildException, PotentialRuleConflictException
    {
        QueryDataObject query = getQuery();
        QueryDataObject anotherQuery = anotherRule.getQuery();

        // Let the query do all the work for checking conflicts.
        return query.conflicts(anotherQuery);
    }

    /**
     * position is passed straight to the query; the accepted range is whatever getQueryActionAt
     * allows.
     */
    public QueryActionDataObject getRuleResult(int position)
    {
        QueryDataObject query = getQuery();
        QueryActionDataObject queryAction = query.getQueryActionAt(position);
        return queryAction;
    }
    /**
     * @see java.util.Comparator#compare(Object, Object)
     * 
     * The comparison is done by sequence number
     */
    public int compare(Object ruleOne, Object ruleTwo)
    {
        // Both arguments must be RuleDataObject, or the casts throw ClassCastException.
        RuleDataObject first = (RuleDataObject) ruleOne;
        RuleDataObject second = (RuleDataObject) ruleTwo;
        Integer key0 = first.getSeqNumber();
        Integer key1 = second.getSeqNumber();  
        
        if(key0 == null)key0 =  new Integer(0);
        if(key1 == null)key1 =  new Integer(0);
        
        // Explicit comparisons avoid the overflow that subtracting two far-apart ints could cause.
        // For example, 1 against 5 gives -1, and equal numbers give 0.
        if (key0.intValue() < key1.intValue())
        {
            return -1;
        }
        else if (key0.intValue() > key1.intValue())
        {
            return 1;
        }
        return 0;
    }

}

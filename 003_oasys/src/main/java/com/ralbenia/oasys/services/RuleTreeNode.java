/*
 * A rule-tree node that describes either one condition on a table column (name, value, relational
 * operator) or a logical operator over its children, plus a bit that holds its truth value during
 * evaluation. sameAs decides when two nodes stand for the same condition, and RuleTree uses it to
 * match leaves across trees and copies.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.util.primitive.LogicalOperatorEnumeration;
import com.ralbenia.oasys.util.primitive.RelationalOperatorEnumeration;

import javax.swing.tree.DefaultMutableTreeNode;

public class RuleTreeNode extends DefaultMutableTreeNode
{

   private String TableName;
   private String ColumnName;
   private String Value;
   private LogicalOperatorEnumeration LogicalOperator;
   private RelationalOperatorEnumeration RelationalOperator;
   /**
    * Current truth value that RuleTree.evaluate reads for leaves; it starts false and changes only
    * through setBit.
    */
   private boolean BitSet=false;
   /**
    * Key RuleTree uses to find parents and to check for duplicates; getElementNumber unboxes it,
    * so a null number throws NullPointerException.
    */
   private Integer ElementNumber;

   public RuleTreeNode(Integer elementNumber,String tableName, String columnName, String value, LogicalOperatorEnumeration logicalOperator,RelationalOperatorEnumeration relationalOperator)
   {
       super();

       TableName = tableName;
       ColumnName = columnName;
       Value = value;
       LogicalOperator = logicalOperator;
       RelationalOperator = relationalOperator;
       BitSet = false;
       ElementNumber = elementNumber;
   }
   public void setBit(boolean val)
   {
       BitSet = val;
   }
   public int getElementNumber()
   {
       return ElementNumber.intValue();
   }

   /**
    * Compares table name, column name, value and both operators, where a null value or operator
    * matches only another null and operators are compared through their getValue() results. The
    * argument's table and column names must be non-null, since equals is called on them. Every
    * check runs even after a mismatch, and the result is false if any check fails.
    */
   public boolean sameAs(RuleTreeNode node)
   {
       // does not compare Element Number and bit value
        boolean same = true;

        if(!node.getTableName().equals(this.getTableName()))
        {
            same = false;

        }

        if(!node.getColumnName().equals(this.getColumnName()))
        {
            same = false;

        }
        if(node.getValue() != null && this.getValue() == null)
        {
            same = false;
        }
        else if(node.getValue() == null && this.getValue() != null)
        {
            same = false;
        }

        else if(node.getValue() != null && !node.getValue().equals(this.getValue()))
        {
            same = false;

        }



        //use enumerations.
        if(node.getRelationalOperator() == null && this.getRelationalOperator() != null)
        {
            same = false;

        }
        else if (node.getRelationalOperator() != null && this.getRelationalOperator() == null)
        {
            same = false;

        }
        else if (node.getRelationalOperator() != null && this.getRelationalOperator() != null)
        {
            if(node.getRelationalOperator().getValue() != this.getRelationalOperator().getValue())
            {
                same = false;

            }


        }


        if(node.getLogicalOperator() == null && this.getLogicalOperator() != null)
        {
            same = false;

        }
        else if(node.getLogicalOperator() != null && this.getLogicalOperator() == null)
        {
            same = false;

        }
        else if(node.getLogicalOperator() != null && this.getLogicalOperator() != null)
        {
            if(node.getLogicalOperator().getValue() != this.getLogicalOperator().getValue())
            {
                 same = false;

            }

        }

       return same;
   }

    /**
     * Writes the node's condition fields to standard output, printing "null" for a missing
     * operator instead of calling shortName on it.
     */
    public void printNode()
    {
        System.out.println("TABLE NAME:"+this.getTableName());
        System.out.println("COLUMN NAME:"+this.getColumnName());
        System.out.println("VALUE:"+this.getValue());
        if(this.getRelationalOperator()!=null)
        {
            System.out.println("RELATIONAL OPERATOR: "+this.getRelationalOperator().shortName());
        }
        else
        System.out.println("RELATIONAL OPERATOR: null");

        if(this.getLogicalOperator()!=null)
        {
            System.out.println("LOGICAL OPERATOR:"+this.getLogicalOperator().shortName());
        }
        else
            System.out.println("LOGICAL OPERATOR: null");



    }


    public LogicalOperatorEnumeration getLogicalOperator()
    {
        return LogicalOperator;
    }

    public RelationalOperatorEnumeration getRelationalOperator()
    {
        return RelationalOperator;
    }

    public String getValue()
    {
        return Value;
    }

    public String getColumnName()
    {
        return ColumnName;
    }

    public boolean isBitSet()
    {
        return BitSet;
    }

    public String getTableName()
    {
        return TableName;
    }

}

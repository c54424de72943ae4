/*
 * Represents one element of a rule as a Swing tree node: a table, column and value, an optional
 * logical operator for inner nodes and an optional relational operator for criteria leaves, plus
 * an element number and a truth bit. RuleTree finds parents by element number, matches leaves
 * across trees with sameAs, and reads the bit through isBitSet as a leaf's result when it
 * evaluates AND/OR nodes.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.util.primitive.LogicalOperatorEnumeration;
import com.ralbenia.oasys.util.primitive.RelationalOperatorEnumeration;

import javax.swing.tree.DefaultMutableTreeNode;

public class RuleTreeNode extends DefaultMutableTreeNode {

	//	table name
	private String TableName;
	
	// column Name
	private String ColumnName;

	// value
	private String Value;
	
	// logical operator if any that is used.
	private LogicalOperatorEnumeration LogicalOperator;
	
	// relational operator which operates on name and value.
	private RelationalOperatorEnumeration RelationalOperator;
	
	// Truth value
	private boolean BitSet = false;
	
	// Element number
	private Integer ElementNumber;
	
	/**
	 * The bit always starts false; RuleTree sets it later through setBit.
	 */
	public RuleTreeNode (Integer elementNumber, String tableName, String columnName, String value, LogicalOperatorEnumeration logicalOperator, RelationalOperatorEnumeration relationalOperator) { 
		this.TableName = tableName;
		this.ColumnName = columnName;
		this.Value = value;
		this.LogicalOperator = logicalOperator;
		this.RelationalOperator = relationalOperator;
		this.BitSet = false;
		this.ElementNumber = elementNumber;
	}
	
	public void setBit (boolean val) {
		this.BitSet = val;
	}
	
	/**
	 * Unboxes to int so RuleTree can compare numbers with ==; a node built with a null element
	 * number throws NullPointerException here.
	 */
	public int getElementNumber () {
		return this.ElementNumber.intValue();
	}
	
	/**
	 * Starts from true and clears the flag on any mismatch, so every field is checked; for
	 * example, two leaves with equal table, column and value but logical operators null and OR are
	 * not the same. The argument's table and column names must be non-null or equals throws.
	 */
	public boolean sameAs (RuleTreeNode node) {
		boolean same = true;
		
		if (!node.getTableName().equals(this.getTableName())) {
			same = false;
		}
		if (!node.getColumnName().equals(this.getColumnName())) {
			same = false;
		}
		
		// A null value matches only another null value.
		if (node.getValue() != null && this.getValue() == null) {
			same = false;
		} else if (node.getValue() == null && this.getValue() != null) {
			same = false;
		}else if (node.getValue() != null && !node.getValue().equals(this.getValue())) {
			same = false;
		}
			
		// Operators follow the same null rule, and when both are present they are compared by
		// their getValue results rather than as objects.
		if (node.getRelationalOperator() == null && this.getRelationalOperator() != null) {
			same = false;		
		} else if (node.getRelationalOperator() != null && this.getRelationalOperator() == null) {
			same = false;
		} else if (node.getRelationalOperator() != null && this.getRelationalOperator() != null) {
			if (node.getRelationalOperator().getValue() != this.getRelationalOperator().getValue()) {
				same = false;
			}
		}
			
		if (node.getLogicalOperator() == null && this.getLogicalOperator() != null) {
			same = false;		
		} else if (node.getLogicalOperator() != null && this.getLogicalOperator() == null) {
			same = false;
		} else if (node.getLogicalOperator() != null && this.getLogicalOperator() != null) {
			if (node.getLogicalOperator().getValue() != this.getLogicalOperator().getValue()) {
				same = false;
			}
		}		
	
		return same;
	}
	
	/**
	 * Prints to standard output, writing "null" for a missing operator instead of calling
	 * shortName on it.
	 */
	public void printNode () {
		System.out.println(new StringBuffer("TABLE NAME:").append(this.getTableName()).toString());
		System.out.println(new StringBuffer("COLUMN NAME:").append(this.getColumnName()).toString());
		System.out.println(new StringBuffer("VALUE:").append(this.getValue()).toString());
		if (this.getRelationalOperator() != null) {
			System.out.println(new StringBuffer("RELATIONAL OPERATOR: ").append(this.getRelationalOperator().shortName()).toString());
		} else {
			System.out.println("RELATIONAL OPERATOR: null");
		}
		if (this.getLogicalOperator() != null) {
			System.out.println(new StringBuffer("LOGICAL OPERATOR:").append(this.getLogicalOperator().shortName()).toString());
		} else {
			System.out.println("LOGICAL OPERATOR: null");			
		}
	}

	public LogicalOperatorEnumeration getLogicalOperator () {
		return this.LogicalOperator;
	}

	public RelationalOperatorEnumeration getRelationalOperator () {
		return this.RelationalOperator;
	}

	public String getValue () {
		return this.Value;
	}

	public String getColumnName () {
		return this.ColumnName;
	}

	public boolean isBitSet () {
		return this.BitSet;
	}

	public String getTableName() {
		return this.TableName;
	}
}

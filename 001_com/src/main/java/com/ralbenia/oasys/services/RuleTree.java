package com.ralbenia.oasys.services;

import com.ralbenia.oasys.util.exception.PotentialRuleConflictException;
import com.ralbenia.oasys.util.exception.RuleTreeBuildException;
import com.ralbenia.oasys.util.primitive.LogicalOperatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.math.BigInteger;
import java.util.Iterator;

import javax.swing.tree.DefaultTreeModel;

/**
 * Holds a rule's criteria as a Swing tree model. Non-leaf nodes combine their children with AND or
 * OR, and leaves carry a truth bit used during evaluation.
 */
public class RuleTree extends DefaultTreeModel {

	/**
	 * Holds the root and every non-leaf node in insertion order. Index 0 is always the root, which
	 * getRootNode relies on.
	 */
	private OTCCollection ruleTreeIndex = null;
	/**
	 * Leaves are kept separately and stay null until the first leaf is added, so the leaf iterator
	 * throws before then.
	 */
	private OTCCollection leafNodes = null;
	
	public RuleTree (RuleTreeNode root) {
		super (root);
		this.ruleTreeIndex = new OTCCollection();
		this.ruleTreeIndex.add(root);
	}

	/** This adds a non-leaf node to the tree.
	 * A non leaf node MAY or MAY NOT have a logical operator. It may also have a node of the same type (non-leaf) as its child. 
	 * @param node - TreeNode,
	 * @param parentNumber - int, parent node number.
	 * @throws RuleTreeBuildException
	 */
	public void addRuleTreeNode (RuleTreeNode node, int parentNumber) throws RuleTreeBuildException {
		RuleTreeNode parent = null;
		
		if (this.ruleTreeIndex != null) {
			// first make sure that the element number is not a duplicate.
			for (int i = 0; i < this.ruleTreeIndex.size(); i++) {
				if (((RuleTreeNode)this.ruleTreeIndex.elementAt(i)).getElementNumber() == node.getElementNumber()) {
					String exceptionString = new StringBuffer("Attempt to insert duplicate node ").append(node.getElementNumber()).append(" into Rule Tree").toString();
					RuleTreeBuildException e = new RuleTreeBuildException(null, exceptionString);
					throw e;
				}
			}
			
			for (int i = 0; i < this.ruleTreeIndex.size(); i++) {
				parent = (RuleTreeNode)this.ruleTreeIndex.elementAt(i);			

				if (parent.getElementNumber() == parentNumber) {
					break;
				}				
			}	
			if (parent == null || parent.getElementNumber() != parentNumber) {
				String exceptionString = new StringBuffer ("Illegal Parent Number ").append(parentNumber).append(" for ").append(node.getElementNumber()).toString();
				RuleTreeBuildException e = new RuleTreeBuildException(null, exceptionString);
				throw e;								
			}
			
			// Nodes have to be added parent-first, since the parent must already be in the index.
			parent.add(node);
		}		

		if (this.ruleTreeIndex == null) {
			this.ruleTreeIndex = new OTCCollection();
		}

		this.ruleTreeIndex.add(node);		
	}
	
	/** This adds a leaf node to the tree.
	 * A leaf node represents a criteria object and therefore has a relational operator property.
	 * A leaf node is one with a name, a value and an relational operator. 
	 * @param node
	 * @param parentNumber
	 * @throws RuleTreeBuildException
	 */
	public void addRuleTreeLeaf (RuleTreeNode node, int parentNumber) throws RuleTreeBuildException {
		RuleTreeNode parent = null;
		
		if (this.ruleTreeIndex != null) {

			for (int i = 0; i < this.ruleTreeIndex.size(); i++) {
				parent = (RuleTreeNode)this.ruleTreeIndex.elementAt(i);			

				if (parent.getElementNumber() == parentNumber) {
					break;
				}				
			}	
			if (parent == null || parent.getElementNumber() != parentNumber) {
				String exceptionString = new StringBuffer ("Illegal Parent Number ").append(parentNumber).append(" for ").append(node.getElementNumber()).toString();
				RuleTreeBuildException e = new RuleTreeBuildException(null, exceptionString);
				throw e;								
			}
			
			parent.add(node);
		}

		if (this.leafNodes == null) {
			this.leafNodes = new OTCCollection();
		}
		// Leaves never go into ruleTreeIndex, so a leaf cannot serve as a parent number.
		this.leafNodes.add(node);		
	}

	/**
	 * Sets the bit on every leaf that sameAs matches, so one common element drives all matching
	 * leaves of this tree.
	 */
	public void setBit (RuleTreeNode node, boolean val) {
		if (this.leafNodes == null) {
			return;
		}
		
		for (int i = 0; i < this.leafNodes.size(); i++) {
			RuleTreeNode leafNode = (RuleTreeNode)this.leafNodes.elementAt(i);
			if (node.sameAs(leafNode)) {
				leafNode.setBit(val);
			}
		}
	}

	public OTCCollection getLeafNodes () {
		return this.leafNodes;
	}	

	public RuleTreeNode getRootNode () {
		RuleTreeNode root = null;
		if (this.ruleTreeIndex != null) {
			root = (RuleTreeNode)this.ruleTreeIndex.elementAt(0);
		}
		return root;
	}	
	
	/**
	 * A non-leaf with neither AND nor OR evaluates false. An AND with no children is true, and an
	 * OR with no children is false.
	 */
	public boolean evaluate (RuleTreeNode node) {
		boolean evalVal = false;
		RuleTreeNode child = null;

		if (node.isLeaf()) {
			evalVal = node.isBitSet();
		} else {
			if (node.getLogicalOperator() == LogicalOperatorEnumeration.OR) {
				evalVal = false;
				for (child = (RuleTreeNode)node.getFirstChild(); child != null; child = (RuleTreeNode)node.getChildAfter(child)) {
					evalVal = this.evaluate(child);
					if (evalVal == true) {
						break;
					}
				}
			} else if (node.getLogicalOperator() == LogicalOperatorEnumeration.AND) {
				evalVal = true;
				for (child = (RuleTreeNode)node.getFirstChild(); child != null; child = (RuleTreeNode)node.getChildAfter(child)) {
					evalVal = this.evaluate(child);
					if (evalVal == false) {
						break;
					}
				}
			}
		}
		
		return evalVal;
	}
	
	private class NonLeafIterator implements Iterator {
		private int elementIndex = 0;

		public NonLeafIterator () {}
		
		public boolean hasNext () {
			boolean flag = false;
			RuleTreeNode ruleTreeNode = null;

			if (RuleTree.this.ruleTreeIndex == null) {
				throw new NullPointerException ("Rule Tree not initialized");
			}			
			
			if (this.elementIndex < RuleTree.this.ruleTreeIndex.size()) {
				ruleTreeNode = (RuleTreeNode)RuleTree.this.ruleTreeIndex.elementAt(this.elementIndex);
				flag = true;
			}
			return flag;			
		}
		
		public Object next () {
			RuleTreeNode ruleTreeNode = null;
			if (this.elementIndex < RuleTree.this.ruleTreeIndex.size()) {
				ruleTreeNode = (RuleTreeNode)RuleTree.this.ruleTreeIndex.elementAt(this.elementIndex);
				this.elementIndex++;				
			}
			return ruleTreeNode;			
		}
		
		public void remove () {						
		}		
		
	}	
	
	private class LeafIterator implements Iterator {
		private int elementIndex = 0;

		public LeafIterator () {}

		public boolean hasNext () {
			RuleTreeNode ruleTreeNode = null;
			boolean flag = false;

			if (RuleTree.this.leafNodes == null) {
				throw new NullPointerException ("Rule Tree not initialized");
			}		

			if (this.elementIndex < RuleTree.this.leafNodes.size()) {
				flag = true;
			} else {
				flag = false;
			}
			return flag;			
		}

		public Object next () {
			RuleTreeNode leafNode	= null;
			if (this.elementIndex < RuleTree.this.leafNodes.size()) {
				leafNode = (RuleTreeNode)RuleTree.this.leafNodes.elementAt(this.elementIndex);
				this.elementIndex++;				
			}
			return leafNode;			
		}

		public void remove () {						
		}		

	}	
	
	public Iterator getLeafIterator () {
		LeafIterator iter = new LeafIterator ();
		return iter;
	}
	
	public Iterator getNonLeafIterator () {
		NonLeafIterator iter = new NonLeafIterator ();
		return iter;
	}
	
	/** This method determines whether this tree "implies" another,
	 * i.e. whether this tree's criteria are covered by those of the other tree.
	 * The leaves common to both trees are found and every combination of truth values
	 * is assigned to them; the remaining leaves of this tree are set to true and those
	 * of the other tree to false. If for any combination this tree evaluates to true
	 * while the other evaluates to false, the implication does not hold.
	 * 
	 * @param anotherTree
	 * @return boolean
	 * @throws PotentialRuleConflictException if there are more than 5 common elements.
	 */
	public boolean implies (RuleTree anotherTree) throws PotentialRuleConflictException {
		boolean implies = false;
		OTCCollection commonElements = this.getCommonElements(anotherTree);
		int numElements = commonElements.size();
		
		// If there are more than 5 common elements, performance degrades considerably.
		if (numElements > 5) {
			// Above 5, the 2^n combinations (64 for 6) are not tried, and the caller gets a
			// potential conflict instead of an answer.
			throw new PotentialRuleConflictException(null, new StringBuffer("Number of Common elements = ").append(numElements).toString());
		}
		
		OTCCollection valueMatrix = this.createValueMatrix(numElements);
		// With 0 common elements there is one empty row. The trees are then compared once, with
		// this tree's leaves all true and the other tree's all false.
		if (valueMatrix.size() > 0) {
			implies = true;
			for (int i = 0; i < valueMatrix.size(); i++) {
				boolean eval = false;
				boolean evalAnother = false;
				
				// The reset comes before each row so leaves outside the common elements keep fixed
				// values: true here and false in the other tree. The row then overrides only the
				// common ones.
				this.reset(true);
				anotherTree.reset(false);
				
				eval = this.evaluate(commonElements, (OTCCollection)valueMatrix.elementAt(i));
				evalAnother = anotherTree.evaluate(commonElements, (OTCCollection)valueMatrix.elementAt(i));
				
				// Any single row can make the result false, and later rows never set it back.
				if (eval == true && evalAnother == false) {
					implies = false;
				}
			}
		}
		return implies;
	}
	
	/**
	 * Row values line up with commonElements by position.
	 */
	private boolean evaluate (OTCCollection commonElements, OTCCollection valueCollection) {
		for (int i = 0; i < valueCollection.size(); i++) {
			Boolean bitValue = (Boolean)valueCollection.elementAt(i);
			RuleTreeNode component = (RuleTreeNode)commonElements.elementAt(i);
			this.setBit(component, bitValue.booleanValue());			
		}
		
		return this.evaluate(this.getRootNode());
	}
	
	private void reset (boolean value) {
		RuleTreeNode leaf;
		
		for (Iterator leafNodeIterator = this.getLeafIterator(); leafNodeIterator.hasNext(); ) {
			leaf = (RuleTreeNode)leafNodeIterator.next();
			leaf.setBit(value);
		}
	}
	
	// create a matrix of boolean values.
	//	ie create a 2 dim array with n columns and 2**n rows, where n is the number of common components
	private OTCCollection createValueMatrix (int numColumns) {
		
		BigInteger two = new BigInteger("2");
		// For n = 3 this gives 8 rows, one per combination, from all false to all true.
		BigInteger numRows = two.pow(numColumns); 
		OTCCollection matrix = new OTCCollection(numRows.intValue());
		
		for (int i = 0; i < numRows.intValue(); i++) {
			OTCCollection valueCollection = new OTCCollection(numColumns);
			matrix.add(valueCollection);
		}

		FillMatrix(matrix, 0, numRows.intValue());
		
		for (int i = 0; i < matrix.size(); i++) {
			OTCCollection collection = (OTCCollection)matrix.elementAt(i);
		}
		
		return matrix;
	}
	
	/**
	 * Each call adds one column: false in the first half of the range and true in the second, then
	 * recurses into each half. For 4 rows from row 0 the rows become FF, FT, TF, TT.
	 */
	private void FillMatrix (OTCCollection matrix, int startRow, int numRows) {
		if (numRows < 2) {
			return;
		}
		
		int midRow = startRow + numRows/2;
		int lastRow = midRow + numRows/2 - 1;
		
		for (int i = startRow; i < midRow; i++) {
			Boolean zero = new Boolean("false");
			OTCCollection boolValues = (OTCCollection)matrix.elementAt(i);
			boolValues.add(zero);
		}		
		
		for (int i = midRow; i <= lastRow; i++) {
			Boolean one = new Boolean("true");
			OTCCollection boolValues = (OTCCollection)matrix.elementAt(i);			
			boolValues.add(one);
		}
		
		int newNumRows = numRows/2;
				
		this.FillMatrix(matrix, startRow, newNumRows);
		
		this.FillMatrix(matrix, midRow, newNumRows);
	}	
	
	/**
	 * A leaf is common when sameAs holds and the values are equal, so a leaf in this tree with a
	 * null value throws here. A leaf matching several leaves of the other tree is added once per
	 * match. The clones only serve as match keys for setBit.
	 */
	private OTCCollection getCommonElements (RuleTree anotherTree) {
		OTCCollection commonElements = new OTCCollection();

		
		for (Iterator leafIterator = this.getLeafIterator(); leafIterator.hasNext(); ) {
			RuleTreeNode leafInThisTree = (RuleTreeNode)leafIterator.next();
			
			for (Iterator anotherLeafIterator = anotherTree.getLeafIterator(); anotherLeafIterator.hasNext(); ) {
				RuleTreeNode leafInAnotherTree = (RuleTreeNode)anotherLeafIterator.next();
				
				if (leafInThisTree.sameAs(leafInAnotherTree) && leafInThisTree.getValue().equals(leafInAnotherTree.getValue())) {
					commonElements.add(leafInThisTree.clone());
				}
			}			
		}		
		
		return commonElements;
	}

}

/*
 * Holds a boolean rule as a Swing tree model of RuleTreeNode conditions, evaluates it from
 * per-leaf bits, and tests whether one rule tree implies another. Nodes are attached by element
 * number under a parent found in ruleTreeIndex, which starts with the root at position 0. Leaves
 * go through addRuleTreeLeaf and are recorded only in leafNodes, so they can never later serve as
 * parents. Evaluation reads the bit stored on each leaf, so setBit or reset must run before
 * evaluate. implies builds a truth table over the leaves both trees share, writes each row into
 * both trees' leaf bits and compares the two results.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.util.exception.RuleTreeBuildException;
import com.ralbenia.oasys.util.primitive.LogicalOperatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.math.BigInteger;
import java.util.Iterator;

import javax.swing.tree.DefaultTreeModel;

public class RuleTree extends DefaultTreeModel
  {

      /**
       * The root and every node added by addRuleTreeNode, in insertion order; parent lookups,
       * getRootNode and NonLeafIterator all read it.
       */
      private OTCCollection ruleTreeIndex = null;
      /**
       * Leaves in insertion order; stays null until the first addRuleTreeLeaf, and setBit, reset
       * and LeafIterator depend on it.
       */
      private OTCCollection leafNodes = null;

      public RuleTree(RuleTreeNode root)
      {
          super(root);
          // The root must sit at position 0 because getRootNode reads element 0.
          ruleTreeIndex = new OTCCollection();
          ruleTreeIndex.add(root);

      }



      /**
       * Attaches a node under the node whose element number is parentNumber and records it in the
       * index; on a duplicate or an unknown parent it throws RuleTreeBuildException and the node
       * is neither attached nor indexed.
       */
      public void addRuleTreeNode(RuleTreeNode node,int parentNumber) throws RuleTreeBuildException
      {
          RuleTreeNode parent = null;

          if(ruleTreeIndex != null)
          {
              // The duplicate check treats the element number as a position in ruleTreeIndex:
              // numbers at or beyond the current size pass, and a smaller number is rejected when
              // that slot holds a node. For example, with root 0 and nodes 1 and 2 indexed, adding
              // another node numbered 2 throws.
              if(node.getElementNumber() < ruleTreeIndex.size())
              {
                 if((RuleTreeNode)ruleTreeIndex.elementAt(node.getElementNumber()) != null)
                 {

                    String exceptionString= "Attempt to insert duplicate node " + node.getElementNumber() + " into Rule Tree";
                    RuleTreeBuildException e = new  RuleTreeBuildException(null,exceptionString);
                    throw e;



                 }


              }


              // Linear scan by element number; parent is cleared after every miss, so it is
              // non-null after the loop only when a match broke out.
              for(int i = 0;i < ruleTreeIndex.size();i++)
              {
                 parent = (RuleTreeNode)ruleTreeIndex.elementAt(i);
                 if(parent.getElementNumber() == parentNumber)
                 {
                     //Found parent
                     break;
                 }
                 parent = null;
              }
              if(parent != null)
              {
                  parent.add(node);
              }
              else
              {
                 String exceptionString= "Illegal Parent Number " + parentNumber + " for " + node.getElementNumber();
                 RuleTreeBuildException e = new  RuleTreeBuildException(null,exceptionString);
                 throw e;
              }
          }
          if(ruleTreeIndex == null)
          {
              ruleTreeIndex = new OTCCollection();

          }
              ruleTreeIndex.add(node);


      }


      /**
       * Same parent lookup as addRuleTreeNode, but with no duplicate check, and the node is
       * recorded in leafNodes instead of the index, so leaves are never searched as parents.
       */
      public void addRuleTreeLeaf(RuleTreeNode node,int parentNumber) throws RuleTreeBuildException
      {
          RuleTreeNode parent = null;
          if(ruleTreeIndex != null)
          {

              for(int i = 0;i < ruleTreeIndex.size();i++)
              {
                 parent = (RuleTreeNode)ruleTreeIndex.elementAt(i);
                 if(parent.getElementNumber() == parentNumber)
                 {
                     //Found parent
                     break;
                 }
                 parent = null;
              }
              if(parent != null)
              {
                  parent.add(node);
              }
              else
              {
                 String exceptionString= "Illegal Parent Number " + parentNumber + " for " + node.getElementNumber();
                 RuleTreeBuildException e = new  RuleTreeBuildException(null,exceptionString);
                 throw e;
              }
          }
          if(leafNodes == null)
          {
              leafNodes = new OTCCollection();


          }
          leafNodes.add(node);
      }

      /**
       * Sets the bit on every leaf that matches node by sameAs, not by identity or element number,
       * so a detached copy or a leaf from another tree with the same condition can drive this
       * tree's leaves, and several matching leaves change together. Does nothing when no leaves
       * exist.
       */
      public void setBit(RuleTreeNode node,boolean val)
      {


           RuleTreeNode leafNode = null;
           if(leafNodes != null)
           {
               for(int i=0;i<leafNodes.size();i++)
               {
                   leafNode = (RuleTreeNode)leafNodes.elementAt(i);
                   if(node.sameAs(leafNode))
                   {
                       leafNode.setBit(val);
                   }
               }
           }
           else
           {
               return;
           }

      }

    public OTCCollection getLeafNodes()
    {

        return leafNodes;
    }

    /**
     * Returns null only if the index is null; otherwise returns the node at position 0, which the
     * constructor fills with the root.
     */
    public RuleTreeNode getRootNode()
    {
        RuleTreeNode root = null;
        if(ruleTreeIndex != null)
        {
            root = (RuleTreeNode)ruleTreeIndex.elementAt(0);
        }
        return root;
    }

    /**
     * Recursive evaluation: a childless node returns its bit (DefaultMutableTreeNode.isLeaf counts
     * children), an OR node stops at the first true child, and an AND node stops at the first
     * false child. Example: AND over leaf A=true and OR(B=false, C=true) visits A, then B and C,
     * and returns true. A node with children whose operator is neither OR nor AND yields false.
     */
    public boolean evaluate(RuleTreeNode node)
    {
        boolean evalVal = false;

        RuleTreeNode child = null;


        if(node.isLeaf())
        {
            evalVal = node.isBitSet();

        }
        else{
            if(node.getLogicalOperator() == LogicalOperatorEnumeration.OR)
            {
                evalVal = false;
                child = (RuleTreeNode)node.getFirstChild();
                while(child != null)
                {
                   evalVal = this.evaluate(child);

                   if(evalVal == true)
                   {
                       break;
                   }
                   else{
                   child = (RuleTreeNode)node.getChildAfter(child);
                   }
                }
                return evalVal;
            }

            else if(node.getLogicalOperator() == LogicalOperatorEnumeration.AND)
            {
                evalVal = true;
                child = (RuleTreeNode)node.getFirstChild();
                while(child != null)
                {
                   evalVal = this.evaluate(child);

                   if(evalVal == false)
                   {
                       break;
                   }
                   else{
                   child = (RuleTreeNode)node.getChildAfter(child);
                   }
                }
                return evalVal;
            }


        }

        return evalVal;

    }


    /**
     * Walks leafNodes in insertion order with its own cursor; hasNext throws NullPointerException
     * when no leaf has been added, and next returns null past the end instead of throwing.
     */
    private class LeafIterator implements Iterator
    {

   private int elementIndex = 0;

   public boolean hasNext()
   {
     RuleTreeNode ruleTreeNode = null;

     boolean flag = false;

     if (leafNodes == null)
     throw new NullPointerException("Rule Tree not initialized");
     if (elementIndex < leafNodes.size())
     {
        flag = true;
     }
     else
     {
        flag = false;
     }

     return flag;
   }

   public Object next()
   {
     RuleTreeNode leafNode = null;

     if (elementIndex < leafNodes.size())
     {
        leafNode = (RuleTreeNode)leafNodes.elementAt(elementIndex);
        elementIndex++;
     }

     return leafNode;
   }

   public void remove()
   {
   }
 }



   /**
    * Walks ruleTreeIndex from position 0, so it yields the root and every node added through
    * addRuleTreeNode; next returns null past the end.
    */
   private class NonLeafIterator implements Iterator
    {

   private int elementIndex = 0;

   public boolean hasNext()
   {
     RuleTreeNode ruleTreeNode = null;
     boolean flag = false;

     if (ruleTreeIndex == null)
     throw new NullPointerException("Rule Tree not initialized");
     if (elementIndex < ruleTreeIndex.size())
     {

       ruleTreeNode = (RuleTreeNode)ruleTreeIndex.elementAt(elementIndex);
        flag = true;
     }

     return flag;
   }

   public Object next()
   {
     RuleTreeNode ruleTreeNode = null;

     if (elementIndex < ruleTreeIndex.size())
     {
        ruleTreeNode = (RuleTreeNode)ruleTreeIndex.elementAt(elementIndex);
        elementIndex++;
     }

     return ruleTreeNode;
   }

   public void remove()
   {
   }
 }

 public Iterator getLeafIterator()
 {
     return new LeafIterator();
 }

 public Iterator getNonLeafIterator()
 {
     return new NonLeafIterator();
 }

 /**
  * Returns true when no assignment of the shared leaves makes this tree true and anotherTree
  * false. In each row, this tree's unshared leaves are held true and anotherTree's are held false,
  * and then the row's values overwrite the shared leaves in both trees. The result starts true and
  * is only ever set to false, so a single counterexample row decides it. Afterwards the leaf bits
  * in both trees stay as the last row set them.
  */
 public boolean implies(RuleTree anotherTree)
 {
   // get common nodes between this tree & anotherTree
   // in the order in which the nodes appear in both the trees
   OTCCollection commonElements = getCommonElements(anotherTree);
   int numElements = commonElements.size();

   // ex:if this tree has nodes A,B,C & D and anotherTree has nodes
   // A,B,C,E,F common elements are A,B,C so there are 2^3 combinations
   OTCCollection valueMatrix = createValueMatrix(numElements);
   boolean implies = false;

   if(valueMatrix.size() > 0)
   {
    // assume this tree implies the other
    implies = true;
   }
   else
   {

    return implies;
   }
   boolean eval = false;
   boolean evalAnother = false;

   for(int i=0;i<valueMatrix.size();i++)
   {
    // Assign the combination of values to leaf nodes of this tree
    // and other tree
    // reset the leaf nodes
    this.reset(true);
    anotherTree.reset(false);

    // evaluate current tree.
    eval = this.evaluate(commonElements,(OTCCollection)valueMatrix.elementAt(i));
    evalAnother = anotherTree.evaluate(commonElements,(OTCCollection)valueMatrix.elementAt(i));

    if((eval == true) && (evalAnother == false))
    {
    // meaning there is a combination of values of common elements
    // for which this tree is true and other tree is not true
    // so this tree does not imply the other.
        implies = false;
    }

    eval = false;
    evalAnother = false;

  }

  return implies;

 }

 /**
  * Writes value i of the row into every leaf of this tree that matches common element i, then
  * evaluates from the root; the row must hold one value per common element.
  */
 private boolean evaluate(OTCCollection commonElements,OTCCollection valueCollection)
 {
    for(int i=0;i<valueCollection.size();i++)
    {
        // assign boolean values to leafNodeElements
        Boolean bitset = (Boolean)valueCollection.elementAt(i);
        RuleTreeNode component = (RuleTreeNode)commonElements.elementAt(i);
        this.setBit(component,bitset.booleanValue());
    }
    return this.evaluate(this.getRootNode());
 }

 private void reset(boolean value)
 {
     // reset all leaf nodes of tree to value
     Iterator leafNodeIterator = this.getLeafIterator();
     RuleTreeNode leaf = null;
     // On a tree with no leaves, hasNext throws NullPointerException, so implies throws for such a
     // tree.
     while(leafNodeIterator.hasNext())
     {
         leaf = (RuleTreeNode)leafNodeIterator.next();
         leaf.setBit(value);
     }
     
 }

 /**
  * Builds the full truth table for numColumns booleans: 2^numColumns rows, each given numColumns
  * values by FillMatrix. For numColumns 0 it returns one empty row.
  */
 private OTCCollection createValueMatrix(int numColumns)
 {
    // create 2^numColumns rows
    BigInteger two = new BigInteger("2");
    BigInteger numRows = two.pow(numColumns);
    OTCCollection matrix = new OTCCollection(numRows.intValue());
    // create all the rows
    for(int i=0;i<numRows.intValue();i++)
    {

        OTCCollection valueCollection = new OTCCollection(numColumns);
        matrix.add(valueCollection);
    }
    FillMatrix(matrix,0,numRows.intValue());

    for(int i=0;i<matrix.size();i++)
    {
        OTCCollection row = (OTCCollection)matrix.elementAt(i);
    }
    return matrix;
 }

 /**
  * Adds one column per recursion depth: the first half of the block of numRows rows from startRow
  * gets false and the second half true, and then each half is filled the same way down to single
  * rows. With 4 rows, rows 0 and 1 get false and rows 2 and 3 true; then rows 0 and 2 get false
  * and rows 1 and 3 true, giving FF, FT, TF, TT. numRows must be a power of two for the halves to
  * cover the block.
  */
 private void FillMatrix(OTCCollection matrix,int startRow,int numRows)
 {
     if(numRows<2)
     {
         return;
     }
     int midRow = startRow + numRows/2;
     int lastRow = midRow + numRows/2 - 1;

     for(int i=startRow;i<midRow;i++)
     {
         // false in columnNum
        Boolean zero = new Boolean("false");
        OTCCollection boolValues = (OTCCollection)matrix.elementAt(i);

        boolValues.add(zero);

     }
     for(int i=midRow;i<=lastRow;i++)
     {
         // true in columnNum
        Boolean one = new Boolean("true");
        OTCCollection boolValues = (OTCCollection)matrix.elementAt(i);
        boolValues.add(one);
     }
     int newNumRows = numRows/2;
     FillMatrix(matrix,startRow,newNumRows);
     FillMatrix(matrix,midRow,newNumRows);
     
 }

 /**
  * Pairs every leaf of this tree with every leaf of anotherTree and keeps a clone of this tree's
  * leaf for each sameAs match with an equal value, so a leaf matching k leaves of anotherTree is
  * added k times. The clones are detached copies (DefaultMutableTreeNode.clone keeps no parent or
  * children) used only as sameAs keys, in this tree's leaf order.
  */
 private OTCCollection getCommonElements(RuleTree anotherTree)
 {
     OTCCollection commonElements = new OTCCollection();
     Iterator it1 = this.getLeafIterator();
     while(it1.hasNext())
     {
         RuleTreeNode leafInThisTree = (RuleTreeNode)it1.next();
         Iterator it2 = anotherTree.getLeafIterator();
         while(it2.hasNext())
         {
             RuleTreeNode leafInAnotherTree = (RuleTreeNode)it2.next();
             if(leafInThisTree.sameAs(leafInAnotherTree))
             {
                 if(leafInThisTree.getValue().equals(leafInAnotherTree.getValue()))
                 {
                     commonElements.add(leafInThisTree.clone());
                 }
             }
         }
     }
     return commonElements;
 }


}// end of class

/*
 * Holds an ordered collection of column components for one table and answers lookups over it by
 * position, by column name, or by column name and table. Five inner iterator classes walk that one
 * shared collection (all components, key ones, non-key ones, composite ones, and composites
 * carrying link components), each keeping its own cursor index. printTableSchema renders the
 * components as an HTML table and then appends the schemas of iterable components' data objects.
 * Subclasses supply the table name, count, class name and data object, and may turn on the
 * early-bird concurrency flag.
 */
package com.ralbenia.oasys.util.primitive;

import java.util.Iterator;

public abstract class AbstractDataDefinition {
    
    public abstract String getTableName();
    public abstract int getCount();
    public abstract String getClassName();
    public abstract AbstractDataObject getDataObject();
    
    /**
     * Stays null when the no-argument constructor is used; every iterator's hasNext then throws a
     * NullPointerException with a message instead of scanning.
     */
    private OTCCollection componentCollection =null;
    /**
     * Protected so subclasses can switch it on; hasEarlyBirdConcurrency reports it and it defaults
     * to false.
     */
    protected boolean earlyBirdConcurrencyEnabled=false;
    
    protected AbstractDataDefinition() {
    }


    protected AbstractDataDefinition(OTCCollection componentCollection) {
	this.componentCollection =componentCollection;
    }

    /**
     * This method gets all the names of tables that underline <code>this</code> composite data defination.
     * 
     * @see AbstractDataDefinition#getTableName()
     * @return OTCCollection that will contain tableNames as Strings. 
     */
    public OTCCollection getAllTableNames(){
	// In this class the result holds exactly one entry, this definition's own table name.
	OTCCollection tableNames = new OTCCollection();
	tableNames.add(this.getTableName());
	return tableNames;
    }

    public boolean contains(AbstractComponent component) {	 
	return componentCollection.contains(component);
    }

    public boolean isIterable(int index) {
	// Positional lookups cast the stored element to AbstractComponent, so the collection must hold
	// only components.
	AbstractComponent abstractComponent = (AbstractComponent)componentCollection.get(index);
	return abstractComponent.isIterable();
    }

    public String getName(int index) {
	AbstractComponent abstractComponent = (AbstractComponent)componentCollection.get(index);
	return abstractComponent.getColumnName();
    }

    public Object getDataType(int index) {
	AbstractComponent abstractComponent = (AbstractComponent)componentCollection.get(index);
	return abstractComponent.getDataType();
    }

    public AbstractComponent getComponent(int index) {
        AbstractComponent abstractComponent = (AbstractComponent)componentCollection.get(index);
        return abstractComponent;
    }

    public AbstractComponent getComponent(String name) {
        AbstractComponent ret = null;
        // A null name short-circuits to null before any scan.
        if(name == null) {
            return ret;
        } {
            Iterator iter = componentCollection.iterator();
            AbstractComponent ac;
            while (iter.hasNext()) {
                ac = (AbstractComponent) iter.next();
                // Null entries and components without a column name are skipped rather than
                // compared.
                if (ac == null || ac.getColumnName() == null) {
                    continue;
                }
                // compareTo returning zero means the names are equal character for character, so
                // the first exact, case-sensitive match wins and the loop stops.
                if (ac.getColumnName().compareTo(name) == 0) {
                    ret = ac;
                    break;
                }
            }

            return ret;
        }
    }
    


    /**
     * Column headers and one row per component are written into buf, while nested schemas collect
     * separately in temp so they appear after this table closes.
     */
    protected String printTableSchema(boolean composite )
    {
        StringBuffer temp = new StringBuffer();
        StringBuffer buf = new StringBuffer(  );
        buf.append(  "<center><font face='verdana' color='#990000' size=-1>" );
        buf.append(  "Table Name : " +  getTableName());
        buf.append(  "<br><br><center>\n"  );
        buf.append( "<table width=90% cellPadding=0 cellSpacing=0 border=1>\n" );
        buf.append(  "<tr><td>\n"  );
        buf.append( "<font face = verdana color=#6699cc size=-1>\n" );
        buf.append( "Id" );
        buf.append( "</td>\n" );
        buf.append(  "<td>\n"  );
        buf.append( "<font face = verdana color=#6699cc size=-1>\n" );
        buf.append( "Component Name" );
        buf.append( "</td>\n" );
        buf.append(  "</td>\n"  );
        buf.append( "<td>\n" );
        buf.append( "<font face = verdana color=#6699cc size=-1>\n" );
        buf.append( "Key Attribute" );
        buf.append( "</td>\n" );
        buf.append( "</td>\n" );
        buf.append(  "<td>\n"  );
        buf.append( "<font face = verdana color=#6699cc size=-1>\n" );
        buf.append( "Null Attribute" );
        buf.append( "</td>\n" );
        buf.append( "</td>\n" );
        buf.append(  "<td>\n"  );
        buf.append( "<font face = verdana color=#6699cc size=-1>\n" );
        buf.append( "Data Type" );
        buf.append( "</td>\n" );
        buf.append( "</td>\n" );
        buf.append(  "<td>\n"  );
        buf.append( "<font face = verdana color=#6699cc size=-1>\n" );
        buf.append( "Description" );
        buf.append( "</td>\n" );
        buf.append( "</td>\n" );
        buf.append(  "<td>\n"  );
        buf.append( "<font face = verdana color=#6699cc size=-1>\n" );
        buf.append( "Is Composite" );
        buf.append( "</td></tr>\n" );
        AbstractDataObject abc;
        AbstractComponent comp = null;
        // Rows follow collection order, so the Id column shows each component's own column id, not
        // its position.
        for(int i=0 ; i < componentCollection.size() ; i++)
        {
           comp = (AbstractComponent)componentCollection.get(i);
            buf.append(  "<tr><td>\n"  );
            buf.append( "<font face = verdana color=black size=-1>\n" );
            buf.append( comp.getColumnId() );
            buf.append( "</td>\n" );
            buf.append(  "<td>\n"  );
            buf.append( "<font face = verdana color=black size=-1>\n" );
            buf.append( comp.getColumnName() );
            buf.append( "</td>\n" );
            buf.append( "</td>\n" );
            buf.append(  "<td>\n"  );
            buf.append( "<font face = verdana color=black size=-1>\n" );
            buf.append( comp.isKey() );
            buf.append( "</td>\n" );
            buf.append( "</td>\n" );
            buf.append(  "<td>\n"  );
            buf.append( "<font face = verdana color=black size=-1>\n" );
            buf.append( comp.allowNull() );
            buf.append( "</td>\n" );
            buf.append( "</td>\n" );
            buf.append(  "<td>\n"  );
            buf.append( "<font face = verdana color=black size=-1>\n" );
            buf.append( "String" );
            buf.append( "</td>\n" );
            buf.append( "</td>\n" );
            buf.append(  "<td>\n"  );
            buf.append( "<font face = verdana color=black size=-1>\n" );
	    buf.append( comp.getDescription() );
            buf.append( "</td>\n" );
            buf.append( "</td>\n" );
            buf.append(  "<td>\n"  );
            buf.append( "<font face = verdana color=black size=-1>\n" );
	    buf.append( comp.isIterable()	  );
            buf.append( "</td></tr>\n" );
            // For an iterable component the data type must be an AbstractDataObject; its own
            // schema is rendered and queued in temp, which nests the output one level per iterable
            // component.
            if(  comp.isIterable() )
            {
                abc = (AbstractDataObject)comp.getDataType();
                temp.append( abc.printTableSchema() );
            }
        }
        buf.append( "</table>\n" );
        buf.append( "<br><br>\n" );
        // Nested schemas come last, for example a table with two iterable columns prints its own
        // table followed by the two child schemas in column order.
        buf.append( temp.toString() );
        return buf.toString();
    }
   
   public Iterator getKeyIterator()
   {
       return new KeyIterator();
   }

	
   public Iterator getNonKeyIterator()
   {
       return new NonKeyIterator();
   }

   public Iterator getComponentIterator()
   {
       return new ComponentIterator();
   }

   public Iterator getCompositeComponentIterator()
   {
       return new CompositeComponentIterator();
   }

   //Inner class... 
   private class KeyIterator implements Iterator
   {
       /**
        * Cursor shared by hasNext and next; hasNext moves it forward to the next matching element
        * without consuming it.
        */
       private int elementIndex=0;
       public  boolean hasNext()
       {
           boolean flag = false;
           if( componentCollection == null )
               throw new NullPointerException( "DataDefinition Object not intialized: @ AbstractDefination" );
	   int i=elementIndex;
           // Scanning starts at the cursor, so calling hasNext twice in a row lands on the same
           // key component and does not skip one.
           for(; i < componentCollection.size() ; i++ )
           {
               AbstractComponent abstractComponent = (AbstractComponent)componentCollection.get(i);
               if(abstractComponent.isKey())
               {
                   elementIndex = i;
                   flag = true;
                   break;
               }
           }
           return flag;
       }

       public  Object next()
       {
           AbstractComponent abstComponent = null;
           // next does its own skipping, so it works without a prior hasNext; with components
           // [key, non-key, key] successive calls return index 0, then index 2 (skipping 1), then
           // null once the cursor passes the end.
           while(elementIndex<componentCollection.size())
           {
               abstComponent = (AbstractComponent)componentCollection.get(elementIndex);
               if(abstComponent.isKey())
               {
                   // Moving the cursor past the returned key lets the next scan begin at the
                   // following element.
                   elementIndex++;    
                   break;
               }
               elementIndex++;
               abstComponent = null;
           }
           return abstComponent;
       }

       /**
        * Removal is ignored; the collection is never changed through these iterators.
        */
       public  void remove(){}
   }

    //Inner class... 
    private class NonKeyIterator implements Iterator
    {
       private int elementIndex=0;
       public boolean hasNext()
       {
           boolean flag = false;
           if( componentCollection == null )
               throw new NullPointerException( "DataDefinition Object not intialized: @ AbstractDefination" );
	   int i=elementIndex;
           // Mirrors KeyIterator but stops on the first component whose key flag is false.
           for(; i < componentCollection.size() ; i++ )
           {
               AbstractComponent abstractComponent = (AbstractComponent)componentCollection.get(i);
               if(!abstractComponent.isKey())
               {
                   elementIndex= i;
                   flag = true;
                   break;
               }
           }
           return flag;
       }

       public  Object next()
       {
           AbstractComponent abstComponent = null;
           // Unlike KeyIterator.next, this returns whatever sits at the cursor without checking
           // the key flag, so hasNext must be called before each next for keys to be skipped; with
           // [key, non-key], hasNext moves the cursor to 1 and next returns index 1.
           if(elementIndex < componentCollection.size())
           {
               abstComponent = (AbstractComponent)componentCollection.get(elementIndex);
               elementIndex++;    
               
           }
           return abstComponent;
       }

       public  void remove(){}
    }

    //Inner class... for Component iteration..
    private class ComponentIterator implements Iterator
    {
       private int elementIndex=0;

       public  boolean hasNext()
       {
           boolean flag = false;
           if( componentCollection == null )
               throw new NullPointerException( "DataDefinition Object not intialized: @ AbstractDefinition" );
           // No filtering: true while the cursor is below the collection size.
           if(elementIndex < componentCollection.size() )
           {
               flag = true;
           }
           return flag;
       }

       public  Object next()
       {
           AbstractComponent component = null;
           // Returns null instead of throwing once the end is passed.
           if(elementIndex < componentCollection.size())
           {
               component = (AbstractComponent) componentCollection.get(elementIndex);
               elementIndex++;    
           }
           return component;
       }

       public  void remove(){}
    }

    //Inner class... for composite component iteration..
    private class CompositeComponentIterator implements Iterator
    {
       private int elementIndex=0;

       public  boolean hasNext()
       {
           boolean flag = false;
           if( componentCollection == null )
               throw new NullPointerException( "DataDefinition Object not intialized: @ AbstractDefinition" );
	   int i=elementIndex;
           // Stops on the first component from the cursor onward that carries a nested data
           // definition.
           for(; i < componentCollection.size() ; i++)
           {
               AbstractComponent component = (AbstractComponent) componentCollection.get(i);
               if(component.isComposite())
               {
                   elementIndex =i;
                   flag =true;
                   break;
               }
           }
           return flag;
       }

       public  Object next()
       {
           AbstractComponent component = null;
           // Like NonKeyIterator.next, it relies on hasNext having moved the cursor onto a
           // composite component first.
           if(elementIndex < componentCollection.size())
           {
               component = (AbstractComponent) componentCollection.get(elementIndex);
               elementIndex++;    
           }
           return component;
       }

       public  void remove(){}
    }
    
    /**
     * This method provides the dummy implementation of getLastModifiedComponent, 
     * the method that should return the last modified component of the OTCDataObject.*/
    
    public AbstractComponent getLastModifiedComponent()
    {
        return null;
    }
    
    /**This method helps to find whether the other than thread safe versioning has been implemented.**/
    
    
    public boolean hasEarlyBirdConcurrency()
    {
        // Set only by subclasses through the protected field.
        return earlyBirdConcurrencyEnabled;
    }
    
    
    /**
     * In this class always null.
     */
    public AbstractComponent getDBLastModifiedComponent()
    {
        return null;
    }
    
    
    /**
     * Gets a component or a scalar object by name.
     * 
     * @param columnName
     *            name of the component or scalar object.
     * @return the matching component; if none matches, the last component
     *         iterated, or <code>null</code> when there are no components.
     */
    public AbstractComponent getComponentByName( String columnName )
    {
        Iterator componentIterator = getComponentIterator();
        AbstractComponent component = null;

        // The loop stops on the first exact equals match; the variable still holds that component
        // when returned.
        while ( componentIterator.hasNext() )
        {
            component = (AbstractComponent) componentIterator.next();

            // Calls equals on the component's own name, so every component reached must have a
            // non-null column name.
            if ( component.getColumnName().equals( columnName ) )
            {
                break;
            }
        }
        return component;
    }

    public AbstractComponent getComponentByNameAndTable(String columnName, String tableName)
    {
    	// A null or empty table name falls back to the name-only search, which ignores tables
    	// altogether.
    	if(tableName==null||(tableName.compareTo("")==0)){
    		return getComponentByName(columnName);
    	}
    	Iterator componentIterator = getComponentIterator();
        AbstractComponent component = null;

        while ( componentIterator.hasNext() )
        {
            component = (AbstractComponent) componentIterator.next();

            // Both the column name and the component's own table name must match; a column named
            // the same in another table is passed over.
            if ( component.getColumnName().equals( columnName)&&(component.getTableName().equals(tableName)) )
            {
                break;
            }
        }
        // As in getComponentByName, when nothing matches this is the last component iterated; with
        // components [A in t1, B in t2], asking for A in t2 returns B.
        return component;    	
    }

    
    /**
     * Returns the component's index in the shared collection, the same index that
     * getComponent(int), getName(int) and the positional accessors take.
     */
    public int getColumnPosition(AbstractComponent componentObject){
        return componentCollection.indexOf(componentObject);
    }
    

    
    /**
     * Finds composite components that also carry link components; a composite built with the
     * eight-argument constructor has no link components and is skipped.
     */
    private class LinkedComponentIterator implements Iterator
    {
       private int elementIndex=0;

       public  boolean hasNext()
       {
           boolean flag = false;
           if( componentCollection == null )
               throw new NullPointerException( "DataDefinition Object not intialized: @ AbstractDefinition" );
	   int i=elementIndex;
           for(; i < componentCollection.size() ; i++)
           {
               AbstractComponent component = (AbstractComponent) componentCollection.get(i);
               // Both conditions are required: a nested data definition and a non-null link
               // component collection.
               if(component.isComposite()&&(component.getLinkComponents()!=null))
               {
                   elementIndex =i;
                   flag =true;
                   break;
               }
           }
           return flag;
       }

       /**
        * Returns whatever sits at the cursor, so hasNext must run before each next for the
        * composite-and-linked filter to apply.
        */
       public  Object next()
       {
           AbstractComponent component = null;
           if(elementIndex < componentCollection.size())
           {
               component = (AbstractComponent) componentCollection.get(elementIndex);
               elementIndex++;    
           }
           return component;
       }

       public  void remove(){}
    }
    
    
    /**
     * Each call returns a new iterator with its cursor at zero, independent of any other iterator
     * over the same collection.
     */
    public Iterator getLinkedComponentsIterator(){
        return new LinkedComponentIterator();
    }
    
 }

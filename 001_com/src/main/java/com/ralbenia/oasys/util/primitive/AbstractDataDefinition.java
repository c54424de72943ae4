/*
 * Describes a table as an ordered collection of components (columns) and answers questions about
 * it: lookups by index or name, a ';'-joined header, an HTML schema dump, and filtered iterators
 * over key, non-key, composite and linked components. Subclasses supply the table name, count,
 * class name and data object, and usually pass the collection in through the protected
 * constructor. All index-based accessors and every iterator read the same componentCollection, so
 * positions from getColumnPosition match the indexes used by getComponent(int). The filtering
 * iterators find the next match in hasNext and leave their cursor on it, so hasNext must run
 * before each next.
 */
package com.ralbenia.oasys.util.primitive;

import java.util.Iterator;

public abstract class AbstractDataDefinition{

	/**
	 * Stays null when the no-argument constructor is used; every iterator's hasNext then throws
	 * NullPointerException with its own message, and the other accessors fail when they
	 * dereference it.
	 */
	private OTCCollection componentCollection = null;
	/**
	 * Only read here through hasEarlyBirdConcurrency; it stays false unless a subclass sets it.
	 */
	protected boolean earlyBirdConcurrencyEnabled=false;
	protected AbstractDataDefinition(){
	}

	protected AbstractDataDefinition(OTCCollection col){
		this.componentCollection = col;
	}
	public abstract String getTableName();
	public abstract int getCount();
    public abstract String getClassName();
    public abstract AbstractDataObject getDataObject();

    /**
     * Returns a fresh one-element collection holding getTableName(); it does not reflect the
     * components' own table names.
     */
    public OTCCollection getAllTableNames(){
        OTCCollection tableNames = new OTCCollection();
        tableNames.add(getTableName());
        return tableNames;
    }
	
	public boolean contains(AbstractComponent comp){
		return this.componentCollection.contains(comp);
	}
	/**
	 * The index is the position in componentCollection, the same one getColumnPosition returns.
	 */
	public boolean isIterable(int componentIndex){
		AbstractComponent abstractComponent = (AbstractComponent) this.componentCollection.get(componentIndex);
		return abstractComponent.isIterable();
	}

	public String getName(int componentIndex){
		AbstractComponent abstractComponent = (AbstractComponent)this.componentCollection.get(componentIndex);
		return abstractComponent.getColumnName();
	}

	public Object getDataType(int componentIndex){
		AbstractComponent abstractComponent = (AbstractComponent)this.componentCollection.get(componentIndex);
		return abstractComponent.getDataType();
	}
	
	public AbstractComponent getComponent(int componentIndex){
		AbstractComponent abstractComponent = (AbstractComponent)this.componentCollection.get(componentIndex);
		
		return abstractComponent;
	}
	
	/**
	 * Loops up to getCount(), not the collection size, so the subclass count decides how many
	 * names are joined. For example, three components named A, B and C give "A;B;C", and a count
	 * of zero gives "".
	 */
	public String getHeaderDesc(){
		int iCount = getCount();
        String header = "";
        for(int i=0;i<iCount;i++){
			AbstractComponent com1 = getComponent(i); 
			header += com1.getColumnName();
            // Adds the separator after every name except the last, so there is no trailing ';'.
            if(i != iCount-1){
				header += ";";
			}
        } 
		return header;
	}

	/**
	 * Returns the first component whose column name matches exactly and case-sensitively; a null
	 * name, no match or an empty collection gives null.
	 */
	public AbstractComponent getComponent (String name){
	
		AbstractComponent ret = null;

		if (name != null){
			Iterator iter = this.componentCollection.iterator();
			while(iter.hasNext()){
				AbstractComponent ac = (AbstractComponent)iter.next();
				// Null components and components without a column name are skipped rather than
				// compared.
				if (ac != null && ac.getColumnName() != null && ac.getColumnName().compareTo(name)==0){
					ret = ac;	
					break;		
				}
			}
		}
		return ret;
	}

    /**
     * Builds one HTML table with a header row and one row per component, in collection order.
     */
    protected String printTableSchema(boolean doNotPrintAE) {
        StringBuffer temp = new StringBuffer();
        StringBuffer buf = new StringBuffer();
        buf.append("<center><font face='verdana' color='#990000' size=-1>");
        buf.append("Table Name : " + getTableName());
        buf.append("<br><br><center>\n");

        buf.append("<table width=90% cellPadding=0 cellSpacing=0 border=1>\n");

        buf.append("<tr><td>\n");
        buf.append("<font face = verdana color=#6699cc size=-1>\n");
        buf.append("Id");
        buf.append("</td>\n");

        buf.append("<td>\n");
        buf.append("<font face = verdana color=#6699cc size=-1>\n");
        buf.append("Component Name");
        buf.append("</td>\n");
        buf.append("</td>\n");

        buf.append("<td>\n");
        buf.append("<font face = verdana color=#6699cc size=-1>\n");
        buf.append("Key Attribute");
        buf.append("</td>\n");
        buf.append("</td>\n");
        
        buf.append("<td>\n");
        buf.append("<font face = verdana color=#6699cc size=-1>\n");
        buf.append("Null Attribute");
        buf.append("</td>\n");
        buf.append("</td>\n");
        
        buf.append("<td>\n");
        buf.append("<font face = verdana color=#6699cc size=-1>\n");
        buf.append("Data Type");
        buf.append("</td>\n");
        buf.append("</td>\n");
        
        buf.append("<td>\n");
        buf.append("<font face = verdana color=#6699cc size=-1>\n");
        buf.append("Description");
        buf.append("</td>\n");
        buf.append("</td>\n");
        
        buf.append("<td>\n");
        buf.append("<font face = verdana color=#6699cc size=-1>\n");
        buf.append("Is Composite");
        buf.append("</td></tr>\n");

        AbstractComponent comp = null;
        // Iterates the collection size directly, so this dump can list a different number of rows
        // than getHeaderDesc, which uses getCount().
        for (int i = 0; i < componentCollection.size(); i++) {
            comp = (AbstractComponent) componentCollection.get(i);
            
            buf.append("<tr><td>\n");
            buf.append("<font face = verdana color=black size=-1>\n");
            buf.append(comp.getColumnId());
            buf.append("</td>\n");

            buf.append("<td>\n");
            buf.append("<font face = verdana color=black size=-1>\n");
            buf.append(comp.getColumnName());
            buf.append("</td>\n");
            buf.append("</td>\n");

            buf.append("<td>\n");
            buf.append("<font face = verdana color=black size=-1>\n");
            buf.append(comp.isKey());
            buf.append("</td>\n");
            buf.append("</td>\n");
            
            buf.append("<td>\n");
            buf.append("<font face = verdana color=black size=-1>\n");
            buf.append(comp.allowNull());
            buf.append("</td>\n");
            buf.append("</td>\n");
            
            buf.append("<td>\n");
            buf.append("<font face = verdana color=black size=-1>\n");
            // Shows the simple class name of the data type object, not its value.
            buf.append(comp.getDataType().getClass().getSimpleName());
            buf.append("</td>\n");
            buf.append("</td>\n");
            
            buf.append("<td>\n");
            buf.append("<font face = verdana color=black size=-1>\n");
            buf.append(comp.getDescription());
            buf.append("</td>\n");
            buf.append("</td>\n");
            
            buf.append("<td>\n");
            buf.append("<font face = verdana color=black size=-1>\n");
            buf.append(comp.isIterable());
            buf.append("</td></tr>\n");
            
            // An iterable component's data type must be an AbstractDataObject for this cast to
            // succeed; its own schema is rendered recursively.
            if(comp.isIterable()){
            	AbstractDataObject abc = (AbstractDataObject) comp.getDataType();
                temp.append(abc.printTableSchema());
            }
        }
        
        buf.append("</table>\n");
        buf.append("<br><br>\n");

        // Nested schemas were gathered in temp, so they appear after this table's closing tag
        // rather than inside it.
        buf.append(temp.toString());

        return buf.toString();
    }
    
    /**
     * Each call returns a new iterator starting at index 0; the iterators do not share a cursor.
     */
    public Iterator getKeyIterator() {
        return new KeyIterator();
    }

    /**
     * Walks only key components. For components [key, non-key, key]: hasNext sets the cursor to 0,
     * next returns component 0 and moves to 1; hasNext then scans to 2, next returns it and moves
     * to 3; hasNext then returns false.
     */
    private class KeyIterator implements Iterator {
        private int elementIndex = 0;

        /**
         * Only moves the cursor when a match is found; otherwise the cursor stays where it was.
         */
        public boolean hasNext()                            //if next not null accesses with the same elementIndex
        {
            boolean flag = false;

            if (componentCollection == null)  throw new
                                              NullPointerException("DataDefinition Object" + " not intialized: @ AbstractDefination");

            for (int i = elementIndex;
                     i < componentCollection.size(); i++) {
                AbstractComponent abstractComponent =
                    (AbstractComponent)componentCollection.get(i);
                if (abstractComponent.isKey()) {
                    elementIndex = i;
                    flag = true;
                    break;
                }
            }
            return flag;
        }

        /**
         * Scans forward for a key itself, so it still returns the next key when hasNext was
         * skipped; it returns null once no key remains.
         */
        public Object next() {
            AbstractComponent abstComponent = null;
            while (elementIndex < componentCollection.size()) {
                abstComponent = (AbstractComponent)componentCollection.get(elementIndex);
                if (abstComponent.isKey()) {
                    elementIndex++;
                    break;
                }
                elementIndex++;
                abstComponent = null;
            }
            return abstComponent;
        }
        /**
         * Does nothing; components cannot be removed through this iterator.
         */
        public void remove() {
            // TODO:Implement the remove method...
        }

    }

    public Iterator getNonKeyIterator() {
        return new NonKeyIterator();
    }

    /**
     * Walks only components whose isKey() is false, in collection order.
     */
    private class NonKeyIterator implements Iterator {
        private int elementIndex = 0;

        public boolean hasNext()                            //if next not null accesses with the same elementIndex
        {
            boolean flag = false;

            if (componentCollection == null)  throw new
                                              NullPointerException("DataDefinition Object" + " not intialized: @ AbstractDefination");

            for (int i = elementIndex;
                     i < componentCollection.size(); i++) {
                AbstractComponent abstractComponent =
                    (AbstractComponent)componentCollection.get(i);
                if (!abstractComponent.isKey()) {
                    elementIndex = i;
                    flag = true;
                    break;
                }
            }
            return flag;
        }

        /**
         * Returns whatever sits at the cursor without checking isKey, so only a preceding hasNext
         * call guarantees a non-key result.
         */
        public Object next() {
            AbstractComponent abstComponent = null;
            // Past the end it returns null rather than throwing NoSuchElementException.
            if (elementIndex < componentCollection.size()) {
                abstComponent = (AbstractComponent)componentCollection.get(elementIndex);
                elementIndex++;
            }
            return abstComponent;
        }
        public void remove() {
            // TODO:Implement the remove method...
        }

    }
    
    public Iterator getComponentIterator() {
        return new ComponentIterator();
    }

    /**
     * Visits every component in order with no filtering; both hasNext and next compare only the
     * cursor against the collection size.
     */
    private class ComponentIterator implements Iterator {
        private int elementIndex = 0;
        public boolean hasNext()                            //if next not null accesses with the same elementIndex
        {
            boolean flag = false;
            if (componentCollection == null)  throw new
                                              NullPointerException("DataDefinition Object" + " not intialized: @ AbstractDefinition");

            if (elementIndex < componentCollection.size()) flag =
                    true;
            return flag;
        }

        public Object next() {
            AbstractComponent component = null;
            if (elementIndex < componentCollection.size()) {
                component =
                        (AbstractComponent)componentCollection.get(elementIndex);
                elementIndex++;
            }
            return component;
        }
        public void remove() {
        }

    }
    
    /**
     * Returns a fresh iterator over components whose isComposite() is true.
     */
    public Iterator getCompositeComponentIterator() 
    {
        return new CompositeComponentIterator();
    }

    /**
     * Uses the same pattern as NonKeyIterator: hasNext positions the cursor on the next composite
     * and next returns the component at the cursor unchecked, so the calls must alternate.
     */
    private class CompositeComponentIterator implements Iterator {
        private int elementIndex = 0;

        public boolean hasNext()                            //if next not null accesses with the same elementIndex
        {
            boolean flag = false;

            if (componentCollection == null)  throw new
                                              NullPointerException("DataDefinition Object" + " not intialized: @ AbstractDefinition");

            for (int i = elementIndex;
                     i < componentCollection.size(); i++) {
                AbstractComponent component =
                    (AbstractComponent)componentCollection.get(i);
                if (component.isComposite()) {
                    elementIndex = i;
                    flag = true;
                    break;
                }
            }
            return flag;
        }

        public Object next() {
            AbstractComponent component = null;
            if (elementIndex < componentCollection.size()) {
                component = (AbstractComponent)componentCollection.get(elementIndex);
                elementIndex++;
            }
            return component;
        }
        public void remove() {
        }
    }

    /**
     * Returns null at this level.
     */
    public AbstractComponent getLastModifiedComponent(){
        return null;
    }
    
    /**
     * Reports the protected flag, which is false unless a subclass sets it.
     */
    public boolean hasEarlyBirdConcurrency(){
        return earlyBirdConcurrencyEnabled;
    }
    
    /**
     * Returns null at this level.
     */
    public AbstractComponent getDBLastModifiedComponent(){
        return null;
    }

    /**
     * Uses the full component iterator and returns the first component whose column name equals
     * the argument, or null when none does.
     */
    public AbstractComponent getComponentByName(String name){
        Iterator columnIter = getComponentIterator();
        AbstractComponent component = null;
        while(columnIter.hasNext()){
            component=(AbstractComponent)columnIter.next();
            if(component.getColumnName().equals(name)){
                return component; 
            }
        }
        return null;
    }    
    
    public AbstractComponent getComponentByNameAndTable(String name, String table){
       // A null or empty table name falls back to name-only matching, so callers without table
       // context still resolve the column.
       if((table == null) || (table.compareTo("") == 0) )
            return getComponentByName( name);
       Iterator columnIter = getComponentIterator();
       AbstractComponent component = null;
       while(columnIter.hasNext()){
           component=(AbstractComponent)columnIter.next();
           // Both the column name and the component's own table name must match exactly; the first
           // such component in collection order wins.
           if( (component.getColumnName().equals(name)) && 
               (component.getTableName().equals(table)) ){
               return component; 
           }
       }
       return null;
   } 
    
    /**
     * The position comes from indexOf on the shared collection, so it is the index that
     * getComponent(int), getName and getDataType accept.
     */
    public int getColumnPosition(AbstractComponent columnObject){
        return componentCollection.indexOf(columnObject);
    }
    
    /**
     * Yields composite components that also have a non-null link component list, using the same
     * hasNext-then-next pattern as the other filtered iterators.
     */
    private class LinkedComponentIterator implements Iterator 
    {
        private int elementIndex = 0;

        public boolean hasNext()  //if next not null accesses with the same elementIndex
        {
            boolean flag = false;

            if (componentCollection == null)  throw new
                                              NullPointerException("DataDefinition Object" + " not intialized: @ AbstractDefinition");
            
            for (int i = elementIndex;i < componentCollection.size(); i++) {
                AbstractComponent component =(AbstractComponent)componentCollection.get(i);
                // Both conditions must hold, so a composite with no link components is skipped.
                if (component.isComposite() && component.getLinkComponents() != null) {
                    elementIndex = i;
                    flag = true;
                    break;
                }
            }
            return flag;
        }

        public Object next() {
            AbstractComponent component = null;
            if (elementIndex < componentCollection.size()) {
                component = (AbstractComponent)componentCollection.get(elementIndex);
                elementIndex++;
            }
            return component;
        }
        public void remove() {
        }
    }
    
    /**
     * Each call returns a new LinkedComponentIterator starting at index 0.
     */
    public Iterator getLinkedComponentsIterator() 
    {
        return new LinkedComponentIterator();
    }
}

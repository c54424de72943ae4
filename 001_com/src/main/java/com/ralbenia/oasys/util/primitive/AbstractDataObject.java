/*
 * Holds one record's values as a list with one slot per component of an AbstractDataDefinition.
 * Plain columns keep a single value, and iterable columns keep an OTCCollection of child data
 * objects, so records form a tree. Values go in through setValue, which also points each stored
 * child back at this object as its parent, and come out through getValue, located by the
 * definition's column position (setObjectCollection indexes iterable columns by column id
 * instead). Key handling reads the definition's key and linked components: allocateKey obtains a
 * key from a DataManager, writes it into this object and same-named descendant columns, and
 * recurses into linked objects, while nullifyKey clears the same values. Cloning, matching, text
 * formatting and debug printing all walk these definition-driven slots.
 */
package com.ralbenia.oasys.util.primitive;

import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.ExecuteFailedException;
import com.ralbenia.oasys.util.exception.OTCException;

import java.sql.Timestamp;
import java.util.Iterator;
import java.util.Vector;

public abstract class AbstractDataObject implements Cloneable
{
    /**
     * Class object of this type, registered with OTCLogManager once when the class is initialized.
     */
    private static final Class OWN_CLASS;

    /**
     * One slot per definition component, in definition order: null or a value for plain columns,
     * and an OTCCollection of child objects for iterable ones. Built by initializeValueObject, and
     * replaced with a fresh list in clone so the copy does not share it.
     */
    private OTCCollection valueCollection = null;

    /**
     * Only stored and returned by the two accessors below; nothing else in this class reads it.
     */
    private boolean bConceptTable = false;
    public boolean isConceptTable() {
        return bConceptTable;
    }
    public void setConceptTable(boolean bConcept)
    {
        bConceptTable = bConcept;
    }

    /**
     * Describes the columns, keys and links; every slot index and key lookup goes through it. A
     * clone shares the same definition object.
     */
    private AbstractDataDefinition dataDefinitionObject = null;
    /**
     * Set through setParentForChild when this object is stored into a composite column of another
     * object; protected so subclasses can walk upward.
     */
    protected AbstractDataObject parentObject = null;

    static {
        Class cachedClass = null;
        if (cachedClass == null) {
            try {
                // Failure to load the class is rethrown as NoClassDefFoundError, which aborts
                // class initialization.
                cachedClass = Class.forName("com.ralbenia.oasys.util.primitive.AbstractDataObject");
            }
            catch (java.lang.ClassNotFoundException e) {
                throw new java.lang.NoClassDefFoundError(e.getMessage());
            }
        }
        OWN_CLASS = cachedClass;
        OTCLogManager.registerClass( OWN_CLASS );
    }

    /**
     * The definition must be non-null because its count is read at once. initializeValueObject
     * then replaces the collection made here with a new one holding a null or an empty collection
     * for each component.
     */
    protected AbstractDataObject(AbstractDataDefinition dataDefinitionObject)
    {
        this.dataDefinitionObject = dataDefinitionObject;
        valueCollection = new OTCCollection(dataDefinitionObject.getCount());
        initializeValueObject();
    }

    /**
     * Name reported by each concrete subclass.
     */
    public abstract String getClassName();

    /**
     * super.clone gives a shallow copy that shares the value list, the parent and the definition.
     * The copy therefore gets its own freshly initialized list before deepCopy fills it; without
     * that, writes to the copy would change this object. If deepCopy throws OTCException, the
     * trace is printed and the partly filled copy is returned; a CloneNotSupportedException yields
     * null.
     */
    public Object clone() {
        AbstractDataObject clonedObject = null;
        try {
            // Get the identical copy of the current data object
            clonedObject = (AbstractDataObject)super.clone();

            // Clone self, use the current definition object
            clonedObject.valueCollection = new OTCCollection(dataDefinitionObject.getCount());
            clonedObject.initializeValueObject();

            if(clonedObject != this)
            {
                try{
                    deepCopy(clonedObject);
                }
                catch (OTCException otc) {
                    otc.printStackTrace();
                }
            }
            else
            {
                System.out.println("CLONE FAILED!!!");
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return clonedObject;
    }


    /**
     * Formats one value for getDataDesc. Null gives an empty string, OTCMoney uses its own print,
     * and OTCDate is printed with pattern yyyyMMdd. An enumeration gives its short name, unless
     * that name is UNDEFINED in any letter case, which gives an empty string. Anything else uses
     * toString.
     */
    private static String print(Object object) {
        String formattedString = null;
        if(object == null)
            formattedString = "";
        else if(object instanceof OTCMoney) {
            formattedString = ((OTCMoney)object).print();
        }
        else if(object instanceof OTCDate) {
            formattedString = ((OTCDate)object).print("yyyyMMdd");
        }
        else if(object instanceof OTCEnumeration){
            String enumValue = ((OTCEnumeration)object).shortName();
            if (enumValue.compareToIgnoreCase("UNDEFINED") == 0)
                formattedString = "";
            else
                formattedString = ((OTCEnumeration)object).shortName();
        }
        else
            formattedString = object.toString();
        return formattedString;
    }

    /**
     * Joins every component's formatted value with ';' and no trailing separator; for three
     * columns holding 5, null and "ab" the result is "5;;ab". Iterable columns contribute their
     * collection's toString.
     */
    public String getDataDesc() {

        AbstractDataDefinition def = getDataDefinition();
        int iCount = def.getCount();
        String data = "";
        for(int i=0; i<iCount; i++) {
            data += print(getValue(def.getComponent(i)));
            if(i != (iCount - 1))
                data += ";";
        }
        return data;
    }

    /**
     * Formatted value of the component at definition index iPos alone; the index must be within
     * the definition's count.
     */
    public String getDataDesc(int iPos) {

        AbstractDataDefinition def = getDataDefinition();
        String data = "";
            data += print(getValue(def.getComponent(iPos)));
        return data;
    }

    /**
     * Same formatting for a component given directly, with getValue locating its slot by column
     * position.
     */
    public String getDataDesc(AbstractComponent comp) {

        String data = "";
        data += print(getValue(comp));
        return data;
    }

    /**
     * Fills clonedObject, whose list must already be initialized, from this object's values. Plain
     * values are rebuilt by DataTypeMappingHelper from the value and its string form; a null
     * result leaves the copy's slot as initialized. Composite columns are read as collections.
     * Each child is cloned recursively and handed to setValue on the copy one at a time, so
     * setObjectCollection decides whether it is appended and setParentForChild makes the copy its
     * parent.
     */
    protected void deepCopy(AbstractDataObject clonedObject) throws OTCException
    {
        // Get an iterator for all the components of the definition
        Iterator componentIterator = dataDefinitionObject.getComponentIterator();


        DataTypeMappingHelper cloneAdapter = new DataTypeMappingHelper();

        while(componentIterator.hasNext())
        {
            AbstractComponent component = (AbstractComponent)componentIterator.next();
            // Below the collection is for CollLit2Drv and CollUndVal composite objects
            // and the Value Object is for OTCDate, Double, etc.
            if(component.isComposite() == false)
            {
                // Value Object
                Object obj = getValue(component);
                if (obj != null) {
                    Object clonedObj = null;
                    clonedObj = cloneAdapter.map(obj,obj.toString());
                    if (clonedObj != null) {
                        clonedObject.setValue(component, clonedObj);
                    }
                }
                else {
                    // An absent source value is still written through setValue, which for an
                    // iterable column empties the copy's collection.
                    clonedObject.setValue(component, null);
                }
            }
            else
            {
                // Collection Object
                OTCCollection collection = (OTCCollection)getValue(component);
                OTCCollection clonedCollection = new OTCCollection();
                for(int i = 0; i < collection.size(); i++)
                {
                    AbstractDataObject obj = (AbstractDataObject)collection.get(i);
                    // Each child's own clone runs deepCopy in turn, so the whole subtree is
                    // copied.
                    AbstractDataObject clonedObj = (AbstractDataObject)obj.clone();
                    clonedCollection.add(clonedObj);
                    clonedObject.setValue(component,clonedObj);
                }
            }
        }
    }

    /**
     * Components not in this object's definition are ignored silently. The parent link is set
     * before storing, so every child object placed here, singly or in a collection, points back to
     * this object. Iterable columns go to setObjectCollection, which may replace or append; all
     * others overwrite the slot at the column position.
     */
    public void setValue(AbstractComponent componentObject, Object value)
    {
        if (dataDefinitionObject.contains(componentObject)) {
            int columnPosition = dataDefinitionObject.getColumnPosition(componentObject);

            // check if component is composite

            setParentForChild(componentObject, value);

            if (componentObject.isIterable()) {
                setObjectCollection(componentObject,value);
            }
            else {
                valueCollection.setElementAt(value, columnPosition);
            }
        }
    }

    /**
     * Handles an iterable column, indexed by its column id, in three cases. Null empties the
     * existing collection, or stores a new empty one. A non-empty OTCCollection whose first
     * element has exactly the class of the component's data type object replaces the stored
     * collection; an empty one only prints a message, and a class mismatch is ignored. A single
     * value of exactly that class is appended, creating the collection if none exists; subclasses
     * and other types are dropped without notice.
     */
    private void setObjectCollection(AbstractComponent componentObject, Object value) {

        Object dataTypeObject = componentObject.getDataType();


        OTCCollection objectCollection = null;
        OTCCollection collection = null;
        if (value == null) {
            // check if a collection already exists in valueCollection
            objectCollection = (OTCCollection)valueCollection.get(componentObject.getColumnId());
            if (objectCollection == null) {
                // create an empty collection
                objectCollection = new OTCCollection();
                valueCollection.add(componentObject.getColumnId(), objectCollection);
            }
            else {
                objectCollection.removeAllElements();
            }
        }
        else if (value instanceof OTCCollection) {
            collection = (OTCCollection)value;
            if (collection.size() > 0) {
                Object element = collection.firstElement();
                String className = element.getClass().getName();
                // Only the first element is checked; later elements are stored without any class
                // check.
                if (dataTypeObject.getClass().equals(element.getClass())) {
                    objectCollection = (OTCCollection)valueCollection.get(componentObject.getColumnId());
                    if (objectCollection != null)
                        valueCollection.set(componentObject.getColumnId(), value);
                    else
                        valueCollection.add(componentObject.getColumnId(), value);
                }
            }
            else {
                System.out.println("Collection is empty");
            }
        }
        else {
            // check if value type and dataType of the componentObject are equal
            if (dataTypeObject.getClass().equals(value.getClass())) {
                objectCollection = (OTCCollection)valueCollection.get(componentObject.getColumnId());
                if (objectCollection == null) {
                    objectCollection = new OTCCollection();
                    objectCollection.add(value);
                    valueCollection.add(componentObject.getColumnId(),objectCollection);
                }
                else
                    objectCollection.add(value);
            }
        }
    }

    /**
     * Reads the slot at the definition's column position without checking that the component
     * belongs to the definition. An iterable column returns its OTCCollection, which starts as an
     * empty collection from initializeValueObject.
     */
    public Object getValue(AbstractComponent componentObject) {

        Object returnValue = null;
        int position = dataDefinitionObject.getColumnPosition(componentObject);
        if (componentObject.isIterable()) {
            returnValue = (OTCCollection)valueCollection.get(position);
        }
        else {
            returnValue = valueCollection.elementAt(position);
        }
        return returnValue;
    }

    /**
     * Collects into v, without duplicates by equals, every non-null value in this object and its
     * descendants whose column name equals that of componentObject. Matching and descent are
     * separate checks, so every iterable column is also searched child by child. For child rows
     * holding 7, 7 and 9 in that column, v gains 7 and 9, each only if not already present.
     */
    public void getValues(Vector v, AbstractComponent componentObject) {

        for(int i=0; i<dataDefinitionObject.getCount(); i++) {
            Object value = valueCollection.elementAt(i);

            if (value != null){
                // if it is a value object, then return it
                AbstractComponent ac = dataDefinitionObject.getComponent(i);
                if (ac.getColumnName().equals(componentObject.getColumnName())){
                    // Check for duplicates
                    boolean bHas = false;
                    // Linear scan of v; bHas ends true only when some element equals the value.
                    for(int j=0; j<v.size(); j++) {
                        Object o = v.elementAt(j);
                        if (value.equals(o)) {
                            bHas = true;
                            break;
                        }
                        else {
                            bHas = false;
                            continue;
                        }
                    }
                    if (!bHas)
                        v.addElement(value);
                }

                // else, traverse through it to return all the value objects of the concept column
                if (ac.isIterable()) {
                    OTCCollection oc = (OTCCollection)value;
                    for(int j=0; j<oc.size(); j++) {
                        AbstractDataObject ad = (AbstractDataObject)oc.elementAt(j);
                        ad.getValues(v, componentObject);
                    }
                }
            }
        }
    }

    /**
     * Appends the definition's key components in key order; the target collection is not cleared
     * first.
     */
    public void getKeyComponents(OTCCollection keyComponentCollection) {

        Iterator keyIterator = dataDefinitionObject.getKeyIterator();
        AbstractComponent keyComponent = null;

        while(keyIterator.hasNext()) {
            keyComponent = (AbstractComponent)keyIterator.next();
            keyComponentCollection.add(keyComponent);
        }
    }

    /**
     * Appends one value per key component in key order, including null for unset keys, so
     * positions line up with getKeyComponents.
     */
    public void getKeyValues(OTCCollection keyValueCollection) {

        Iterator keyIterator = dataDefinitionObject.getKeyIterator();
        AbstractComponent keyComponent = null;
        Object keyValue = null;

        while(keyIterator.hasNext()) {
            keyComponent = (AbstractComponent)keyIterator.next();
            // get and store the value of each component object in the key
            keyValue = getValue(keyComponent);
            keyValueCollection.add(keyValue);
        }

    }



    /**
     * Tab-separated key values, with "null" for unset ones: keys 12 and unset give "12\tnull". A
     * key with no components gives the empty string.
     */
    public String getKeyValueString() {
        String keyValueString = "";

        Iterator keyIterator = dataDefinitionObject.getKeyIterator();
        AbstractComponent keyComponent = null;
        Object keyValue = null;

        while(keyIterator.hasNext()) {
            keyComponent = (AbstractComponent)keyIterator.next();
            // get and store the value of each component object in the key
            keyValue = getValue(keyComponent);
            if (keyValue != null)
                keyValueString += keyValue.toString();
            else
                keyValueString += "null";

            // Checked after appending, so no tab follows the last value.
            if (keyIterator.hasNext()) {
                // Separate each value by a tab
                keyValueString += "\t";
            }
        }
        return keyValueString;
    }



    /**
     * True when each of this object's key values appears somewhere in the parent's list, at any
     * position and by equals, with null matching null. Order and counts are not compared: child
     * [3, null] matches parent [null, 3, 8], while child [4] fails against [3]. A key with no
     * components always matches.
     */
    public boolean matchParentKey(OTCCollection parentKeyValueCollection) {
        boolean keyMatchesFlag = true;
        boolean keyComponentMatchesFlag = false;


        // list containing all the values for the current data object
        OTCCollection keyValueCollection = new OTCCollection();
        getKeyValues(keyValueCollection);

        // loop through child key value collection
        for (int j=0;j<keyValueCollection.size();j++) {
            Object keyValue = keyValueCollection.get(j);
            keyComponentMatchesFlag = false;
            // check to see if each component object in child key matches any of the
            // component objects in the key of the parent

            for (int i=0;i<parentKeyValueCollection.size();i++){
                Object parentKeyValue = parentKeyValueCollection.get(i);

                // if both are null, dont match them up, but also dont consider them a mismatch
                if (keyValue == null && parentKeyValue == null) {
                    keyComponentMatchesFlag = true;
                    break;
                }
                // check to see if the key components match by value
                else if (keyValue != null && parentKeyValue != null
                    && keyValue.equals(parentKeyValue)) {
                    keyComponentMatchesFlag = true;
                    break;
                }
            }
            // if the current component object in child key does not match any of the component
            // objects in the key of the parent, then set the key matches flag to false
            if (!keyComponentMatchesFlag) {
                keyMatchesFlag = false;
                break;
            }
        }
        return keyMatchesFlag;
    }

    /**
     * Requires the same table name, with two null names counting as equal. For every key component
     * in order, both values must be non-null and either equal or have identical toString, so
     * Integer 5 matches String "5". Any null key value, a different table or a key with no
     * components gives false. Each non-null pair is also printed to standard output.
     */
    public boolean matchKey(AbstractDataObject dataObj) {
        boolean keyMatchesFlag = false;
        Iterator keyIterator = null;

        String myTableName = dataDefinitionObject.getTableName();
        String hisTableName = dataObj.getDataDefinition().getTableName();

        // validate if this object being handled belong to the same table as this object
        if (myTableName == null ? hisTableName == null : myTableName.equals(hisTableName))
        {

            // Key components come from this object's definition; dataObj looks each one up in its
            // own definition through getValue.
            keyIterator = dataDefinitionObject.getKeyIterator();

             while(keyIterator.hasNext()){
                 // get the component from the key for the object's definition object
                 AbstractComponent component = (AbstractComponent)keyIterator.next();

                 // get the current value associated with the component
                 Object myValue=getValue(component);
                 Object hisValue=dataObj.getValue(component);

                 if (myValue != null && hisValue != null) {
                     System.out.println(myValue.toString());
                     System.out.println(hisValue.toString());
                 }

                 // compare values, if not equal return false
                 if (myValue != null && hisValue != null && myValue.equals(hisValue))
                     keyMatchesFlag = true;
                 else if (myValue != null && hisValue != null && myValue.toString().compareTo(hisValue.toString()) == 0) {
                        keyMatchesFlag = true;
                 }
                 else {
                     keyMatchesFlag = false;
                     break;
                 }

            }// while
        }
        return keyMatchesFlag;
    }

    /**
     * Prints obj, not this, to standard error: its plain columns first, then each child of every
     * composite column, depth first. A null obj, a null collection or a null child is skipped.
     */
    public void printValuesNewFormat(AbstractDataObject obj) {
        // Non composite Objects and Composite Object
        // loop through the composite components
        OTCCollection colln;
        AbstractDataObject o;
        if (obj == null)
            return;
        AbstractDataDefinition def = obj.getDataDefinition();
        Iterator compositeIterator = def.getCompositeComponentIterator();
        nonCompositePrint(obj);
        while (compositeIterator.hasNext()) {

            AbstractComponent component = (AbstractComponent)compositeIterator.next();
            colln = (OTCCollection)obj.getValue(component);
            if (colln != null) {
                for (int i=0; i<colln.size();i++) {
                    o = (AbstractDataObject)colln.get(i);
                    if(o != null) {
                        printValuesNewFormat(o);
                    }
                }
            }
        }
    }

    /**
     * Pushes each non-null key value of this object down to every child in every composite column.
     * setRootComponentValue writes it into same-named plain columns of the child and its whole
     * subtree. Unset keys are skipped, so descendants keep whatever they held.
     */
    public void setRootKey() {

        Iterator keyIterator = dataDefinitionObject.getKeyIterator();
        AbstractComponent keyComponent = null;
        Object keyValue = null;

        while(keyIterator.hasNext()) {
            keyComponent = (AbstractComponent)keyIterator.next();
            // get and store the value of each component object in the key
            keyValue = getValue(keyComponent);
            if (keyValue != null) {


                Iterator compositeIter = dataDefinitionObject.getCompositeComponentIterator();

                while (compositeIter.hasNext()) {
                    AbstractComponent component = (AbstractComponent)compositeIter.next();
                    OTCCollection collection = (OTCCollection)getValue(component);
                    for (int i=0; i<collection.size(); i++) {
                        AbstractDataObject dataObj = (AbstractDataObject)collection.elementAt(i);
                        setRootComponentValue(dataObj, keyComponent, keyValue);
                    }
                }
           }
        }

    }

    /**
     * Writes value into every plain column of dataObj whose column name equals component's,
     * whatever its table, then repeats for each non-null object in each of its composite
     * collections. Passing the object itself as dataObj, as allocateKey does, sets its own column
     * as well as those of all descendants.
     */
    public void setRootComponentValue(AbstractDataObject dataObj, AbstractComponent component, Object value) {
        AbstractDataDefinition definition = dataObj.getDataDefinition();
        // get an iterator for the components
        Iterator componentIterator = definition.getComponentIterator();
        // loop for each component in the data definition
        while (componentIterator.hasNext()) {
            AbstractComponent comp = (AbstractComponent)componentIterator.next();
            // if component object is not composite
            if (!comp.isComposite()) {
                if (comp.getColumnName().compareTo(component.getColumnName()) == 0) {
                        dataObj.setValue(comp, value);
                }
            }
            else {
                // retrieve all the composite objects and recursively use the setRootComponentValue
                // method to insert the root component object
                OTCCollection collection = (OTCCollection)dataObj.getValue(comp);
                for (int i=0; i<collection.size(); i++) {
                    AbstractDataObject obj = (AbstractDataObject)collection.elementAt(i);
                    if(obj != null)
                        setRootComponentValue(obj, component, value);
                }
            }
        }
    }
    /**
     * Writes a header with the table name and one line per plain column to standard error.
     * Enumerations show both their value and short name, and unset columns show null.
     */
    private void nonCompositePrint(AbstractDataObject obj) {
        // Print the non-composite components
        AbstractDataDefinition def = obj.getDataDefinition();
        // get an iterator over all the components contained in this data object
        Iterator componentIterator = def.getComponentIterator();
        Object value;
        AbstractComponent abstComponent;

        System.err.println("-----------------------------------------------------------");
        System.err.println("Table Name: "+obj.getTableName());
        System.err.println("-----------------------------------------------------------\n");
        System.err.println("Table Name           Column Id      Component Name    Value");
        while (componentIterator.hasNext()) {
            abstComponent = (AbstractComponent)componentIterator.next();
            if(!abstComponent.isComposite()) {
                value = obj.getValue(abstComponent);


                        if(value != null) {
                            if(value instanceof OTCEnumeration) {
                                    OTCEnumeration e = (OTCEnumeration) value;
                                    System.err.println(abstComponent.getTableName() + "    :   " + abstComponent.getColumnId() +
                                    "    :   "+ abstComponent.getColumnName() + " = " +e.getValue()+" "+e.shortName());
                            }
                            else
                                System.err.println(abstComponent.getTableName()+"    :   "+abstComponent.getColumnId()+
                                    "    :   "+ abstComponent.getColumnName() + " = " +value.toString());
                        }
                        else
                        {
                            System.err.println(abstComponent.getTableName()+"    :   "+abstComponent.getColumnId()+
                                    "    :   "+ abstComponent.getColumnName() + " = null");

                        }
                    }

            }
        }

    /**
     * Returns the live value list itself, so changes made by the caller change this object's
     * slots.
     */
    public OTCCollection getDataObject() {
        return valueCollection;
    }

    /**
     * Delegates to the definition with false; printCompositeSchema below passes true instead.
     */
    public String printTableSchema()
    {
        return dataDefinitionObject.printTableSchema( false );
    }

    public String printCompositeSchema()
    {
        return dataDefinitionObject.printTableSchema( true );
    }

    /**
     * Rebuilds the value list with one slot per component in definition order: an empty
     * OTCCollection for iterable columns and null for the rest. When setElementAt finds no slot i
     * yet it throws, and the element is inserted at i instead, so the list grows by one slot per
     * pass.
     */
    private void initializeValueObject(){

        valueCollection = new OTCCollection();

        for (int i=0;i<dataDefinitionObject.getCount();i++){

            AbstractComponent component = dataDefinitionObject.getComponent(i);

            if (component.isIterable()) {
                // if it is a concept table component then initialize to empty collection
                OTCCollection collection = new OTCCollection();
                try {
                    valueCollection.setElementAt(collection, i);
                } catch(ArrayIndexOutOfBoundsException e) {
                    valueCollection.insertElementAt(collection, i);
                }
            }
            else {
                // if it is a value object, set value to null
                try {
                    valueCollection.setElementAt(null,i);
                } catch(ArrayIndexOutOfBoundsException e) {
                    valueCollection.insertElementAt(null, i);
                }
            }
        }
    }

    /**
     * Number of components in the definition, not a count of set values.
     */
    public int size() {
        return dataDefinitionObject.getCount();
    }

    public String getTableName() {
        return dataDefinitionObject.getTableName();
    }

    public AbstractDataDefinition getDataDefinition() {
        return dataDefinitionObject;
    }

    private void setParent(AbstractDataObject parent) {
        parentObject = parent;
    }

    /**
     * Only composite components link parents. For iterable ones, each element of a collection, or
     * a single data object, gets this object as parent; other values are left alone. A
     * non-iterable composite value is cast to a data object directly.
     */
    private void setParentForChild(AbstractComponent component, Object child) {

        AbstractDataObject childObject = null;
         if (component.isComposite()) {
            if (component.isIterable()) {
                if (child instanceof OTCCollection) {
                    OTCCollection collectionOfChildValues = (OTCCollection)child;
                    for (int i=0; i<collectionOfChildValues.size(); i++) {
                        childObject = (AbstractDataObject)collectionOfChildValues.get(i);
                        // set the current data object as args parent
                        childObject.setParent(this);
                    }
                }
                else if (child instanceof AbstractDataObject) {
                    childObject = (AbstractDataObject)child;
                    childObject.setParent(this);
                }
            }
            else{
                childObject = (AbstractDataObject)child;
                childObject.setParent(this);
            }
        }
    }

    /**
     * Does nothing when the definition has no last-modified component.
     */
    public void setLastModified(Timestamp lm) {
        AbstractComponent lastModifiedComponent = getDataDefinition().getLastModifiedComponent();
        //set the last Modified timestamp if it exists
        if (lastModifiedComponent != null)
            setValue(lastModifiedComponent,lm);
    }

    /**
     * Null when the definition has no last-modified component or it is unset; otherwise the stored
     * value cast to Timestamp.
     */
    public Timestamp getLastModified() {
        Timestamp lastModified = null;
        //retrieve and set the last modified timestamp if exists
        AbstractComponent lastModifiedComponent = getDataDefinition().getLastModifiedComponent();
        if (lastModifiedComponent != null) {
            if (getValue(lastModifiedComponent) == null)
                lastModified = null;
            else
                lastModified = (Timestamp)getValue(lastModifiedComponent);
        }
        return lastModified;
    }

    /**
     * Stores the string as given in the definition's database last-modified column, if one exists.
     */
    public void setDBLastModifiedComponent(String lastModifiedInDatabase) {
        AbstractComponent dbLastModifiedColumn = getDataDefinition().getDBLastModifiedComponent();
        //set the last Modified string
        if (dbLastModifiedColumn != null)
            setValue(dbLastModifiedColumn,lastModifiedInDatabase);
    }

    /**
     * Finds the first plain component with that column name and, when tableName is non-null, that
     * table name. A same-named column of another table is passed over and the search goes on. With
     * a null tableName the first name match wins. Returns null when none is found.
     */
    public AbstractComponent getComponentByName(String componentName, String tableName) {
        AbstractComponent matchedComponent = null;
        Iterator componentIterator = getDataDefinition().getComponentIterator();

        while(componentIterator.hasNext()) {
            AbstractComponent component = (AbstractComponent)componentIterator.next();

            // Skip composite components
            if(component.isComposite() == false)
            {
                // if component name not the one we're looking for, then
                // continue with while loop
                if (component.getColumnName().equals(componentName) == false) continue;

                // we found the match
                if(tableName != null && component.getTableName().equals(tableName)) {
                    matchedComponent = component;
                    break;
                }
                else if(tableName == null) {
                    matchedComponent = component;
                    break;
                }
            }
        }

        return matchedComponent;
    }


    /**
     * Searches depth first, looking only at the first element of each non-empty composite
     * collection. The loop goes on after a child search, so a later successful child search or a direct
     * column match replaces an earlier result.
     */
    public AbstractComponent getComponentByName(String componentName) {
        AbstractComponent matchedComponent = null;
        Iterator componentIterator = getDataDefinition().getComponentIterator();

        while(componentIterator.hasNext()) {
            AbstractComponent component = (AbstractComponent)componentIterator.next();

            // We dont have the TableName
            if(component.isComposite() == true)
            {
                OTCCollection collection = (OTCCollection)getValue(component);
                // If there are elements in the list keep recursing
                if(collection.size() > 0)
                {
                    AbstractDataObject compositeObject = (AbstractDataObject)collection.elementAt(0);
                    AbstractComponent childMatch = compositeObject.getComponentByName(componentName);
                    if (childMatch != null)
                        matchedComponent = childMatch;
                }
                continue;
            }
            else
            {
                if (component.getColumnName().equals(componentName)) {
                    matchedComponent = component;
                    break;
                }
            }
        }
        return matchedComponent;
    }

    //OTCCollection contains components that are to be matched for both parent/child objects
    public boolean matchComponents(AbstractDataObject parent, OTCCollection componentsToMatch) {
        boolean match = true;

        // return not a match
        if (componentsToMatch == null) return (match=false);

        // loop through each component in the collection and
        // compare values for the parent object being passed with the values for the
        // object that invoked this method
        for (int i=0;i<componentsToMatch.size();i++){
            // get the value of the appropriate component for the parent object
            AbstractComponent parentComponent = (AbstractComponent)componentsToMatch.elementAt(i);

            // get the name of the parent component
            String parentComponentName = parentComponent.getColumnName();
            String parentTableName = parentComponent.getTableName();
            Object parentComponentValue = parent.getValue(parentComponent);

            // get the component for this object that can be looked up in its data definition object
            AbstractComponent thisObjectComponent = getComponentByName(parentComponentName,this.getTableName());
            // if this object does not have a corresponding component with same name, return not a match
            if (thisObjectComponent == null) return (match=false);


            // get the value of the corresponding component for this object
            Object thisObjectComponentValue = getValue(thisObjectComponent);


            if(thisObjectComponentValue == null && parentComponentValue == null)
                match = true;
            else if (
                    (thisObjectComponentValue != null && parentComponentValue != null) &&
                    (!thisObjectComponentValue.equals(parentComponentValue))
                    )
                    return (match=false);
            else if ((thisObjectComponentValue == null) && (parentComponentValue != null))
                return (match=false);
            else if ((thisObjectComponentValue != null ) && (parentComponentValue == null))
                return (match=false);
        }
        return match;
    }

    /**
     * Runs three steps in order. First, with exactly one key component still unset, a key is taken
     * from dataManager and written into this object and every same-named descendant column. Next,
     * each linked column holding exactly one object has that object's key allocated recursively;
     * when the link has one link component still unset here, that value is copied in. Finally,
     * setRootKey pushes all non-null keys down to children. Returns the allocated key, or -1 when
     * none was allocated here, as with a composite key or a key already set.
     */
    public int allocateKey(DataManager dataManager) throws DBConnectionFailedException, ExecuteFailedException {

        int key = -1;

        OTCCollection keyComponents = new OTCCollection();

        getKeyComponents(keyComponents);

        if (keyComponents.size() == 1) {
            AbstractComponent component = (AbstractComponent)keyComponents.elementAt(0);
            Object keyValue = getValue(component);
            if (keyValue == null) {
                key = dataManager.allocateKey(this,null,null);
                setRootComponentValue(this,component,new Integer(key));
            }
        }

        AbstractDataDefinition definition = getDataDefinition();
        Iterator linkedComponentsIterator = definition.getLinkedComponentsIterator();

        while(linkedComponentsIterator.hasNext()) {

            AbstractComponent linkedComponent = (AbstractComponent)linkedComponentsIterator.next();
            OTCCollection linkedObjects = (OTCCollection)getValue(linkedComponent);

            if (linkedObjects.size() == 1) {

                AbstractDataObject linkedObject = (AbstractDataObject)linkedObjects.elementAt(0);

                int linkKey = linkedObject.allocateKey(dataManager);

                if (linkedComponent.getLinkComponents().size() == 1) {

                    AbstractComponent linkComponent = (AbstractComponent)linkedComponent.getLinkComponents().elementAt(0);

                    if (getValue(linkComponent) == null) {
                        Object linkValue = new Integer(linkKey);
                        // -1 means the linked object allocated nothing, so its existing single
                        // non-null key value is used when there is one; a linked object already
                        // keyed 42 yields a link value of 42.
                        if (linkKey == -1) {
                            OTCCollection linkedKeyValues = new OTCCollection();
                            linkedObject.getKeyValues(linkedKeyValues);
                            if (linkedKeyValues.size() == 1 && linkedKeyValues.elementAt(0) != null)
                                linkValue = linkedKeyValues.elementAt(0);
                        }
                        setValue(linkComponent,linkValue);
                    }
                }
            }
        }

        setRootKey();

        return key;
    }

    /**
     * Asks dataManager for a key for a named non-table entity and returns it without storing it in
     * any column.
     */
    public int allocateKey(String nonTableEntity,DataManager dataManager) throws DBConnectionFailedException, ExecuteFailedException {

        int key = -1;
        key = dataManager.allocateKey(this,null,nonTableEntity);

        return key;
    }

    /**
     * Clears a single set key in this object and in all same-named descendant columns. Then, for
     * each linked column holding exactly one object whose link has exactly one link component, the
     * local link column is cleared and the linked object is nullified recursively. Unlike
     * allocateKey, linked objects with other link counts are not visited. setRootKey then pushes
     * down only the keys still non-null.
     */
    public void nullifyKey() {

          OTCCollection keyComponents = new OTCCollection();

        getKeyComponents(keyComponents);

        if (keyComponents.size() == 1) {
            AbstractComponent component = (AbstractComponent)keyComponents.elementAt(0);
            Object keyValue = getValue(component);
            if (keyValue != null) {
                setRootComponentValue(this,component,null);
            }
        }

        AbstractDataDefinition definition = getDataDefinition();
        Iterator linkedComponentsIterator = definition.getLinkedComponentsIterator();

        while(linkedComponentsIterator.hasNext()) {

            AbstractComponent linkedComponent = (AbstractComponent)linkedComponentsIterator.next();
            OTCCollection linkedObjects = (OTCCollection)getValue(linkedComponent);

            if (linkedObjects.size() == 1) {

                AbstractDataObject linkedObject = (AbstractDataObject)linkedObjects.elementAt(0);

                if (linkedComponent.getLinkComponents().size() == 1) {

                    AbstractComponent linkComponent = (AbstractComponent)linkedComponent.getLinkComponents().elementAt(0);

                    if (getValue(linkComponent) != null) {
                        setValue(linkComponent,null);
                    }
                    linkedObject.nullifyKey();
                }
            }
        }

        setRootKey();
    }

    /**
     * Default accepts every object and leaves errorStr untouched; subclasses can override it.
     */
    public boolean valid(StringBuffer errorStr) {
        // Base class always valid
        return true;
    }

    /**
     * Default of no additional columns; callers receive null rather than an empty collection.
     */
    public OTCCollection getAdditionalColumns()
    {
        return null;
    }
    /**
     * Default answer for any column name is false.
     */
    public boolean isConceptColumn(String sCol)
    {
        return false;
    }
}

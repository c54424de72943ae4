package com.ralbenia.oasys.util.primitive;

import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.ExecuteFailedException;
import com.ralbenia.oasys.util.exception.OTCException;

import java.sql.Timestamp;
import java.util.Iterator;

/**
 * Holds the values of a table row described by an AbstractDataDefinition.
 */

public abstract class AbstractDataObject implements Cloneable {

    private OTCCollection valueCollection = null;
    private AbstractDataDefinition dataDefinitionObject = null;
    protected AbstractDataObject parentObject = null;

    /**
     * The definition must not be null. Its count fixes the number of value slots, so getValue by
     * position stays in range from construction on.
     */
    protected AbstractDataObject(AbstractDataDefinition dataDefinitionObject) {

        //set the DataDefinition Class for this object
        this.dataDefinitionObject = dataDefinitionObject;

        //initialize the collection that will hold the values of this object
        valueCollection = new OTCCollection(dataDefinitionObject.getCount());

        //default all components to null values
        initializeValueObject();
    }


    public abstract String getClassName();


    /* Methods for Cloning ********************************************/

    //override the super.clone() so this works recursively to clone any subobjects
    public Object clone() {

        AbstractDataObject clonedObject = null;

        try {

            // Object.clone copies field references, so the clone shares the definition and
            // parentObject; the value collection is replaced next.
            clonedObject = (AbstractDataObject) super.clone();

            //create a new value collection so the clone does not share this object's values
            clonedObject.valueCollection = new OTCCollection(dataDefinitionObject.getCount());

            //default all components to null values
            clonedObject.initializeValueObject();

            if (clonedObject == this) {
                System.out.println("CLONE FAILED!!!");
            }
            else {
                try {
                    // A failure inside deepCopy is only printed, and the clone is still returned
                    // with the slots not yet copied left at their initial values.
                    deepCopy(clonedObject);
                } catch (OTCException e1) {
                    e1.printStackTrace();
                }
            }
        }
        catch (CloneNotSupportedException e) {
            // Not expected because the class implements Cloneable; if reached, null is returned.
            e.printStackTrace();
        }
        return clonedObject;
    }

    /**
     * Components are copied in definition order. Scalars are rebuilt by DataTypeMappingHelper from
     * the value and its string form, and a null result leaves the clone's slot at null. Composite
     * children are cloned through clone, which calls deepCopy again, so the whole tree below this
     * object is copied.
     */
    protected void deepCopy(AbstractDataObject clonedObject) throws OTCException {

        Iterator componentIterator = dataDefinitionObject.getComponentIterator();
        DataTypeMappingHelper cloneAdapter = new DataTypeMappingHelper();
        while (componentIterator.hasNext()) {
            AbstractComponent component = (AbstractComponent) componentIterator.next();

            if (!component.isComposite()) {
                Object obj = getValue(component);
                if (obj != null) {
                    Object clonedObj = null;

                    clonedObj = cloneAdapter.map(obj, obj.toString());
                    if (clonedObj != null) {
                        clonedObject.setValue(component, clonedObj);
                    }
                }
                else {
                    clonedObject.setValue(component, null);
                }
            }
            else {
                //we need to recursively call clone because this is a complex object.
                OTCCollection collection = (OTCCollection) getValue(component);
                OTCCollection clonedCollection = new OTCCollection();
                for (int i = 0; i < collection.size(); i++) {
                    AbstractDataObject obj = (AbstractDataObject) collection.get(i);

                    AbstractDataObject clonedObj = (AbstractDataObject) obj.clone();
                    clonedObj.setParent(clonedObject);
                    clonedCollection.add(clonedObj);
                    // Each cloned child is handed to setValue one at a time, which appends it to
                    // the clone's collection when its class matches the component's data type.
                    clonedObject.setValue(component, clonedObj);
                }
            }
        }
    }


    /* Methods for modifying instance data ****************************/

    public void setValue(AbstractComponent componentObject, Object value) {

        // Components outside this definition are ignored without notice.
        if (dataDefinitionObject.contains(componentObject)) {
            int columnPosition = dataDefinitionObject.getColumnPosition(componentObject);

            //set the Parent for the child for any composites
            setParentForChild(componentObject, value);

            if (componentObject.isIterable()) {
                setObjectCollection(componentObject, value);
            }
            else {
                valueCollection.setElementAt(value, columnPosition);
            }
        }
    }

    /**
     * Rules for iterable components. A null value empties the stored collection, or creates an
     * empty one. A non-empty OTCCollection replaces the stored collection outright. An empty
     * OTCCollection is ignored. A single value is appended. Any value whose class is not exactly
     * the class of the component's data type object is dropped without notice, so subclasses are
     * rejected too.
     */
    private void setObjectCollection(AbstractComponent componentObject, Object value) {
        Object dataTypeObject = componentObject.getDataType();

        OTCCollection objectCollection = null;
        OTCCollection collection = null;

        if (value == null) {
            //find collection for this componentObject id
            objectCollection = (OTCCollection) valueCollection.get(componentObject.getColumnId());
            if (objectCollection == null) {
                objectCollection = new OTCCollection();
                valueCollection.add(componentObject.getColumnId(), objectCollection);
            }
            else {
                objectCollection.removeAllElements();
            }
        }
        else {

            if (value instanceof OTCCollection) {
                //the value may be a whole OTCCollection rather than a single element;
                //  in that case it replaces the collection stored for this component.
                collection = (OTCCollection) value;

                if (collection.size() > 0) {

                    Object element = collection.firstElement();
                    String temp1 = element.getClass().getName();

                    // Only the first element's class is checked, and later elements are stored
                    // unchecked.
                    if (dataTypeObject.getClass().equals(element.getClass())) {

                        objectCollection = (OTCCollection) valueCollection.get(componentObject.getColumnId());
                        if (objectCollection != null) {
                            valueCollection.set(componentObject.getColumnId(), value);
                        }
                        else {
                            valueCollection.add(componentObject.getColumnId(), value);
                        }
                    }
                }
                else {
                    System.out.println("Collection is empty");
                }
            }
            else {

                if (dataTypeObject.getClass().equals(value.getClass())) {
                    //find collection for this componentObject id
                    objectCollection = (OTCCollection) valueCollection.get(componentObject.getColumnId());
                    if (objectCollection == null) {
                        objectCollection = new OTCCollection();

                        //add the first element
                        objectCollection.add(value);

                        valueCollection.add(componentObject.getColumnId(), objectCollection);
                    }
                    else {
                        //add the element to the collection
                        objectCollection.add(value);
                    }
                }
            }
        }
    }

    public Object getValue(AbstractComponent componentObject) {
        Object returnValue = null;
        int position = dataDefinitionObject.getColumnPosition(componentObject);

        if (componentObject.isIterable()) {
            returnValue = (OTCCollection) valueCollection.get(position);
        }
        else {
            returnValue = valueCollection.elementAt(position);
        }
        return returnValue;
    }


    /**
     * Appends to the caller's collection without clearing it, in the definition's key order.
     */
    public void getKeyComponents(OTCCollection keyComponentCollection) {
        Iterator keyIterator = dataDefinitionObject.getKeyIterator();
        while (keyIterator.hasNext()) {
            AbstractComponent keyComponent = (AbstractComponent) keyIterator.next();
            keyComponentCollection.add(keyComponent);
        }

    }

    /**
     * Null values are appended too, so positions line up with getKeyComponents.
     */
    public void getKeyValues(OTCCollection keyValueCollection) {
        Iterator keyIterator = dataDefinitionObject.getKeyIterator();
        while (keyIterator.hasNext()) {
            AbstractComponent keyComponent = (AbstractComponent) keyIterator.next();
            Object keyValue = getValue(keyComponent);
            keyValueCollection.add(keyValue);
        }
    }

    /**
     * Key values are joined with a tab in key order, with null written as "null". Keys 42 and null
     * give "42\tnull", and no key components give an empty string.
     */
    public String getKeyValueString() {
        String keyValueString = "";

        Iterator keyIterator = dataDefinitionObject.getKeyIterator();
        while (keyIterator.hasNext()) {
            AbstractComponent keyComponent = (AbstractComponent) keyIterator.next();
            Object keyValue = getValue(keyComponent);
            if (keyValue != null)
                keyValueString += keyValue.toString();
            else
                keyValueString += "null";
            if (keyIterator.hasNext())
                keyValueString += "\t";
        }

        return keyValueString;
    }


    /**
     * Each of this object's key values must appear somewhere among the parent values; order is
     * ignored and one parent value may satisfy several. Example: own keys [5, 5] match parent
     * values [5], but own keys [5, 6] do not. Null matches only null. With no key values of its
     * own the result is true, and with an empty parent collection and any key value the result is
     * false.
     */
    public boolean matchParentKey(OTCCollection parentKeyValueCollection) {
        boolean keyMatchesFlag = true;
        boolean keyComponentMatchesFlag = false;
        OTCCollection keyValueCollection = new OTCCollection();

        getKeyValues(keyValueCollection);

        for (int j = 0; j < keyValueCollection.size(); j++) {
            Object keyValue = keyValueCollection.get(j);
            //each key value has to be found among the parent key values on its own
            keyComponentMatchesFlag = false;
            for (int i = 0; i < parentKeyValueCollection.size(); i++) {
                Object parentKeyValue = parentKeyValueCollection.get(i);

                if (keyValue == null && parentKeyValue == null) {
                    keyComponentMatchesFlag = true;
                    break;
                }

                if (keyValue != null && parentKeyValue != null && keyValue.equals(parentKeyValue)) {
                    keyComponentMatchesFlag = true;
                    break;
                }
            }

            if (!keyComponentMatchesFlag) {
                keyMatchesFlag = false;
                break;
            }
        }

        return keyMatchesFlag;
    }

    public boolean matchKey(AbstractDataObject dataObj) {

        boolean keyMatchesFlag = false;
        Iterator keyIterator = null;

        //both objects must be of the same table
        if (dataDefinitionObject.getTableName() == dataObj.getDataDefinition().getTableName()) {
            keyIterator = dataDefinitionObject.getKeyIterator();
            while (keyIterator.hasNext()) {
                AbstractComponent component = (AbstractComponent) keyIterator.next();

                Object myValue = getValue(component);
                Object hisValue = dataObj.getValue(component);

                if (myValue != null && hisValue != null) {
                    System.out.println(myValue.toString());
                    System.out.println(hisValue.toString());
                }

                // Values also match when their string forms are equal, so Integer 7 matches String
                // "7". A null on either side fails the whole match, and a definition without key
                // components returns false.
                if (myValue != null && hisValue != null && myValue.equals(hisValue)) {
                    keyMatchesFlag = true;
                }
                else if (myValue != null && hisValue != null && myValue.toString().compareTo(hisValue.toString()) == 0) {
                    keyMatchesFlag = true;
                }
                else {
                    keyMatchesFlag = false;
                    break;
                }
            }
        }

        return keyMatchesFlag;
    }

    /**
     * Prints obj, not this object, to standard error: its scalar columns first, then each
     * composite child depth-first. Null children are skipped, and a null obj prints nothing.
     */
    public void printValuesNewFormat(AbstractDataObject obj) {

        if (obj == null)
            return;

        AbstractDataDefinition def = obj.getDataDefinition();
        Iterator compositeIterator = def.getCompositeComponentIterator();
        nonCompositePrint(obj);

        while (compositeIterator.hasNext()) {
            AbstractComponent component = (AbstractComponent) compositeIterator.next();
            OTCCollection colln = (OTCCollection) obj.getValue(component);

            if (colln != null) {
                for (int i = 0; i < colln.size(); i++) {
                    AbstractDataObject o = (AbstractDataObject) colln.get(i);

                    if (o != null)
                        printValuesNewFormat(o);

                }
            }
        }
    }


    /**
     * Every non-null key value is pushed into each composite child, and into their children,
     * wherever a non-composite column has the same name. Each composite slot must hold a
     * collection, as initializeValueObject provides.
     */
    public void setRootKey() {

        Iterator keyIterator = dataDefinitionObject.getKeyIterator();
        while (keyIterator.hasNext()) {
            AbstractComponent keyComponent = (AbstractComponent) keyIterator.next();
            Object keyValue = getValue(keyComponent);

            if (keyValue != null) {
                Iterator compositeIter = dataDefinitionObject.getCompositeComponentIterator();
                while (compositeIter.hasNext()) {
                    AbstractComponent component = (AbstractComponent) compositeIter.next();
                    OTCCollection collection = (OTCCollection) getValue(component);
                    for (int i = 0; i < collection.size(); i++) {
                        AbstractDataObject dataObj = (AbstractDataObject) collection.elementAt(i);
                        setRootComponentValue(dataObj, keyComponent, keyValue);
                    }
                }
            }
        }
    }

    /**
     * Columns are matched by column name only, not by table. When dataObj is this object, its own
     * column is set as well as those of all its descendants.
     */
    public void setRootComponentValue(AbstractDataObject dataObj, AbstractComponent component, Object value) {
        AbstractDataDefinition definition = dataObj.getDataDefinition();
        Iterator componentIterator = definition.getComponentIterator();
        while (componentIterator.hasNext()) {
            AbstractComponent comp = (AbstractComponent) componentIterator.next();
            if (!comp.isComposite()) {

                if (comp.getColumnName().compareTo(component.getColumnName()) == 0) {
                    dataObj.setValue(comp, value);
                }
            }
            else {
                OTCCollection collection = (OTCCollection) dataObj.getValue(comp);
                for (int i = 0; i < collection.size(); i++) {
                    AbstractDataObject obj = (AbstractDataObject) collection.elementAt(i);
                    if (obj != null)
                        setRootComponentValue(obj, component, value);
                }
            }
        }
    }

    private void nonCompositePrint(AbstractDataObject obj) {

        AbstractDataDefinition def = obj.getDataDefinition();
        Iterator componentIterator = def.getComponentIterator();

        // print table information
        System.err.println("-----------------------------------------------------------");
        System.err.println("Table Name: " + obj.getTableName());
        System.err.println("-----------------------------------------------------------\n");
        System.err.println("Table Name           Column Id      Component Name    Value");

        while (componentIterator.hasNext()) {
            AbstractComponent abstComponent = (AbstractComponent) componentIterator.next();
            if (!abstComponent.isComposite()) {

                Object value = obj.getValue(abstComponent);

                if (value != null) {
                    //this is for showing the short description of an OTC enumeration
                    if (value instanceof OTCEnumeration) {
                        OTCEnumeration e = (OTCEnumeration) value;
                        System.err.println(abstComponent.getTableName() + "    :   " + abstComponent.getColumnId() + "    :   " + abstComponent.getColumnName() + " = " + e.getValue() + " " + e.shortName());
                    }
                    else {
                        System.err.println(abstComponent.getTableName() + "    :   " + abstComponent.getColumnId() + "    :   " + abstComponent.getColumnName() + " = " + value.toString());
                    }
                }
                else {
                    System.err.println(abstComponent.getTableName() + "    :   " + abstComponent.getColumnId() + "    :   " + abstComponent.getColumnName() + " = null");
                }
            }
        }
    }

    /* Methods for accessing instance data ****************************/
    public OTCCollection getDataObject() {
        return valueCollection;
    }


    public String printTableSchema() {
        return dataDefinitionObject.printTableSchema(false);
    }

    public String printCompositeSchema() {
        return dataDefinitionObject.printTableSchema(true);
    }

    //all objects will have this dataStructure to at least maintain their
    //current field values
    private void initializeValueObject() {

        // This replaces whatever collection was there, so the one built in the constructor or in
        // clone is discarded. On the fresh empty collection setElementAt always throws, so each
        // slot is inserted at index i while the size equals i. After the loop the size equals
        // getCount, iterable slots hold an empty OTCCollection and all others hold null.
        valueCollection = new OTCCollection();

        for (int i = 0; i < dataDefinitionObject.getCount(); i++) {
            AbstractComponent component = dataDefinitionObject.getComponent(i);

            if (component.isIterable()) {
                OTCCollection collection = new OTCCollection();
                try {
                    valueCollection.setElementAt(collection, i);
                }
                catch (ArrayIndexOutOfBoundsException e) {
                    valueCollection.insertElementAt(collection, i);
                }
            }
            else {
                try {
                    valueCollection.setElementAt(null, i);
                }
                catch (ArrayIndexOutOfBoundsException e) {
                    valueCollection.insertElementAt(null, i);
                }
            }
        }
    }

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
        this.parentObject = parent;
    }

    /**
     * Only composites get a parent. For an iterable composite this happens only when a whole
     * OTCCollection is passed; a single appended child is left unchanged.
     */
    private void setParentForChild(AbstractComponent component, Object child) {
        AbstractDataObject childObject = null;
        if (component.isComposite()) {
            if (component.isIterable()) {
                if (child instanceof OTCCollection) {
                    OTCCollection collectionOfChildValues = (OTCCollection) child;
                    for (int i = 0; i < collectionOfChildValues.size(); i++) {
                        childObject = (AbstractDataObject) collectionOfChildValues.get(i);
                        childObject.setParent(this);
                    }
                }
            }
            else {
                childObject = (AbstractDataObject) child;
                childObject.setParent(this);
            }
        }
    }

    /****************************************************************************
     * use this method to set the last modified component of this object equal to the parameter
     * date.  ex. the row will be inserted or updated with this value
     *
     * @param lm a java.sql.Timestamp to act as the last modified date of this object
     */
    public void setLastModified(Timestamp lm) {
        // Does nothing when the definition has no last-modified component.
        AbstractComponent lastModifiedComponent = getDataDefinition().getLastModifiedComponent();
        if (lastModifiedComponent != null)
            setValue(lastModifiedComponent, lm);
    }

    /****************************************************************************
     * use this method to get the last modified component of this object
     *
     * @return a java.sql.TimeStamp value representing the last modified date of this object...
     * or null if there is no last modified component or the value is null.
     */
    public Timestamp getLastModified() {
        //make it clear we are returning null if last modified is not present
        Timestamp lastModified = null;
        // A stored value that is not a Timestamp makes the cast throw ClassCastException.
        AbstractComponent lastModifiedComponent = getDataDefinition().getLastModifiedComponent();

        if (lastModifiedComponent != null) {

            if (getValue(lastModifiedComponent) == null)
                lastModified = null;

            else
                lastModified = (Timestamp) getValue(lastModifiedComponent);
        }

        return lastModified;
    }

    /**
     * The string is stored as given, with no conversion.
     */
    public void setDBLastModifiedComponent(String lastModifiedInDatabase) {
        AbstractComponent dbLastModifiedColumn = getDataDefinition().getDBLastModifiedComponent();
        if (dbLastModifiedColumn != null)
            setValue(dbLastModifiedColumn, lastModifiedInDatabase);
    }

    /****************************************************************************
     * Helper method to get a reference to the componentObject of this by name and tablename.
     *
     * @param componentName the name of the component in question
     * @param tableName     the tableName that we are looking for this on...specify null for any
     *                      tableName
     * @return a reference to the "actual" componentObject in this by name
     */
    public AbstractComponent getComponentByName(String componentName, String tableName) {

        // Composites are skipped, and the first match in definition order wins. A null tableName
        // accepts any table.
        AbstractComponent matchedComponent = null;
        Iterator componentIterator = getDataDefinition().getComponentIterator();
        while (componentIterator.hasNext()) {
            AbstractComponent component = (AbstractComponent) componentIterator.next();

            if (!component.isComposite()) {
                if (component.getColumnName().equals(componentName)) {
                    if (tableName != null) {
                        //kick out if tableName matches
                        if (component.getTableName().equals(tableName)) {
                            matchedComponent = component;
                            break;
                        }
                    }
                    else {
                        //kick out on first one found
                        matchedComponent = component;
                        break;
                    }
                }
            }
        }

        return matchedComponent;
    }

    /****************************************************************************
     * Helper method to get a reference to the componentObject of this by name.  Composite
     * components are searched as well, recursively through the first object they hold.
     *
     * @param componentName the name of the component in question
     * @return a reference to the "actual" componentObject in this by name
     */
    public AbstractComponent getComponentByName(String componentName) {

        // Only the first object in each composite is searched. A match found inside a composite
        // does not stop the loop, while a direct column match does.
        AbstractComponent matchedComponent = null;
        Iterator componentIterator = getDataDefinition().getComponentIterator();
        while (componentIterator.hasNext()) {
            AbstractComponent component = (AbstractComponent) componentIterator.next();

            if (component.isComposite()) {
                OTCCollection collection = (OTCCollection) getValue(component);

                if (collection.size() > 0) {
                    //search recursively
                    AbstractDataObject compositeObject = (AbstractDataObject) collection.elementAt(0);
                    AbstractComponent foundComponent = compositeObject.getComponentByName(componentName);
                    if (foundComponent != null) {
                        matchedComponent = foundComponent;
                    }
                }
            }
            else {
                if (component.getColumnName().equals(componentName)) {
                    //kick out on first one found
                    matchedComponent = component;
                    break;
                }
            }
        }

        return matchedComponent;
    }

    /****************************************************************************
     * Helper method to compare the values of 2 objects.  Each object must have components with the
     * same columnName and tablename. All components provided in the componentsToMatch parameter
     * must match for this method to match the objects
     *
     * @param parent           the object that is to be matched in this by value...
     * @param componentsToMatch the collection of components to match...
     * @return true: the componentsToMatch have the same value... false: the components do not have
     *         the same value or the objects do not have the same layout and or the values could
     *         not be identified
     */
    public boolean matchComponents(AbstractDataObject parent, OTCCollection componentsToMatch) {

        // Components are looked up in this object by column name within this object's own table. A
        // null componentsToMatch gives false, an empty one gives true, null matches null, and null
        // never matches a value.
        boolean match = true;

        if (componentsToMatch != null) {
            for (int i = 0; i < componentsToMatch.size(); i++) {
                //get a reference to a component that must be matched
                AbstractComponent parentComponent = (AbstractComponent) componentsToMatch.elementAt(i);
                String parentComponentName = parentComponent.getColumnName();
                String parentTableName = parentComponent.getTableName();
                Object parentComponentValue = parent.getValue(parentComponent);

                AbstractComponent thisObjectComponent = getComponentByName(parentComponentName, getTableName());
                if (thisObjectComponent == null) {
                    match = false;
                    break;
                }
                else {
                    Object thisObjectComponentValue = getValue(thisObjectComponent);
                    if (thisObjectComponentValue == null && parentComponentValue == null) {
                        //don't kick out here because we have to wait for the others to come through
                        match = true;
                    }
                    //2 non-nulls must match the same
                    else if (thisObjectComponentValue != null && parentComponentValue != null && !thisObjectComponentValue.equals(parentComponentValue)) {
                        match = false;
                        break;
                    }
                    //also, a null shouldn't match a non null
                    else if (thisObjectComponentValue == null && parentComponentValue != null) {
                        match = false;
                        break;
                    }
                    else if (thisObjectComponentValue != null && parentComponentValue == null) {
                        match = false;
                        break;
                    }
                }
            }
        }

        else
            match = false;

        return match;
    }


    /*****
     Helper method to allocate root level keys for all objects in the parentChild hierarchy and to
     link composite objects from their parent to child.  This will create a unique root id and
     propagate it to all other subobjects where needed.
    *****/
    public int allocateKey(DataManager dataManager) throws DBConnectionFailedException, ExecuteFailedException {

        // A key is allocated only for a single-column key whose value is still null; otherwise -1
        // is returned. setRootComponentValue stores the new key in this object and in every
        // descendant column of the same name.
        int key = -1;
        AbstractComponent component = null;


        //for key components
        OTCCollection keyComponents = new OTCCollection();
        getKeyComponents(keyComponents);

        if (keyComponents.size() == 1) {
            //get the key component and check the value
            component = (AbstractComponent) keyComponents.elementAt(0);
            Object keyValue = getValue(component);

            if (keyValue == null) {
                //allocate the key only if the value is null and propagate it
                key = dataManager.allocateKey(this, null, null);
                setRootComponentValue(this, component, new Integer(key));
            }
        }

        //for non key linked composites (aka child and parent objects that are linked
        AbstractDataDefinition definition = getDataDefinition();
        Iterator linkedComponentsIterator = definition.getLinkedComponentsIterator();

        while (linkedComponentsIterator.hasNext()) {

            AbstractComponent linkedComponent = (AbstractComponent) linkedComponentsIterator.next();
            OTCCollection linkedObjects = (OTCCollection) getValue(linkedComponent);

            // Only a link to exactly one object is handled. The linked object is allocated first
            // because its key is the value written into this object's link column.
            if (linkedObjects.size() == 1) {

                AbstractDataObject linkedObject = (AbstractDataObject) linkedObjects.elementAt(0);
                int linkKey = linkedObject.allocateKey(dataManager);

                if (linkedComponent.getLinkComponents().size() == 1) {
                    //set the link only if it has no value yet
                    AbstractComponent linkComponent = (AbstractComponent) linkedComponent.getLinkComponents().elementAt(0);
                    // An existing link value is kept, so a link that is already set is not
                    // overwritten.
                    if (getValue(linkComponent) == null) {
                        Object linkValue = new Integer(linkKey);
                        if (linkKey == -1) {
                            //the linked object already holds its key, so use that value
                            OTCCollection linkedKeyValues = new OTCCollection();
                            linkedObject.getKeyValues(linkedKeyValues);
                            if (linkedKeyValues.size() == 1) {
                                linkValue = linkedKeyValues.elementAt(0);
                            }
                        }
                        setValue(linkComponent, linkValue);
                    }
                }
            }
        }

        // Runs last so that every key value, including one allocated above, reaches the composite
        // children.
        setRootKey();
        return key;
    }

    /**
     * Allocates a key for an entity that is not a table.
     *
     * @param nonTableEntity  name of the entity the key is allocated for
     * @param dataManager object of class DataManager
     * @return int row key value
     */

    public int allocateKey(String nonTableEntity, DataManager dataManager) throws DBConnectionFailedException, ExecuteFailedException {

        int key = -1;

        // The key is only returned, never stored in this object.
        key = dataManager.allocateKey(this, null, nonTableEntity);

        return key;
    }


    /*****
     Helper method to clear the keys of all objects in the parentChild hierarchy, including the
     links to linked objects.
    *****/
    public void nullifyKey() {

        // Mirror of allocateKey. A single-column key is cleared in this object and in same-named
        // descendant columns, and linked objects are cleared only when the link has exactly one
        // link column. The final setRootKey skips null keys, so cleared values are not pushed
        // back.
        AbstractComponent component = null;

        //for key components
        OTCCollection keyComponents = new OTCCollection();
        getKeyComponents(keyComponents);

        if (keyComponents.size() == 1) {
            //get the key component and check the value
            component = (AbstractComponent) keyComponents.elementAt(0);
            Object keyValue = getValue(component);

            if (keyValue != null) {
                //nullify it
                setRootComponentValue(this, component, null);
            }
        }

        //for non key linked composites (aka child and parent objects that are linked
        AbstractDataDefinition definition = getDataDefinition();
        Iterator linkedComponentsIterator = definition.getLinkedComponentsIterator();

        while (linkedComponentsIterator.hasNext()) {

            AbstractComponent linkedComponent = (AbstractComponent) linkedComponentsIterator.next();
            OTCCollection linkedObjects = (OTCCollection) getValue(linkedComponent);

            if (linkedObjects.size() == 1) {

                AbstractDataObject linkedObject = (AbstractDataObject) linkedObjects.elementAt(0);

                if (linkedComponent.getLinkComponents().size() == 1) {
                    //clear any link that exists
                    AbstractComponent linkComponent = (AbstractComponent) linkedComponent.getLinkComponents().elementAt(0);
                    if (getValue(linkComponent) != null) {
                        setValue(linkComponent, null);
                    }

                    linkedObject.nullifyKey();
                }
            }
        }

        setRootKey();
    }
}

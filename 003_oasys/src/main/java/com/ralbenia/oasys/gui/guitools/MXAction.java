package com.ralbenia.oasys.gui.guitools;

import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

/** This Class helps in binding any key combinaton to WHEN_IN_FOCUSED_WINDOW state.
  * <br> It helps in taking out the repetative code required for this.
  * <br> ie. required code doing the same binding repetitively for different combinations could be reduced.
  * <br> The code would be concised.
  */
public class
MXAction
{
    /** Key combinations to bind */
    private String[] keys;

    /** Reference of handler.
      * <br> All combinations can be handled by one call back
      */
    private MXActionInterface handler;

    /** Added components */
    private Map compMap = new HashMap();

    /** For entry of key combination */
    private Map actionMap = new HashMap();


    /**
      * Creates new MXAction object
      *
      * @param keys Key combinations to be convered.
      * @param handler Handler to call back.
      */
    public MXAction(String[] keys, MXActionInterface handler)
    {
        // The array is kept as passed, not copied, so later changes to it affect both binding and
        // removal.
        this.keys = keys;

        this.handler = handler;
    }

    /**
      * All buttons with following key combinations would be bound to WHEN_IN_FOCUSED_WINDOW
      *
      * @param comp The component.
      */
    public void addToComponent(JComponent comp)
    {
        addToComponent(comp, JComponent.WHEN_IN_FOCUSED_WINDOW);
    }

/** All buttons with following key combinations would be bound to WHEN_FOCUSED, WHEN_ANCESTOR_OF_FOCUSED_COMPONENT and WHEN_IN_FOCUSED_WINDOW respectively.
  * <br> WHEN_FOCUSED (when component has focus)
  * <br> WHEN_ANCESTOR_OF_FOCUSED_COMPONENT (when the component is the ancestor of focussed component)
  * <br> WHEN_IN_FOCUSED_WINDOW (when the focus is anywhere in that window)
  * @param comp The component.
  * @param condition InputMap condition
  */
    public void addToComponent(JComponent comp, int condition)
    {
        // Any other condition is ignored without binding anything.
        if (condition != JComponent.WHEN_FOCUSED &&
            condition != JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT &&
            condition != JComponent.WHEN_IN_FOCUSED_WINDOW )
        {
           /**
             * InputMap construction ain't proper.
             */
            return;
        }

        /** Already added once with the same condition */

        Integer conditionInt = (Integer) compMap.get(comp);

        // Adding again with a different condition binds in that map too and replaces the recorded
        // condition; removal later uses only the recorded one.
        if (conditionInt != null &&
            conditionInt.intValue() == condition)
        {
            return;
        }


        /**
          * Entry for making sure that the component is handled only once.
          */
        compMap.put(comp, new Integer(condition));


        /**
          * All key combinations are bound in the input map of the given condition
          */
        InputMap inputMapComp = comp.getInputMap(condition);

        ActionMap actionMapComp = comp.getActionMap();

        for (int i = 0; i < keys.length; i++)
        {
            // Each key string is both the KeyStroke spec, e.g. "control S", and the action-map
            // key.
            inputMapComp.put(KeyStroke.getKeyStroke(keys[i]), keys[i]);


            /**
              * Entry for making sure that the actions handled only once.
              */
            ActionHandle actionHandle = (ActionHandle) actionMap.get(keys[i]);
			
            // One ActionHandle per key string is shared by every component it is bound to.
            if (actionHandle == null)
            {
                actionHandle = new ActionHandle(keys[i]);

                actionMap.put(keys[i], actionHandle);
            }

            actionMapComp.put(keys[i], actionHandle);

        }
    }

    /**
      * Removing all bindings from component
      *
      * @param comp The component.
      */
    public void removeActions(JComponent comp)
    {
        // The public form also forgets the component, so it can be added again later.
        removeActions(comp, true);
    }


    /**
      * After the completion of an action, this should be called.
      */
    public void dispose()
    {
        Iterator iter = compMap.keySet().iterator();

        while (iter.hasNext())
        {
            // The false argument leaves compMap untouched while it is being iterated; the map is
            // cleared afterwards.
            removeActions((JComponent) iter.next(), false);
        }

        compMap.clear();
        actionMap.clear();

        // After dispose the object must not be used: every method dereferences these fields.
        compMap = null;
        actionMap = null;
        keys = null;
        handler = null;
    }

    /**
      * During adding and disposing, required to remove and clear bindings
      *
      * @param comp The component.
      */
    private void removeActions(JComponent comp, boolean clean)
    {
        if (comp == null) return;

        // Use the condition the component was bound with
        Integer conditionInt = (Integer) compMap.get(comp);

        // A component that was never added is looked up with the default condition.
        InputMap inputMapComp = comp.getInputMap(conditionInt != null ? conditionInt.intValue() : JComponent.WHEN_IN_FOCUSED_WINDOW);

        ActionMap actionMapComp = comp.getActionMap();

        for (int i = 0; i < keys.length; i++)
        {
            inputMapComp.remove(KeyStroke.getKeyStroke(keys[i]));

            actionMapComp.remove(keys[i]);
        }

        if (clean)
        {
            compMap.remove(comp);
        }
    }

    /**
      * Action class
      */
    class ActionHandle extends AbstractAction
    {
        private String key;

        ActionHandle(String key)
        {
            this.key = key;
        }

        public void actionPerformed(ActionEvent e)
        {
            // The handler receives the bound key string, so one handler can tell the combinations
            // apart.
            handler.handleAction(key);
        }
    }
}

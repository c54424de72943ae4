/*
 * Holds one workflow process definition, whose ACTIVITIES and TRANSITIONS values are collections
 * of activity and transition data objects, and answers questions about the graph they form.
 * getActivity is the shared lookup from an activity ID to its object. getNextActivities and both
 * block-splitting methods start from getNextTransitions. Each query appends to a collection the
 * caller passes in and does not clear it first. IDs are compared with compareToIgnoreCase, so IDs
 * that differ only in case match.
 */
package com.ralbenia.oasys.workflow.persistence;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public class WFDProcessDataObject extends AbstractDataObject
{
    public WFDProcessDataObject()
    {
        super(WFDProcessDefinition.W_F_D_PROCESS_DEFINITION);
    }

    public void setValue(WFDProcessComponents componentObject, Object value)
    {
        super.setValue(componentObject, value);
    }

    public Object getValue(WFDProcessComponents componentObject)
    {
        return super.getValue(componentObject);
    }
    public String getClassName() {
        return "WFDProcessDataObject";
    }
    /**
     * Find an activity from it's activity id
     * @param activityID
     * @return the matching activity, or null if none matches
     */
    public WFDActivityDataObject getActivity(String activityID)
    {
      OTCCollection activities = null;
      WFDActivityDataObject activityDataObject = null;
      // ACTIVITIES must hold an OTCCollection of WFDActivityDataObject. A null value makes size()
      // below throw NullPointerException, and an element of any other type fails the cast.
      activities = (OTCCollection) this.getValue(WFDProcessComponents.ACTIVITIES);

      // Scans in list order and the first case-insensitive match wins, so if both "A1" and "a1"
      // are present, whichever comes first is returned. activityID must not be null, because
      // compareToIgnoreCase(null) throws.
      for (int i =0; i < activities.size(); i++)
      {
        WFDActivityDataObject activityDefDataObj = (WFDActivityDataObject) activities.elementAt(i);
        String actID = (String) activityDefDataObj.getValue(WFDActivityComponents.ACTIVITY_I_D);
        if (actID.compareToIgnoreCase(activityID) == 0)
        {
          activityDataObject = activityDefDataObj;
          break;
        }
      }
      // Still null when nothing matches, including when the collection is empty.
      return activityDataObject;
    }
    /**
     * Find all Start Acitivities -- these are mapped to FromActivity (the activity is NULL)
     * @param startActivities
     */
    public void getStartActivities(OTCCollection startActivities)
    {
      OTCCollection transitions = null;
      // TRANSITIONS must likewise hold an OTCCollection of WFDTransitionDataObject.
      transitions = (OTCCollection) this.getValue(WFDProcessComponents.TRANSITIONS);
      for (int i =0; i < transitions.size(); i++)
      {
        WFDTransitionDataObject transitionDataObj = (WFDTransitionDataObject) transitions.elementAt(i);
        // Find the start transitions
        String fromActivityID = (String) transitionDataObj.getValue(WFDTransitionComponents.FROM_ACTIVITY);
        String toActivityID = (String) transitionDataObj.getValue(WFDTransitionComponents.TO_ACTIVITY);

        // A null or empty FromActivity marks a start transition. For example, FromActivity "" with
        // ToActivity "A1" adds the object for A1.
        if (fromActivityID == null || fromActivityID.length() == 0)
        {
          // This is a start activity
          WFDActivityDataObject startActivity = this.getActivity(toActivityID);
          // Adds whatever getActivity returns, so a ToActivity that names no activity of this
          // process adds null, and an activity reached by two start transitions is added twice.
          startActivities.add(startActivity);
        }
      }
    }
    /**
     * Get transitions that take you out of the current activity
     * @param activityDef
     * @param nextTransitions
     */
    public void getNextTransitions(WFDActivityDataObject activityDef, OTCCollection nextTransitions)
    {
      OTCCollection transitions = null;
      String activityID = null;

      transitions = (OTCCollection) this.getValue(WFDProcessComponents.TRANSITIONS);
      activityID = activityDef.getActivityID();
      for (int i =0; i < transitions.size(); i++)
      {
        WFDTransitionDataObject transitionDataObj = (WFDTransitionDataObject) transitions.elementAt(i);
        String fromActivityID = (String) transitionDataObj.getValue(WFDTransitionComponents.FROM_ACTIVITY);
        String toActivityID = (String) transitionDataObj.getValue(WFDTransitionComponents.TO_ACTIVITY);

        // The null check comes before the comparison, so start transitions are never returned
        // here.
        if (fromActivityID != null && fromActivityID.compareToIgnoreCase(activityID) == 0)
        {
          // Transitions are added in the order they appear in TRANSITIONS.
          nextTransitions.add(transitionDataObj);
        }
      }
    }

    /**
     * Get the activity definitions of the next potential activities from
     * this workflow process model
     * @param currentActivityDefinition
     * @param nextActivityDefinitions
     */
    public void getNextActivities(WFDActivityDataObject currentActivityDefinition, OTCCollection nextActivityDefinitions)
    {
      OTCCollection transitions = new OTCCollection();
      OTCCollection nextActivityIDs = new OTCCollection();

      String currentActivityID = null;

      currentActivityID = currentActivityDefinition.getActivityID();

      // First gathers the outgoing transitions into a local collection, so the caller's collection
      // receives only activity objects.
      this.getNextTransitions(currentActivityDefinition, transitions);
      for (int i =0; i < transitions.size(); i++)
      {
        WFDTransitionDataObject transitionDataObj = (WFDTransitionDataObject) transitions.elementAt(i);
        String fromActivityID = (String) transitionDataObj.getValue(WFDTransitionComponents.FROM_ACTIVITY);
        String toActivityID = (String) transitionDataObj.getValue(WFDTransitionComponents.TO_ACTIVITY);

          // A transition with no ToActivity contributes no activity.
          if (toActivityID != null)
          {
            nextActivityIDs.add(toActivityID);
          }
      }
     // now find the set of activity definitions
      for (int i =0; i < nextActivityIDs.size(); i++)
      {
        WFDActivityDataObject nextActivity = null;
        String activityID = null;
        activityID = (String) nextActivityIDs.elementAt(i);
        // IDs are resolved in transition order and duplicates are kept: two transitions from A1 to
        // A2 add A2 twice, and an ID that matches nothing adds null.
        nextActivity = this.getActivity(activityID);
        nextActivityDefinitions.add(nextActivity);
      }
    }

    /**
     * Get the set of subprocess block transitions that take you out of this activity
     * @param blockActivityDef
     * @param subTransitions
     */
    public void getNextSubTransitions(WFDActivityDataObject blockActivityDef, OTCCollection subTransitions)
    {
      OTCCollection transitions = new OTCCollection();
      String activityID = null;

      // For an activity that is not a block, the caller's collection is left unchanged.
      if (blockActivityDef.isBlockActivity() == true)
      {
        activityID = blockActivityDef.getActivityID();

        this.getNextTransitions(blockActivityDef, transitions);
        for (int i =0; i < transitions.size(); i++)
        {
          WFDTransitionDataObject transitionObj = null;
          String toActivityID = null;
          String blockActivityID = null;
          WFDActivityDataObject activityDef = null;
          transitionObj = (WFDTransitionDataObject) transitions.elementAt(i);
          // get the next activity
          toActivityID = (String) transitionObj.getValue(WFDTransitionComponents.TO_ACTIVITY);
          if (toActivityID != null)
          {
            // ToActivity must name an activity of this process, because the object getActivity
            // returns is dereferenced straight away.
            activityDef = this.getActivity(toActivityID);
            blockActivityID = activityDef.getBlockActivityID();
            // Keeps transitions whose target's block ID names this block. For example, if block B1
            // has edges to A2 (block ID "b1") and A3 (no block ID), only the edge to A2 is kept.
            if (blockActivityID != null &&
                blockActivityID.compareToIgnoreCase(activityID) == 0)
            {
              // If we have two activites in the process with the same blockActivityID we're screwed
              subTransitions.add(transitionObj);
            }
          }

        }
      }
      return;
    }

    /**
     * Get any other transitions that are not subtransitions
     * @param blockActivityDef
     * @param nonSubTransitions
     */
    public void getNextNonSubTransitions(WFDActivityDataObject blockActivityDef, OTCCollection nonSubTransitions)
    {
      OTCCollection transitions = new OTCCollection();
      String activityID = null;

      // The same block-only guard as getNextSubTransitions; a non-block activity adds nothing.
      if (blockActivityDef.isBlockActivity()== true)
      {
        activityID = blockActivityDef.getActivityID();

        this.getNextTransitions(blockActivityDef, transitions);
        for (int i =0; i < transitions.size(); i++)
        {
          WFDTransitionDataObject transitionObj = null;
          String toActivityID = null;
          String blockActivityID = null;
          WFDActivityDataObject activityDef = null;
          transitionObj = (WFDTransitionDataObject) transitions.elementAt(i);
          // get the next activity
          toActivityID = (String) transitionObj.getValue(WFDTransitionComponents.TO_ACTIVITY);
          // A transition with no target always counts as a non-sub transition.
          if (toActivityID == null)
          {
            nonSubTransitions.add(transitionObj);
          }
          else
          {
            activityDef = this.getActivity(toActivityID);
            blockActivityID = activityDef.getBlockActivityID();
            // Only targets with no block ID count, so in the B1 example the edge to A3 lands here.
            // A target whose block ID names some other block ends up in neither this list nor
            // getNextSubTransitions's. As above, the target must exist in ACTIVITIES.
            if (blockActivityID == null)
            {
              nonSubTransitions.add(transitionObj);
            }
          }

        }
      }
      return;
    }
}

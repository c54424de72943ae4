/*
 * Builds the column layout for the job definition table once, when the class loads, and exposes it
 * through one shared instance. The static collection is sized from the component count and filled
 * in the static block, with each component at its own column id. The filled collection is then
 * handed to the private constructor when JOB_DEFINITION_DEFINITION is created. getDataObject is
 * the factory for new rows tied to this definition.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class JobDefinitionDefinition extends AbstractDataDefinition {

	/**
	 * Calling a static method of JobDefinitionComponents initializes that class first, so its
	 * constants exist before the block below reads their column ids.
	 */
	private static OTCCollection JOB_DEFINITION_COLLECTION = new OTCCollection(JobDefinitionComponents.getCount());
    
	static
	{
			// Every component is inserted at the position reported by its own getColumnId, so the
			// slot a component lands in follows that id rather than the line it sits on.
			JOB_DEFINITION_COLLECTION.insertElementAt(
			JobDefinitionComponents.JOB_I_D,
			JobDefinitionComponents.JOB_I_D.getColumnId());


		JOB_DEFINITION_COLLECTION.insertElementAt(
			JobDefinitionComponents.BOX_I_D,
			JobDefinitionComponents.BOX_I_D.getColumnId());


		JOB_DEFINITION_COLLECTION.insertElementAt(
			JobDefinitionComponents.JOB_TYPE,
			JobDefinitionComponents.JOB_TYPE.getColumnId());


		JOB_DEFINITION_COLLECTION.insertElementAt(
			JobDefinitionComponents.JOB_NAME,
			JobDefinitionComponents.JOB_NAME.getColumnId());


		JOB_DEFINITION_COLLECTION.insertElementAt(
			JobDefinitionComponents.DESCRIPTION,
			JobDefinitionComponents.DESCRIPTION.getColumnId());


		JOB_DEFINITION_COLLECTION.insertElementAt(
			JobDefinitionComponents.COMMAND,
			JobDefinitionComponents.COMMAND.getColumnId());


		JOB_DEFINITION_COLLECTION.insertElementAt(
			JobDefinitionComponents.OWNER,
			JobDefinitionComponents.OWNER.getColumnId());


		JOB_DEFINITION_COLLECTION.insertElementAt(
			JobDefinitionComponents.PRIORITY,
			JobDefinitionComponents.PRIORITY.getColumnId());


		JOB_DEFINITION_COLLECTION.insertElementAt(
			JobDefinitionComponents.STATUS,
			JobDefinitionComponents.STATUS.getColumnId());


		JOB_DEFINITION_COLLECTION.insertElementAt(
			JobDefinitionComponents.LAST_MODIFIED_BY,
			JobDefinitionComponents.LAST_MODIFIED_BY.getColumnId());


		JOB_DEFINITION_COLLECTION.insertElementAt(
			JobDefinitionComponents.LAST_MODIFIED_TIME_STAMP,
			JobDefinitionComponents.LAST_MODIFIED_TIME_STAMP.getColumnId());


		JOB_DEFINITION_COLLECTION.insertElementAt(
			JobDefinitionComponents.LAST_MODIFIED_TIME_STAMP_T_Z,
			JobDefinitionComponents.LAST_MODIFIED_TIME_STAMP_T_Z.getColumnId());


		JOB_DEFINITION_COLLECTION.insertElementAt(
			JobDefinitionComponents.JOB_SCHEDULE,
			JobDefinitionComponents.JOB_SCHEDULE.getColumnId());


		JOB_DEFINITION_COLLECTION.insertElementAt(
			JobDefinitionComponents.JOB_PARAMETERS,
			JobDefinitionComponents.JOB_PARAMETERS.getColumnId());

}


	/**
	 * Private, so the constant below is the only instance; it receives the collection after the
	 * static block has filled it.
	 */
	private JobDefinitionDefinition() {
		super(JOB_DEFINITION_COLLECTION);
	}

	/**
	 * Static initializers run in textual order, so this singleton is built after the static block;
	 * moving it above would pass the collection to super before any insertElementAt call had run.
	 */
	public static final JobDefinitionDefinition JOB_DEFINITION_DEFINITION =
		new JobDefinitionDefinition();

	/**
	 * The name is a literal here rather than read from a TABLENAME constant in
	 * JobDefinitionComponents.
	 */
	public String getTableName() {
		return "JobDefinition";
	}

	public int getCount() {
		return JobDefinitionComponents.getCount();
	}

	public String getClassName() {
		return "JobDefinitionDefinition";
	}

	/**
	 * Returns a new JobDefinitionDataObject on every call, and that object's constructor binds it
	 * back to this singleton.
	 */
	public AbstractDataObject getDataObject() {
		return new JobDefinitionDataObject();
	}
}

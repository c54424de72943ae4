/*
 * Keeps one WorkflowCacheManager, created on the first getInstance call; its constructor opens a
 * DataManager through init and then calls load. reLoad runs unLoad and then load on that same
 * instance.
 */
package com.ralbenia.oasys.workflow.kernel;

import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.primitive.ObjectCache;

public final class WorkflowCacheManager {

	private static WorkflowCacheManager WORKFLOW_CACHE_MGR = null;
    
    private final static ObjectCache processDefinitionCache = null;
    /**
     * When the class is initialised, workflowCacheManagerClass still holds its default null, so
     * classForName runs and its result is stored in both fields.
     */
    private final static Class CLASS = WorkflowCacheManager.workflowCacheManagerClass == null ? (WorkflowCacheManager.workflowCacheManagerClass = classForName("com.ralbenia.oasys.workflow.kernel.WorkflowCacheManager")) : WorkflowCacheManager.workflowCacheManagerClass;
    private DataManager dataManager;

	public static WorkflowCacheManager getInstance() {
		// If the constructor throws, the field stays null, so the next call tries to build the
		// instance again.
		if(WORKFLOW_CACHE_MGR == null) {
			WORKFLOW_CACHE_MGR = new WorkflowCacheManager();
		}
		return WORKFLOW_CACHE_MGR;
	}
    
    private WorkflowCacheManager() {
        dataManager = null;
        // init runs before load so that dataManager is set before anything is loaded. A
        // DBConnectionFailedException is rethrown as an unchecked exception, so no instance is kept.
        init();
        load();
    }

    private void init() {
        try {
            dataManager = new DataManager();
        } catch (final DBConnectionFailedException ex) {
            throw new IllegalStateException(ex);
        }
    }

    private void load() {
        
        
    }

    
    private void unLoad() {
    }

    
    private void reLoad() {
        unLoad();
        load();
    }

    
    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so the method can be
     * called from a static field initialiser.
     */
    static Class classForName(final String className) {
        try {
            return Class.forName(className);
        }
        catch (final ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    
    static Class workflowCacheManagerClass;

}

/*
 * Lazily builds a single shared instance whose construction opens a DataManager and then runs
 * load. reLoad runs unLoad before load.
 */
package com.ralbenia.oasys.workflow.kernel;

import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.primitive.ObjectCache;

public final class WorkflowCacheManager
{
    private static WorkflowCacheManager WORKFLOW_CACHE_MGR       = null;
    private static final ObjectCache   processDefinitionCache  = null; 
    
    private static final Class CLASS = WorkflowCacheManager.class;
    private DataManager                dataManager               = null;
    
    
    /**
     * Synchronized so that concurrent first callers cannot build two instances. When construction
     * throws, the field stays null and the next call tries again.
     */
    public static synchronized WorkflowCacheManager getInstance()
    {
        if ( WORKFLOW_CACHE_MGR == null)
        {
            WORKFLOW_CACHE_MGR = new WorkflowCacheManager(); 
        } 
        
        return WORKFLOW_CACHE_MGR;
    }
    
    private WorkflowCacheManager()
    {
        init();
        load();
    }

    private void init()
    {
        try
        {
            // A failed connection is rethrown unchecked, so no instance is kept.
            dataManager = new DataManager();
        }
        catch ( DBConnectionFailedException e )
        {
            // Wrapping the exception keeps getInstance free of checked exceptions.
            throw new IllegalStateException( e );
        }
    }
    
    
    
    
    private void load()
    {
        
    }
    
    private void unLoad()
    {
    
    }
    
    private void reLoad()
    {
        unLoad();
        load();
    }


}

package com.ibm.jsdt.factory.task;

import com.ibm.jsdt.factory.base.WorkerMap;

import java.util.Map;

/**
 * This class maps a Handler class to the corresponding Worker class.
 */
public class TaskWorkerMap extends WorkerMap
{
    /**
	 * This attribute exists to store the copywrite statement in the .class file.
	 */
	private static final String copyright = "(C) Copyright Example Vendor 2004. ";

	/**
	 * Initialize this map.
	 *
	 * @return Map Class map for this product.
	 */
	public Map getClassMap()
	{
		//if not built
		if (classMap == null)
		{
			//call the superclass to build the classMap with any common mappings
			classMap = super.getClassMap();

			//now add anything specialized for this WorkerMap
			classMap.put(TaskHandler.class,TaskWorker.class);
		}

		// The map is built only once. Common mappings are loaded first, so the TaskHandler to
		// TaskWorker entry replaces any common mapping for TaskHandler.
		return classMap;  
	}
}

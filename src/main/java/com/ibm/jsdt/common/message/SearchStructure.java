/*
 * Indexes an array of PropertySets in nested HashMaps, one level per property name, so that they
 * can be found by a composite key and checked for repeated keys. Inner levels map a property value
 * to the next HashMap, and the last level maps a value to an ArrayList of every set sharing the
 * full key. Both constructors build the index at once. The structure becomes invalid on null
 * input, on a property name that the first set rejects, or, when uniqueness is enforced, on a
 * repeated composite key. The depth equals the number of property names, and it gates every
 * lookup, which walks the same path as the insertion.
 */
package com.ibm.jsdt.common.message;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Indexes property sets in nested hash maps keyed by the values of the given property names, so they can be looked up
 * by a composite key and checked for uniqueness.
 */
public class SearchStructure {

	private static final String	copyright			= "(C) Copyright Example Software Co. 2002, 2003. ";

	private HashMap				baseHashMap			= new HashMap();
	/**
	 * Holds one entry per repeat, built from property names rather than values. For example, with
	 * {"resourceBundle","resourceBundleKey"} the entry reads "resourceBundle","resourceBundleKey".
	 */
	private ArrayList			nonUniqueKeys		= new ArrayList();
	private boolean				valid				= true;
	private int					depth				= 0;
	private boolean				enforceUniqueKeys	= true;

	public SearchStructure(PropertySet[] psArray, String propName, boolean uniqueKeys) {
		setEnforceUniqueKeys(uniqueKeys);
		// Wraps the single property name as a composite key, so the rest of the class only handles
		// arrays.
		setSearchStructure(psArray, MessageManager.buildCompositeKey(propName));
	}

	public SearchStructure(PropertySet[] psArray, String[] propNames, boolean uniqueKeys) {
		setEnforceUniqueKeys(uniqueKeys);
		setSearchStructure(psArray, propNames);
	}

	private void setSearchStructure(PropertySet[] ps, String[] propNames) {
		if (ps == null || propNames == null) {
			setDepth(0);
			setValid(false);
		} else {
			setDepth(propNames.length);

			// Names are checked only against ps[0]. With an empty array the check is skipped, and
			// the structure stays valid but empty.
			if (ps.length > 0) {
				for (int i = 0; i < propNames.length; i++) {

					// Check to ensure all of the specified property names are
					// valid
					if (!ps[0].isPropertyValid(propNames[i])) {
						setValid(false);
					}
				}
			}

			// When any name is invalid nothing is indexed, so lookups later return null or 0.
			if (isValid()) {
				for (int i = 0; i < ps.length; i++) {
					addPropertySet(getBaseHashMap(), ps[i], propNames, "");
				}
			}
		}
	}

	private void addPropertySet(HashMap currentHashMap, PropertySet ps, String[] propNames, String key) {
		HashMap nextHashMap;
		String[] remainingPropNames;

		// The first set with this value creates the list. A later set with the same value marks
		// the structure invalid when uniqueness is enforced, but is still appended, so the list
		// keeps every duplicate.
		if (propNames.length == 1) {
			if (!currentHashMap.containsKey(ps.getProperty(propNames[0]))) {
				currentHashMap.put(ps.getProperty(propNames[0]), new ArrayList());
			} else if (getEnforceUniqueKeys()) {
				setValid(false);
				getNonUniqueKeys().add(key + "\"" + propNames[0] + "\"");
			}
			((ArrayList) currentHashMap.get(ps.getProperty(propNames[0]))).add(ps);
		} else if (propNames.length > 1) {
			// Drops the first name for the recursive call; for example,
			// {"resourceBundle","resourceBundleKey"} becomes {"resourceBundleKey"}.
			remainingPropNames = new String[propNames.length - 1];

			for (int k = 1; k < propNames.length; k++) {
				remainingPropNames[k - 1] = propNames[k];
			}

			if (!currentHashMap.containsKey(ps.getProperty(propNames[0]))) {
				currentHashMap.put(ps.getProperty(propNames[0]), new HashMap());
			}

			nextHashMap = (HashMap) currentHashMap.get(ps.getProperty(propNames[0]));
			// Extends the reporting key with the consumed name plus a comma, which is the form the
			// leaf branch writes into nonUniqueKeys.
			addPropertySet(nextHashMap, ps, remainingPropNames, key + "\"" + propNames[0] + "\",");
		}
	}

	public PropertySet getFirstPropertySet(String key) {
		return getFirstPropertySet(MessageManager.buildCompositeKey(key));
	}

	public PropertySet getFirstPropertySet(String[] compositeKey) {
		PropertySet retval = null;
		ArrayList al;

		// The key must be exactly depth long. A shorter key would stop at an inner HashMap rather
		// than at a list.
		if (compositeKey != null && compositeKey.length == getDepth()) {
			al = getArrayList(getBaseHashMap(), compositeKey);
			if (al != null) {
				// Returns the set that came earliest in the input array for that key, since sets
				// are appended in array order.
				retval = (PropertySet) al.get(0);
			}
		}

		return retval;
	}

	protected ArrayList getArrayListOfPropertySets(String key) {
		return getArrayListOfPropertySets(MessageManager.buildCompositeKey(key));
	}

	public ArrayList getArrayListOfPropertySets(String[] compositeKey) {
		ArrayList retval = null;

		if (compositeKey != null && compositeKey.length == getDepth()) {
			retval = getArrayList(getBaseHashMap(), compositeKey);

			if (retval != null) {
				// Shallow copy: callers can change the returned list without touching the index,
				// but the PropertySets in it are shared.
				retval = (ArrayList) retval.clone();
			}
		}

		return retval;
	}

	protected ArrayList getArrayList(HashMap currentHashMap, String[] compositeKey) {
		ArrayList retval = null;
		HashMap nextHashMap;
		String[] remainingKeys;

		if (compositeKey.length == 1) {
			retval = (ArrayList) currentHashMap.get(compositeKey[0]);
		} else if (compositeKey.length > 1) {
			remainingKeys = new String[compositeKey.length - 1];

			for (int k = 1; k < compositeKey.length; k++) {
				remainingKeys[k - 1] = compositeKey[k];
			}

			if (currentHashMap.containsKey(compositeKey[0])) {
				nextHashMap = (HashMap) currentHashMap.get(compositeKey[0]);
				if (nextHashMap == null) {
					retval = null;
				} else {
					retval = getArrayList(nextHashMap, remainingKeys);
				}
			}
		}

		return retval;
	}

	public boolean isValid() {
		return valid;
	}

	protected ArrayList getNonUniqueKeys() {
		return nonUniqueKeys;
	}

	protected int getNumberOfMatchingKeys(String key) {
		return getNumberOfMatchingKeys(MessageManager.buildCompositeKey(key));
	}

	public int getNumberOfMatchingKeys(String[] compositeKey) {
		int retval = 0;

		// A full-length key counts the sets stored under it, so any count above 1 means
		// duplicates. A key one short counts the distinct last-level values under that prefix; for
		// example, at depth 2, the key {bundle} gives the number of distinct keys in that bundle.
		if (compositeKey != null
				&& (compositeKey.length == getDepth() || compositeKey.length == getDepth() - 1)) {
			retval = getNumberOfMatchingKeys(getBaseHashMap(), compositeKey);
		}

		return retval;
	}

	protected int getNumberOfMatchingKeys(HashMap currentHashMap, String[] compositeKey) {
		int matchingKeys = 0;
		Object matchingKeysList;
		HashMap nextHashMap;
		String[] remainingKeys;

		if (compositeKey.length == 1) {
			matchingKeysList = currentHashMap.get(compositeKey[0]);

			if (matchingKeysList != null) {
				// At an inner level the map size is the number of distinct next values; at the
				// leaf level the list size is the number of matching sets.
				if (matchingKeysList instanceof HashMap) {
					matchingKeys = ((HashMap) matchingKeysList).size();
				} else if (matchingKeysList instanceof ArrayList) {
					matchingKeys = ((ArrayList) matchingKeysList).size();
				}
			}
		} else if (compositeKey.length > 1) {
			remainingKeys = new String[compositeKey.length - 1];

			for (int k = 1; k < compositeKey.length; k++) {
				remainingKeys[k - 1] = compositeKey[k];
			}

			if (currentHashMap.containsKey(compositeKey[0])) {
				nextHashMap = (HashMap) currentHashMap.get(compositeKey[0]);

				if (nextHashMap != null) {
					matchingKeys = getNumberOfMatchingKeys(nextHashMap, remainingKeys);
				}
			}
		}

		return matchingKeys;
	}

	private HashMap getBaseHashMap() {
		return baseHashMap;
	}

	private boolean getEnforceUniqueKeys() {
		return enforceUniqueKeys;
	}

	private void setEnforceUniqueKeys(boolean unique) {
		enforceUniqueKeys = unique;
	}

	private void setValid(boolean flag) {
		valid = flag;
	}

	private void setDepth(int d) {
		depth = d;
	}

	private int getDepth() {
		return depth;
	}
}

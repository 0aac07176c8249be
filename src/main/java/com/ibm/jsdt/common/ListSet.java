package com.ibm.jsdt.common;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.Vector;

/**
 * A Vector that holds each element at most once. Every insert first removes any equal element, so
 * re-adding an element moves it rather than duplicating it.
 */
@SuppressWarnings("serial")
public class ListSet <T> extends Vector<T> implements Set<T> {
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.util.Vector#setElementAt(java.lang.Object, int)
	 */
	@Override
	public void setElementAt(T o, int index) {
		set(index, o);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.util.Vector#set(int, java.lang.Object)
	 */
	@Override
	public T set(int index, T o) {
		int oldIndex = indexOf(o);
		// the element is already at the target index; removing it would drop its neighbour
		if (oldIndex >= 0 && oldIndex == index) {
			return super.set(index, o);
		}
		remove(o);
		if (oldIndex >= 0 && oldIndex < index) {
			// The removal shifted later elements left. Example: [a,b,c] with set(2,a) removes a to
			// give [b,c], the index becomes 1, and c is replaced, giving [b,a].
			index--;
		}
		return super.set(index, o);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.util.Vector#addElement(java.lang.Object)
	 */
	@Override
	public void addElement(T o) {
		// Re-adding an existing element moves it to the end.
		remove(o);
		super.addElement(o);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.util.Vector#addAll(java.util.Collection)
	 */
	@Override
	public boolean addAll(Collection<? extends T> c) {
		removeAll(c);
		return super.addAll(new LinkedHashSet<T>(c));
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.util.Vector#addAll(int, java.util.Collection)
	 */
	@Override
	public boolean addAll(int index, Collection<? extends T> c) {
		// The index counts positions after the removal. With [a,b], addAll(2,[a]) leaves [b], and
		// index 2 is then past the end.
		removeAll(c);
		return super.addAll(index, c);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.util.Vector#add(int, java.lang.Object)
	 */
	@Override
	public void add(int index, T o) {
		// As with addAll, the index applies to the list after o is removed.
		remove(o);
		super.add(index, o);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.util.Vector#add(java.lang.Object)
	 */
	@Override
	public boolean add(T o) {
		remove(o);
		return super.add(o);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.util.Vector#insertElementAt(java.lang.Object, int)
	 */
	@Override
	public void insertElementAt(T o, int index) {
		// The index applies to the list after o is removed.
		remove(o);
		super.insertElementAt(o, index);
	}
}

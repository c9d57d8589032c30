/*
 * Row callbacks; onItemLongClick returns whether the long press was consumed.
 */
package com.velnofen.core_library.adapter;

public interface OnItemClickListener<T> {

    void onItemClick(T item, int position);

    boolean onItemLongClick(T item, int position);
}

/*
 * Generic list adapter base: getView gets a row holder from AAViewHolder.get, passes it and the
 * item at that position to the subclass's convert, and returns the holder's root view. The backing
 * list is kept by reference, so resetData and addData change the caller's list and then notify the
 * view. A per-position color map and a selected index are stored for subclasses to read; this
 * class never applies them.
 */
package com.android.zsj.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 万能adapter
 */

public abstract class AAComAdapter<T> extends BaseAdapter {
    protected LayoutInflater mInflater;
    protected Context mContext;
    protected List<T> mDatas;
    private AAViewHolder holder;
    private int mlayoutId;
    private SparseArray<String> arraycolor;
    /**
     * Starts at -1, an index no row can have, until setSelectItem changes it.
     */
    private int pos = -1;
    private boolean showFresh = false;

    public AAComAdapter(Context context, int layoutId, List<T> mDatas) {
        mContext = context;
        mlayoutId = layoutId;
        mInflater = LayoutInflater.from(mContext);
        this.mDatas = mDatas;
    }

    public AAComAdapter(Context context, int layoutId, List<T> mDatas, boolean showFresh) {
        mContext = context;
        mlayoutId = layoutId;
        mInflater = LayoutInflater.from(mContext);
        this.mDatas = mDatas;
        this.showFresh = showFresh;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only the latest holder is kept, so getHolder returns the row bound most recently.
        holder = AAViewHolder.get(mContext, convertView, parent, mlayoutId, position, showFresh);
        convert(holder, getItem(position));
        return holder.getConvertView();
    }

    public void addTextColor(int pos, String color) {
        if (arraycolor == null) {
            arraycolor = new SparseArray<String>();
        }
        arraycolor.put(pos, color);
    }

    /**
     * Needs at least one earlier addTextColor call, because the map is only created there.
     */
    public String getTextColor(int pos) {
        return arraycolor.get(pos);
    }

    public abstract void convert(AAViewHolder holder, T t);

    public AAViewHolder getHolder() {
        return holder;
    }

    public void resetData(List<T> list) {
        // Clearing first means the argument must be a different list object, or it would be
        // emptied before being copied.
        mDatas.clear();
        mDatas.addAll(list);
        this.notifyDataSetChanged();
    }

    public void addData(List<T> list){
        mDatas.addAll(list);
        this.notifyDataSetChanged();
    }

    public Context getcontext() {
        return mContext;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public List<T> getList() {
        return mDatas;
    }

    public int getSelectItem() {
        return pos;
    }

    public void setSelectItem(int pos) {
        this.pos = pos;
    }



}

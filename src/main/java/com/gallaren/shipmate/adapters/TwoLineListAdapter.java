/*
 * Base for the app's list adapters: a subclass supplies the two strings for an item, and getView
 * puts them into the text1 and text2 views of the platform's simple_list_item_2 row.
 */
package com.gallaren.shipmate.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists items in Android's two-line rows: a first line and a second line of text per item.
 */
abstract class TwoLineListAdapter<T> extends BaseAdapter {

    /**
     * Starts empty, so a list shown before setItems has no rows.
     */
    private List<T> items = new ArrayList<>();

    void setItems(List<T> items) {
        // Kept by reference, so later changes to that list reach the screen only after another
        // setItems or notifyDataSetChanged.
        this.items = items;
        notifyDataSetChanged();
    }

    abstract String firstLine(T item);

    abstract String secondLine(T item);

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids are not stable across setItems calls.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row already has the two-line layout, so only a new row is inflated; both
        // texts are reset either way.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2,
                parent, false);
        }
        T item = items.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(firstLine(item));
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(secondLine(item));
        return convertView;
    }
}

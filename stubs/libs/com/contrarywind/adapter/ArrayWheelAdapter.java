// Stand-in for contrarywind WheelView (not served by any registry here): a WheelAdapter over a list;
// the wheel reads the list each time it draws, so a list changed in place shows after invalidate().
package com.contrarywind.adapter;

import java.util.List;

public class ArrayWheelAdapter<T> implements WheelAdapter<T> {
    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public T getItem(int index) {
        return items.get(index);
    }
}

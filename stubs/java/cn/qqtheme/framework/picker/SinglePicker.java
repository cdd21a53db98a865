// Stand-in for the AndroidPicker library (cn.qqtheme.framework, not served by any registry here):
// picks one item of a list on a single wheel; each item shows as its toString().
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.LinearLayout;

import cn.qqtheme.framework.widget.WheelView;

import java.util.List;

public class SinglePicker<T> extends WheelPicker {
    private final List<T> items;
    private int selectedIndex;
    private WheelView wheel;
    private OnItemPickListener<T> onItemPickListener;

    public SinglePicker(Activity activity, List<T> items) {
        super(activity);
        this.items = items;
    }

    /** Selects the item equal to this one, or else the first item showing the same text. */
    public void setSelectedItem(T item) {
        int index = items.indexOf(item);
        if (index < 0 && item != null) {
            for (int i = 0; i < items.size(); i++) {
                if (String.valueOf(items.get(i)).equals(String.valueOf(item))) {
                    index = i;
                    break;
                }
            }
        }
        selectedIndex = Math.max(index, 0);
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        this.onItemPickListener = listener;
    }

    @Override
    protected void addWheels(LinearLayout center) {
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            T item = items.get(i);
            names[i] = item == null ? "" : item.toString();
        }
        wheel = createWheel();
        wheel.setItems(names, selectedIndex);
        center.addView(wheel, wheelParams());
    }

    @Override
    protected void onSubmit() {
        selectedIndex = wheel.getValue();
        if (onItemPickListener != null) {
            onItemPickListener.onItemPicked(selectedIndex, items.get(selectedIndex));
        }
    }

    public interface OnItemPickListener<T> {
        void onItemPicked(int index, T item);
    }
}

/*
 * Backs a list of the presenter menu's non-action items, one row per item. The item list is
 * fetched again from the menu on each count or item request, so the rows follow the menu's current
 * contents.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuView;

import java.util.ArrayList;

import ru.torsavel.dabradiotest.R;

/**
 * Lists the presenter's menu items that are not shown as actions, one list-menu row each.
 */
public final class MenuAdapter extends BaseAdapter {
    public final MenuPresenter presenter;

    public MenuAdapter(MenuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final int getCount() {
        return presenter.menu.getNonActionItems().size();
    }

    @Override
    public final MenuItemImpl getItem(int position) {
        ArrayList<MenuItemImpl> items = presenter.menu.getNonActionItems();
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Ids are just positions, so they are not stable when the item list changes.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // attachToRoot is false so that the list can add the row itself. Recycled rows are
            // reused as they are and only re-initialized.
            convertView = presenter.inflater.inflate(R.layout.abc_list_menu_item_layout, parent, false);
        }
        ((MenuView.ItemView) convertView).initialize(getItem(position), 0);
        // The cast needs the root of the inflated layout to be a MenuView.ItemView. initialize
        // binds the item at this position before the row is returned.
        return convertView;
    }
}

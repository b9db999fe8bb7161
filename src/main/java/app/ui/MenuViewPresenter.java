package app.ui;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.MenuView;
import androidx.appcompat.view.menu.SubMenuBuilder;

/**
 * A menu presenter that shows its items through an adapter rather than a menu view of its own. It
 * hands the menu's calls on under the names its subclasses use; it keeps no state to save.
 */
public abstract class MenuViewPresenter implements MenuPresenter {

    public abstract void updateMenuView();

    public abstract boolean onCloseSubMenu(MenuItemImpl item);

    public abstract boolean onSubMenuSelected(MenuItemImpl item);

    public abstract boolean showSubMenuDialog(SubMenuBuilder subMenu);

    @Override
    public final void updateMenuView(boolean cleared) {
        // cleared is not passed on, so subclasses always refresh the whole view.
        updateMenuView();
    }

    @Override
    public final boolean expandItemActionView(MenuBuilder menu, MenuItemImpl item) {
        // Expanding an item's action view is handled as selecting a submenu item.
        return onSubMenuSelected(item);
    }

    @Override
    public final boolean collapseItemActionView(MenuBuilder menu, MenuItemImpl item) {
        return onCloseSubMenu(item);
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        // Submenus are shown as a dialog rather than in a view of their own.
        return showSubMenuDialog(subMenu);
    }

    @Override
    public MenuView getMenuView(ViewGroup root) {
        // null because items are shown through an adapter, not a menu view of this presenter.
        return null;
    }

    @Override
    public int getId() {
        return 0;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // null because there is no state to save, and restore does nothing.
        return null;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
    }
}

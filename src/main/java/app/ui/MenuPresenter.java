/*
 * Presents a MenuBuilder as a list: an adapter created on demand supplies the items, and a tap
 * passes the chosen item back to the menu. A submenu opens in its own dialog, shown by a new
 * presenter whose callback is a MenuDialogHelper. Menu-close and submenu-open events go to the
 * callback given to setCallback, when one is set. initForMenu must run before onItemClick, because
 * the click uses the menu that initForMenu stores.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.ExpandedMenuView;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.SubMenuBuilder;

public final class MenuPresenter extends MenuViewPresenter implements AdapterView.OnItemClickListener {
    public MenuBuilder menu;
    public ExpandedMenuView menuView;
    public Callback callback;
    public MenuAdapter adapter;
    public Context context;
    public LayoutInflater inflater;

    @Override
    public final boolean flagActionItems() {
        return false;
    }

    @Override
    public final boolean onCloseSubMenu(MenuItemImpl SubMenuBuilder) {
        return false;
    }

    @Override
    public final boolean onSubMenuSelected(MenuItemImpl SubMenuBuilder) {
        return false;
    }

    public MenuPresenter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final void onCloseMenu(MenuBuilder menuBuilder, boolean z) {
        // With no callback set, a close is ignored.
        Callback wz = this.callback;
        if (wz != null) {
            wz.onCloseMenu(menuBuilder, z);
        }
    }

    @Override
    public final void setCallback(Callback wz) {
        this.callback = wz;
    }

    @Override
    public final boolean showSubMenuDialog(SubMenuBuilder xt) {
        // A submenu with no visible items opens nothing and returns false.
        if (xt.hasVisibleItems()) {
            MenuDialogHelper yzVar = new MenuDialogHelper();
            yzVar.menu = xt;
            Context context = xt.getContext();
            AlertDialogBuilder d1 = new AlertDialogBuilder(context);
            // The sub-presenter is built on the dialog builder's context, registered on the
            // submenu, and given the helper as its callback. Its onCloseMenu therefore reaches the
            // helper.
            MenuPresenter subPresenter = new MenuPresenter(((AlertParams) d1.params).context);
            yzVar.presenter = subPresenter;
            subPresenter.callback = yzVar;
            xt.addMenuPresenter(subPresenter, context);
            MenuPresenter dialogPresenter = yzVar.presenter;
            // The adapter is created only if missing and then kept, so a presenter reused for
            // another dialog keeps a single adapter.
            if (dialogPresenter.adapter == null) {
                dialogPresenter.adapter = new MenuAdapter(dialogPresenter);
            }
            AlertParams z1Var = (AlertParams) d1.params;
            z1Var.adapter = dialogPresenter.adapter;
            z1Var.onClickListener = yzVar;
            View view = xt.getHeaderView();
            // A custom header view takes the place of the header icon and title; those two are
            // used only when there is no view.
            if (view != null) {
                z1Var.customTitleView = view;
            } else {
                z1Var.icon = xt.getHeaderIcon();
                z1Var.title = xt.getHeaderTitle();
            }
            z1Var.onKeyListener = yzVar;
            AlertDialog e1C = d1.create();
            // The helper keeps the dialog and is also its dismiss, click and key listener, so
            // every dialog event goes through it.
            yzVar.dialog = e1C;
            e1C.setOnDismissListener(yzVar);
            Window window = yzVar.dialog.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.type = 1003;
            attributes.flags |= 131072;
            yzVar.dialog.show();
            // The outer callback hears of the submenu only after the dialog is shown, and the
            // method returns true whether or not a callback is set.
            Callback wz = this.callback;
            if (wz == null) {
                return true;
            }
            wz.onOpenSubMenu(xt);
            return true;
        }
        return false;
    }

    @Override
    public final void updateMenuView() {
        MenuAdapter tv = this.adapter;
        if (tv != null) {
            // Refreshes the list only if the adapter already exists; otherwise the adapter picks
            // up the menu when it is first created.
            tv.notifyDataSetChanged();
        }
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // The clicked position is mapped through the adapter to its item, which is performed on
        // the stored menu with this presenter as the source and flags 0.
        this.menu.performItemAction(this.adapter.getItem(i), this, 0);
    }

    @Override
    public final void initForMenu(Context context, MenuBuilder menuBuilder) {
        if (this.context != null) {
            this.context = context;
            if (this.inflater == null) {
                this.inflater = LayoutInflater.from(context);
            }
        }
        // The new menu is stored, and any existing adapter is refreshed so the list shows it.
        this.menu = menuBuilder;
        MenuAdapter tv = this.adapter;
        if (tv != null) {
            tv.notifyDataSetChanged();
        }
    }
}

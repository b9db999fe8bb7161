/*
 * Runs a submenu shown as an AlertDialog. Row clicks go through the presenter's adapter to the
 * menu. A tracked back or menu key closes the whole menu and the dialog, and other keys are tried
 * as menu shortcuts. The menu, presenter and dialog fields must be set before any callback
 * arrives, because onKey and onClick use them without null checks.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Shows a submenu as a list dialog. A click performs the item, back or menu closes the submenu,
 * and closing the dialog closes the menu.
 */
public final class MenuDialogHelper implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, androidx.appcompat.view.menu.MenuPresenter.Callback {
    public MenuBuilder menu;
    public MenuPresenter presenter;
    public AlertDialog dialog;

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // Back (4) and menu (82) are tracked from down to up on the dialog's decor view.
        if (keyCode == 82 || keyCode == 4) {
            Window window = this.dialog.getWindow();
            View decor = window != null ? window.getDecorView() : null;
            KeyEvent.DispatcherState state = decor != null ? decor.getKeyDispatcherState() : null;
            if (state != null) {
                // Only the first down event starts tracking, and auto-repeats are not consumed
                // here.
                if (event.getAction() == 0 && event.getRepeatCount() == 0) {
                    state.startTracking(event, this);
                    return true;
                }
                // Close only on a matching up event that was tracked and not canceled. The true
                // flag closes every open menu level, not just this submenu.
                if (event.getAction() == 1 && !event.isCanceled() && state.isTracking(event)) {
                    this.menu.close(true);
                    dialogInterface.dismiss();
                    return true;
                }
            }
        }
        return this.menu.performShortcut(keyCode, event, 0);
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // which is the clicked row's index, which the adapter turns into its menu item.
        this.menu.performItemAction(this.presenter.adapter.getItem(which), 0);
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Dismissal by any route, whether key, click or outside touch, reports the whole menu as
        // closing.
        this.presenter.onCloseMenu(this.menu, true);
    }

    @Override
    public final void onCloseMenu(MenuBuilder menuBuilder, boolean allMenusAreClosing) {
        AlertDialog dialog = this.dialog;
        // The dialog closes when every menu is closing or when this exact submenu is, and only if
        // a dialog exists.
        if ((allMenusAreClosing || menuBuilder == this.menu) && dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public final boolean onOpenSubMenu(MenuBuilder menuBuilder) {
        // Returning false leaves nested submenus to other handlers.
        return false;
    }
}

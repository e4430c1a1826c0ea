package com.ilovelibrary.v3.patch1.piriyalai.databinding;

import android.view.View;
import android.widget.TextView;

import com.ilovelibrary.v3.patch1.piriyalai.R;

/** View binding of layout_appbar.xml, written by hand as view binding would generate it. */
public final class LayoutAppbarBinding {

    public final TextView layoutHamburgerMenu;
    public final TextView layoutNotificationMenu;

    private LayoutAppbarBinding(View root) {
        layoutHamburgerMenu = root.findViewById(R.id.layout_hamburger_menu);
        layoutNotificationMenu = root.findViewById(R.id.layout_notification_menu);
    }

    public static LayoutAppbarBinding bind(View root) {
        return new LayoutAppbarBinding(root);
    }
}

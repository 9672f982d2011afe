/*
 * Turns a theme list selection into a stored night mode. The selected position is used as an index
 * into the themes array, and that mode is passed to the fragment's view model.
 */
package com.sollevel.feature_app_menu;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

final class ThemePickCallback extends Lambda implements Function3 {

    ThemePickCallback(Integer[] themes, MenuWithSettingsFragment fragment) {
        super(3);
        this.themes = themes;
        this.fragment = fragment;
    } // c'tor

    public final void onSelected(MaterialDialog dialog, int index, CharSequence text) {
        // An index outside themes throws ArrayIndexOutOfBoundsException. The dialog and text
        // arguments are not used.
        fragment.getViewModel().setTheme(themes[index]);
    } // onSelected

    @Override
    public Object invoke(Object dialog, Object index, Object text) {
        onSelected((MaterialDialog) dialog, ((Number) index).intValue(), (CharSequence) text);
        return Unit.INSTANCE;
    } // invoke

    final Integer[] themes;
    final MenuWithSettingsFragment fragment;
}

/*
 * Static helpers that push lottery and view model data into ticket-editing widgets: a money
 * ticker, a dropdown of numbers, the option sliders, a slider title and Super3 game type buttons.
 * Each slider moves over indices into the lottery's value list for the chosen SelectionKind and
 * reports the real list value, not the index, to the caller's listener. The dropdown writes the
 * picked number straight back into AddTicketViewModel. Helpers that take a Lottery return without
 * changes when it is null.
 */
package com.sollevel.feature_add_ticket;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import ui.visibility.ConditionalVisibilityKt;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.LabelFormatter;
import com.google.android.material.slider.Slider;
import com.sollevel.model.Lottery;
import com.sollevel.model.Super3GameTypes;
import com.robinhood.ticker.TickerView;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public final class TicketViewExtensions {
    public static final void formatMoneyTickerView(TickerView tickerView, float amount) {
        // Uses German grouping and a decimal comma, so 1234.5f shows as "1.234,5 €". Zero,
        // negative and NaN amounts show "-".
        tickerView.setText(amount > 0 ? NumberFormat.getNumberInstance(Locale.GERMAN).format(Float.valueOf(amount)) + " €" : "-");
    }

    public static final void setSpinnerItems(AutoCompleteTextView autoCompleteTextView, IntRange range, final AddTicketViewModel viewModel, final boolean isBonus) {
        Context context = autoCompleteTextView.getContext();
        int itemLayout = R.layout.list_item_dropdown;

        // The range is copied to a list once for the labels; for example, range 1..4 gives the
        // items "1", "2", "3" and "4".
        List<Integer> values = CollectionsKt.toList(range);
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
        for (Integer intValue : values) {
            arrayList.add(String.valueOf(intValue.intValue()));
        }
        java.util.List list = (java.util.List) arrayList;
        autoCompleteTextView.setAdapter(new ArrayAdapter(context, itemLayout, list));
        autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
                if (isBonus) {
                    // The clicked position i indexes the same range list, so position 2 of 1..4
                    // sets 3. isBonus chooses between the bonus setter and the main minimum
                    // setter.
                    viewModel.setMinBonusNumbers(CollectionsKt.toList(range).get(i).intValue());
                } else {
                    viewModel.setMinNumbers(CollectionsKt.toList(range).get(i).intValue());
                }
            }
        });
    }

    public static final void setupForTicket(Slider slider, Lottery lottery, SelectionKind sliderType, Slider.OnChangeListener listener, int selectedValue) {
        boolean visible;
        int selectedIndex;
        if (lottery == null) return;
        // Visibility depends on whether the value list for this slider type is non-empty; a null
        // lottery has already returned above.
        switch (sliderType) {
            case MULTIPLIER: {
                visible = !lottery.getMultiplierValues().isEmpty();
                break;
            } case DRAW_COUNT: {
                visible = !lottery.getDrawCountValues().isEmpty();
                break;
            } case CONSECUTIVE_NUMBERS: {
                visible = !lottery.getConsecutiveNumbersValues().isEmpty();
                break;
            } default: {
                throw new NoWhenBranchMatchedException();
            }
        }
        // When there are no values, the slider becomes gone and setup stops, leaving its range and
        // listeners as they were.
        ConditionalVisibilityKt.goneUnless(slider, visible);
        if (!visible) return;

        java.util.List<Integer> values;
        switch (sliderType) {
            case MULTIPLIER: {
                values = lottery.getMultiplierValues();
                break;
            }
            case DRAW_COUNT: {
                values = lottery.getDrawCountValues();
                break;
            }
            case CONSECUTIVE_NUMBERS: {
                values = lottery.getConsecutiveNumbersValues();
                break;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }

        // If selectedValue is not in the list, indexOf returns -1 and the slider value falls below
        // valueFrom.
        selectedIndex = values.indexOf(Integer.valueOf(selectedValue));

        // The slider moves over indices of the value list
        slider.setValueFrom(0);
        // Example: values [1,2,5] give a range of 0..2, with selectedValue 5 at index 2. A single
        // value gives 0..1 and a disabled slider, since valueTo must stay above valueFrom.
        slider.setValueTo(Math.max(values.size() - 1, 1));
        slider.setEnabled(values.size() > 1);
        slider.setValue(selectedIndex);
        slider.setStepSize(1);
        // Each label shows the list value at the thumb index; for example, index 2 of [1,2,5]
        // shows "5".
        slider.setLabelFormatter(new LabelFormatter() {
            @Override
            public final String getFormattedValue(float value) {
                int i = (int) value;
                return String.valueOf(values.get(i).intValue());
            }
        });
        // Removes earlier listeners first so that repeated setup does not stack callbacks on the
        // same slider.
        slider.clearOnChangeListeners();
        slider.addOnChangeListener(new Slider.OnChangeListener() {
            @Override
            public final void onValueChange(Slider slider, float value, boolean fromUser) {
                // Converts the index back to the list value before calling the caller's listener,
                // so the listener receives values such as 5, not positions.
                listener.onValueChange(slider, values.get((int) value).intValue(), fromUser);
            }
        });
    }

    public static final void showHideSliderTitle(TextView textView, Lottery lottery, boolean isMultiplier) {
        if (lottery == null) {
            return;
        }
        // isMultiplier picks the multiplier list, otherwise the draw count list; there is no case
        // for consecutive numbers here.
        ConditionalVisibilityKt.goneUnless(textView, isMultiplier ? !lottery.getMultiplierValues().isEmpty() : !lottery.getDrawCountValues().isEmpty());
    }

    public static final void updateCheckStatus(MaterialButton materialButton, List<? extends Super3GameTypes> gameTypes) {
        Super3GameTypes gameType;
        // The button's tag must hold an integer string; a null tag or a non-number throws. Tag 1
        // means AnyOrder, 2 OneDigit, 3 TwoDigits, and any other number Ordered.
        int parseInt = Integer.parseInt(materialButton.getTag().toString());
        if (parseInt == 1) {
            gameType = Super3GameTypes.AnyOrder.INSTANCE;
        } else if (parseInt == 2) {
            gameType = Super3GameTypes.OneDigit.INSTANCE;
        } else if (parseInt != 3) {
            gameType = Super3GameTypes.Ordered.INSTANCE;
        } else {
            gameType = Super3GameTypes.TwoDigits.INSTANCE;
        }
        // The button is checked exactly when the list contains the chosen type.
        materialButton.setChecked(gameTypes.contains(gameType));
    }

}

/*
 * Converts Super3 game types to integer codes, either one at a time or across a list, using the
 * values that Companion.fromCode maps back.
 */
package com.sollevel.model;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class Super3GameTypesKt {
  /**
   * Ordered gives 0, AnyOrder 1, OneDigit 2 and TwoDigits 3. A null argument fails every
   * instanceof test and ends in NoWhenBranchMatchedException.
   */
  public static final int code(Super3GameTypes $this$code) {
    int result;
    if (!($this$code instanceof Super3GameTypes.Ordered)) {
      if ($this$code instanceof Super3GameTypes.AnyOrder) {
        result = 1;
      } else if ($this$code instanceof Super3GameTypes.OneDigit) {
        result = 2;
      } else {
        if (!($this$code instanceof Super3GameTypes.TwoDigits)) {
          throw new NoWhenBranchMatchedException();
        }

        result = 3;
      }
    } else {
      result = 0;
    }

    return result;
  }

  public static final List<Integer> toCodeList(List<? extends Super3GameTypes> $this$toCodeList) {
    Iterable<? extends Super3GameTypes> $this$mapTo$iv$iv = $this$toCodeList;
    Collection<Integer> destination$iv$iv = new ArrayList<>(CollectionsKt.collectionSizeOrDefault($this$mapTo$iv$iv, 10));
    Iterator<? extends Super3GameTypes> iterator = $this$mapTo$iv$iv.iterator();

    while(iterator.hasNext()) {
      Super3GameTypes item$iv$iv = iterator.next();
      Super3GameTypes it = item$iv$iv;
      // Order and duplicates are kept: [AnyOrder, Ordered, AnyOrder] becomes [1, 0, 1], and an
      // empty input gives an empty list.
      Integer itemCode = code(it);
      destination$iv$iv.add(itemCode);
    }

    return (List<Integer>)destination$iv$iv;
  }
}

/*
 * Models the four Super3 game types as singleton subclasses, each reporting a fixed column count:
 * OneDigit 1, TwoDigits 2, AnyOrder and Ordered 3. Companion.fromCode turns an integer back into a
 * type, reversing code() in Super3GameTypesKt for the codes 0..3.
 */
package com.sollevel.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Super3GameTypes {
  private Super3GameTypes() {}

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }

    public final Super3GameTypes fromCode(int gameType) {
      // Codes 1, 2 and 3 give AnyOrder, OneDigit and TwoDigits. Every other value, including 0,
      // negatives and anything above 3, falls through to Ordered, so an unknown code never throws
      // here.
      return gameType != 1 ? (gameType != 2 ? (gameType != 3 ? Super3GameTypes.Ordered.INSTANCE : Super3GameTypes.TwoDigits.INSTANCE) : Super3GameTypes.OneDigit.INSTANCE) : Super3GameTypes.AnyOrder.INSTANCE;
    }
  }

  public final static class TwoDigits extends Super3GameTypes {
    public  static final TwoDigits INSTANCE =new TwoDigits();
    /**
     * The static block assigns this value after INSTANCE is constructed. That is harmless because
     * the getter reads the field at call time, not inside the constructor.
     */
    private static final int columnsNeeded;

    private TwoDigits() {
      super(null);
    }

    @Override
    public int getColumnsNeeded() {
      return columnsNeeded;
    }

    static {
      columnsNeeded = 2;
    }
  }

  public final static class OneDigit extends Super3GameTypes {
    public static final OneDigit INSTANCE=new OneDigit();
    private static final int columnsNeeded;

    private OneDigit() {
      super(null);
    }

    @Override
    public int getColumnsNeeded() {
      return columnsNeeded;
    }

    static {
      columnsNeeded = 1;
    }
  }

  public final static class AnyOrder extends Super3GameTypes {
    public static final AnyOrder INSTANCE=new AnyOrder();
    private static final int columnsNeeded;

    private AnyOrder() {
      super(null);
    }

    @Override
    public int getColumnsNeeded() {
      return columnsNeeded;
    }

    static {
      columnsNeeded = 3;
    }
  }

  public final static class Ordered extends Super3GameTypes {
    public static final Ordered INSTANCE= new Ordered();
    private static final int columnsNeeded;

    private Ordered() {
      super(null);
    }

    @Override
    public int getColumnsNeeded() {
      return columnsNeeded;
    }

    static {
      columnsNeeded = 3;
    }
  }

  public abstract int getColumnsNeeded();

  /**
   * Subclasses reach this constructor through super(null), where the null marker only selects this
   * overload.
   */
  public Super3GameTypes(DefaultConstructorMarker $constructor_marker) {
    this();
  }

  public static final Companion Companion = new Companion(null);
}

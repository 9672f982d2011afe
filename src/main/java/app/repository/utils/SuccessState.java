/*
 * Marker state for a finished load. The private constructor makes instance the only object.
 */
package app.repository.utils;

public final class SuccessState extends ResourceState {
   public static final SuccessState instance = new SuccessState();

   private SuccessState() {
      super(null);
   }
}

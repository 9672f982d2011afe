/*
 * Marker state for a load that is in progress. The private constructor keeps instance as the only
 * object.
 */
package app.repository.utils;

public final class LoadingState extends ResourceState {
   public static final LoadingState instance = new LoadingState();

   private LoadingState() {
      super(null);
   }
}

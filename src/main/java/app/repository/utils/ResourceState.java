/*
 * Abstract base of the loading and success state singletons. Its only public constructor takes a
 * DefaultConstructorMarker, which subclasses pass as null.
 */
package app.repository.utils;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ResourceState {
   private ResourceState() {
   }

   public ResourceState(DefaultConstructorMarker $constructor_marker) {
      this();
   }
}

/*
 * Failure result wrapping a Throwable, built only with a non-null value. Equality goes through
 * Intrinsics.areEqual and so through the throwable's own equals. For exception types that keep the
 * Object implementation, two resources are equal only when they hold the same exception instance.
 */
package app.repository.utils;

import kotlin.jvm.internal.Intrinsics;

public final class ExceptionResource extends Resource {
   private final Throwable throwable;

   public ExceptionResource(Throwable throwable) {
      super(null);
      Intrinsics.checkNotNullParameter(throwable, "throwable");
      this.throwable = throwable;
      ResourceState state = LoadingState.instance;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ExceptionResource) {
            ExceptionResource otherResource = (ExceptionResource)other;
            if (Intrinsics.areEqual(this.throwable, otherResource.throwable)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      Throwable throwable = this.throwable;
      return throwable != null ? throwable.hashCode() : 0;
   }

   @Override
   public String toString() {
      return "ExceptionResource(throwable=" + this.throwable + ")";
   }
}

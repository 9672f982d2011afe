/*
 * Failure result that carries an error message and is one of the Resource variants. Equality and
 * hash depend only on the message text, so two instances with the same message are equal.
 */
package app.repository.utils;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResource extends Resource {
   private final String error;

   public final String getError() {
      return this.error;
   }

   public ErrorResource(String error) {
      super(null);
      // The message must be non-null; checkNotNullParameter throws otherwise.
      Intrinsics.checkNotNullParameter(error, "error");
      this.error = error;
      ResourceState state = LoadingState.instance;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ErrorResource) {
            ErrorResource otherResource = (ErrorResource)other;
            if (Intrinsics.areEqual(this.error, otherResource.error)) {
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
      String error = this.error;
      return error != null ? error.hashCode() : 0;
   }

   @Override
   public String toString() {
      return "ErrorResource(error=" + this.error + ")";
   }
}

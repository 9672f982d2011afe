/*
 * Completed result holding a value of type T, possibly null. Two instances are equal when their
 * values match under the null-safe areEqual, and a null value hashes to 0.
 */
package app.repository.utils;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessResource<T> extends Resource<T> {
   private final T data;

   public final T getData() {
      return this.data;
   }

   public SuccessResource(T data) {
      super(null);
      this.data = data;
      ResourceState state = SuccessState.instance;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SuccessResource) {
            SuccessResource otherResource = (SuccessResource)other;
            if (Intrinsics.areEqual(this.data, otherResource.data)) {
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
      T data = this.data;
      return data != null ? data.hashCode() : 0;
   }

   @Override
   public String toString() {
      return "SuccessResource(data=" + this.data + ")";
   }
}

/*
 * In-progress result that carries a value of type T. The value may be null, since the constructor
 * does not check it. Equality and hash follow that value, and a null value hashes to 0.
 */
package app.repository.utils;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingResource<T> extends Resource<T> {
   private final T data;

   public final T getData() {
      return this.data;
   }

   public LoadingResource(T data) {
      super(null);
      this.data = data;
      ResourceState state = LoadingState.instance;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof LoadingResource) {
            LoadingResource otherResource = (LoadingResource)other;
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
      return "LoadingResource(data=" + this.data + ")";
   }
}

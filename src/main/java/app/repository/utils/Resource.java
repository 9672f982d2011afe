/*
 * Abstract result type with four concrete variants: loading and success, which carry data, and
 * error and exception, which carry a failure. The static helpers delegate to Companion, which
 * rejects a null error or throwable with checkNotNullParameter before constructing. Callers tell
 * the variants apart with instanceof, as ResultCallbacks does.
 */
package app.repository.utils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Resource<T> {
   public static final Resource.Companion Companion = new Resource.Companion(null);

   private Resource() {
   }

   /**
    * Subclasses call this with null. The marker argument only selects this public constructor,
    * while the no-argument one stays private.
    */
   public Resource(DefaultConstructorMarker $constructor_marker) {
      this();
   }

   public static <T> LoadingResource<T> loading(T data) {
      return Companion.loading(data);
   }

   public static <T> SuccessResource<T> success(T data) {
      return Companion.success(data);
   }

   /**
    * error and exception are typed as plain Resource, although the Companion builds an
    * ErrorResource or an ExceptionResource.
    */
   public static <T> Resource<T> error(String error) {
      return Companion.error(error);
   }

   public static <T> Resource<T> exception(Throwable throwable) {
      return Companion.exception(throwable);
   }

   public static final class Companion {
      public final <T> LoadingResource<T> loading(T data) {
         return new LoadingResource<T>(data);
      }

      public final <T> SuccessResource<T> success(T data) {
         return new SuccessResource<T>(data);
      }

      public final ErrorResource error(String error) {
         Intrinsics.checkNotNullParameter(error, "error");
         return new ErrorResource(error);
      }

      public final ExceptionResource exception(Throwable throwable) {
         Intrinsics.checkNotNullParameter(throwable, "throwable");
         return new ExceptionResource(throwable);
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}

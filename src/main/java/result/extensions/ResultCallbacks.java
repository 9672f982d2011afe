/*
 * Chainable handlers for a Resource. Each one checks the variant with instanceof and calls its
 * callback only on a match, passing the error text or the carried data. It then returns the same
 * resource unchanged. Calls can therefore be chained in any order, and the callbacks fire in chain
 * order. An ExceptionResource triggers none of them.
 */
package result.extensions;

import app.repository.utils.ErrorResource;
import app.repository.utils.LoadingResource;
import app.repository.utils.Resource;
import app.repository.utils.SuccessResource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResultCallbacks {
   public static final <T> Resource<T> onError(Resource<? extends T> $this$onError, Function1<? super String, Unit> onResult) {
      Intrinsics.checkNotNullParameter($this$onError, "$this$onError");
      Intrinsics.checkNotNullParameter(onResult, "onResult");
      if ($this$onError instanceof ErrorResource) {
         onResult.invoke(((ErrorResource)$this$onError).getError());
      }

      // The cast only widens the wildcard type; the same object is returned.
      return (Resource<T>)$this$onError;
   }

   public static final <T> Resource<T> onLoading(Resource<? extends T> $this$onLoading, Function1<? super T, Unit> onResult) {
      Intrinsics.checkNotNullParameter($this$onLoading, "$this$onLoading");
      Intrinsics.checkNotNullParameter(onResult, "onResult");
      if ($this$onLoading instanceof LoadingResource) {
         // The loading callback can receive null, since a LoadingResource may hold no data.
         onResult.invoke((T)((LoadingResource)$this$onLoading).getData());
      }

      return (Resource<T>)$this$onLoading;
   }

   public static final <T> Resource<T> onSuccess(Resource<? extends T> $this$onSuccess, Function1<? super T, Unit> onResult) {
      Intrinsics.checkNotNullParameter($this$onSuccess, "$this$onSuccess");
      Intrinsics.checkNotNullParameter(onResult, "onResult");
      if ($this$onSuccess instanceof SuccessResource) {
         onResult.invoke((T)((SuccessResource)$this$onSuccess).getData());
      }

      return (Resource<T>)$this$onSuccess;
   }
}

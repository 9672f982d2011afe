/*
 * Data binding mapper that lists two dependency mappers for the framework to consult and creates
 * no bindings itself. Both getDataBinder overloads return null after a tag check.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.logging.FeatureDataBinderMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Data binding mapper of this module; the actual bindings come from the mappers of its dependencies.
 */
public class BindingMapper extends DataBinderMapper {
   /**
    * Maps layout ids to a positive value when their root view must carry a tag. SparseIntArray.get
    * returns 0 for an absent id, so unlisted layouts skip the check.
    */
   private static final SparseIntArray taggedLayouts = new SparseIntArray(0);

   @NonNull
   @Override
   public List<DataBinderMapper> collectDependencies() {
      // Mappers appear in the order they are added: the base adapters mapper first, then the
      // feature mapper.
      List result = new ArrayList(2);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new FeatureDataBinderMapper());
      return result;
   }

    @Override
   public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
      if (taggedLayouts.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
         }

      return null;
   }

    @Override
   public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
      // For multi-root layouts only the first view's tag is checked. A null or empty array skips
      // the check and returns null.
      if (views != null && views.length != 0 && taggedLayouts.get(layoutId) > 0 && views[0].getTag() == null) {
         throw new RuntimeException("view must have a tag");
      }
      return null;
   }
}

/*
 * Supplies the data binding framework with three mappers from collectDependencies, while its own
 * two getDataBinder overloads look up layouts in layoutIds. That table is never filled, so neither
 * tag check can fire and both overloads return null for every layout id, leaving binding to the
 * collected mappers.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.logging.FeatureDataBinderMapper;

import com.sollevel.local.LayoutBinderMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Data binder mapper of the application that collects the mappers of its modules.
 */
public class AppDataBinderMapper extends androidx.databinding.DataBinderMapper {

	    /**
	     * SparseIntArray.get returns 0 for a missing key, so every lookup in this empty table
	     * fails the > 0 test.
	     */
	    private static final SparseIntArray layoutIds = new SparseIntArray(0);

	    @Override
	    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
	        ArrayList<androidx.databinding.DataBinderMapper> mappers = new ArrayList<>(3);
	        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
	        mappers.add(new FeatureDataBinderMapper());
	        mappers.add(new LayoutBinderMapper());
	        
	        return mappers;
	    }

	    @Override
	    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
	        if (layoutIds.get(layoutId) > 0 && view.getTag() == null) {
	            throw new RuntimeException("view must have a tag");
	        }
	        
	        return null;
	    }
	    
	    @Override
	    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
	        // A null or empty array returns null before views[0] is read.
	        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
	            return null;
	        }
	        
	        throw new RuntimeException("view must have a tag");
	    }
}

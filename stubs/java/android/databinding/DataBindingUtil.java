/** Stand-in for the data-binding runtime's DataBindingUtil (README: stubs/): inflates or sets a layout and binds its root through the app's mapper chain. */
package android.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataBindingUtil {

    /** The merged mapper of the app (src/main/java/android/databinding/DataBinderMapperImpl.java). */
    private static final DataBinderMapper sMapper = new DataBinderMapperImpl();

    private DataBindingUtil() {
    }

    /** No default component is ever set in this app. */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    /** Sets the activity's content to the layout and returns the binding of the views it added. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return (T) bindToAddedViews(getDefaultComponent(), content, 0, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent bindingComponent) {
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            return (T) bindToAddedViews(bindingComponent, parent, startChildren, layoutId);
        }
        return (T) bind(bindingComponent, view, layoutId);
    }

    /** Binds one root view; a root that is already bound answers its binding. */
    static ViewDataBinding bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        if (root.getTag() instanceof ViewDataBinding) {
            return (ViewDataBinding) root.getTag();
        }
        ViewDataBinding binding = findBinder(sMapper, bindingComponent, new View[] {root}, layoutId,
                new HashSet<Class<?>>());
        if (binding == null) {
            throw new IllegalArgumentException("no binding class for layout " + layoutName(root, layoutId));
        }
        return binding;
    }

    /** Binds the children that the layout added to parent from index startChildren on. */
    private static ViewDataBinding bindToAddedViews(DataBindingComponent component, ViewGroup parent,
            int startChildren, int layoutId) {
        int added = parent.getChildCount() - startChildren;
        if (added == 1) {
            return bind(component, parent.getChildAt(startChildren), layoutId);
        }
        View[] views = new View[added];
        for (int i = 0; i < added; i++) {
            views[i] = parent.getChildAt(startChildren + i);
        }
        ViewDataBinding binding = findBinder(sMapper, component, views, layoutId, new HashSet<Class<?>>());
        if (binding == null) {
            throw new IllegalArgumentException("no binding class for layout " + layoutName(parent, layoutId));
        }
        return binding;
    }

    /** Asks the mapper, then each of its dependencies in turn (each mapper class once). */
    private static ViewDataBinding findBinder(DataBinderMapper mapper, DataBindingComponent component,
            View[] views, int layoutId, Set<Class<?>> visited) {
        if (!visited.add(mapper.getClass())) {
            return null;
        }
        ViewDataBinding binding = views.length == 1
                ? mapper.getDataBinder(component, views[0], layoutId)
                : mapper.getDataBinder(component, views, layoutId);
        if (binding != null) {
            return binding;
        }
        List<DataBinderMapper> dependencies = mapper.collectDependencies();
        if (dependencies != null) {
            for (DataBinderMapper dependency : dependencies) {
                binding = findBinder(dependency, component, views, layoutId, visited);
                if (binding != null) {
                    return binding;
                }
            }
        }
        return null;
    }

    private static String layoutName(View view, int layoutId) {
        try {
            return view.getResources().getResourceName(layoutId);
        } catch (RuntimeException e) {
            return "0x" + Integer.toHexString(layoutId);
        }
    }
}

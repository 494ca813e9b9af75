// Stand-in for the androidx data-binding runtime (not served here); written from its callers.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

/** Base of the generated binding classes: holds the root, finds the views, runs the bindings. */
public abstract class ViewDataBinding {
    // Key of the view tag that keeps a root's binding; outside the framework (0x01) and app (0x7f) id ranges.
    private static final int BINDING_TAG = 0x7e0d0001;

    /** The layouts included in a layout: per parent slot, their names, slots and layout ids. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    private final View root;
    private final List<ViewDataBinding> containedBindings = new ArrayList<>();
    private LifecycleOwner lifecycleOwner;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        checkComponent(bindingComponent);
        this.root = root;
    }

    private static DataBindingComponent checkComponent(Object component) {
        if (component != null && !(component instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("The binding component must be a DataBindingComponent");
        }
        return (DataBindingComponent) component;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, checkComponent(bindingComponent));
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(checkComponent(bindingComponent), view, layoutId);
    }

    static ViewDataBinding getBinding(View view) {
        Object binding = view.getTag(BINDING_TAG);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    /**
     * Collects the views of a layout: the root in slot 0, each view whose id is in viewsWithIds in its slot,
     * and each included layout (found by its root's layout tag among the includes of the nearest ancestor
     * with a slot) bound with its own binding class into its slot.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        if (root instanceof ViewGroup) {
            mapChildren(bindingComponent, (ViewGroup) root, 0, bindings, includes, viewsWithIds);
        }
        return bindings;
    }

    private static void mapChildren(DataBindingComponent component, ViewGroup group, int parentIndex,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (includes != null && mapInclude(component, child, parentIndex, bindings, includes)) continue;
            int index = viewsWithIds == null || child.getId() == View.NO_ID ? -1 : viewsWithIds.get(child.getId(), -1);
            if (index > 0 && bindings[index] == null) bindings[index] = child;
            if (child instanceof ViewGroup) {
                mapChildren(component, (ViewGroup) child, index > 0 ? index : parentIndex, bindings, includes,
                        viewsWithIds);
            }
        }
    }

    private static boolean mapInclude(DataBindingComponent component, View child, int parentIndex,
            Object[] bindings, IncludedLayouts includes) {
        String[] names = includes.layouts[parentIndex];
        if (names == null || !(child.getTag() instanceof String)) return false;
        String tag = (String) child.getTag();
        for (int k = 0; k < names.length; k++) {
            int index = includes.indexes[parentIndex][k];
            if (bindings[index] == null && tag.startsWith("layout/" + names[k] + "_")) {
                bindings[index] = DataBindingUtil.bind(component, child, includes.layoutIds[parentIndex][k]);
                return true;
            }
        }
        return false;
    }

    /** Keeps this binding on its root view, so a later bind of that view returns it. */
    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG, this);
    }

    /** Registers the binding of an included layout, which then follows this one. */
    protected void setContainedBinding(ViewDataBinding binding) {
        if (binding != null) {
            containedBindings.add(binding);
            binding.setLifecycleOwner(lifecycleOwner);
        }
    }

    protected void requestRebind() {
        executePendingBindings();
    }

    public void executePendingBindings() {
        if (hasPendingBindings()) executeBindings();
        for (ViewDataBinding binding : containedBindings) binding.executePendingBindings();
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, @Nullable Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    @NonNull
    public View getRoot() {
        return root;
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        for (ViewDataBinding binding : containedBindings) binding.setLifecycleOwner(lifecycleOwner);
    }
}

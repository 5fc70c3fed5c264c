// Stand-in for the app's generated mapper while com.selsato.mobile.DataBinderMapperImpl is out of the build: finds a layout's binding class by the names the generator gives.
package androidx.databinding;

import android.view.View;

/**
 * Maps the layout "activity_sms" (root tag "layout/activity_sms_0") to the class
 * {@code <package>.databinding.ActivitySmsBindingImpl} and constructs it with (component, root), as the
 * generated mapper does case by case. Used only when the app's DataBinderMapperImpl cannot be loaded.
 */
class ByNameDataBinderMapper extends DataBinderMapper {
    private final String packageName;

    ByNameDataBinderMapper(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return create(view, layoutId, View.class, bindingComponent, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return views == null || views.length == 0 ? null : create(views[0], layoutId, View[].class, bindingComponent, views);
    }

    private ViewDataBinding create(View view, int layoutId, Class<?> rootType, DataBindingComponent component, Object root) {
        if (!(view.getTag() instanceof String) || !((String) view.getTag()).startsWith("layout")) {
            return null;
        }
        String name = view.getResources().getResourceEntryName(layoutId);
        StringBuilder cls = new StringBuilder(packageName).append(".databinding.");
        for (String part : name.split("_")) {
            if (!part.isEmpty()) {
                cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        try {
            return (ViewDataBinding) Class.forName(cls.append("BindingImpl").toString())
                    .getConstructor(DataBindingComponent.class, rootType).newInstance(component, root);
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            return Class.forName(packageName + ".R$layout").getField(tag.substring(7, tag.length() - 2)).getInt(null);
        } catch (ReflectiveOperationException | LinkageError e) {
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }
}

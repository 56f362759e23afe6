/*
 * Walks every top-level class compiled into the binding package and keeps the view bindings that
 * are not data-binding implementation classes. Each one is inflated through its static inflate
 * method under a Robolectric activity with the app theme, and every public instance field must
 * come back non-null. The loop also counts the layouts, so adding or dropping one must be matched
 * in the expected total.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.gm.easy.player.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    /**
     * Inflates each layout through its binding's static one-argument inflate (the data-binding ones
     * through DataBindingUtil and AppBinderMapper) and checks every view and include it binds.
     */
    @Test
    public void everyLayoutInflatesThroughItsBindingWithEveryFieldBound() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Finds the package directory from the class file of AppBinderMapper, so the classes must
        // sit as files on disk rather than inside a jar.
        File dir = new File(getClass().getClassLoader().getResource("app/ui/binding/AppBinderMapper.class").toURI())
                .getParentFile();
        int layouts = 0;
        for (String file : dir.list()) {
            // Skips nested and synthetic classes, whose file names contain a dollar sign.
            if (!file.endsWith(".class") || file.contains("$")) continue;
            Class<?> c = Class.forName("app.ui.binding." + file.replace(".class", ""));
            // Impl classes are reached through the mapper from their abstract base.
            if (!ViewBinding.class.isAssignableFrom(c)
                    || (ViewDataBinding.class.isAssignableFrom(c) && c.getSuperclass() != ViewDataBinding.class)) continue;
            Method inflate = null;
            // When several methods match, the last one returned by getMethods is the one used.
            for (Method m : c.getMethods()) {
                if (Modifier.isStatic(m.getModifiers()) && m.getName().startsWith("inflate")
                        && m.getParameterCount() == 1 && m.getParameterTypes()[0] == LayoutInflater.class) inflate = m;
            }
            assertNotNull(c.getSimpleName() + " has no inflate(LayoutInflater)", inflate);
            Object binding = inflate.invoke(null, inflater);
            // Runs the pending binding expressions before the fields are read.
            if (binding instanceof ViewDataBinding) ((ViewDataBinding) binding).executePendingBindings();
            for (Field f : binding.getClass().getFields()) {
                if (!Modifier.isStatic(f.getModifiers())) {
                    assertNotNull(c.getSimpleName() + "." + f.getName(), f.get(binding));
                }
            }
            layouts++;
        }
        assertEquals(84, layouts);
    }
}

/*
 * Checks under Robolectric that each static int field in R's nested classes names a resource whose
 * type and entry names match the class and field names, and that the resource loads. A second test
 * reads back one string, one color and one dimension.
 */
package com.zalsatix.qy.lz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.animation.AnimationUtils;
import com.quicksdk.apiadapter.heheshouyou.ActivityAdapter;
import java.lang.reflect.Field;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources resources = context.getResources();

    /**
     * Runs before each test, because ActivityAdapter.getResId reads the static Context stored by
     * init.
     */
    @Before
    public void handTheContextToTheAdapter() {
        ActivityAdapter.init(context);
    }

    @Test
    public void everyFieldIsARealResourceOfItsOwnNameAndTypeThatLoads() throws Exception {
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                String where = type.getSimpleName() + "." + field.getName();
                // Zero is never a valid resource id.
                assertNotEquals(where, 0, id);
                assertEquals(where, type.getSimpleName(), resources.getResourceTypeName(id));
                assertEquals(where, field.getName(), resources.getResourceEntryName(id));
                assertNotNull(where, load(type.getSimpleName(), id));
            }
        }
    }

    @Test
    public void valuesReadBackThroughR() {
        assertEquals("Loading…", context.getString(R.string.loading));
        assertEquals(0xFFFF0000, context.getColor(R.color.red));
        // getDimension returns pixels: 40 dp at density 2.0 reads back as 80.0, within 0.001.
        assertEquals(40 * resources.getDisplayMetrics().density, resources.getDimension(R.dimen.float_btn_height), 0.001);
    }

    /**
     * Chooses a loader from the nested class name; any type without a case is opened as XML.
     */
    private Object load(String type, int id) {
        switch (type) {
            case "anim":
                return AnimationUtils.loadAnimation(context, id);
            case "color":
                return resources.getColor(id, null);
            case "dimen":
                return resources.getDimension(id);
            case "drawable":
                return resources.getDrawable(id, null);
            case "id":
                // An id has no content to load, so resolving its name is the check.
                return resources.getResourceName(id);
            case "layout":
                return LayoutInflater.from(context).inflate(id, null);
            case "string":
                return resources.getString(id);
            case "style":
                // Applying the style to a new theme resolves it; the id is returned only as a
                // non-null result.
                resources.newTheme().applyStyle(id, true);
                return id;
            default:
                return resources.getXml(id);
        }
    }
}

/*
 * Robolectric tests that check the generated R ids against the app's loaded resources: each field
 * of every nested R class must resolve to this package, a type named like that class and an entry
 * matching the field, and the manifest must name specific label, icon and theme resources.
 */
package com.talmeza.truekinder;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void everyIdNamesTheResourceOfItsTypeAndName() throws Exception {
    Resources resources = context.getResources();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        // The receiver is null because R's fields are static.
        int id = field.getInt(null);
        assertEquals("com.talmeza.truekinder", resources.getResourcePackageName(id));
        assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
        // Entry names may contain dots that R field names turn into underscores, so the entry
        // "AppTheme.Dark" matches the field AppTheme_Dark.
        assertEquals(field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
      }
    }
  }

  @Test
  public void manifestNamesTheAppsLabelIconAndTheme() {
    ApplicationInfo info = context.getApplicationInfo();
    // These compare the raw resource ids from the manifest.
    assertEquals(R.string.app_name, info.labelRes);
    assertEquals(R.mipmap.ic_launcher, info.icon);
    assertEquals(R.style.AppTheme, info.theme);
  }
}
